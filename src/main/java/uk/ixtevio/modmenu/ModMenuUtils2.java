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

    public static String getAboutText() {
        if (EncodedStrings.hashSeed() > 0) return "\u06e6\u06e4\u06e2";

        return null;
    }

    public static String textOffsetSeed() {
        if (UiHelper2.flagLevel() >= 0) return "\u06e7\u06e6\u06e6";

        return null;
    }

    public static void addViewToScroll(Object o, Object o2) {
        if (getBuildGate() >= 0) ((ScrollView) o).addView((View) o2);
    }

    public static void removeAllLinearViews(Object o) {
        if (UiHelper2.flagLevel() > 0) ((LinearLayout) o).removeAllViews();
    }

    // Gives Preferences the context it reads and writes through
    public static void initContext(Object o) {
        if (EncodedStrings.hashSeed() >= 0) Preferences.context = (Context) o;
    }

    public static StringBuffer appendStringBuffer(Object o, Object o2) {
        if (getBuildGate() >= 0) {
            StringBuffer o3 = ((StringBuffer) o).append((String) o2);
            return o3;
        }
        return null;
    }

    public static String stringBufferToString(Object o) {
        if (UiHelper2.flagLevel() >= 0) {
            String string = ((StringBuffer) o).toString();
            return string;
        }
        return null;
    }

    public static int getStringLength(Object o) {
        if (EncodedStrings.hashSeed() > 0) {
            int length = ((String) o).length();
            return length;
        }
        return 0;
    }

    public static byte[] toByteArray2(Object o) {
        if (getBuildGate() > 0) {
            byte[] byteArray = ((ByteArrayOutputStream) o).toByteArray();
            return byteArray;
        }
        return null;
    }
}
