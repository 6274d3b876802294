package com.ZaltaBex.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.ZaltaBex.iap.InAppPurchasing;
import com.ZaltaBex.iap.PendingPurchasesListener;
import com.ZaltaBex.player.ZaltaBexActivity;
import com.ZaltaBex.pushnotification.GcmIntentService;
import com.ZaltaBex.pushnotification.PushNotification;
import com.ZaltaBex.social.Login;
import com.ZaltaBex.social.LoginListener;
import com.ZaltaBex.social.UserIcon;
import com.android.billingclient.api.PlayStore;
import com.syvaro.cs.CustomerSupport;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.gms.auth.api.signin.SignInHub;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.Players;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import uk.ixtevio.MenuActivity;
import uk.ixtevio.modmenu.FloatingModMenuService;
import uk.ixtevio.modmenu.Preferences;

/**
 * Starts the mod's launcher, which starts the floating menu and opens the game's activity; then
 * plays the part of the game's C# scripts: calls the plug-ins as the scripts do and prints what
 * comes back. Lines tagged Unity are what reached the game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScripts
{
    @Test
    public void play() throws Exception
    {
        Intent openGame = modMenu();
        ActivityController<ZaltaBexActivity> game = Robolectric.buildActivity(ZaltaBexActivity.class, openGame).setup();
        ZaltaBexActivity activity = game.get();
        System.out.println("Started " + activity.getClass().getSimpleName() + ", current activity: " + (UnityPlayer.currentActivity == activity));
        ShadowLog.stream = System.out;

        purchasing();
        notifications(game);
        signIn(game.get());
        support(game.get());
    }

    /** Starts the mod's launcher, prints the menu and clicks a feature; returns the game's intent. */
    private Intent modMenu()
    {
        // The player has granted the overlay permission.
        ShadowSettings.setCanDrawOverlays(true);
        MenuActivity launcher = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Intent menu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(FloatingModMenuService.class, menu).create();
        shadowOf(Looper.getMainLooper()).idle();

        // Until the game's library is loaded, the menu shows its notice and the force-load button.
        printMenu("Waiting").get(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        List<TextView> views = printMenu("Menu");
        views.get(0).performClick();
        print("Clicked " + views.get(0).getText() + ", saved: " + RuntimeEnvironment.getApplication().getSharedPreferences(Preferences.FILE, 0).getAll());
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** Prints the texts of the menu window's views, and returns the views. */
    private static List<TextView> printMenu(String title)
    {
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class));
        List<TextView> views = new ArrayList<TextView>();
        collect(windows.getViews().get(windows.getViews().size() - 1), views);
        for (TextView view : views)
        {
            print(title + ": " + view.getText());
        }
        return views;
    }

    private static void collect(View view, List<TextView> views)
    {
        if (view instanceof TextView)
        {
            views.add((TextView) view);
        }
        else if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static void print(String line)
    {
        System.out.println(">> " + line);
    }

    private void purchasing() throws Exception
    {
        PlayStore.addProduct("gems_100", "100 gems", "$0.99", 990000, "USD");
        InAppPurchasing iap = InAppPurchasing.Instance();
        iap.Start(result -> print("Start: " + result));
        iap.GetCatalog(new String[] {"gems_100", "gems_9999"}, (result, catalog) -> print("GetCatalog: " + result + " " + catalog));
        iap.InitiatePurchase("gems_100", "Consumable", "player-1", (result, msg, sku, data, signature) -> print("InitiatePurchase " + sku + ": " + result + " " + msg));
        shadowOf(Looper.getMainLooper()).idle();
        iap.GetPendingPurchases(new PendingPurchasesListener() {
            @Override
            public void onPurchased(int result, String sku, String json, String signature) { print("Pending purchase " + sku + ": " + result); }

            @Override
            public void onFinished() { print("GetPendingPurchases finished"); }
        });
        iap.FulfillPurchase("", "", "Consumable", result -> print("FulfillPurchase with an empty receipt: " + result));
        print("GetStoreId: " + iap.GetStoreId());
    }

    private void notifications(ActivityController<ZaltaBexActivity> game) throws Exception
    {
        // The host runs background work at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PushNotification push = PushNotification.getInstance();
        push.Start("123456789");
        shadowOf(Looper.getMainLooper()).idle();
        push.ScheduleLocalNotification("Energy", "Your energy is full", 5, 42, "{\"reward\":\"energy\"}");

        // The alarm fires, and the job scheduler runs the work that the receiver filed.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(game.get().getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        print("Alarm set for " + (alarm.triggerAtTime - System.currentTimeMillis() + 500) / 1000 + " s from now");
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent work = shadowOf(alarm.operation).getSavedIntent();
        Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(Robolectric.buildService(GcmIntentService.class).create().get(), work);
        Notification notification = shadowOf(game.get().getSystemService(NotificationManager.class)).getNotification(42);
        print("Notification shown: " + notification.extras.getString(Notification.EXTRA_TITLE) + " / " + notification.extras.getString(Notification.EXTRA_TEXT));

        // The player taps it, and the game resumes with it.
        game.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
        push.OnResume();
        push.Stop();
        shadowOf(Looper.getMainLooper()).idle();
        push.OnPause();
    }

    private void signIn(ZaltaBexActivity activity)
    {
        Players.addPlayer(new Player("g-friend", "Friend", null, null), true);
        Login login = Login.Instance();
        login.Setup(new LoginListener() {
            @Override
            public void Authenticated(boolean finished) { print("Authenticated: " + finished + ", logged in: " + login.IsLoggedIn()); }

            @Override
            public void OnUserLoaded(String id, Player player, boolean success) { print("OnUserLoaded " + id + ": " + success); }

            @Override
            public void OnFriendsLoaded(PlayerBuffer buffer, boolean success) { print("OnFriendsLoaded: " + success + ", " + buffer.getCount() + " friend(s)"); }

            @Override
            public void OnImageLoaded(boolean success, UserIcon icon) { print("OnImageLoaded " + icon.UserID + ": " + success + " " + icon.Width + "x" + icon.Height + " " + icon.Format); }

            @Override
            public void OnInvitationLoaded(boolean success) { print("OnInvitationLoaded: " + success); }

            @Override
            public void OnInvitationsSent(int count, int resultCode) { print("OnInvitationsSent: " + count); }
        });

        login.Authenticate("1234-web.apps.example.com");
        // The player picks an account on the sign-in screen.
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).callOnActivityResult(screen.requestCode, Activity.RESULT_OK, SignInHub.pickAccount(screen.intent, "ana@example.com", "Ana"));
        print("User: " + login.GetUserId() + " " + login.GetUserName());

        login.LoadUserImage(login.GetUserId(), Login.IMAGE_NORMAL);
        shadowOf(Looper.getMainLooper()).idle();
        login.LoadFriends();

        login.InviteFriends("Come and play", "Invite friends");
        screen = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).callOnActivityResult(screen.requestCode, Activity.RESULT_OK, new Intent().putExtra(AppInviteInvitation.EXTRA_INVITATION_IDS, new String[] {"inv-1", "inv-2"}));

        login.Logoff();
        print("After Logoff, logged in: " + login.IsLoggedIn());
        login.Authenticate("");
        screen = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).callOnActivityResult(screen.requestCode, Activity.RESULT_OK, SignInHub.pickAccount(screen.intent, "ana@example.com", "Ana"));
    }

    private void support(ZaltaBexActivity activity)
    {
        CustomerSupport support = new CustomerSupport();
        support.checkForUpdates(hasUpdates -> print("checkForUpdates before init: " + hasUpdates));
        support.init("app-id", "client-id", "https://help.example.com", true, true);
        support.setAnonymousIdentity("ana@example.com", "Ana");

        support.launchSupport(new String[] {"vip", "android"}, new long[] {360001L}, new String[] {"level 12"}, success -> print("Support screen closed: " + success));
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        print("Opened " + screen.intent.getComponent().getShortClassName() + " " + screen.intent.getExtras());
        shadowOf(activity).callOnActivityResult(screen.requestCode, Activity.RESULT_OK, null);

        support.viewMessages(null, null, null, success -> print("Messages screen closed: " + success));
        screen = shadowOf(activity).getNextStartedActivityForResult();
        print("Opened " + screen.intent.getComponent().getShortClassName());
        shadowOf(activity).callOnActivityResult(screen.requestCode, Activity.RESULT_CANCELED, null);

        support.checkForUpdates(hasUpdates -> print("checkForUpdates: " + hasUpdates));
    }
}
