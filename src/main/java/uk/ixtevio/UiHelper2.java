package uk.ixtevio;

import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;

import uk.ixtevio.modmenu.ModMenuUtils;

// Static wrappers around framework calls and constant strings, each behind a guard check
public class UiHelper2 {

    public static int flagLevel() {
        return ModMenuUtils.getKeyMask();
    }

    // Whether the menu's preferences are in use, that is whether they have their context
    public static boolean prefEnabled() {
        if (flagLevel() > 0) {
            return ModMenuUtils.getPreferenceContext() != null;
        }
        return false;
    }

    public static String emptyString() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "";
        }
        return null;
    }

    public static double randomDouble() {
        if (flagLevel() > 0) {
            return Math.random();
        }
        return 0.0;
    }

    public static int indexOfChar(Object string, char c) {
        if (ModMenuUtils.getKeyMask() >= 0) {
            return ((String) string).indexOf(c);
        }
        return 0;
    }

    public static void removeScrollView(Object scrollView, Object view) {
        if (flagLevel() >= 0) {
            ((ScrollView) scrollView).removeView((View) view);
        }
    }

    public static boolean postDelayed(Object handler, Object runnable, long delayMillis) {
        if (EncodedStrings.hashSeed() > 0) {
            return ((Handler) handler).postDelayed((Runnable) runnable, delayMillis);
        }
        return false;
    }

    public static String serviceOffsetSeed() {
        if (flagLevel() >= 0) {
            return "\u06e3\u06e7";
        }
        return null;
    }

    public static String nameKeySeed() {
        if (ModMenuUtils.getKeyMask() > 0) {
            return "\u06e4\u06e2\u06e6";
        }
        return null;
    }

    public static String textKeySeed() {
        if (EncodedStrings.hashSeed() >= 0) {
            return "\u06e5\u06e1\u06e4";
        }
        return null;
    }
}
