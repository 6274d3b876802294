package uk.ixtevio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import uk.ixtevio.modmenu.ContextHelper;

/**
 * The mod's launcher: starts the menu, then opens the game's activity and finishes.
 */
public class MenuActivity extends Activity {
    /** The game's activity. */
    public String label = "com.ZaltaBex.player.ZaltaBexActivity";
    public boolean active;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextHelper.start(this);
        startActivity(new Intent().setClassName(this, label));
        active = true;
        finish();
    }
}
