/*
 * Drives the launcher activity and the floating menu service under Robolectric, with the overlay
 * permission granted before each test unless a test revokes it. createMenu builds the service and
 * drains the main looper. startMenu then taps the second menu child, the force-load button, and
 * advances 600 ms so that the full menu of entries appears. click finds an entry by its text, and
 * saved reads the app-private preferences file that the menu writes, so the tests check the keys
 * stored there.
 */
package uk.ixtevio.modmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ZaltaBex.player.ZaltaBexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import uk.ixtevio.MenuActivity;

@RunWith(RobolectricTestRunner.class)
public class FloatingModMenuServiceTest
{
    private final Application m_app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp()
    {
        ShadowSettings.setCanDrawOverlays(true);
    }

    private SharedPreferences saved()
    {
        return m_app.getSharedPreferences(Preferences.FILE, Context.MODE_PRIVATE);
    }

    private static FloatingModMenuService createMenu()
    {
        FloatingModMenuService service = Robolectric.buildService(FloatingModMenuService.class).create().get();
        // Robolectric's main looper does not run posted work by itself; idling it runs everything
        // already due, so tasks queued during onCreate have run before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** Starts the menu and taps force-load, so that it stops waiting for the game library. */
    private static FloatingModMenuService startMenu()
    {
        FloatingModMenuService service = createMenu();
        service.menuLayout.getChildAt(1).performClick();
        // Advances the clock 600 ms so that delayed tasks queued by the click also run; idle()
        // alone would run only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return service;
    }

    private static List<String> texts(android.widget.LinearLayout layout)
    {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < layout.getChildCount(); i++)
        {
            // Every child must be a TextView, or the cast throws ClassCastException.
            texts.add(((TextView) layout.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void click(android.widget.LinearLayout layout, String text)
    {
        // A text not in the layout gives index -1, for which getChildAt returns null, so the click
        // throws NullPointerException; a repeated text reaches only its first entry.
        layout.getChildAt(texts(layout).indexOf(text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuActivityStartsTheMenuAndOpensTheGame()
    {
        ActivityController<MenuActivity> launcher = Robolectric.buildActivity(MenuActivity.class).setup();

        // setup() takes the activity through create, start and resume, so anything it started is
        // already recorded on the shadows.
        Intent service = shadowOf(m_app).getNextStartedService();
        assertEquals(FloatingModMenuService.class.getName(), service.getComponent().getClassName());
        assertEquals(ZaltaBexActivity.class.getName(), shadowOf(launcher.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.get().active);
        assertTrue(launcher.get().isFinishing());
    }

    @Test
    public void withoutTheOverlayPermissionItsSettingsOpenInstead()
    {
        ShadowSettings.setCanDrawOverlays(false);
        MenuActivity launcher = Robolectric.buildActivity(MenuActivity.class).setup().get();

        assertNull(shadowOf(m_app).getNextStartedService());
        List<String> opened = new ArrayList<String>();
        // Drains the started activities in order, naming the settings intent by its action and the
        // game activity by its component class.
        for (Intent intent; (intent = shadowOf(launcher).getNextStartedActivity()) != null; )
        {
            opened.add(intent.getAction() != null ? intent.getAction() : intent.getComponent().getClassName());
        }
        // The game opens first and the permission settings second, and no service is started
        // without the permission.
        assertEquals(List.of(ZaltaBexActivity.class.getName(), Settings.ACTION_MANAGE_OVERLAY_PERMISSION), opened);
    }

    @Test
    public void serviceAddsItsWindowAndWaitsForTheGameLibraryUntilForceLoad()
    {
        FloatingModMenuService service = createMenu();

        // The shadow window manager records the views added to it, so index 0 being the scroll
        // view shows that the menu was the first window the service added.
        ShadowWindowManagerImpl windows = Shadow.extract(m_app.getSystemService(WindowManager.class));
        assertSame(service.scrollView, windows.getViews().get(0));
        assertSame(service.containerLayout, service.scrollView.getChildAt(0));
        assertFalse(service.isGameLibLoaded());
        // Waiting: the notice and the force-load button, added once.
        assertEquals(2, service.menuLayout.getChildCount());
        // After 600 ms of waiting, the waiting views are still not added a second time while the
        // library is not loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2, service.menuLayout.getChildCount());

        service.menuLayout.getChildAt(1).performClick();
        // The force-load tap marks the service ready at once, while the menu entries need the
        // later 600 ms advance.
        assertTrue(service.serviceReady);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of("Feature one", "Feature two", "Value", "Settings"), texts(service.menuLayout));
    }

    @Test
    public void buttonClickSavesItsValue()
    {
        click(startMenu().menuLayout, "Feature two");

        // The -1 default tells a missing key from a saved 0; this button saves 0 under key 2, and
        // the key of the other feature stays absent.
        assertEquals(0, saved().getInt("2", -1));
        assertFalse(saved().contains("1"));
    }

    @Test
    public void settingsSwapsThePanelIn()
    {
        FloatingModMenuService service = startMenu();
        click(service.menuLayout, "Settings");

        // Exactly one child shows that the settings panel replaced the container rather than being
        // added beside it.
        assertEquals(1, service.scrollView.getChildCount());
        assertSame(service.panelLayout, service.scrollView.getChildAt(0));
    }

    @Test
    public void panelActionsStartTheMenuAndGivePreferencesTheirContext()
    {
        FloatingModMenuService service = startMenu();
        // startMenu built the service directly, so clearing ensures the next started service comes
        // from the tap below.
        shadowOf(m_app).clearStartedServices();

        click(service.panelLayout, "Start menu");
        assertEquals(FloatingModMenuService.class.getName(), shadowOf(m_app).getNextStartedService().getComponent().getClassName());

        // Preferences.context is static and would keep a value set by an earlier test, so it is
        // reset first; assertSame then proves the tap set it to the application context.
        Preferences.context = null;
        click(service.panelLayout, "Load preferences");
        assertSame(service.getApplicationContext(), Preferences.context);
    }

    @Test
    public void valueEntrySavesTheNumberTyped()
    {
        click(startMenu().menuLayout, "Value");
        // The latest dialog is the one the Value entry opened, and its view is the EditText that
        // the number is typed into.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("25");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The typed text is stored as an int under key 3.
        assertEquals(25, saved().getInt("3", -1));
    }
}
