package uk.ixtevio.modmenu;

import android.content.DialogInterface;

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
        short[] encoded = getEncodedChars();
        int key = 0x1ab2ae ^ getCodeValue(UiHelper.serviceKeySeed());
        // Decodes the system service name and toggles the soft keyboard through it
        UiHelper.toggleSoftInput(UiHelper.getSystemService(service, decodeChars(encoded, 0xdc41 ^ getCodeValue(UiHelper2.serviceOffsetSeed()),0x1ac587 ^ getCodeValue(ModMenuUtils.serviceLengthSeed()),key)), 1,0);
    }

    public static FloatingModMenuService getMenuService(Object listener) {
        return EncodedStrings.hashSeed() > 0 ? ((FeatureEditListener) listener).service : null;
    }

    public static FeatureEditListener getOuter(Object listener) {
        return EncodedStrings.hashSeed() > 0 ? ((CancelKeyboardListener) listener).outer : null;
    }

    public static short[] getEncodedChars() {
        return ModMenuUtils.getBuildGate() >= 0 ? encodedChars : null;
    }

    public static String decodeChars(Object encoded, int start, int len, int xorVal) {
        return EncodedStrings.hashSeed() >= 0 ? UiHelper.xorShortsToString((short[]) encoded, start, len, xorVal) : null;
    }

    public static int getCodeValue(Object marker) {
        return EncodedStrings.hashSeed() > 0 ? EncodedStrings.hashOf(marker) : 0;
    }

}
