package uk.ixtevio.modmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Switch;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Set;

import uk.ixtevio.EncodedStrings;
import uk.ixtevio.MenuActivity;
import uk.ixtevio.UiHelper;
import uk.ixtevio.UiHelper2;

public class ModMenuUtils {
    public static boolean enabled = true;

    public static String decodeXorString(short[] bytes, int offset, int length, int xorKey) {
        StringBuilder sb = new StringBuilder(length);

        for (int i = 0; i < length; i++) {
            int xored = bytes[offset + i] ^ xorKey;
            sb.append((char) xored);
        }

        return sb.toString();
    }

    public static SharedPreferences.Editor openEditor(Object prefs) {
        if (EncodedStrings.hashSeed() >= 0) {
            return ((SharedPreferences) prefs).edit();
        }
        return null;
    }

    public static void setRadioClickListener(Object button, Object listener) {
        if (UiHelper2.flagLevel() >= 0) ((RadioButton) button).setOnClickListener((View.OnClickListener) listener);
    }

    public static void addRadioGroupChild(Object group, Object child) {
        if (getBuildGate() >= 0) ((RadioGroup) group).addView((View) child);
    }

    public static String encodedLabel01() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e4\u06e2\u06e1";

        return null;
    }

    public static String encodedLabel02() {
        if (getKeyMask() > 0) return "\u06e6\u06df\u06e0";

        return null;
    }

    public static String encodedLabel03() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e4\u06e7\u06e7";

        return null;
    }

    public static String encodedLabel04() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e6\u06e3\u06df";

        return null;
    }

    public static Context getAppContext(Object service) {
        if (EncodedStrings.hashSeed() >= 0) {
            return ((FloatingModMenuService) service).getApplicationContext();
        }
        return null;
    }

    public static void setTextClickListener(Object textView, Object listener) {
        if (UiHelper2.flagLevel() >= 0) ((TextView) textView).setOnClickListener((View.OnClickListener) listener);
    }

    public static void removeWindowView(Object windowManager, Object view) {
        if (UiHelper2.flagLevel() > 0) ((WindowManager) windowManager).removeView((View) view);
    }

    public static String encodedLabel05() {
        if (UiHelper2.flagLevel() > 0) return "\u06e0\u06e6\u06e5";

        return null;
    }

    public static String encodedLabel06() {
        if (UiHelper2.flagLevel() > 0) return "\u06e0\u06e3\u06e0";

        return null;
    }

    public static SharedPreferences.Editor putBooleanPreference(Object editor, Object key, boolean value) {
        if (getKeyMask() > 0) {
            return ((SharedPreferences.Editor) editor).putBoolean((String) key, value);
        }
        return null;
    }

    public static String encodedLabel07() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e5\u06e8\u06e5";

        return null;
    }

    public static String encodedLabel08() {
        if (getBuildGate() > 0) return "\u06e7\u06df\u06e7";

        return null;
    }

    public static String encodedLabel09() {
        if (getKeyMask() >= 0) return "\u06df\u06e6\u06e3";

        return null;
    }

    public static String encodedLabel10() {
        if (getKeyMask() >= 0) return "\u06e8\u06e1\u06e5";

        return null;
    }

    public static AlertDialog createDialog(Object builder) {
        if (EncodedStrings.hashSeed() >= 0) {
            return ((AlertDialog.Builder) builder).create();
        }
        return null;
    }

    public static String encodedLabel11() {
        if (EncodedStrings.hashSeed() >= 0) return "\u06e5\u06e7\u06e7";

        return null;
    }

    public static String encodedLabel12() {
        if (getBuildGate() > 0) return "\u06e7\u06e4\u06e1";

        return null;
    }

    public static void applyEditor(Object editor) {
        if (EncodedStrings.hashSeed() >= 0) ((SharedPreferences.Editor) editor).apply();
    }

    public static String encodedLabel13() {
        if (getKeyMask() >= 0) return "\u06e3\u06df\u06e5";

        return null;
    }

    public static Intent setIntentFlags(Object intent, int flags) {
        if (EncodedStrings.hashSeed() >= 0) {
            return ((Intent) intent).setFlags(flags);
        }
        return null;
    }

    public static void startMenu(Object context) {
        if (EncodedStrings.hashSeed() >= 0) ContextHelper.start((Context) context);
    }

    public static String encodedLabel14() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e8\u06df";

        return null;
    }

    public static String encodedLabel15() {
        if (getBuildGate() >= 0) return "\u06e7\u06e0\u06e0";

        return null;
    }

    public static String encodedLabel16() {
        if (getBuildGate() > 0) return "\u06e3\u06e1\u06df";

        return null;
    }

    public static ViewGroup.LayoutParams getImageLayoutParams(Object imageView) {
        if (UiHelper2.flagLevel() >= 0) {
            return ((ImageView) imageView).getLayoutParams();
        }
        return null;
    }

    public static String getStackTraceText(Object throwable) {
        if (getKeyMask() > 0) {
            return Log.getStackTraceString((Throwable) throwable);
        }
        return null;
    }

    public static void setWebCacheEnabled(Object settings, boolean appCacheEnabled) {
        if (getKeyMask() > 0) ((WebSettings) settings).setAppCacheEnabled(appCacheEnabled);
    }

    public static String encodedLabel17() {
        if (getBuildGate() > 0) return "\u06e5\u06e8\u06e4";

        return null;
    }

    public static String encodedLabel18() {
        if (UiHelper2.flagLevel() > 0) return "\u06e5\u06e6\u06e7";

        return null;
    }

    public static String encodedLabel19() {
        if (EncodedStrings.hashSeed() >= 0) return "\u06e7\u06e4\u06e8";

        return null;
    }

    public static String encodedLabel20() {
        if (getBuildGate() >= 0) return "\u06e7\u06df\u06df";

        return null;
    }

    public static String encodedLabel21() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e8\u06e6\u06e1";

        return null;
    }

    public static boolean getPreferenceBoolean(Object featureName, int featureNum, boolean defValue) {
        if (EncodedStrings.hashSeed() >= 0) {
            return Preferences.loadBoolean((String) featureName, featureNum, defValue);
        }
        return false;
    }

    public static String encodedLabel22() {
        if (UiHelper2.flagLevel() > 0) return "\u06e0\u06e2\u06e2";

        return null;
    }

    public static String encodedLabel23() {
        if (getBuildGate() > 0) return "\u06e6\u06e5\u06e7";

        return null;
    }

    public static void setEditText(Object editText, Object text) {
        if (getBuildGate() > 0) ((EditText) editText).setText((CharSequence) text);
    }

    public static void setViewLayoutParams(Object textView, Object params) {
        if (getBuildGate() >= 0) ((TextView) textView).setLayoutParams((ViewGroup.LayoutParams) params);
    }

    public static void setLayoutBackgroundColor(Object layout, int backgroundColor) {
        if (UiHelper2.flagLevel() >= 0) ((LinearLayout) layout).setBackgroundColor(backgroundColor);
    }

    public static View getAdapterChild(Object adapterView, int index) {
        if (EncodedStrings.hashSeed() > 0) {
            return ((AdapterView) adapterView).getChildAt(index);
        }
        return null;
    }

    public static String encodedLabel24() {
        if (getBuildGate() >= 0) return "\u06e1";

        return null;
    }

    public static String encodedLabel25() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e0\u06e1\u06e3";

        return null;
    }

    public static String encodedLabel26() {
        if (getKeyMask() > 0) return "\u06e6\u06e7\u06e6";

        return null;
    }

    public static void setSwitchPadding(Object switchView, int left, int top, int right, int bottom) {
        if (getKeyMask() > 0) ((Switch) switchView).setPadding(left, top, right, bottom);
    }

    public static boolean isDigitsOnly(Object text) {
        if (UiHelper2.flagLevel() >= 0) {
            return TextUtils.isDigitsOnly((CharSequence) text);
        }
        return false;
    }

    public static boolean stringEquals(Object string, Object other) {
        if (EncodedStrings.hashSeed() > 0) {
            return ((String) string).equals(other);
        }
        return false;
    }

    public static String encodedLabel27() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e7\u06e6\u06e0";

        return null;
    }

    public static File getExternalDir(Object context, Object type) {
        if (getBuildGate() >= 0) {
            return ((Context) context).getExternalFilesDir((String) type);
        }
        return null;
    }

    public static String encodedLabel28() {
        if (getBuildGate() >= 0) return "\u06e8\u06e1\u06e8";

        return null;
    }

    public static void setCheckBoxChecked(Object checkBox, boolean checked) {
        if (EncodedStrings.hashSeed() > 0) ((CheckBox) checkBox).setChecked(checked);
    }

    public static String encodedLabel29() {
        if (getBuildGate() > 0) return "\u06e4\u06df\u06e4";

        return null;
    }

    public static void printClassNotFound(Object exception) {
        if (UiHelper2.flagLevel() >= 0) ((ClassNotFoundException) exception).printStackTrace();
    }

    public static String encodedLabel30() {
        if (getKeyMask() >= 0) return "\u06e0\u06e0\u06e3";

        return null;
    }

    public static String encodedLabel31() {
        if (getKeyMask() >= 0) return "\u06e3\u06e5\u06e5";

        return null;
    }

    public static String encodedLabel32() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e6\u06df\u06e2";

        return null;
    }

    public static void putStringSetPreference(Object prefs, Object key, Object values) {
        if (UiHelper2.flagLevel() >= 0) ((Preferences) prefs).putStringSet((String) key, (Set) values);
    }

    public static String encodedLabel33() {
        if (getBuildGate() >= 0) return "\u06e8\u06e7\u06e7";

        return null;
    }

    public static boolean getFlagField(Object activity) {
        if (UiHelper2.flagLevel() >= 0) {
            return ((MenuActivity) activity).active;
        }
        return false;
    }

    public static void setButtonAllCaps(Object button, boolean allCaps) {
        if (EncodedStrings.hashSeed() >= 0) ((Button) button).setAllCaps(allCaps);
    }

    public static String encodedLabel72() {
        if (getKeyMask() > 0) return "\u06e0\u06e1\u06e7";

        return null;
    }

    public static String encodedLabel73() {
        if (getBuildGate() > 0) return "\u06e5\u06e8\u06e0";

        return null;
    }

    public static String encodedLabel74() {
        if (EncodedStrings.hashSeed() >= 0) return "\u06df\u06e5";

        return null;
    }

    public static String encodedLabel75() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e8\u06e8\u06e8";

        return null;
    }

    public static String encodedLabel76() {
        if (getKeyMask() >= 0) return "\u06e0\u06e7\u06e0";

        return null;
    }

    public static String encodedLabel77() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e2\u06e6\u06e7";

        return null;
    }

    public static String encodedLabel78() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e5\u06e0\u06e7";

        return null;
    }

    public static void removePreferenceKey(Object prefs, Object key) {
        if (getBuildGate() >= 0) ((Preferences) prefs).removeKey((String) key);
    }

    public static ImageView.ScaleType getFitXyScaleType() {
        if (getBuildGate() >= 0) {
            return ImageView.ScaleType.FIT_XY;
        }
        return null;
    }

    public static String encodedLabel79() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e4\u06df\u06df";

        return null;
    }

    // Builds a hex alphabet and a random XOR key, then decodes hex pairs from the input and XORs them with the key.
    public static String decryptString(String edString) {
        String alphabet = UiHelper2.emptyString();
        String key = UiHelper2.emptyString();
        for (int i = 0; i < 15; i++) {
            StringBuffer alphabetBuffer = new StringBuffer();
            alphabetBuffer = appendStringBuffer(alphabetBuffer, alphabet);
            alphabetBuffer = appendStringBuffer(alphabetBuffer, toHexString(i));
            alphabet = stringBufferToString(alphabetBuffer);
            StringBuffer keyBuffer = new StringBuffer();
            keyBuffer = appendStringBuffer(keyBuffer, key);
            keyBuffer = UiHelper.appendInt(keyBuffer, i ^ ((int) (UiHelper2.randomDouble() * 10)));
            key = stringBufferToString(keyBuffer);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(getStringLength(edString) / 2);
        while (getStringLength(edString) > 0) {
            UiHelper.writeByte(byteArrayOutputStream, (UiHelper2.indexOfChar(alphabet, charAtIndex(edString, -2)) << 4 | UiHelper2.indexOfChar(alphabet, charAtIndex(edString, -1))));
        }
        byte[] byteArray = toByteArray(byteArrayOutputStream);
        int length = byteArray.length;
        int keyLength = getStringLength(key);
        for (int i = 0; i < length; i++) {
            byteArray[i] ^= charAtIndex(key, i % keyLength);
        }
        return new String(byteArray);
    }

    public static String encodedLabel80() {
        if (EncodedStrings.hashSeed() >= 0) return "\u06e8\u06e6\u06df";

        return null;
    }

    public static String encodedLabel34() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e1\u06e3\u06e6";

        return null;
    }

    public static String encodedLabel35() {
        if (getBuildGate() > 0) return "\u06e0\u06e3\u06e7";

        return null;
    }

    public static Context getViewContext(Object view) {
        if (getBuildGate() > 0) {
            return ((View) view).getContext();
        }
        return null;
    }

    public static String encodedLabel36() {
        if (getBuildGate() > 0) return "\u06e7\u06e6\u06e2";

        return null;
    }

    public static void setEditTextWidth(Object editText, int width) {
        if (UiHelper2.flagLevel() >= 0) ((EditText) editText).setWidth(width);
    }

    public static void setTextTypeface(Object textView, Object typeface, int style) {
        if (getKeyMask() >= 0) ((TextView) textView).setTypeface((Typeface) typeface, style);
    }

    public static String encodedLabel37() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e8\u06e4\u06e4";

        return null;
    }

    public static String encodedLabel38() {
        if (getKeyMask() >= 0) return "\u06e3\u06e3\u06df";

        return null;
    }

    public static String getConfigValue(Object activity) {
        if (UiHelper2.flagLevel() > 0) {
            return ((MenuActivity) activity).label;
        }
        return null;
    }

    public static void setTextViewColor(Object textView, int color) {
        if (getBuildGate() > 0) ((TextView) textView).setTextColor(color);
    }

    public static String encodedLabel39() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e3\u06e6\u06e3";

        return null;
    }

    public static String encodedLabel40() {
        if (getKeyMask() >= 0) return "\u06e2\u06e0\u06e5";

        return null;
    }

    public static void writeNewLine(Object writer) throws IOException {
        if (getBuildGate() > 0) ((BufferedWriter) writer).newLine();
    }

    public static String getFilePath(Object file) {
        if (EncodedStrings.hashSeed() > 0) {
            return ((File) file).toString();
        }
        return null;
    }

    public static void putIntPreference(Object featureName, int featureNum, int value) {
        if (UiHelper2.flagLevel() > 0) Preferences.putInt((String) featureName, featureNum, value);
    }

    public static String encodedLabel41() {
        if (getKeyMask() >= 0) return "\u06e4\u06e8\u06e0";

        return null;
    }

    public static SharedPreferences.Editor removePreference(Object editor, Object key) {
        if (getBuildGate() > 0) {
            return ((SharedPreferences.Editor) editor).remove((String) key);
        }
        return null;
    }

    public static String getPackageNameOf(Object context) {
        if (getKeyMask() > 0) return ((Context) context).getPackageName();

        return null;
    }

    public static String encodedLabel42() {
        if (getKeyMask() >= 0) return "\u06e5\u06e3\u06e1";

        return null;
    }

    public static void scrollViewTo(Object scrollView, int x, int y) {
        if (getBuildGate() >= 0) ((ScrollView) scrollView).scrollTo(x, y);
    }

    public static String encodedLabel43() {
        if (UiHelper2.flagLevel() > 0) return "\u06e4\u06e1";

        return null;
    }

    public static String encodedLabel44() {
        if (getBuildGate() >= 0) return "\u06e7\u06e4\u06e7";

        return null;
    }

    public static String encodedLabel45() {
        if (getKeyMask() >= 0) return "\u06df\u06e8\u06e5";

        return null;
    }

    public static DisplayMetrics getDisplayMetricsOf(Object resources) {
        if (UiHelper2.flagLevel() > 0) {
            return ((Resources) resources).getDisplayMetrics();
        }
        return null;
    }

    public static void setCheckBoxTextColor(Object checkBox, int textColor) {
        if (getKeyMask() > 0) ((CheckBox) checkBox).setTextColor(textColor);
    }

    public static String encodedLabel46() {
        if (getBuildGate() > 0) return "\u06e3\u06e3\u06e2";

        return null;
    }

    public static void setDrawableTint(Object drawable, Object tint) {
        if (getBuildGate() > 0) ((Drawable)  drawable).setTintList((ColorStateList) tint);
    }

    public static String encodedLabel47() {
        if (getKeyMask() >= 0) return "\u06df\u06e0\u06e2";

        return null;
    }

    public static void savePreferenceInts(Object prefs, int featureNum, int value) {
        if (EncodedStrings.hashSeed() >= 0) ((Preferences) prefs).saveInts(featureNum, value);
    }

    public static void setEditFilters(Object editText, Object filters) {
        if (getKeyMask() >= 0) ((EditText) editText).setFilters((InputFilter[]) filters);
    }

    public static String encodedLabel48() {
        if (EncodedStrings.hashSeed() >= 0) return "\u06e3\u06e7\u06df";

        return null;
    }

    public static String encodedLabel49() {
        if (UiHelper2.flagLevel() > 0) return "\u06e7\u06df\u06e5";

        return null;
    }

    public static void setRelativeVisibility(Object layout, int visibility) {
        if (EncodedStrings.hashSeed() > 0) ((RelativeLayout) layout).setVisibility(visibility);
    }

    public static void addFrameChild(Object layout, Object child) {
        if (UiHelper2.flagLevel() > 0) ((FrameLayout) layout).addView((View) child);
    }

    public static String encodedLabel50() {
        if (EncodedStrings.hashSeed() >= 0) return "\u06e6\u06e6\u06df";

        return null;
    }

    public static String encodedLabel52() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e6\u06e3\u06e5";

        return null;
    }

    public static String encodedLabel53() {
        if (getBuildGate() > 0) return "\u06e8\u06e5\u06e5";

        return null;
    }

    public static String encodedLabel54() {
        if (getKeyMask() > 0) return "\u06e2\u06e8\u06e8";

        return null;
    }

    public static String encodedLabel56() {
        if (getBuildGate() >= 0) return "\u06e6\u06e0\u06e8";

        return null;
    }

    public static void setSpinnerAdapter(Object spinner, Object adapter) {
        if (getBuildGate() >= 0) ((Spinner) spinner).setAdapter((SpinnerAdapter) adapter);
    }

    public static void setWebLayoutParams(Object webView, Object params) {
        if (EncodedStrings.hashSeed() >= 0) ((WebView) webView).setLayoutParams((ViewGroup.LayoutParams) params);
    }

    public static String encodedLabel55() {
        if (UiHelper2.flagLevel() > 0) return "\u06df\u06e8\u06e3";

        return null;
    }

    public static Context getPreferenceContext() {
        if (UiHelper2.flagLevel() > 0) {
            return Preferences.context;
        }
        return null;
    }

    public static String encodedLabel57() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e1\u06e3\u06e0";

        return null;
    }

    public static String encodedLabel58() {
        if (getBuildGate() >= 0) return "\u06e2\u06e0\u06e0";

        return null;
    }

    public static String encodedLabel59() {
        if (getKeyMask() > 0) return "\u06df\u06e6\u06e0";

        return null;
    }

    public static String encodedLabel60() {
        if (UiHelper2.flagLevel() > 0) return "\u06e8\u06e4\u06df";

        return null;
    }

    public static String encodedLabel61() {
        if (getBuildGate() >= 0) return "\u06e4\u06e0\u06e2";

        return null;
    }

    public static String encodedLabel62() {
        if (getKeyMask() >= 0) return "\u06df\u06e4\u06e5";

        return null;
    }

    public static String encodedLabel63() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e6\u06e2\u06e3";

        return null;
    }

    public static void putPreferenceByKey(Object prefs, int featureNum, Object value) {
        if (UiHelper2.flagLevel() > 0) ((Preferences) prefs).putString(featureNum, (String) value);
    }

    public static void setLinearGravity(Object layout, int verticalGravity) {
        if (UiHelper2.flagLevel() > 0) ((LinearLayout) layout).setVerticalGravity(verticalGravity);
    }

    public static boolean createFileIfAbsent(Object file) throws IOException {
        if (UiHelper2.flagLevel() >= 0) {
            return ((File) file).createNewFile();
        }
        return false;
    }

    public static int getMotionAction(Object event) {
        if (EncodedStrings.hashSeed() > 0) {
            return ((MotionEvent) event).getAction();
        }
        return 0;
    }

    public static String encodedLabel64() {
        if (getKeyMask() >= 0) return "\u06e2\u06e3\u06e6";

        return null;
    }

    public static String toHexString(int integer) {
        if (getBuildGate() >= 0) {
            return Integer.toHexString(integer);
        }
        return null;
    }

    public static String encodedLabel65() {
        if (EncodedStrings.hashSeed() >= 0) return "\u06e6\u06e4\u06e6";

        return null;
    }

    public static void setSpinnerSelection(Object spinner, int position) {
        if (getBuildGate() > 0) ((Spinner) spinner).setSelection(position);
    }

    public static int getKeyMask() {
        return (EncodedStrings.hashOf("\u06e8\u06e4\u06e8") ^ 0x1ac949);
    }

    public static String encodedLabel66() {
        if (UiHelper2.flagLevel() > 0) return "\u06e2\u06e7\u06e2";

        return null;
    }

    public static String encodedLabel67() {
        if (UiHelper2.flagLevel() > 0) return "\u06e2\u06e3\u06e1";

        return null;
    }

    public static String encodedLabel68() {
        if (getKeyMask() > 0) return "\u06e7\u06e2\u06e5";

        return null;
    }

    public static Drawable getSwitchTrackDrawable(Object switchView) {
        if (getBuildGate() >= 0) {
            return ((Switch) switchView).getTrackDrawable();
        }
        return null;
    }

    public static String encodedLabel69() {
        if (getKeyMask() >= 0) return "\u06df\u06e7\u06e0";

        return null;
    }

    public static String getErrorMessage(Object exception) {
        if (getBuildGate() >= 0) {
            return ((IOException) exception).getLocalizedMessage();
        }
        return null;
    }

    public static String encodedLabel70() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e7\u06e2\u06e8";

        return null;
    }

    public static boolean requestEditFocus(Object editText) {
        if (getBuildGate() >= 0) {
            return ((EditText) editText).requestFocus();
        }
        return false;
    }

    public static String encodedLabel71() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e5\u06e5\u06e2";

        return null;
    }

    public static Resources getServiceResources(Object service) {
        if (getKeyMask() > 0) {
            return ((FloatingModMenuService) service).getResources();
        }
        return null;
    }

    public static int logDebug(Object tag, Object msg) {
        if (getBuildGate() > 0) {
            return Log.d((String) tag, (String) msg);
        }
        return 0;
    }

    public static void setRadioChecked(Object button, boolean checked) {
        if (EncodedStrings.hashSeed() > 0) ((RadioButton) button).setChecked(checked);
    }

    public static char charAtIndex(Object string, int index) {
        if (getBuildGate() >= 0) {
            return ((String) string).charAt(index);
        }
        return '\0';
    }

    public static int getBuildGate() {
        return getKeyMask();
    }

    public static String serviceLengthSeed() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e6\u06e4\u06e2";

        return null;
    }

    public static String textOffsetSeed() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e7\u06e6\u06e6";

        return null;
    }

    public static void addViewToScroll(Object scrollView, Object view) {
        if (getBuildGate() >= 0) ((ScrollView) scrollView).addView((View) view);
    }

    public static void removeAllLinearViews(Object layout) {
        if (UiHelper2.flagLevel() > 0) ((LinearLayout) layout).removeAllViews();
    }

    // Gives Preferences the context it reads and writes through
    public static void initContext(Object context) {
        if (EncodedStrings.hashSeed() >= 0) Preferences.context = (Context) context;
    }

    public static StringBuffer appendStringBuffer(Object buffer, Object text) {
        if (getBuildGate() >= 0) {
            return ((StringBuffer) buffer).append((String) text);
        }
        return null;
    }

    public static String stringBufferToString(Object buffer) {
        if (UiHelper2.flagLevel() >= 0) {
            return ((StringBuffer) buffer).toString();
        }
        return null;
    }

    public static int getStringLength(Object string) {
        if (EncodedStrings.hashSeed() > 0) {
            return ((String) string).length();
        }
        return 0;
    }

    public static byte[] toByteArray(Object stream) {
        if (getBuildGate() > 0) {
            return ((ByteArrayOutputStream) stream).toByteArray();
        }
        return null;
    }
}
