package uk.ixtevio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import uk.ixtevio.modmenu.FloatingModMenuService;
import uk.ixtevio.modmenu.Preferences;
import uk.ixtevio.modmenu.ModMenuUtils;

// Static wrappers around framework calls and constant strings, each behind a guard check
public class UiHelper {

    public static int defaultValue = 16;

    // Decodes chars stored as shorts XORed with a single value
    public static String xorShortsToString(short[] encodedArr, int start, int len, int xorVal) {
        char[] decodedChars = new char[len];
        for (int i = 0; i < len; i++) {
            decodedChars[i] = (char)(encodedArr[start + i] ^ xorVal);
        }
        return new String(decodedChars);
    }

    public static Writer appendToWriter(Object writer, Object text) throws IOException {
        if (EncodedStrings.hashSeed() > 0) {
            return ((BufferedWriter) writer).append((CharSequence) text);
        }
        return null;
    }

    public static String markerE6E5E4() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e6\u06e5\u06e4";
        }
        return null;
    }

    public static String markerDFE4E7() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06df\u06e4\u06e7";
        }
        return null;
    }

    public static String markerE3E6E6() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e3\u06e6\u06e6";
        }
        return null;
    }

    public static void setRadioButtonTint(Object button, Object tint) {
        if (ModMenuUtils.getBuildGate() >= 0) {
            ((RadioButton) button).setButtonTintList((ColorStateList) tint);
        }
    }

    public static String markerE8E4E6() {
        if (UiHelper2.flagLevel() >= 0) {
            return "\u06e8\u06e4\u06e6";
        }
        return null;
    }

    public static void setLinearLayoutParams(Object layout, Object params) {
        if (UiHelper2.flagLevel() >= 0) {
            ((LinearLayout) layout).setLayoutParams((ViewGroup.LayoutParams) params);
        }
    }

    public static int indexOfRadioChild(Object group, Object child) {
        if (ModMenuUtils.getKeyMask() > 0) {
            return ((RadioGroup) group).indexOfChild((View) child);
        }
        return 0;
    }

    public static List asList(Object array) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return Arrays.asList((Object[]) array);
        }
        return null;
    }

    public static void printInterruptedStackTrace(Object exception) {
        if (ModMenuUtils.getBuildGate() > 0) {
            ((InterruptedException) exception).printStackTrace();
        }
    }

    public static DigitsKeyListener digitsKeyListener(Object accepted) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return DigitsKeyListener.getInstance((String) accepted);
        }
        return null;
    }

    public static void setEditTextFocusable(Object editText, boolean focusable) {
        if (UiHelper2.flagLevel() > 0) {
            ((EditText) editText).setFocusable(focusable);
        }
    }

    public static String markerE6E0E4() {
        if (UiHelper2.flagLevel() > 0) {
            return "\u06e6\u06e0\u06e4";
        }
        return null;
    }

    public static void setDialogCancelListener(Object dialog, Object listener) {
        if (ModMenuUtils.getBuildGate() >= 0) {
            ((AlertDialog) dialog).setOnCancelListener((DialogInterface.OnCancelListener) listener);
        }
    }

    public static Toast makeToast(Object context, Object text, int duration) {
        if (UiHelper2.flagLevel() >= 0) {
            return Toast.makeText((Context) context, (CharSequence) text, duration);
        }
        return null;
    }

    public static StringBuffer appendInt(Object buffer, int value) {
        if (EncodedStrings.hashSeed() >= 0) {
            return ((StringBuffer) buffer).append(value);
        }
        return null;
    }

    public static String markerE6E8E3() {
        if (ModMenuUtils.getBuildGate() > 0) {
            return "\u06e6\u06e8\u06e3";
        }
        return null;
    }

    public static boolean mkdirs(Object file) {
        if (UiHelper2.flagLevel() >= 0) {
            return ((File) file).mkdirs();
        }
        return false;
    }

    public static String markerE4E5E2() {
        if (ModMenuUtils.getBuildGate() >= 0) {
            return "\u06e4\u06e5\u06e2";
        }
        return null;
    }

    public static String readLine(Object reader) throws IOException {
        if (ModMenuUtils.getBuildGate() > 0) {
            return ((BufferedReader) reader).readLine();
        }
        return null;
    }

    public static int maskedKey() {
        return 0x1ab299 ^ EncodedStrings.hashOf("\u06e2\u06e1\u06e0");
    }

    public static String markerE3E3E0() {
        if (UiHelper2.flagLevel() >= 0) {
            return "\u06e3\u06e3\u06e0";
        }
        return null;
    }

    public static int listSize(Object list) {
        if (ModMenuUtils.getBuildGate() > 0) {
            return ((List) list).size();
        }
        return 0;
    }

    public static String markerE8E2E7() {
        if (UiHelper2.flagLevel() > 0) {
            return "\u06e8\u06e2\u06e7";
        }
        return null;
    }

    public static String markerE8E7E6() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06e8\u06e7\u06e6";
        }
        return null;
    }

    public static void setWebViewTouchListener(Object webView, Object listener) {
        if (UiHelper2.flagLevel() >= 0) {
            ((WebView) webView).setOnTouchListener((View.OnTouchListener) listener);
        }
    }

    public static String markerDFE4E2() {
        if (UiHelper2.flagLevel() >= 0) {
            return "\u06df\u06e4\u06e2";
        }
        return null;
    }

    public static String markerE7E2E2() {
        if (UiHelper2.flagLevel() >= 0) {
            return "\u06e7\u06e2\u06e2";
        }
        return null;
    }

    public static String markerE1E5DF() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e1\u06e5\u06df";
        }
        return null;
    }

    public static String markerE3E2E4() {
        if (ModMenuUtils.getKeyMask() > 0) {
            return "\u06e3\u06e2\u06e4";
        }
        return null;
    }

    public static String markerE2E1E2() {
        if (EncodedStrings.hashSeed() > 0) {
            return "\u06e2\u06e1\u06e2";
        }
        return null;
    }

    public static String markerE8E3E4() {
        if (UiHelper2.flagLevel() >= 0) {
            return "\u06e8\u06e3\u06e4";
        }
        return null;
    }

    public static String markerE3E3() {
        if (UiHelper2.flagLevel() >= 0) {
            return "\u06e3\u06e3";
        }
        return null;
    }

    public static void writeByte(Object stream, int value) {
        if (ModMenuUtils.getBuildGate() > 0) {
            ((ByteArrayOutputStream) stream).write(value);
        }
    }

    public static String markerE4E3E1() {
        if (EncodedStrings.hashSeed() > 0) {
            return "\u06e4\u06e3\u06e1";
        }
        return null;
    }

    public static String markerE3E4DF() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06e3\u06e4\u06df";
        }
        return null;
    }

    public static String markerE8DFE6() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e8\u06df\u06e6";
        }
        return null;
    }

    public static int getLayoutVisibility(Object layout) {
        if (UiHelper2.flagLevel() >= 0) {
            return ((RelativeLayout) layout).getVisibility();
        }
        return 0;
    }

    public static String markerE8E6E6() {
        if (UiHelper2.flagLevel() >= 0) {
            return "\u06e8\u06e6\u06e6";
        }
        return null;
    }

    public static void stopService(Object service) {
        if (UiHelper2.flagLevel() > 0) {
            ((FloatingModMenuService) service).stopSelf();
        }
    }

    public static void setTextSelected(Object textView, boolean selected) {
        if (ModMenuUtils.getKeyMask() > 0) {
            ((TextView) textView).setSelected(selected);
        }
    }

    public static void setFrameLayoutTouchListener(Object layout, Object listener) {
        if (EncodedStrings.hashSeed() >= 0) {
            ((FrameLayout) layout).setOnTouchListener((View.OnTouchListener) listener);
        }
    }

    public static void setWebViewBackgroundColor(Object webView, int color) {
        if (ModMenuUtils.getKeyMask() > 0) {
            ((WebView) webView).setBackgroundColor(color);
        }
    }

    public static String markerE7E0E3() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e7\u06e0\u06e3";
        }
        return null;
    }

    public static void setDropDownViewResource(Object adapter, int resource) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            ((ArrayAdapter) adapter).setDropDownViewResource(resource);
        }
    }

    public static String markerE2E7E4() {
        if (ModMenuUtils.getBuildGate() > 0) {
            return "\u06e2\u06e7\u06e4";
        }
        return null;
    }

    public static String markerE8E8DF() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e8\u06e8\u06df";
        }
        return null;
    }

    public static void toggleSoftInput(Object inputManager, int showFlags, int hideFlags) {
        if (ModMenuUtils.getBuildGate() > 0) {
            ((InputMethodManager) inputManager).toggleSoftInput(showFlags, hideFlags);
        }
    }

    public static String markerDFE2E1() {
        if (UiHelper2.flagLevel() >= 0) {
            return "\u06df\u06e2\u06e1";
        }
        return null;
    }

    // Hex-decodes the input against a generated alphabet, then XORs it with a generated key
    public static String decode(String str) {
        int pos = 0;
        String alphabet = UiHelper2.emptyString();
        String key = UiHelper2.emptyString();
        for (int i = 0; i < 15; i++) {
            alphabet = ModMenuUtils.stringBufferToString(
                    ModMenuUtils.appendStringBuffer(
                            ModMenuUtils.appendStringBuffer(
                                    new StringBuffer(),
                                    alphabet),
                            ModMenuUtils.toHexString(i)
                    )
            );
            key = ModMenuUtils.stringBufferToString(
                    appendInt(ModMenuUtils.appendStringBuffer(
                                    new StringBuffer(),
                                    key),
                            (int) (UiHelper2.randomDouble() * 10) ^ i
                    )
            );
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(ModMenuUtils.getStringLength(str) / 2);
        for (int i = 0; i < ModMenuUtils.getStringLength(str); i += 2) {
            writeByte(stream, (UiHelper2.indexOfChar(alphabet, ModMenuUtils.charAtIndex(str, i)) << 4) | UiHelper2.indexOfChar(alphabet, ModMenuUtils.charAtIndex(str, i + 1)));
        }
        byte[] byteArray = ModMenuUtils.toByteArray(stream);
        int length = byteArray.length;
        int keyLength = ModMenuUtils.getStringLength(key);
        while (length > 0) {
            byteArray[-1] ^= ModMenuUtils.charAtIndex(key, -1 % keyLength);
        }
        for (; pos < byteArray.length; pos = ModMenuUtils.getStringLength(UiHelper2.emptyString()) + 1) {
        }
        return new String(byteArray);
    }

    public static String markerDFE7E6() {
        if (EncodedStrings.hashSeed() > 0) {
            return "\u06df\u06e7\u06e6";
        }
        return null;
    }

    public static String markerE3E1() {
        if (ModMenuUtils.getBuildGate() > 0) {
            return "\u06e3\u06e1";
        }
        return null;
    }

    public static String markerE5E7E0() {
        if (ModMenuUtils.getKeyMask() > 0) {
            return "\u06e5\u06e7\u06e0";
        }
        return null;
    }

    public static void setSeekBarProgress(Object seekBar, int progress) {
        if (UiHelper2.flagLevel() >= 0) {
            ((SeekBar) seekBar).setProgress(progress);
        }
    }

    public static String markerE7E3E8() {
        if (UiHelper2.flagLevel() > 0) {
            return "\u06e7\u06e3\u06e8";
        }
        return null;
    }

    public static String markerE3E2() {
        if (UiHelper2.flagLevel() > 0) {
            return "\u06e3\u06e2";
        }
        return null;
    }

    public static String markerE2E7E3() {
        if (ModMenuUtils.getBuildGate() > 0) {
            return "\u06e2\u06e7\u06e3";
        }
        return null;
    }

    public static String markerE2E8E2() {
        if (UiHelper2.flagLevel() > 0) {
            return "\u06e2\u06e8\u06e2";
        }
        return null;
    }

    public static void setTextViewText(Object textView, Object text) {
        if (EncodedStrings.hashSeed() > 0) {
            ((TextView) textView).setText((CharSequence) text);
        }
    }

    public static String builderToString(Object builder) {
        if (UiHelper2.flagLevel() > 0) {
            return ((StringBuilder) builder).toString();
        }
        return null;
    }

    public static String markerE3E0E2() {
        if (ModMenuUtils.getBuildGate() >= 0) {
            return "\u06e3\u06e0\u06e2";
        }
        return null;
    }

    public static String markerE2E2E8() {
        if (ModMenuUtils.getBuildGate() > 0) {
            return "\u06e2\u06e2\u06e8";
        }
        return null;
    }

    public static void addViewToLayout(Object layout, Object view) {
        if (ModMenuUtils.getBuildGate() >= 0) {
            ((LinearLayout) layout).addView((View) view);
        }
    }

    public static String markerE7E4E0() {
        if (ModMenuUtils.getBuildGate() > 0) {
            return "\u06e7\u06e4\u06e0";
        }
        return null;
    }

    public static String markerDFE8E8() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06df\u06e8\u06e8";
        }
        return null;
    }

    public static float getRawY(Object event) {
        if (ModMenuUtils.getKeyMask() > 0) {
            return ((MotionEvent) event).getRawY();
        }
        return 0.0f;
    }

    public static String markerE8E5E2() {
        if (UiHelper2.flagLevel() > 0) {
            return "\u06e8\u06e5\u06e2";
        }
        return null;
    }

    public static String markerE5() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e5";
        }
        return null;
    }

    public static String markerE2E3E5() {
        if (ModMenuUtils.getBuildGate() >= 0) {
            return "\u06e2\u06e3\u06e5";
        }
        return null;
    }

    public static String markerE0E2() {
        if (ModMenuUtils.getKeyMask() > 0) {
            return "\u06e0\u06e2";
        }
        return null;
    }

    public static String markerE3E4E4() {
        if (UiHelper2.flagLevel() > 0) {
            return "\u06e3\u06e4\u06e4";
        }
        return null;
    }

    public static String markerE8E7E1() {
        if (ModMenuUtils.getBuildGate() >= 0) {
            return "\u06e8\u06e7\u06e1";
        }
        return null;
    }

    public static String markerE7E3E2() {
        if (ModMenuUtils.getBuildGate() > 0) {
            return "\u06e7\u06e3\u06e2";
        }
        return null;
    }

    public static Process exec(Object runtime, Object command) throws IOException {
        if (EncodedStrings.hashSeed() > 0) {
            return ((Runtime) runtime).exec((String) command);
        }
        return null;
    }

    public static Object getSystemService(Object service, Object name) {
        if (ModMenuUtils.getBuildGate() >= 0) {
            return ((FloatingModMenuService) service).getSystemService((String) name);
        }
        return null;
    }

    public static void setMaxLines(Object editText, int lines) {
        if (ModMenuUtils.getBuildGate() > 0) {
            ((EditText) editText).setMaxLines(lines);
        }
    }

    public static ColorStateList colorStateListOf(int color) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return ColorStateList.valueOf(color);
        }
        return null;
    }

    public static SharedPreferences.Editor putInt(Object editor, Object key, int value) {
        if (UiHelper2.flagLevel() > 0) {
            return ((SharedPreferences.Editor) editor).putInt((String) key, value);
        }
        return null;
    }

    public static void writePreferenceInt(Object prefs, Object key, int value) {
        if (ModMenuUtils.getKeyMask() > 0) {
            ((Preferences) prefs).writeInt((String) key, value);
        }
    }

    public static void setSwitchChecked(Object switchView, boolean checked) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            ((Switch) switchView).setChecked(checked);
        }
    }

    public static String markerE6E7E1() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06e6\u06e7\u06e1";
        }
        return null;
    }

    public static String markerE5DFE4() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06e5\u06df\u06e4";
        }
        return null;
    }

    public static String markerE1E2E6() {
        if (EncodedStrings.hashSeed() > 0) {
            return "\u06e1\u06e2\u06e6";
        }
        return null;
    }

    public static void loadWebViewData(Object webView, Object data, Object mimeType, Object encoding) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            ((WebView) webView).loadData((String) data, (String) mimeType, (String) encoding);
        }
    }

    public static String markerE0E5E5() {
        if (EncodedStrings.hashSeed() > 0) {
            return "\u06e0\u06e5\u06e5";
        }
        return null;
    }

    public static String markerE7E8E3() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06e7\u06e8\u06e3";
        }
        return null;
    }

    public static void setCheckBoxText(Object checkBox, Object text) {
        if (ModMenuUtils.getBuildGate() >= 0) {
            ((CheckBox) checkBox).setText((CharSequence) text);
        }
    }

    public static void setSwitchTextColor(Object switchView, int color) {
        if (EncodedStrings.hashSeed() >= 0) {
            ((Switch) switchView).setTextColor(color);
        }
    }

    public static String markerE2E1E6() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e2\u06e1\u06e6";
        }
        return null;
    }

    public static int getLayoutParamsX(Object params) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return ((WindowManager.LayoutParams) params).x;
        }
        return 0;
    }

    public static void setKeyListener(Object editText, Object listener) {
        if (UiHelper2.flagLevel() > 0) {
            ((EditText) editText).setKeyListener((KeyListener) listener);
        }
    }

    public static ViewGroup.LayoutParams getWebViewLayoutParams(Object webView) {
        if (UiHelper2.flagLevel() > 0) {
            return ((WebView) webView).getLayoutParams();
        }
        return null;
    }

    public static float applyDimension(int unit, float value, Object metrics) {
        if (ModMenuUtils.getBuildGate() >= 0) {
            return TypedValue.applyDimension(unit, value, (DisplayMetrics) metrics);
        }
        return 0.0f;
    }

    public static String markerE5E2E3() {
        if (UiHelper2.flagLevel() >= 0) {
            return "\u06e5\u06e2\u06e3";
        }
        return null;
    }

    public static String markerE2E0E6() {
        if (ModMenuUtils.getKeyMask() > 0) {
            return "\u06e2\u06e0\u06e6";
        }
        return null;
    }

    public static String markerDF() {
        if (ModMenuUtils.getKeyMask() > 0) {
            return "\u06df";
        }
        return null;
    }

    public static void writePreferenceLong(Object prefs, Object key, long value) {
        if (EncodedStrings.hashSeed() >= 0) {
            ((Preferences) prefs).writeLong((String) key, value);
        }
    }

    public static boolean iteratorHasNext(Object iterator) {
        if (EncodedStrings.hashSeed() >= 0) {
            return ((Iterator) iterator).hasNext();
        }
        return false;
    }

    public static String markerE7E3DF() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06e7\u06e3\u06df";
        }
        return null;
    }

    public static PrintStream systemOut() {
        if (UiHelper2.flagLevel() > 0) {
            return System.out;
        }
        return null;
    }

    public static void setRadioGroupPadding(Object group, int left, int top, int right, int bottom) {
        if (EncodedStrings.hashSeed() > 0) {
            ((RadioGroup) group).setPadding(left, top, right, bottom);
        }
    }

    public static void setSingleLine(Object textView, boolean singleLine) {
        if (ModMenuUtils.getBuildGate() >= 0) {
            ((TextView) textView).setSingleLine(singleLine);
        }
    }

    public static String markerE5E6E8() {
        if (EncodedStrings.hashSeed() > 0) {
            return "\u06e5\u06e6\u06e8";
        }
        return null;
    }

    public static double longBitsToDouble(long bits) {
        if (UiHelper2.flagLevel() > 0) {
            return Double.longBitsToDouble(bits);
        }
        return 0.0;
    }

    public static String readPreferenceString(Object prefs, Object key) {
        if (UiHelper2.flagLevel() > 0) {
            return ((Preferences) prefs).readString((String) key);
        }
        return null;
    }

    public static String markerE6E6E4() {
        if (ModMenuUtils.getKeyMask() > 0) {
            return "\u06e6\u06e6\u06e4";
        }
        return null;
    }

    public static void clearPreferences(Object prefs) {
        if (EncodedStrings.hashSeed() >= 0) {
            ((Preferences) prefs).clear();
        }
    }

    public static String markerE2E3E4() {
        if (ModMenuUtils.getBuildGate() > 0) {
            return "\u06e2\u06e3\u06e4";
        }
        return null;
    }

    public static String markerE8E3E6() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e8\u06e3\u06e6";
        }
        return null;
    }

    public static void showDialog(Object dialog) {
        if (ModMenuUtils.getKeyMask() > 0) {
            ((AlertDialog) dialog).show();
        }
    }

    public static Editable getEditTextText(Object editText) {
        if (ModMenuUtils.getBuildGate() >= 0) {
            return ((EditText) editText).getText();
        }
        return null;
    }

    public static void addWindowView(Object windowManager, Object view, Object params) {
        if (ModMenuUtils.getBuildGate() > 0) {
            ((WindowManager) windowManager).addView((View) view, (ViewGroup.LayoutParams) params);
        }
    }

    public static String markerE8E1DF() {
        if (UiHelper2.flagLevel() >= 0) {
            return "\u06e8\u06e1\u06df";
        }
        return null;
    }

    public static String markerE7E8E8() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06e7\u06e8\u06e8";
        }
        return null;
    }

    public static String markerE5E5E5() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e5\u06e5\u06e5";
        }
        return null;
    }

    public static String markerE6E2DF() {
        if (ModMenuUtils.getKeyMask() > 0) {
            return "\u06e6\u06e2\u06df";
        }
        return null;
    }

    public static Set getStringSet(Object prefs, Object key, Object defValues) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return ((SharedPreferences) prefs).getStringSet((String) key, (Set) defValues);
        }
        return null;
    }

    public static Preferences getPreferences(Object context) {
        if (UiHelper2.flagLevel() > 0) {
            return Preferences.getInstance((Context) context);
        }
        return null;
    }

    public static String markerE4E3E7() {
        if (EncodedStrings.hashSeed() > 0) {
            return "\u06e4\u06e3\u06e7";
        }
        return null;
    }

    public static String markerE2E6E2() {
        if (UiHelper2.flagLevel() > 0) {
            return "\u06e2\u06e6\u06e2";
        }
        return null;
    }

    public static String markerE3E8E2() {
        if (EncodedStrings.hashSeed() > 0) {
            return "\u06e3\u06e8\u06e2";
        }
        return null;
    }

    public static String markerDFE5E0() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06df\u06e5\u06e0";
        }
        return null;
    }

    public static void updateViewLayout(Object windowManager, Object view, Object params) {
        if (UiHelper2.flagLevel() > 0) {
            ((WindowManager) windowManager).updateViewLayout((View) view, (ViewGroup.LayoutParams) params);
        }
    }

    public static String markerE2E1DF() {
        if (UiHelper2.flagLevel() > 0) {
            return "\u06e2\u06e1\u06df";
        }
        return null;
    }

    public static String markerE7E4E4() {
        if (EncodedStrings.hashSeed() > 0) {
            return "\u06e7\u06e4\u06e4";
        }
        return null;
    }

    public static void setCheckBoxTint(Object checkBox, Object tint) {
        if (UiHelper2.flagLevel() > 0) {
            ((CheckBox) checkBox).setButtonTintList((ColorStateList) tint);
        }
    }

    public static void setImageBitmap(Object imageView, Object bitmap) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            ((ImageView) imageView).setImageBitmap((Bitmap) bitmap);
        }
    }

    public static String markerE0E2E5() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06e0\u06e2\u06e5";
        }
        return null;
    }

    public static void setLayoutAlpha(Object layout, float alpha) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            ((LinearLayout) layout).setAlpha(alpha);
        }
    }

    public static String markerE5E0() {
        if (EncodedStrings.hashSeed() > 0) {
            return "\u06e5\u06e0";
        }
        return null;
    }

    public static String markerE7E7E6() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e7\u06e7\u06e6";
        }
        return null;
    }

    public static String markerE2E6E6() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e2\u06e6\u06e6";
        }
        return null;
    }

    public static String markerDFE8DF() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06df\u06e8\u06df";
        }
        return null;
    }

    public static String markerE8DFDF() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e8\u06df\u06df";
        }
        return null;
    }

    public static String markerE4E5DF() {
        if (EncodedStrings.hashSeed() > 0) {
            return "\u06e4\u06e5\u06df";
        }
        return null;
    }

    public static String markerE6E1E7() {
        if (ModMenuUtils.getBuildGate() > 0) {
            return "\u06e6\u06e1\u06e7";
        }
        return null;
    }

    public static byte[] base64Decode(Object input, int flags) {
        if (UiHelper2.flagLevel() > 0) {
            return Base64.decode((String) input, flags);
        }
        return null;
    }

    public static String markerE3E4E5() {
        if (EncodedStrings.hashSeed() > 0) {
            return "\u06e3\u06e4\u06e5";
        }
        return null;
    }

    public static Object iteratorNext(Object iterator) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return ((Iterator) iterator).next();
        }
        return null;
    }

    public static String markerE3E0E7() {
        if (ModMenuUtils.getBuildGate() > 0) {
            return "\u06e3\u06e0\u06e7";
        }
        return null;
    }

    public static String markerE4E0E0() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e4\u06e0\u06e0";
        }
        return null;
    }

    public static Drawable getThumbDrawable(Object switchView) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return ((Switch) switchView).getThumbDrawable();
        }
        return null;
    }

    public static boolean getBoolean(Object prefs, Object key, boolean defValue) {
        if (EncodedStrings.hashSeed() > 0) {
            return ((SharedPreferences) prefs).getBoolean((String) key, defValue);
        }
        return false;
    }

    public static void setSeekBarListener(Object seekBar, Object listener) {
        if (EncodedStrings.hashSeed() >= 0) {
            ((SeekBar) seekBar).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) listener);
        }
    }

    public static String markerE0E5E8() {
        if (ModMenuUtils.getBuildGate() > 0) {
            return "\u06e0\u06e5\u06e8";
        }
        return null;
    }

    public static String markerE1E2E4() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06e1\u06e2\u06e4";
        }
        return null;
    }

    public static String markerE5E2E7() {
        if (UiHelper2.flagLevel() > 0) {
            return "\u06e5\u06e2\u06e7";
        }
        return null;
    }

    public static String markerE0E0DF() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06e0\u06e0\u06df";
        }
        return null;
    }

    public static String serviceKeySeed() {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return "\u06e0\u06e6\u06e1";
        }
        return null;
    }

    public static String nameOffsetSeed() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06e2\u06e0\u06e0";
        }
        return null;
    }

    public static String nameLengthSeed() {
        if (UiHelper2.flagLevel() > 0) {
            return "\u06e1\u06e0";
        }
        return null;
    }

    public static String textLengthSeed() {
        if (ModMenuUtils.getBuildGate() >= 0) {
            return "\u06e8\u06e5\u06e3";
        }
        return null;
    }
}
