package uk.ixtevio.modmenu;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import uk.ixtevio.EncodedStrings;
import uk.ixtevio.UiHelper;
import uk.ixtevio.UiHelper2;

/**
 * Runnable task that periodically updates the menu.
 */
class MenuUpdateTask implements Runnable {
    private static final short[] encodedTable = {1651,1601,1622,1605,1536,1616,1618,1605,1606,1605,1618,1605,1614,1603,1605,1619,1536,1623,1601,1619,1536,1602,1605,1605,1614,1536,1605,1614,1601,1602,1612,1605,1604,1550,1536,1655,1601,1609,1620,1609,1614,1607,1536,1606,1615,1618,1536,1607,1601,1613,1605,1536,1612,1609,1602,1536,1620,1615,1536,1602,1605,1536,1612,1615,1601,1604,1605,1604,1550,1550,1550,1578,1578,1638,1615,1618,1603,1605,1536,1612,1615,1601,1604,1536,1613,1605,1614,1621,1536,1613,1601,1625,1536,1614,1615,1620,1536,1601,1616,1616,1612,1625,1536,1613,1615,1604,1619,1536,1609,1614,1619,1620,1601,1614,1620,1612,1625,1550,1536,1657,1615,1621,1536,1623,1615,1621,1612,1604,1536,1614,1605,1605,1604,1536,1620,1615,1536,1618,1605,1601,1603,1620,1609,1622,1601,1620,1605,1536,1620,1608,1605,1613,1536,1601,1607,1601,1609,1614,420,397,400,385,391,450,398,397,387,390,450,399,391,396,407};
    
    /**
     * The menu service being updated.
     */
    final FloatingModMenuService service;
    final Handler handler;
    /**
     * Whether the view has been built yet.
     */
    boolean built;

    /**
     * Creates a new MenuUpdateTask.
     * @param service the FloatingModMenuService to update
     * @param handler the Handler used to postDelayed this Runnable
     */
    MenuUpdateTask(final FloatingModMenuService service, final Handler handler) {
        this.service = service;
        this.handler = handler;
        this.built = false;
    }

    @Override
    public void run() {
        // While not ready, add the two views once and check again later
        if (UiHelper2.prefEnabled()
                && !isLibLoaded(getService(this))
                && !isServiceReady(getService(this))) {
            if (!isBuilt(this)) {
                LinearLayout layout = getLayout(getService(this));
                FloatingModMenuService service = getService(this);
                short[] table = getEncodedTable();
                int nameKey = 0x1ACFE4 ^ getXorKey(UiHelper2.nameKeySeed());
                UiHelper.addViewToLayout(layout, createTextView(service, decodeText(table, 0x1AB268 ^ getXorKey(UiHelper.nameOffsetSeed()), 0xDC05 ^ getXorKey(UiHelper.nameLengthSeed()), nameKey)));
                int textKey = 0x1AA61D ^ getXorKey(UiHelper2.textKeySeed());
                UiHelper.addViewToLayout(layout, createView(service, -100, decodeRange(table, 0x1AC5DB ^ getXorKey(ModMenuUtils.textOffsetSeed()), 0x1AC98A ^ getXorKey(UiHelper.textLengthSeed()), textKey)));
                built = true;
            }
            UiHelper2.postDelayed(getHandler(this), this, 600L);
        } else {
            ModMenuUtils.removeAllLinearViews(getLayout(getService(this)));
            FloatingModMenuService service = getService(this);
            populate(service, getFeatureList(service), getLayout(getService(this)));
        }
    }

    public static boolean isServiceReady(Object service) {
        return ModMenuUtils.getBuildGate() > 0 ? ((FloatingModMenuService) service).serviceReady : false;
    }

    public static Handler getHandler(Object task) {
        return ModMenuUtils.getBuildGate() > 0 ? ((MenuUpdateTask) task).handler : null;
    }

    public static String decodeRange(Object table, int start, int count, int key) {
        return ModMenuUtils.getKeyMask() >= 0 ? ModMenuUtils.decodeXorString((short[]) table, start, count, key) : null;
    }

    public static short[] getEncodedTable() {
        return UiHelper2.flagLevel() >= 0 ? encodedTable : null;
    }

    public static FloatingModMenuService getService(Object task) {
        return EncodedStrings.hashSeed() > 0 ? ((MenuUpdateTask) task).service : null;
    }

    public static boolean isLibLoaded(Object service) {
        return EncodedStrings.hashSeed() >= 0 ? ((FloatingModMenuService) service).isGameLibLoaded() : false;
    }

    public static String[] getFeatureList(Object service) {
        return EncodedStrings.hashSeed() > 0 ? ((FloatingModMenuService) service).getFeatureList() : null;
    }

    public static String decodeText(Object table, int start, int count, int key) {
        return UiHelper2.flagLevel() > 0 ? ModMenuUtils.decodeXorString((short[]) table, start, count, key) : null;
    }

    public static View createView(Object service, int featureNum, Object text) {
        return EncodedStrings.hashSeed() >= 0 ? FloatingModMenuService.makeView((FloatingModMenuService) service, featureNum, (String) text) : null;
    }

    public static int getXorKey(Object marker) {
        return UiHelper2.flagLevel() > 0 ? EncodedStrings.hashOf(marker) : 0;
    }

    public static LinearLayout getLayout(Object service) {
        return UiHelper2.flagLevel() > 0 ? ((FloatingModMenuService) service).menuLayout : null;
    }

    public static boolean isBuilt(Object task) {
        return UiHelper2.flagLevel() >= 0 ? ((MenuUpdateTask) task).built : false;
    }

    public static View createTextView(Object service, Object text) {
        return ModMenuUtils.getKeyMask() > 0 ? FloatingModMenuService.makeTextView((FloatingModMenuService) service, (String) text) : null;
    }

    public static void populate(Object service, Object features, Object layout) {
        if (UiHelper2.flagLevel() >= 0) {
            FloatingModMenuService.populateMenu((FloatingModMenuService) service, (String[]) features, (LinearLayout) layout);
        }
    }
}
