/*
 * Keeps one shared connection to Google Play services that combines Google Sign-In, App Invites
 * and Play Games, and reports every outcome to a single LoginListener. Setup registers this object
 * for activity results first. Authenticate then builds the client once and connects. onConnected
 * marks the connection valid, and getValidationToken tries a silent sign-in, falling back to the
 * interactive sign-in activity. That activity's result returns through handleResult into
 * handleSignInResult, which stores the server auth code and ID token and calls Authenticated.
 * Connection failures go through a resolution activity or an error dialog, guarded by
 * m_resolvingError. Player queries run only while isConnectedToGames holds.
 */
package com.ZaltaBex.social;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.ZaltaBex.player.ActivityResultListener;
import com.ZaltaBex.player.ZaltaBexActivity;
import com.ZaltaBex.util.LogUtils;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.Players;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;

/**
 * Implements both client callbacks and the activity result listener, so one object receives every
 * connection event and every activity result it started.
 */
public class Login implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ActivityResultListener
{
    /**
     * Size options for LoadUserImage: IMAGE_SMALL selects the icon image URI and IMAGE_NORMAL the
     * hi-res one; any other value leaves the URI null.
     */
    public static final int IMAGE_SMALL = 0;
    public static final int IMAGE_NORMAL = 1;
    /**
     * Request codes that handleResult tells apart; Setup registers this object for all three.
     */
    private static final int REQUEST_RESOLVE_ERROR = 1001;
    private static final int REQUEST_SIGN_IN = 1002;
    private static final int REQUEST_INVITE = 1003;
    static final String TAG = "GP.Social.Login";

    
    /**
     * Created on the first call to Instance and returned by every later call.
     */
    private static Login instance;
    private GoogleApiClient m_GoogleApiClient = null;
    /**
     * Set only in onConnected and cleared on suspension, failure, Logoff and ReconnectGames;
     * isConnectedToGames needs it as well as the client's own connected state.
     */
    private boolean m_connectionValid = false;
    /**
     * True while an error resolution is pending; it stops Authenticate from connecting and
     * onConnectionFailed from starting a second resolution, and onErrorHandled clears it.
     */
    private boolean m_resolvingError = false;
    /**
     * Set by requireSignIn and cleared by each final sign-in outcome, so a failed result that
     * arrives while the sign-in activity is pending cannot launch another one.
     */
    private boolean m_waitingForSignIn = false;
    /**
     * An empty string means no token; IsLoggedIn needs both tokens non-empty.
     */
    private String m_authToken = "";
    private String m_idToken = "";

    private LoginListener m_listener = null;

    public static Login Instance() {

        Log.i(TAG, "Login Instance");

        if (instance == null) { instance = new Login(); }

        return instance;
    }

    protected Login() {

    }

    /**
     * Notified each time Authenticate builds a client, including rebuilds after Logoff; duplicates
     * are not filtered, so a handler registered twice is called twice.
     */
    private ArrayList<ApiClientCreatedHandler> m_apiClientCreatedHandlers =
        new ArrayList<ApiClientCreatedHandler>();

    public interface ApiClientCreatedHandler {
        void OnApiClientCreated(GoogleApiClient apiClient);
    }

    /**
     * Call this before any sign-in, resolution or invite. If the current activity is not a
     * ZaltaBexActivity, no result reaches handleResult and those flows never complete.
     */
    public void Setup(LoginListener listener) {
        m_listener = listener;

        if (UnityPlayer.currentActivity instanceof ZaltaBexActivity) {
            ZaltaBexActivity activity = (ZaltaBexActivity)UnityPlayer.currentActivity;
            activity.AddActivityListener(REQUEST_RESOLVE_ERROR, this);
            activity.AddActivityListener(REQUEST_SIGN_IN, this);
            activity.AddActivityListener(REQUEST_INVITE, this);
        }
        else {
            Log.e(TAG, "Wrong Activity to set up Handle Activity Result");
        }
    }

