package uk.ixtevio.modmenu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import uk.ixtevio.EncodedStrings;
import uk.ixtevio.UiHelper2;

class FeatureClickListener implements View.OnClickListener {

    final FloatingModMenuService menuService;

    final int featureNum;

    final String featureName;

    FeatureClickListener(final FloatingModMenuService menuService, final int featureNum, final String featureName) {
        this.menuService = menuService;
        this.featureNum = featureNum;
        this.featureName = featureName;
    }

    @Override
    public void onClick(View v) {
        switch (getFeatureNum(this)) {
            case -100:
                getMenuService(this).serviceReady = true;
                break;
            case -6:
                UiHelper2.removeScrollView(getScrollView(getMenuService(this)), getContainerLayout(getMenuService(this)));
                ModMenuUtils.addViewToScroll(getScrollView(getMenuService(this)), getPanelLayout(getMenuService(this)));
                break;
            case -5:
                ModMenuUtils.initContext(ModMenuUtils.getAppContext(getMenuService(this)));
                break;
            case -4:
                ModMenuUtils.startMenu(ModMenuUtils.getAppContext(getMenuService(this)));
                break;
        }
        ModMenuUtils.putIntPreference(getFeatureName(this), getFeatureNum(this), 0);
    }

    public static int getFeatureNum(Object listener) {
        return ModMenuUtils.getBuildGate() >= 0 ? ((FeatureClickListener) listener).featureNum : 0;
    }

    public static FloatingModMenuService getMenuService(Object listener) {
        return EncodedStrings.hashSeed() > 0 ? ((FeatureClickListener) listener).menuService : null;
    }

    public static ScrollView getScrollView(Object service) {
        return EncodedStrings.hashSeed() >= 0 ? ((FloatingModMenuService) service).scrollView : null;
    }

    public static LinearLayout getContainerLayout(Object service) {
        return UiHelper2.flagLevel() >= 0 ? ((FloatingModMenuService) service).containerLayout : null;
    }

    public static String getFeatureName(Object listener) {
        return ModMenuUtils.getKeyMask() > 0 ? ((FeatureClickListener) listener).featureName : null;
    }

    public static LinearLayout getPanelLayout(Object service) {
        return EncodedStrings.hashSeed() >= 0 ? ((FloatingModMenuService) service).panelLayout : null;
    }

}
