package uk.ixtevio.modmenu;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ZaltaBex.player.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The floating menu: a window over the game whose scroll view shows one layout at a time, the
 * features (containerLayout, holding menuLayout) or the settings panel (panelLayout).
 */
public class FloatingModMenuService extends Service {
    /** The game engine's native library. */
    private static final String GAME_LIBRARY = "libunity.so";

    ScrollView scrollView;
    LinearLayout containerLayout;
    LinearLayout panelLayout;
    LinearLayout menuLayout;
    /** Set by the force-load button: the menu stops waiting for the game library. */
    boolean serviceReady;

    private WindowManager m_windowManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Preferences.getInstance(this);

        menuLayout = verticalLayout();
        containerLayout = verticalLayout();
        containerLayout.addView(menuLayout);
        panelLayout = verticalLayout();
        populateMenu(this, getResources().getStringArray(R.array.panel_features), panelLayout);
        scrollView = new ScrollView(this);
        scrollView.addView(containerLayout);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                overlayType(), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        m_windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        m_windowManager.addView(scrollView, params);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MenuUpdateTask(this, handler));
    }

    @Override
    public void onDestroy() {
        m_windowManager.removeView(scrollView);
        super.onDestroy();
    }

    static int overlayType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    private LinearLayout verticalLayout() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /** Whether the game engine's native library is mapped into this process. */
    public boolean isGameLibLoaded() {
        try (BufferedReader maps = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = maps.readLine()) != null) {
                if (line.endsWith(GAME_LIBRARY)) {
                    return true;
                }
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }

    /** The menu's features, each "number_Kind_Text", Kind being Button or Number. */
    public String[] getFeatureList() {
        return getResources().getStringArray(R.array.features);
    }

    public static View makeView(FloatingModMenuService service, int featureNum, String text) {
        Button button = new Button(service);
        button.setText(text);
        button.setAllCaps(false);
        button.setOnClickListener(new FeatureClickListener(service, featureNum, text));
        return button;
    }

    public static View makeTextView(FloatingModMenuService service, String text) {
        TextView view = new TextView(service);
        view.setText(text);
        return view;
    }

    public static void populateMenu(FloatingModMenuService service, String[] features, LinearLayout layout) {
        for (String feature : features) {
            String[] parts = feature.split("_", 3);
            int featureNum = Integer.parseInt(parts[0]);
            View view = makeView(service, featureNum, parts[2]);
            if ("Number".equals(parts[1])) {
                view.setOnClickListener(new FeatureEditListener(service, featureNum, parts[2]));
            }
            layout.addView(view);
        }
    }
}