    /**
     * The client is built only when none exists (first call or after Logoff), and the same
     * webClientId requests both the server auth code and the ID token. Each call then connects
     * unless an error resolution is pending, in which case the resolution result path reconnects
     * instead.
     */
    public void Authenticate(String webClientId) {
        Log.i(TAG, "Authenticate");

        if (m_GoogleApiClient == null) {
            Log.i(TAG, "Creating GoogleApiClient");

            GoogleApiClient.Builder googleApiBuilder =
                    new GoogleApiClient.Builder(UnityPlayer.currentActivity);

            // Setup connection options
            GoogleSignInOptions.Builder gsoBuilder =
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
            gsoBuilder.requestServerAuthCode(webClientId);
            gsoBuilder.requestIdToken(webClientId);

            // Add the APIs to request access to
            googleApiBuilder
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gsoBuilder.build())
                    .addApi(AppInvite.API)
                    .addApi(Games.API);

            // Show Games popups over the activity's content view
            googleApiBuilder.setViewForPopups(UnityPlayer.currentActivity.findViewById(android.R.id.content));

            googleApiBuilder
                    .addConnectionCallbacks(Login.this)
                    .addOnConnectionFailedListener(Login.this);

            // Handlers registered before this point are told about the new client right away;
            // later ones are told in RegisterApiClientCreatedHandler.
            m_GoogleApiClient = googleApiBuilder.build();

            for (ApiClientCreatedHandler handler : m_apiClientCreatedHandlers) {
                handler.OnApiClientCreated(m_GoogleApiClient);
            }
        }

