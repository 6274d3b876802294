package uk.ixtevio.modmenu;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import uk.ixtevio.EncodedStrings;
import uk.ixtevio.UiHelper;
import uk.ixtevio.UiHelper2;

class CancelKeyboardListener implements DialogInterface.OnCancelListener {
    private static final short[] encodedChars = {1124, 1123, 1149, 1144, 1145, 1106, 1120, 1128, 1145, 1125, 1122, 1129};
    final FeatureEditListener outer;

    CancelKeyboardListener(final FeatureEditListener outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        FloatingModMenuService service = getMenuService(getOuter(this));
        ModMenuUtils.getAppContext(getMenuService(getOuter(this)));
        short[] ss = getEncodedChars();
        int i = 0x1ab2ae ^ getCodeValue(UiHelper.getEncodedTextAo());
        // Decodes the system service name and toggles the soft keyboard through it
        UiHelper.toggleSoftInput((InputMethodManager) UiHelper.getSystemService(service, decodeChars(ss, 0xdc41 ^ getCodeValue(UiHelper2.gatedKeyAh()),0x1ac587 ^ getCodeValue(ModMenuUtils2.getAboutText()),i)), 1,0);
    }

    public static FloatingModMenuService getMenuService(Object o) {
        return EncodedStrings.hashSeed() > 0 ? ((FeatureEditListener) o).service : null;
    }

    public static FeatureEditListener getOuter(Object o) {
        return EncodedStrings.hashSeed() > 0 ? ((CancelKeyboardListener) o).outer : null;
    }

    public static short[] getEncodedChars() {
        return ModMenuUtils2.getBuildGate() >= 0 ? encodedChars : null;
    }

    public static String decodeChars(Object encoded, int first, int second, int third) {
        return EncodedStrings.hashSeed() >= 0 ? UiHelper.xorShortsToString((short[]) encoded, first, second, third) : null;
    }

    public static int getCodeValue(Object o) {
        return EncodedStrings.hashSeed() > 0 ? EncodedStrings.hashOf(o) : 0;
    }

}
