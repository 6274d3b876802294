package uk.ixtevio.modmenu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class ContextHelper {

    /**
     * Starts the menu's service. Where the device asks for the overlay permission first, its
     * settings screen is opened instead, and the menu starts on the next launch.
     */
    public static void start(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        context.startService(new Intent(context, FloatingModMenuService.class));
    }
}