        if (!m_resolvingError) {
            Log.i(TAG, "GoogleApiClient connect");

            // Optional sign-in lets the connection succeed without a signed-in account; the Games
            // API may then be missing, which getValidationToken detects and answers with the
            // sign-in activity.
            if (!m_GoogleApiClient.isConnected()) {
                // Connect with sign-in optional
                m_GoogleApiClient.connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL);
            }
            // onConnected will never get called if we are already connected, so just assume it,
            // if we aren't in the middle of connecting
            else if (!m_GoogleApiClient.isConnecting()) {
                // onConnected ignores its bundle, so null is enough to rerun the token fetch on an
                // already connected client.
                onConnected(null);
            }
        }
        else {
            Log.i(TAG, "Resolving Error TRUE");
        }
    }

    /**
     * Signs out of Games and then Google Sign-In, each with await, which blocks the calling thread
     * until that sign-out finishes. Afterwards the client is disconnected and dropped, so the next
     * Authenticate builds a fresh one and notifies the handlers again. The tokens are cleared even
     * when no client exists.
     */
    public void Logoff() {
        Log.i(TAG, "Logoff");

        // Sign off both Games API and GooleSignIn API
        if (m_GoogleApiClient != null) {
            if (m_GoogleApiClient.isConnected()) {

                // Sign-out of Games API
                Log.i(TAG, "Sign out of Games Client");
                // With optional sign-in the client can be connected without the Games API, so the
                // Games sign-out is attempted only when that API is connected.
                if (m_GoogleApiClient.hasConnectedApi(Games.API)) {
                    Status status =
                            Games.signOut(m_GoogleApiClient).await();

                    if (status.isSuccess()) {
                        Log.i(TAG, "Successful signOut of Games");
                    }
                    else {
                        LogError("Error during signOut of Games", status);
                    }
                }

                // Sign-out of GoogleSignIn API
                Log.i(TAG, "Sign out with GoogleSignInApi");
                Status status =
                    Auth.GoogleSignInApi.signOut(m_GoogleApiClient).await();

                if (status.isSuccess()) {
                    Log.i(TAG, "Successful signOut of Google");
                }
                else {
                    LogError("Error during signOut of Google", status);
                }
            }

            // Destroy the existing google api client
            m_connectionValid = false;
            m_GoogleApiClient.disconnect();
            m_GoogleApiClient = null;
        }
        // Unset the auth tokens, as we are logged out now
        SetAuthTokens(null);
    }

    /**
     * Marks the connection invalid until onConnected fires again; if no client exists yet it only
     * clears the flag.
     */
    public void ReconnectGames() {
        Log.i(TAG, "ReconnectGames");

        m_connectionValid = false;
        if (m_GoogleApiClient != null) {
            m_GoogleApiClient.reconnect();
        }
    }

    /**
     * A null account resets both tokens to empty strings. The account getters may still give null,
     * which is why IsLoggedIn and handleSignInResult check for null as well as empty.
     */
    private void SetAuthTokens(GoogleSignInAccount account) {
        if (account != null) {
            m_authToken = account.getServerAuthCode();
            m_idToken = account.getIdToken();
        }
        else {
            m_authToken = "";
            m_idToken = "";
        }
    }

    /**
     * Depends only on the stored tokens, not on the client, so it stays true after a suspension
     * until the tokens are cleared.
     */
    public boolean IsLoggedIn() {
        return m_authToken != null && !m_authToken.isEmpty() &&
                m_idToken != null && !m_idToken.isEmpty();
    }

    /**
     * The null check comes first so the later calls never run on a missing client.
     */
    public boolean isConnectedToGames() {
        return m_GoogleApiClient != null
                && m_GoogleApiClient.isConnected()
                && m_GoogleApiClient.hasConnectedApi(Games.API)
                && m_connectionValid;
    }

    /**
     * Returns an empty string when not connected to Games or when the lookup throws.
     */
    public String GetUserId() {
        String id = "";

        if (this.isConnectedToGames()) {
            try {
                id = Games.Players.getCurrentPlayerId(m_GoogleApiClient);
            }
            catch (Exception ex) {
                Log.e(TAG, "Exception trying to GetUserId: " + ex.getMessage());
                ex.printStackTrace();
            }
        }

        return id;
    }

    /**
     * Returns an empty string when not connected, when no current player is returned, or when the
     * lookup throws.
     */
    public String GetUserName() {
        String name = "";

        if (this.isConnectedToGames()) {
            try {
                Player currentUser = Games.Players.getCurrentPlayer(m_GoogleApiClient);
                if (currentUser != null) {
                    name = currentUser.getDisplayName();
                }
            }
            catch (Exception ex) {
                Log.e(TAG, "Exception trying to GetUserName: " + ex.getMessage());
                ex.printStackTrace();
            }
        }

        return name;
    }

	public String GetAuthToken() {
        return m_authToken;
    }

	public String GetIdToken() {
        return m_idToken;
    }

    /**
     * Asynchronous; when not connected to Games nothing is requested and the listener is never
     * called. Otherwise a UserIcon is created and loaded even on failure, with a null URI after a
     * failed status, an empty buffer or an unknown size option.
     */
    public void LoadUserImage(final String userId, final int sizeOption) {
		Log.i(TAG, "LoadUserImage");

        if (this.isConnectedToGames()) {
            Games.Players.loadPlayer(m_GoogleApiClient, userId).setResultCallback(
                new ResultCallback<Players.LoadPlayersResult>() {

                    @Override
                    public void onResult(Players.LoadPlayersResult loadPlayersResult) {
                        PlayerBuffer playerBuff = loadPlayersResult.getPlayers();

                        Uri uri = null;

                        Status status = loadPlayersResult.getStatus();
                        boolean success = status.isSuccess();

                        if (success) {
                            Log.i(TAG, "LoadUserImage success");

                            // Only the first player in the buffer is used, because the request
                            // names a single user id.
                            if (playerBuff.getCount() > 0) {
                                Player player = playerBuff.get(0);

                                if (player != null) {
                                    if (sizeOption == IMAGE_SMALL) {
                                        uri = player.getIconImageUri();
                                    } else if (sizeOption == IMAGE_NORMAL) {
                                        uri = player.getHiResImageUri();
                                    }
                                }
                            }
                        } 
                        else {
                            LogError("Failed to LoadUserImage", status);
                        }

                        if (m_listener != null) {
                            // The UserIcon constructor records itself in a static map keyed by
                            // userId, replacing any earlier request for that id.
                            new UserIcon(userId, m_listener).Load(uri);
                        }

                        // Released only after the listener and UserIcon have been handed their
                        // data.
                        playerBuff.release();
                    }
                }
            );
        }

    }

    /**
     * Asynchronous; when not connected to Games there is no callback at all. The listener gets a
     * null player on a failed status or an empty buffer. If issuing the request throws, failure is
     * reported at once from the catch block.
     */
    public void LoadUser(final String userId) {
        Log.i(TAG, "LoadUser");

        if (this.isConnectedToGames()) {
            try {
                Games.Players.loadPlayer(m_GoogleApiClient, userId).setResultCallback(
                    new ResultCallback<Players.LoadPlayersResult>() {

                        @Override
                        public void onResult(Players.LoadPlayersResult loadPlayersResult) {
                            PlayerBuffer playerBuff = loadPlayersResult.getPlayers();

                            Player player = null;

                            Status status = loadPlayersResult.getStatus();
                            boolean success = status.isSuccess();

                            if (success) {
                                Log.i(TAG, "LoadUser success");

                                if (playerBuff.getCount() > 0) {
                                    player = playerBuff.get(0);
                                }
                            } else {
                                LogError("Failed to LoadUser " + userId, status);
                            }

                            if (m_listener != null) {
                                // The player comes from a buffer that is released right after this
                                // call, so the listener has to use it before returning.
                                m_listener.OnUserLoaded(userId, player, success);
                            }

                            playerBuff.release();
                        }
                    }
                );
            }
            catch (Exception ex) {
                Log.e(TAG, "Exception trying to LoadUser " + userId + ": " + ex.getMessage());
                ex.printStackTrace();

                if (m_listener != null) {
                    m_listener.OnUserLoaded(userId, null, false);
                }
            }
        }
    }

    /**
     * forceReload is false, so the library may answer from cached data. The listener receives the
     * buffer even on a failed status and has to read it before returning, because it is released
     * right afterwards.
     */
    public void LoadFriends() {
        Log.i(TAG, "LoadFriends");

        if (this.isConnectedToGames()) {
            Games.Players.loadConnectedPlayers(m_GoogleApiClient, false).setResultCallback(
                new ResultCallback<Players.LoadPlayersResult>() {

                    @Override
                    public void onResult(Players.LoadPlayersResult loadPlayersResult) {
                        PlayerBuffer playerBuff = loadPlayersResult.getPlayers();

                        Status status = loadPlayersResult.getStatus();
                        boolean success = status.isSuccess();

                        if (success) {
                            Log.i(TAG, "LoadFriends success");
                        }
                        else {
                            LogError("Failed to LoadFriends", status);
                        }

                        if (m_listener != null) {
                            m_listener.OnFriendsLoaded(playerBuff, success);
                        }

                        playerBuff.release();
                    }
                }
            );
        }
    }

    /**
     * Needs only a client, not a Games connection, and does nothing when the client is null. The
     * false argument asks the library not to launch a deep link automatically.
     */
    public void LoadInvitations() {
        Log.i(TAG, "LoadInvitations");
        if (m_GoogleApiClient != null) {
            AppInvite.AppInviteApi.getInvitation(m_GoogleApiClient, UnityPlayer.currentActivity, false)
                    .setResultCallback(new ResultCallback<AppInviteInvitationResult>() {

                        @Override
                        public void onResult(AppInviteInvitationResult appInviteInvitationResult) {
                            Status status = appInviteInvitationResult.getStatus();
                            boolean success = status.isSuccess();
                            if (success) {
                                Log.i(TAG, "LoadInvitations success");
                            } else {
                                LogError("Failed to LoadInvitations", status);
                            }

                            if (m_listener != null) {
                                m_listener.OnInvitationLoaded(success);
                            }
                        }
                    });
        }
    }

    /**
     * Needs no client. The result reaches handleResult as REQUEST_INVITE only if Setup registered
     * this object with the current activity.
     */
    public void InviteFriends(String message, String title) 
	{
		Log.i(TAG, "InviteFriends");
        Intent intent = new AppInviteInvitation.IntentBuilder(title)
					.setMessage(message)
						.build();
        UnityPlayer.currentActivity.startActivityForResult(intent, REQUEST_INVITE);
    }
	
    /**
     * Called by the client after a connection and directly by Authenticate when it is already
     * connected.
     */
    @Override
    public void onConnected(Bundle bundle)
    {
        Log.i(TAG, "onConnected");

        m_connectionValid = true;
        getValidationToken();
    }

    /**
     * Only invalidates the connection and logs the cause; nothing here starts a reconnect, and
     * isConnectedToGames reports false until onConnected runs again.
     */
    @Override
    public void onConnectionSuspended(int cause)
    {
        m_connectionValid = false;

        if (cause == CAUSE_NETWORK_LOST) {
            Log.w(TAG, "onConnectionSuspended: Network Lost (" + cause + ")");
        }
        else if (cause == CAUSE_SERVICE_DISCONNECTED) {
            Log.w(TAG, "onConnectionSuspended: Service Disconnected (" + cause + ")");
        }
        else {
            Log.w(TAG, "onConnectionSuspended: Unknown Cause (" + cause + ")");
        }
    }

    /**
     * Three cases: a resolution already pending ignores the failure, a resolvable failure launches
     * its resolution activity, and anything else shows an error dialog.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
        Log.i(TAG, "onConnectionFailed");

        if (m_resolvingError) {
            Log.i(TAG, "already resolving error, skipping");
            return;
        }
        else if (connectionResult.hasResolution()) {
            m_connectionValid = false;

            try {
                Log.i(TAG, "attempting resolution for " + connectionResult.getErrorCode());

                // Set before starting the resolution, so another failure callback meanwhile takes
                // the first branch and is skipped.
                m_resolvingError = true;
                connectionResult.startResolutionForResult(
                        UnityPlayer.currentActivity,
                        REQUEST_RESOLVE_ERROR);
            }
            catch (IntentSender.SendIntentException e) {
                Log.i(TAG, "resolution exception occurred");

                // Resolution could not be started, try connecting again
                m_resolvingError = false;
                // This retry uses the client's default sign-in mode, not the optional mode that
                // Authenticate passes.
                m_GoogleApiClient.connect();
            }
        }
        else {
            m_connectionValid = false;
            Log.i(TAG, "no resolution available");

            showErrorDialog(connectionResult.getErrorCode());
        }
    }

    /**
     * Routes results by request code; codes other than the three registered in Setup are ignored.
     */
    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "handleResult");

        if (requestCode == REQUEST_RESOLVE_ERROR) {
            Log.i(TAG, "REQUEST_RESOLVE_ERROR");

            if (resultCode == Activity.RESULT_OK)
            {
                Log.i(TAG, "Result = OK");
                // Clears the resolving flag without notifying the listener, before reconnecting,
                // so a later failure can start a new resolution.
                onErrorHandled(false);

                // Reconnects only when the client is idle; if it is already connecting or
                // connected, its own callbacks carry the flow on.
                if (m_GoogleApiClient != null
                        && !m_GoogleApiClient.isConnecting()
                        && !m_GoogleApiClient.isConnected())
                {
                    try {
                        Log.i(TAG, "Retry connect");

                        m_GoogleApiClient.reconnect();
                    }
                    catch (IllegalStateException ex) {
                        Log.e(TAG, "Exception retrying connect: " + ex.getMessage());
                        ex.printStackTrace();

                        // A reconnect that throws is reported to the listener as
                        // Authenticated(false).
                        onErrorHandled(true);
                    }
                }
            }
            else
            {
                Log.e(TAG, "Result = " + resultCode);
                // Shows a dialog for the device's current Play services state; if no dialog exists
                // for that code, showErrorDialog reports failure at once.
                showErrorDialog(GoogleApiAvailability.getInstance().
                        isGooglePlayServicesAvailable(UnityPlayer.currentActivity));
            }
        }
        else if (requestCode == REQUEST_SIGN_IN) {
            Log.i(TAG, "REQUEST_SIGN_IN");

            // Null data is only logged; the result is still parsed, and handleSignInResult has its
            // own branch for a null result.
            if (data == null) {
                Log.e(TAG, "Null data in sign-in activity result");
            }

            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
        else if (requestCode == REQUEST_INVITE) {
            Log.i(TAG, "REQUEST_INVITE");

            // Stays 0 unless the result is OK; the raw resultCode is also passed on so the
            // listener can tell a cancel from other outcomes.
            int count = 0;
            if (resultCode == Activity.RESULT_OK) {
                Log.i(TAG, "Invite Result = OK");

                // Get the invitation IDs of all sent messages
                String[] invitationIds = AppInviteInvitation.getInvitationIds(resultCode, data);
                count = invitationIds.length;
            }
            else if (resultCode == Activity.RESULT_CANCELED) {
                Log.i(TAG, "Invite Result = Canceled");
            }

            if (m_listener != null) {
                m_listener.OnInvitationsSent(count, resultCode);
            }
        }
    }

    /**
     * A null handler is ignored. If a client already exists the handler is called now, and again
     * for every client built later.
     */
    public void RegisterApiClientCreatedHandler(ApiClientCreatedHandler handler) {
        if (handler == null) {
            return;
        }

        m_apiClientCreatedHandlers.add(handler);

        // If we already have a valid Api Client, call the callback immediately
        if (m_GoogleApiClient != null) {
            handler.OnApiClientCreated(m_GoogleApiClient);
        }
    }

    /**
     * With failed true the listener gets Authenticated(false); with false the flag is only
     * cleared.
     */
    private void onErrorHandled(boolean failed)
    {
        m_resolvingError = false;

        if (failed && m_listener != null) {
            m_listener.Authenticated(false);
        }
    }

    /**
     * The dialog uses REQUEST_RESOLVE_ERROR, so a resolution it launches reports back through
     * handleResult. Dismissing the dialog, or having no dialog for the code, reports failure
     * through onErrorHandled(true).
     */
    private void showErrorDialog(int errorCode)
    {
        Log.i(TAG, "showErrorDialog for error=" + errorCode);

        Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(
                UnityPlayer.currentActivity,
                errorCode, 
                REQUEST_RESOLVE_ERROR);

        if (dlg == null)
        {
            Log.e(TAG, "No error dialog available");

            onErrorHandled(true);
        }
        else
        {
            dlg.setOnDismissListener(
                    new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dlg) {
                            onErrorHandled(true);
                        }
                    }
            );
            dlg.show();
        }
    }

    /**
     * Assumes the client exists, since it is only reached from onConnected. Without the Games API
     * it goes straight to the interactive sign-in; otherwise it tries a silent sign-in on the UI
     * thread. Both paths end in handleSignInResult.
     */
    private void getValidationToken()
    {
        if (!m_GoogleApiClient.hasConnectedApi(Games.API))
        {
            Log.e(TAG, "Not connected to Games");
            requireSignIn();
        }
        else {
            // Request the token on the UI thread
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Perform silent sign in first, if we are logged into Google already
                    OptionalPendingResult<GoogleSignInResult> pendingResult =
                            Auth.GoogleSignInApi.silentSignIn(m_GoogleApiClient);
                    // A result that is already done is handled synchronously on the UI thread;
                    // otherwise the callback handles it later.
                    if (pendingResult.isDone()) {
                        // Result already available: handle immediately
                        handleSignInResult(pendingResult.get());
                    }
                    else {
                        // Not available yet, wait for the result
                        pendingResult.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                            @Override
                            public void onResult(GoogleSignInResult gsiResult) {
                                handleSignInResult(gsiResult);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * The argument of Authenticated means finished: true for success, for a cancel or for a null
     * result, and false for missing tokens or other errors. A resolvable failure or
     * SIGN_IN_REQUIRED starts the sign-in activity without calling the listener yet. Example: a
     * silent sign-in gives SIGN_IN_REQUIRED, so requireSignIn runs and sets m_waitingForSignIn. If
     * the activity then returns the same status, the flag sends it to the else branch, which
     * clears the tokens and calls Authenticated(false).
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result == null) {
            Log.e(TAG, "Null result from sign-in activity");

            // Clear the tokens
            SetAuthTokens(null);

            m_listener.Authenticated(true);
            m_waitingForSignIn = false;
        }
        else if (result.isSuccess()) {
            // Signed in successfully, extract auth details
            SetAuthTokens(result.getSignInAccount());

            // A successful sign-in still counts as a failure unless both tokens came back
            // non-empty.
            if (m_authToken == null || m_authToken.isEmpty()) {
                Log.e(TAG, "Failed to getServerAuthCode!");

                m_listener.Authenticated(false);
            }
            else if (m_idToken == null || m_idToken.isEmpty()) {
                Log.e(TAG, "Failed to getIdToken!");

                m_listener.Authenticated(false);
            }
            else {
                Log.i(TAG, "Successful sign-in");

                m_listener.Authenticated(true);
            }

            m_waitingForSignIn = false;
        }
        else {
            Status status = result.getStatus();

            // If the status can be resolved or sign-in is required, and we are not already
            // waiting for the sign-in activity, start the login process.
            if (!m_waitingForSignIn &&
                    (status.hasResolution() ||
                     status.getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED)) {

                Log.i(TAG, "Sign-in required");
                requireSignIn();
            }
            else {
                LogError("Failed to sign-in with error", status);

                SetAuthTokens(null);

                // A cancelled sign-in is reported as finished, any other error as not finished.
                m_listener.Authenticated(status.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED);
                m_waitingForSignIn = false;
            }
        }
    }

    /**
     * The waiting flag is set before the activity launches, so a failure that arrives meanwhile
     * cannot launch a second one; the result returns through handleResult as REQUEST_SIGN_IN.
     */
    private void requireSignIn() {
        Log.i(TAG, "Starting sign-in activity");

        m_waitingForSignIn = true;

        // Sign in to the game
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(m_GoogleApiClient);
        UnityPlayer.currentActivity.startActivityForResult(signInIntent, REQUEST_SIGN_IN);
    }

    private void LogError(String msg, Status status) {
        LogUtils.LogErrorCode(TAG, msg, status);
    }
}
