package uk.ixtevio.modmenu;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.ByteArrayOutputStream;

import uk.ixtevio.EncodedStrings;
import uk.ixtevio.UiHelper2;

public class ModMenuUtils2 {

    public static int getBuildGate() {
        return ModMenuUtils.getKeyMask();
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
