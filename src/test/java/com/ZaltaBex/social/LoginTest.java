/*
 * Exercises the sign-in singleton against fakes for the sign-in hub, the API client and the player
 * list. setUp signs the device account "Ana" in and clears the players, and each start builds a
 * new activity and runs Setup with the same Recorder. Recorder turns every listener call into one
 * text line, so each test compares the whole call sequence with a list. Request codes 1001
 * (connection resolution) and 1002 (sign-in screen) are fed back through the activity's
 * onActivityResult to carry a flow on. tearDown logs off, leaving IsLoggedIn false for the next
 * test.
 */
package com.ZaltaBex.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ZaltaBex.player.ZaltaBexActivity;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.gms.auth.api.signin.SignInHub;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.Players;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest
{
    /**
     * A non-empty web client id; Authenticate with an empty one fails.
     */
    private static final String WEB_CLIENT_ID = "1234-web.apps.example.com";

    /** Records each listener call as one line. */
    static class Recorder implements LoginListener
    {
        final List<String> calls = new ArrayList<String>();
        UserIcon icon;

        @Override
        public void Authenticated(boolean finished) { calls.add("Authenticated " + finished); }

        @Override
        public void OnUserLoaded(String id, Player player, boolean success) { calls.add("OnUserLoaded " + id + " " + (player != null ? player.getDisplayName() : null) + " " + success); }

        @Override
        public void OnFriendsLoaded(PlayerBuffer buffer, boolean success) { calls.add("OnFriendsLoaded " + buffer.getCount() + " " + success); }

        @Override
        public void OnImageLoaded(boolean success, UserIcon icon) { calls.add("OnImageLoaded " + success); this.icon = icon; }

        @Override
        public void OnInvitationLoaded(boolean success) { calls.add("OnInvitationLoaded " + success); }

        @Override
        public void OnInvitationsSent(int count, int resultCode) { calls.add("OnInvitationsSent " + count + " " + resultCode); }
    }

    private final Recorder m_listener = new Recorder();
    /**
     * The singleton lives across tests, which is why tearDown logs off.
     */
    private final Login m_login = Login.Instance();
    private ZaltaBexActivity m_activity;

    @Before
    public void setUp()
    {
        start(new Intent());
        // With an account already signed in on the device, Authenticate succeeds without opening
        // the sign-in screen.
        SignInHub.signInOnDevice("ana@example.com", "Ana");
        Players.clear();
    }

    @After
    public void tearDown()
    {
        m_login.Logoff();
    }

    private void start(Intent intent)
    {
        m_activity = Robolectric.buildActivity(ZaltaBexActivity.class, intent).setup().get();
        // Setup runs after every new activity, including the one built mid-test in
        // loadInvitationsReportsWhetherTheGameWasInvited.
        m_login.Setup(m_listener);
    }

    private ShadowActivity.IntentForResult started()
    {
        return shadowOf(m_activity).getNextStartedActivityForResult();
    }

    private void result(int requestCode, int resultCode, Intent data)
    {
        shadowOf(m_activity).callOnActivityResult(requestCode, resultCode, data);
    }

    /** The next connection fails with an error that a resolution screen can resolve. */
    private void failNextConnectionWithResolution()
    {
        // Android 12 and later require a mutability flag on a PendingIntent.
        PendingIntent resolution = PendingIntent.getActivity(m_activity, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        // SIGN_IN_REQUIRED with a resolution makes Login start that resolution through an
        // IntentSender, answered under request code 1001.
        GoogleApiClient.failNextConnection(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, resolution));
    }

    @Test
    public void authenticateSignsInWithTheDeviceAccount()
    {
        m_login.Authenticate(WEB_CLIENT_ID);

        // A silent sign-in produces exactly one callback.
        assertEquals(List.of("Authenticated true"), m_listener.calls);
        assertTrue(m_login.IsLoggedIn());
        assertFalse(m_login.GetAuthToken().isEmpty());
        assertFalse(m_login.GetIdToken().isEmpty());
        assertEquals("Ana", m_login.GetUserName());
        assertTrue(m_login.GetUserId().length() > 1);
    }

    @Test
    public void emptyWebClientIdFailsTheSignIn()
    {
        m_login.Authenticate("");

        assertEquals(List.of("Authenticated false"), m_listener.calls);
        assertFalse(m_login.IsLoggedIn());
    }

    @Test
    public void afterLogoffTheSignInScreenSignsInAgain()
    {
        m_login.Authenticate(WEB_CLIENT_ID);
        m_login.Logoff();
        assertFalse(m_login.IsLoggedIn());
        // Logoff empties the user id as well as the signed-in state.
        assertEquals("", m_login.GetUserId());

        // After Logoff, the sign-in screen opens under 1002. The listener already hears
        // Authenticated true before that screen returns.
        m_login.Authenticate(WEB_CLIENT_ID);
        ShadowActivity.IntentForResult signIn = started();
        assertEquals(1002, signIn.requestCode);
        assertEquals(List.of("Authenticated true"), m_listener.calls);

        // Picking another account on the screen gives a second Authenticated true and switches the
        // user to Bo.
        result(signIn.requestCode, Activity.RESULT_OK, SignInHub.pickAccount(signIn.intent, "bo@example.com", "Bo"));
        assertEquals(List.of("Authenticated true", "Authenticated true"), m_listener.calls);
        assertTrue(m_login.IsLoggedIn());
        assertEquals("Bo", m_login.GetUserName());
    }

    @Test
    public void cancelledSignInFinishesLoggedOut()
    {
        // With no account on the device, the screen opens. Cancelling it still yields
        // Authenticated true while IsLoggedIn stays false, so true alone does not mean a signed-in
        // user.
        SignInHub.signOutOfDevice();
        m_login.Authenticate(WEB_CLIENT_ID);
        result(started().requestCode, Activity.RESULT_CANCELED, new Intent());

        assertEquals(List.of("Authenticated true"), m_listener.calls);
        assertFalse(m_login.IsLoggedIn());
    }

    @Test
    public void failedConnectionIsResolvedThenSignsIn()
    {
        failNextConnectionWithResolution();
        m_login.Authenticate(WEB_CLIENT_ID);
        // The failed connection started the resolution through an IntentSender rather than
        // reporting to the listener.
        assertNotNull(shadowOf(m_activity).getLastIntentSenderRequest());
        // While the resolution is open, Authenticate does not connect.
        m_login.Authenticate(WEB_CLIENT_ID);
        // Neither Authenticate call has reported anything while the resolution is open.
        assertTrue(m_listener.calls.isEmpty());

        // RESULT_OK under 1001 reconnects, and sign-in finishes once with the device account Ana.
        result(1001, Activity.RESULT_OK, null);
        assertEquals(List.of("Authenticated true"), m_listener.calls);
        assertEquals("Ana", m_login.GetUserName());
    }

    @Test
    public void failedResolutionReportsFailure()
    {
        failNextConnectionWithResolution();
        m_login.Authenticate(WEB_CLIENT_ID);
        // A cancelled resolution ends in Authenticated false and no signed-in user.
        result(1001, Activity.RESULT_CANCELED, null);

        assertEquals(List.of("Authenticated false"), m_listener.calls);
        assertFalse(m_login.IsLoggedIn());
    }

    @Test
    public void resolutionThatCannotStartLeavesSignInAnswering()
    {
        failNextConnectionWithResolution();
        // Starting the resolution will throw, so Login reports Authenticated true at once and does
        // not treat a resolution as open.
        shadowOf(m_activity).setThrowIntentSenderException(true);
        m_login.Authenticate(WEB_CLIENT_ID);
        assertEquals(List.of("Authenticated true"), m_listener.calls);

        // No resolution is open, so a later Authenticate answers too.
        m_login.Authenticate(WEB_CLIENT_ID);
        assertEquals(List.of("Authenticated true", "Authenticated true"), m_listener.calls);
    }

    @Test
    public void loadUserReportsThePlayerOrFailure()
    {
        m_login.Authenticate(WEB_CLIENT_ID);
        String id = m_login.GetUserId();
        m_login.LoadUser(id);
        // An unknown id reports a null player and false.
        m_login.LoadUser("nobody");

        assertEquals(List.of("Authenticated true", "OnUserLoaded " + id + " Ana true", "OnUserLoaded nobody null false"), m_listener.calls);
    }

    @Test
    public void loadUserImageDeliversPixelsOrFailure()
    {
        // Faceless has no image Uris; false keeps it out of the connected players.
        Players.addPlayer(new Player("faceless", "Faceless", null, null), false);
        m_login.Authenticate(WEB_CLIENT_ID);

        m_login.LoadUserImage(m_login.GetUserId(), Login.IMAGE_NORMAL);
        // The image loads asynchronously, so idling delivers it; index 1 follows the Authenticated
        // line.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OnImageLoaded true", m_listener.calls.get(1));
        UserIcon icon = m_listener.icon;
        assertEquals(m_login.GetUserId(), icon.UserID);
        assertTrue(icon.Width > 0 && icon.Height > 0);
        assertEquals("ARGB_8888", icon.Format);
        // ARGB_8888 uses 4 bytes per pixel, so for example a 96 by 96 icon needs 36864 bytes.
        assertEquals(icon.Width * icon.Height * 4, icon.Buffer.length);

        m_login.LoadUserImage("faceless", Login.IMAGE_SMALL);
        // With no image Uri the failure is reported at once, before any idle.
        assertEquals("OnImageLoaded false", m_listener.calls.get(2));

        // An image Uri with nothing behind it gives no drawable, so no bitmap.
        Uri missing = Uri.parse("android.resource://" + m_activity.getPackageName() + "/drawable/missing");
        Players.addPlayer(new Player("broken", "Broken", missing, missing), false);
        m_login.LoadUserImage("broken", Login.IMAGE_SMALL);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OnImageLoaded false", m_listener.calls.get(3));
    }

    @Test
    public void loadFriendsReportsTheConnectedPlayersOrTheFailure()
    {
        // Only players added with true count as connected, so LoadFriends reports one, p1.
        Players.addPlayer(new Player("p1", "Cy", null, null), true);
        Players.addPlayer(new Player("p2", "Di", null, null), false);
        m_login.Authenticate(WEB_CLIENT_ID);
        m_login.LoadFriends();

        assertEquals("OnFriendsLoaded 1 true", m_listener.calls.get(1));

        // With the account gone from the device, the load fails and says so.
        SignInHub.signOutOfDevice();
        m_login.LoadFriends();
        // The failing load still calls the listener, with an empty buffer and false.
        assertEquals("OnFriendsLoaded 0 false", m_listener.calls.get(2));
    }

    @Test
    public void inviteResultCountsTheInvitationsSent()
    {
        m_login.InviteFriends("Join me", "Invite");
        ShadowActivity.IntentForResult invite = started();
        assertEquals("Join me", invite.intent.getStringExtra("message"));

        // RESULT_OK (-1) with two invitation ids is reported as "2 -1". The cancel (0) with null
        // data below is reported as "0 0", and no sign-in is needed for either.
        result(invite.requestCode, Activity.RESULT_OK, new Intent().putExtra(AppInviteInvitation.EXTRA_INVITATION_IDS, new String[] {"i1", "i2"}));
        result(invite.requestCode, Activity.RESULT_CANCELED, null);

        assertEquals(List.of("OnInvitationsSent 2 -1", "OnInvitationsSent 0 0"), m_listener.calls);
    }

    @Test
    public void loadInvitationsReportsWhetherTheGameWasInvited()
    {
        m_login.Authenticate(WEB_CLIENT_ID);
        m_login.LoadInvitations();
        // The first load, under a plain launch intent, reports false; after an activity is
        // launched with an invitation id, the second reports true.
        start(new Intent().putExtra(AppInvite.EXTRA_INVITATION_ID, "i1"));
        m_login.LoadInvitations();

        assertEquals(List.of("Authenticated true", "OnInvitationLoaded false", "OnInvitationLoaded true"), m_listener.calls);
    }

    @Test
    public void clientCreatedHandlerGetsEachClient()
    {
        List<GoogleApiClient> clients = new ArrayList<GoogleApiClient>();
        // Registering before any client exists delivers nothing.
        m_login.RegisterApiClientCreatedHandler(clients::add);
        assertTrue(clients.isEmpty());

        m_login.Authenticate(WEB_CLIENT_ID);
        m_login.Logoff();
        m_login.Authenticate(WEB_CLIENT_ID);
        m_login.RegisterApiClientCreatedHandler(clients::add);

        // Each of the two Authenticate calls creates a client that reaches the handler, and the
        // second registration hands over the current client at once. That makes entry 2 the same
        // object as entry 1.
        assertEquals(3, clients.size());
        assertSame(clients.get(1), clients.get(2));
    }
}
