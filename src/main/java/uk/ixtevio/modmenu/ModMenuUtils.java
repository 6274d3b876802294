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

    public static SharedPreferences.Editor openEditor(Object o) {
        if (EncodedStrings.hashSeed() >= 0) {
            SharedPreferences.Editor o2 = ((SharedPreferences) o).edit();
            return o2;
        }
        return null;
    }

    public static void setRadioClickListener(Object o, Object o2) {
        if (UiHelper2.flagLevel() >= 0) ((RadioButton) o).setOnClickListener((View.OnClickListener) o2);
    }

    public static void addRadioGroupChild(Object o, Object o2) {
        if (ModMenuUtils2.getBuildGate() >= 0) ((RadioGroup) o).addView((View) o2);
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

    public static Context getAppContext(Object o) {
        if (EncodedStrings.hashSeed() >= 0) {
            Context o2 = ((FloatingModMenuService) o).getApplicationContext();
            return o2;
        }
        return null;
    }

    public static void setTextClickListener(Object o, Object o2) {
        if (UiHelper2.flagLevel() >= 0) ((TextView) o).setOnClickListener((View.OnClickListener) o2);
    }

    public static void removeWindowView(Object o, Object o2) {
        if (UiHelper2.flagLevel() > 0) ((WindowManager) o).removeView((View) o2);
    }

    public static String encodedLabel05() {
        if (UiHelper2.flagLevel() > 0) return "\u06e0\u06e6\u06e5";

        return null;
    }

    public static String encodedLabel06() {
        if (UiHelper2.flagLevel() > 0) return "\u06e0\u06e3\u06e0";

        return null;
    }

    public static SharedPreferences.Editor putBooleanPreference(Object o, Object o2, boolean b) {
        if (getKeyMask() > 0) {
            SharedPreferences.Editor o3 = ((SharedPreferences.Editor) o).putBoolean((String) o2, b);
            return o3;
        }
        return null;
    }

    public static String encodedLabel07() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e5\u06e8\u06e5";

        return null;
    }

    public static String encodedLabel08() {
        if (ModMenuUtils2.getBuildGate() > 0) return "\u06e7\u06df\u06e7";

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

    public static AlertDialog createDialog(Object o) {
        if (EncodedStrings.hashSeed() >= 0) {
            AlertDialog o2 = ((AlertDialog.Builder) o).create();
            return o2;
        }
        return null;
    }

    public static String encodedLabel11() {
        if (EncodedStrings.hashSeed() >= 0) return "\u06e5\u06e7\u06e7";

        return null;
    }

    public static String encodedLabel12() {
        if (ModMenuUtils2.getBuildGate() > 0) return "\u06e7\u06e4\u06e1";

        return null;
    }

    public static void applyEditor(Object o) {
        if (EncodedStrings.hashSeed() >= 0) ((SharedPreferences.Editor) o).apply();
    }

    public static String encodedLabel13() {
        if (getKeyMask() >= 0) return "\u06e3\u06df\u06e5";

        return null;
    }

    public static Intent setIntentFlags(Object o, int n) {
        if (EncodedStrings.hashSeed() >= 0) {
            Intent o2 = ((Intent) o).setFlags(n);
            return o2;
        }
        return null;
    }

    public static void runContextAction(Object o) {
        if (EncodedStrings.hashSeed() >= 0) ContextHelper.start((Context) o);
    }

    public static String encodedLabel14() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e8\u06df";

        return null;
    }

    public static String encodedLabel15() {
        if (ModMenuUtils2.getBuildGate() >= 0) return "\u06e7\u06e0\u06e0";

        return null;
    }

    public static String encodedLabel16() {
        if (ModMenuUtils2.getBuildGate() > 0) return "\u06e3\u06e1\u06df";

        return null;
    }

    public static ViewGroup.LayoutParams getImageLayoutParams(Object o) {
        if (UiHelper2.flagLevel() >= 0) {
            ViewGroup.LayoutParams o2 = ((ImageView) o).getLayoutParams();
            return o2;
        }
        return null;
    }

    public static String getStackTraceText(Object o) {
        if (getKeyMask() > 0) {
            String stackTraceString = Log.getStackTraceString((Throwable) o);
            return stackTraceString;
        }
        return null;
    }

    public static void setWebCacheEnabled(Object o, boolean appCacheEnabled) {
        if (getKeyMask() > 0) ((WebSettings) o).setAppCacheEnabled(appCacheEnabled);
    }

    public static String encodedLabel17() {
        if (ModMenuUtils2.getBuildGate() > 0) return "\u06e5\u06e8\u06e4";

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
        if (ModMenuUtils2.getBuildGate() >= 0) return "\u06e7\u06df\u06df";

        return null;
    }

    public static String encodedLabel21() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e8\u06e6\u06e1";

        return null;
    }

    public static boolean getPreferenceBoolean(Object o, int n, boolean b) {
        if (EncodedStrings.hashSeed() >= 0) {
            boolean value = Preferences.loadBoolean((String) o, n, b);
            return value;
        }
        return false;
    }

    public static String encodedLabel22() {
        if (UiHelper2.flagLevel() > 0) return "\u06e0\u06e2\u06e2";

        return null;
    }

    public static String encodedLabel23() {
        if (ModMenuUtils2.getBuildGate() > 0) return "\u06e6\u06e5\u06e7";

        return null;
    }

    public static void setEditText(Object o, Object o2) {
        if (ModMenuUtils2.getBuildGate() > 0) ((EditText) o).setText((CharSequence) o2);
    }

    public static void setViewLayoutParams(Object o, Object o2) {
        if (ModMenuUtils2.getBuildGate() >= 0) ((TextView) o).setLayoutParams((ViewGroup.LayoutParams) o2);
    }

    public static void setLayoutBackgroundColor(Object o, int backgroundColor) {
        if (UiHelper2.flagLevel() >= 0) ((LinearLayout) o).setBackgroundColor(backgroundColor);
    }

    public static View getAdapterChild(Object o, int n) {
        if (EncodedStrings.hashSeed() > 0) {
            View o2 = ((AdapterView) o).getChildAt(n);
            return o2;
        }
        return null;
    }

    public static String encodedLabel24() {
        if (ModMenuUtils2.getBuildGate() >= 0) return "\u06e1";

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

    public static void setSwitchPadding(Object o, int n, int n2, int n3, int n4) {
        if (getKeyMask() > 0) ((Switch) o).setPadding(n, n2, n3, n4);
    }

    public static boolean isDigitsOnly(Object o) {
        if (UiHelper2.flagLevel() >= 0) {
            boolean digitsOnly = TextUtils.isDigitsOnly((CharSequence) o);
            return digitsOnly;
        }
        return false;
    }

    public static boolean stringEquals(Object o, Object o2) {
        if (EncodedStrings.hashSeed() > 0) {
            boolean equals = ((String) o).equals(o2);
            return equals;
        }
        return false;
    }

    public static String encodedLabel27() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e7\u06e6\u06e0";

        return null;
    }

    public static File getExternalDir(Object o, Object o2) {
        if (ModMenuUtils2.getBuildGate() >= 0) {
            File o3 = ((Context) o).getExternalFilesDir((String) o2);
            return o3;
        }
        return null;
    }

    public static String encodedLabel28() {
        if (ModMenuUtils2.getBuildGate() >= 0) return "\u06e8\u06e1\u06e8";

        return null;
    }

    public static void setCheckBoxChecked(Object o, boolean checked) {
        if (EncodedStrings.hashSeed() > 0) ((CheckBox) o).setChecked(checked);
    }

    public static String encodedLabel29() {
        if (ModMenuUtils2.getBuildGate() > 0) return "\u06e4\u06df\u06e4";

        return null;
    }

    public static void printClassNotFound(Object o) {
        if (UiHelper2.flagLevel() >= 0) ((ClassNotFoundException) o).printStackTrace();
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

    public static void putStringSetPreference(Object o, Object o2, Object o3) {
        if (UiHelper2.flagLevel() >= 0) ((Preferences) o).putStringSet((String) o2, (Set) o3);
    }

    public static String encodedLabel33() {
        if (ModMenuUtils2.getBuildGate() >= 0) return "\u06e8\u06e7\u06e7";

        return null;
    }

    public static boolean getFlagField(Object o) {
        if (UiHelper2.flagLevel() >= 0) {
            boolean active = ((MenuActivity) o).active;
            return active;
        }
        return false;
    }

    public static void setButtonAllCaps(Object o, boolean b) {
        if (EncodedStrings.hashSeed() >= 0) ((Button) o).setAllCaps(b);
    }

    public static String encodedLabel72() {
        if (getKeyMask() > 0) return "\u06e0\u06e1\u06e7";

        return null;
    }

    public static String encodedLabel73() {
        if (ModMenuUtils2.getBuildGate() > 0) return "\u06e5\u06e8\u06e0";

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

    public static void removePreferenceKey(Object o, Object o2) {
        if (ModMenuUtils2.getBuildGate() >= 0) ((Preferences) o).removeKey((String) o2);
    }

    public static ImageView.ScaleType getFitXyScaleType() {
        if (ModMenuUtils2.getBuildGate() >= 0) {
            ImageView.ScaleType fit_XY = ImageView.ScaleType.FIT_XY;
            return fit_XY;
        }
        return null;
    }

    public static String encodedLabel79() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e4\u06df\u06df";

        return null;
    }

    // Builds a hex alphabet and a random XOR key, then decodes hex pairs from the input and XORs them with the key.
    public static String decryptString(String edString) {
        String str = UiHelper2.emptyString();
        String str2 = UiHelper2.emptyString();
        for (int i = 0; i < 15; i++) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer = ModMenuUtils2.appendStringBuffer(stringBuffer, str);
            stringBuffer = ModMenuUtils2.appendStringBuffer(stringBuffer, toHexString(i));
            str = ModMenuUtils2.stringBufferToString(stringBuffer);
            StringBuffer stringBuffer2 = new StringBuffer();
            stringBuffer2 = ModMenuUtils2.appendStringBuffer(stringBuffer2, str2);
            stringBuffer2 = UiHelper.appendInt(stringBuffer2, i ^ ((int) (UiHelper2.randomDouble() * 10)));
            str2 = ModMenuUtils2.stringBufferToString(stringBuffer2);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(ModMenuUtils2.getStringLength(edString) / 2);
        while (ModMenuUtils2.getStringLength(edString) > 0) {
            UiHelper.writeByte(byteArrayOutputStream, (UiHelper2.indexOfChar(str, charAtIndex(edString, -2)) << 4 | UiHelper2.indexOfChar(str, charAtIndex(edString, -1))));
        }
        byte[] byteArray = ModMenuUtils2.toByteArray2(byteArrayOutputStream);
        int length = byteArray.length;
        int stringLength = ModMenuUtils2.getStringLength(str2);
        for (int i2 = 0; i2 < length; i2++) {
            byteArray[i2] ^= charAtIndex(str2, i2 % stringLength);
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
        if (ModMenuUtils2.getBuildGate() > 0) return "\u06e0\u06e3\u06e7";

        return null;
    }

    public static Context getViewContext(Object o) {
        if (ModMenuUtils2.getBuildGate() > 0) {
            Context o2 = ((View) o).getContext();
            return o2;
        }
        return null;
    }

    public static String encodedLabel36() {
        if (ModMenuUtils2.getBuildGate() > 0) return "\u06e7\u06e6\u06e2";

        return null;
    }

    public static void setEditTextWidth(Object o, int width) {
        if (UiHelper2.flagLevel() >= 0) ((EditText) o).setWidth(width);
    }

    public static void setTextTypeface(Object o, Object o2, int n) {
        if (getKeyMask() >= 0) ((TextView) o).setTypeface((Typeface) o2, n);
    }

    public static String encodedLabel37() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e8\u06e4\u06e4";

        return null;
    }

    public static String encodedLabel38() {
        if (getKeyMask() >= 0) return "\u06e3\u06e3\u06df";

        return null;
    }

    public static String getConfigValue(Object o) {
        if (UiHelper2.flagLevel() > 0) {
            String s = ((MenuActivity) o).label;
            return s;
        }
        return null;
    }

    public static void setTextViewColor(Object o, int color) {
        if (ModMenuUtils2.getBuildGate() > 0) ((TextView) o).setTextColor(color);
    }

    public static String encodedLabel39() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e3\u06e6\u06e3";

        return null;
    }

    public static String encodedLabel40() {
        if (getKeyMask() >= 0) return "\u06e2\u06e0\u06e5";

        return null;
    }

    public static void writeNewLine(Object o) throws IOException {
        if (ModMenuUtils2.getBuildGate() > 0) ((BufferedWriter) o).newLine();
    }

    public static String getFilePath(Object o) {
        if (EncodedStrings.hashSeed() > 0) {
            String string = ((File) o).toString();
            return string;
        }
        return null;
    }

    public static void putIntPreference(Object o, int n, int n2) {
        if (UiHelper2.flagLevel() > 0) Preferences.putInt((String) o, n, n2);
    }

    public static String encodedLabel41() {
        if (getKeyMask() >= 0) return "\u06e4\u06e8\u06e0";

        return null;
    }

    public static SharedPreferences.Editor removePreference(Object o, Object o2) {
        if (ModMenuUtils2.getBuildGate() > 0) {
            SharedPreferences.Editor o3 = ((SharedPreferences.Editor) o).remove((String) o2);
            return o3;
        }
        return null;
    }

    public static String getPackageNameOf(Object o) {
        if (getKeyMask() > 0) return ((Context) o).getPackageName();

        return null;
    }

    public static String encodedLabel42() {
        if (getKeyMask() >= 0) return "\u06e5\u06e3\u06e1";

        return null;
    }

    public static void scrollViewTo(Object o, int x, int n) {
        if (ModMenuUtils2.getBuildGate() >= 0) ((ScrollView) o).scrollTo(x, n);
    }

    public static String encodedLabel43() {
        if (UiHelper2.flagLevel() > 0) return "\u06e4\u06e1";

        return null;
    }

    public static String encodedLabel44() {
        if (ModMenuUtils2.getBuildGate() >= 0) return "\u06e7\u06e4\u06e7";

        return null;
    }

    public static String encodedLabel45() {
        if (getKeyMask() >= 0) return "\u06df\u06e8\u06e5";

        return null;
    }

    public static DisplayMetrics getDisplayMetricsOf(Object o) {
        if (UiHelper2.flagLevel() > 0) {
            DisplayMetrics displayMetrics = ((Resources) o).getDisplayMetrics();
            return displayMetrics;
        }
        return null;
    }

    public static void setCheckBoxTextColor(Object o, int textColor) {
        if (getKeyMask() > 0) ((CheckBox) o).setTextColor(textColor);
    }

    public static String encodedLabel46() {
        if (ModMenuUtils2.getBuildGate() > 0) return "\u06e3\u06e3\u06e2";

        return null;
    }

    public static void setDrawableTint(Object o, Object o2) {
        if (ModMenuUtils2.getBuildGate() > 0) ((Drawable)  o).setTintList((ColorStateList) o2);
    }

    public static String encodedLabel47() {
        if (getKeyMask() >= 0) return "\u06df\u06e0\u06e2";

        return null;
    }

    public static void savePreferenceInts(Object o, int n, int n2) {
        if (EncodedStrings.hashSeed() >= 0) ((Preferences) o).saveInts(n, n2);
    }

    public static void setEditFilters(Object o, Object o2) {
        if (getKeyMask() >= 0) ((EditText) o).setFilters((InputFilter[]) o2);
    }

    public static String encodedLabel48() {
        if (EncodedStrings.hashSeed() >= 0) return "\u06e3\u06e7\u06df";

        return null;
    }

    public static String encodedLabel49() {
        if (UiHelper2.flagLevel() > 0) return "\u06e7\u06df\u06e5";

        return null;
    }

    public static void setRelativeVisibility(Object o, int visibility) {
        if (EncodedStrings.hashSeed() > 0) ((RelativeLayout) o).setVisibility(visibility);
    }

    public static void addFrameChild(Object o, Object o2) {
        if (UiHelper2.flagLevel() > 0) ((FrameLayout) o).addView((View) o2);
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
        if (ModMenuUtils2.getBuildGate() > 0) return "\u06e8\u06e5\u06e5";

        return null;
    }

    public static String encodedLabel54() {
        if (getKeyMask() > 0) return "\u06e2\u06e8\u06e8";

        return null;
    }

    public static String encodedLabel56() {
        if (ModMenuUtils2.getBuildGate() >= 0) return "\u06e6\u06e0\u06e8";

        return null;
    }

    public static void setSpinnerAdapter(Object o, Object o2) {
        if (ModMenuUtils2.getBuildGate() >= 0) ((Spinner) o).setAdapter((SpinnerAdapter) o2);
    }

    public static void setWebLayoutParams(Object o, Object o2) {
        if (EncodedStrings.hashSeed() >= 0) ((WebView) o).setLayoutParams((ViewGroup.LayoutParams) o2);
    }

    public static String encodedLabel55() {
        if (UiHelper2.flagLevel() > 0) return "\u06df\u06e8\u06e3";

        return null;
    }

    public static Context getPreferenceContext() {
        if (UiHelper2.flagLevel() > 0) {
            Context context = Preferences.context;
            return context;
        }
        return null;
    }

    public static String encodedLabel57() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e1\u06e3\u06e0";

        return null;
    }

    public static String encodedLabel58() {
        if (ModMenuUtils2.getBuildGate() >= 0) return "\u06e2\u06e0\u06e0";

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
        if (ModMenuUtils2.getBuildGate() >= 0) return "\u06e4\u06e0\u06e2";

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

    public static void putPreferenceByKey(Object o, int n, Object o2) {
        if (UiHelper2.flagLevel() > 0) ((Preferences) o).putString(n, (String) o2);
    }

    public static void setLinearGravity(Object o, int verticalGravity) {
        if (UiHelper2.flagLevel() > 0) ((LinearLayout) o).setVerticalGravity(verticalGravity);
    }

    public static boolean createFileIfAbsent(Object o) throws IOException {
        if (UiHelper2.flagLevel() >= 0) {
            boolean newFile = ((File) o).createNewFile();
            return newFile;
        }
        return false;
    }

    public static int getMotionAction(Object o) {
        if (EncodedStrings.hashSeed() > 0) {
            int action = ((MotionEvent) o).getAction();
            return action;
        }
        return 0;
    }

    public static String encodedLabel64() {
        if (getKeyMask() >= 0) return "\u06e2\u06e3\u06e6";

        return null;
    }

    public static String toHexString(int integer) {
        if (ModMenuUtils2.getBuildGate() >= 0) {
            String hexString = Integer.toHexString(integer);
            return hexString;
        }
        return null;
    }

    public static String encodedLabel65() {
        if (EncodedStrings.hashSeed() >= 0) return "\u06e6\u06e4\u06e6";

        return null;
    }

    public static void setSpinnerSelection(Object o, int position) {
        if (ModMenuUtils2.getBuildGate() > 0) ((Spinner) o).setSelection(position);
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

    public static Drawable getSwitchTrackDrawable(Object o) {
        if (ModMenuUtils2.getBuildGate() >= 0) {
            Drawable trackDrawable = ((Switch) o).getTrackDrawable();
            return trackDrawable;
        }
        return null;
    }

    public static String encodedLabel69() {
        if (getKeyMask() >= 0) return "\u06df\u06e7\u06e0";

        return null;
    }

    public static String getErrorMessage(Object o) {
        if (ModMenuUtils2.getBuildGate() >= 0) {
            String localizedMessage = ((IOException) o).getLocalizedMessage();
            return localizedMessage;
        }
        return null;
    }

    public static String encodedLabel70() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e7\u06e2\u06e8";

        return null;
    }

    public static boolean requestEditFocus(Object o) {
        if (ModMenuUtils2.getBuildGate() >= 0) {
            boolean requestFocus = ((EditText) o).requestFocus();
            return requestFocus;
        }
        return false;
    }

    public static String encodedLabel71() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e5\u06e5\u06e2";

        return null;
    }

    public static Resources getServiceResources(Object o) {
        if (getKeyMask() > 0) {
            Resources o2 = ((FloatingModMenuService) o).getResources();
            return o2;
        }
        return null;
    }

    public static int logDebug(Object o, Object o2) {
        if (ModMenuUtils2.getBuildGate() > 0) {
            int d = Log.d((String) o, (String) o2);
            return d;
        }
        return 0;
    }

    public static void setRadioChecked(Object o, boolean checked) {
        if (EncodedStrings.hashSeed() > 0) ((RadioButton) o).setChecked(checked);
    }

    public static char charAtIndex(Object o, int n) {
        if (ModMenuUtils2.getBuildGate() >= 0) {
            char char1 = ((String) o).charAt(n);
            return char1;
        }
        return '\0';
    }
}
