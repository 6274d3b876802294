/*
 * Connects Android notifications to the Unity object named by CLIENT_PN. It starts and stops
 * remote registration through a GCMPush, schedules and cancels local notifications with
 * AlarmManager, posts incoming payloads as system notifications, and forwards notification data to
 * Unity as JSON. A lazily created singleton holds the push interface, an in-app broadcast receiver
 * and the last handled launch intent, and a static flag prevents creating the notification channel
 * twice. HandleNotification both posts a notification and broadcasts it. While the receiver is
 * registered, between OnResume and OnPause, that broadcast reaches CheckForPushNotifications,
 * which sends the data to Unity and cancels the notification by its ID.
 */
package com.ZaltaBex.pushnotification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.ZaltaBex.player.ZaltaBexActivity;
import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushNotification {
    /**
     * Extra key for the notification ID; the value may arrive as an Integer or as a numeric
     * String, and unparsable values fall back to ID 1.
     */
    static final String NOTIF_ID = "notificationId";
    static final String TAG = "PushNotification";
    static final String CLIENT_PN = "PNClient";
    /**
     * Extra key for the optional custom payload string, copied through only when it is non-empty.
     */
    static final String ADDITIONAL_DATA_ID = "additionalData";

    /**
     * Channel used by CreateChannel and by every notification built in HandleNotification.
     */
    static final String CHANNEL_ID = "ki_notification_channel";

    private static PushNotification instance = null;

    // Push interface
    private IPush m_pushInterface = null;
    private BroadcastReceiver m_msgReceiver = null;
    /**
     * Launch intent already passed to CheckForPushNotifications; OnResume compares against it by
     * reference.
     */
    private Intent m_handledIntent = null;

    /**
     * Static, so every caller shares it, GcmIntentService's background call included.
     */
    static private boolean m_channelCreated = false;

    protected PushNotification() {
        // Only one instance
    }

    /**
    @brief Gets the single instance
    @return The Instance
    */
    public static PushNotification getInstance()
    {
        Log.i(TAG, "Android getInstance");

        if (instance == null)
        {
            instance = new PushNotification();
        }

        // Runs on every getInstance call; the flag makes repeat calls return at once, and a null
        // current activity skips creation without setting the flag, so a later call tries again.
        PushNotification.CreateChannel(UnityPlayer.currentActivity);

        return instance;
    }

    public static void CreateChannel(Context context) {
        if (m_channelCreated || context == null) return;

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "WIMO Notifications", importance);

            // Register the channel with the system
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Also set below API 26, where no channel is needed, so the version check is not repeated.
        m_channelCreated = true;
    }

    /**
    @brief Start the push notification service
    @param senderId The sender ID
    */
    public void Start(String senderId){

        Log.i(TAG, "Android Start");
        // Replaces any earlier interface; each Start builds a new GCMPush, which checks Play
        // Services again.
        m_pushInterface = CreatePushInterface(UnityPlayer.currentActivity, senderId);
        String token = m_pushInterface.getRegistrationId();
        // A cached ID that is still valid for this app version is reported at once; otherwise
        // registration runs asynchronously and its result reaches SendRegister from onPostExecute.
        if (token == null)
        {
            m_pushInterface.startRegister();
        }
        else
        {
            SendRegister(token);
        }
    }

    /** @brief Stop the push notification service */
    public void Stop(){
        if (m_pushInterface != null)
        {
            m_pushInterface.startUnregister();
        }
        else
        {
            // No interface means Start has not run; Unity still gets an unregister callback, with
            // an empty token to signal failure.
            SendUnregister("");
        }
    }

    /** @brief Pause the current notifications */
    public void OnPause() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that is ignored and the field is cleared, so the next OnResume registers a
        // new receiver.
        try {
            if (m_msgReceiver != null) {
                UnityPlayer.currentActivity.unregisterReceiver(m_msgReceiver);
            }
        }
        catch (IllegalArgumentException ex) {}
        finally {
            m_msgReceiver = null;
        }
    }

    /** @brief Resume the current notifications */
    public void OnResume() {
        // Handle any pending notifications; the same launch intent is handled once, not on each resume
        Intent intent = UnityPlayer.currentActivity.getIntent();
        // The same Intent object means this launch was already processed; a different intent is
        // processed exactly once.
        if (intent != m_handledIntent) {
            m_handledIntent = intent;
            CheckForPushNotifications(UnityPlayer.currentActivity, intent);
        }

        // Go ahead and set up our broadcast listener.  If we need this in Start(), we can pull it out
        // but we don't need to waste resources running when we don't care.
        if (m_msgReceiver == null) {
            m_msgReceiver = CreateBroadcastReceiver();
            // The action and category must match those set on push_intent in HandleNotification,
            // or its broadcast will not arrive here.
            IntentFilter filter = new IntentFilter("com.zaltabex.pushnotification.ON_MESSAGE");
            filter.addCategory("com.zaltabex.pushnotification.RunningNotify");
            ContextCompat.registerReceiver(UnityPlayer.currentActivity, m_msgReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
    @brief Cancel local notifications
    @param notificationID
    */
    public void CancelLocalNotification(int notificationID){

        AlarmManager alarmManager = (AlarmManager)UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE);
        Intent notificationIntent = new Intent(UnityPlayer.currentActivity, GcmBroadcastReceiver.class);
        // Rebuilds a PendingIntent that matches the one from ScheduleLocalNotification, with the
        // same receiver class and request code; extras play no part in the match, so the scheduled
        // alarm is found without them.
        PendingIntent newPending = PendingIntent.getBroadcast(UnityPlayer.currentActivity,
                notificationID,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        newPending.cancel();
        // Cancels both the PendingIntent and any alarm still waiting on it.
        alarmManager.cancel(newPending);
    }

    /**
    @brief Check for push notifications
    @param context
    @param intent
    */
    public void CheckForPushNotifications(Context context, Intent intent)
    {
        // The default of 1 matches HandleNotification's fallback, so an intent without a usable ID
        // cancels notification 1.
        int intNotifID = 1;

        if (intent != null)           {
            Bundle extras = intent.getExtras();

            if (extras != null){
                JSONObject notifObj = new JSONObject();
                for (String key : extras.keySet()) {
                    boolean inserted = false;
                    if (key.equals(NOTIF_ID))  {
                        // An Integer arrives from push_intent's int extra, while remote payloads
                        // from GcmIntentService carry Strings.
                        if (extras.get(NOTIF_ID) instanceof Integer) {
                            intNotifID = (int)extras.get(NOTIF_ID);
                            inserted = true;
                        }
                        else {
                            try{
                                intNotifID =Integer.parseInt(extras.getString(NOTIF_ID));
                                inserted = true;
                            }
                            catch (NumberFormatException ex)
                            {
                                Log.i(TAG, "Could not parse " + ex);
                            }
                        }
                    }

                    // For example, extras {notificationId:"7", title:"Hi"} become
                    // {"notificationId":7,"title":"Hi"}. Values of other types, such as a nested
                    // Bundle, are dropped, and an unparsable ID is copied as its original string.
                    try {
                        if (inserted) {
                            notifObj.put(key, intNotifID);
                        }
                        else {
                            Object o = extras.get(key);
                            if (o instanceof String || o instanceof Boolean || o instanceof Integer
                                    || o instanceof Long || o instanceof Double || o instanceof JSONObject
                                    || o instanceof JSONArray)
                            {
                                notifObj.put(key, o);
                            }
                        }
                    }
                    catch (JSONException err)
                    {
                        Log.e(TAG, key + " failed to insert into json object.");
                    }
                    catch (ClassCastException err)
                    {
                        Log.e(TAG, key + " could not be coverted to string to add to JSON.");
                    }
                }
                // Sent for any intent that has extras, an ordinary launch intent included.
                UnityPlayer.UnitySendMessage(CLIENT_PN, "HandleNotification", notifObj.toString());
            }
            else
            {
                Log.i(TAG, "No Push notification data");
            }

            NotificationManager notificationManager =  (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Also runs when extras are null, which cancels notification 1.
            notificationManager.cancel(intNotifID);
        }
        else
        {
            Log.i(TAG, "No Current Intent");
        }
    }

    /**
    @brief Schedule a local notification
    @param title The title
    @param message The message
    @param delay The delay in seconds. If zero it will not be scheduled
    @param notificationID The notification ID
    @param customPayload The custom payload
    */
    public void ScheduleLocalNotification(String title, String message, int delay, int notificationID, String customPayload)
    {
        // A zero or negative delay schedules nothing.
        if (delay > 0)
        {
            AlarmManager alarmManager = (AlarmManager)UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE);
            Bundle bundle = new Bundle();

            bundle.putString("title", title);
            bundle.putString("message", message);
            if (customPayload != null && customPayload.length() > 0) {
                bundle.putString(ADDITIONAL_DATA_ID, customPayload);
            }
            bundle.putInt(NOTIF_ID, notificationID);

            Intent notificationIntent = new Intent(UnityPlayer.currentActivity, GcmBroadcastReceiver.class);
            notificationIntent.putExtras(bundle);
            // The request code is notificationID, so scheduling again with the same ID replaces
            // the pending alarm's extras through FLAG_UPDATE_CURRENT.
            PendingIntent newPending = PendingIntent.getBroadcast(UnityPlayer.currentActivity,
                    notificationID,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Calendar c = Calendar.getInstance();
            // A delay of 90, for example, fires 90 seconds from now in wall-clock time; RTC_WAKEUP
            // wakes the device for it.
            c.add(Calendar.SECOND, delay);
            alarmManager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), newPending);
        }
    }

    /**
    @brief Handle incoming push notification
    @param context
    @param extras
    */
    public void HandleNotification(Context context, Bundle extras)
    {
        String title = extras.getString("title");
        String message = extras.getString("message");
        String customPayload = null;
        String notificationID = null;
        int intNotifID = 1;

        if (extras.containsKey(NOTIF_ID)) {
            // getString returns null for a non-String value, which makes parseInt throw
            // NumberFormatException, so the ID stays 1.
            notificationID = extras.getString(NOTIF_ID);
            try{
                intNotifID = Integer.parseInt(notificationID);
            }
            catch (NumberFormatException ex)
            {
                Log.i(TAG, "Could not parse " + ex);
            }
        }

        if (extras.containsKey(ADDITIONAL_DATA_ID)) {
            customPayload = extras.getString(ADDITIONAL_DATA_ID);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, ZaltaBexActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The whole payload travels on the launch intent, so CheckForPushNotifications can forward
        // it to Unity when the activity resumes with that intent.
        intent.putExtras(extras);
        // Using intNotifID as the request code keeps the PendingIntents of different notifications
        // separate.
        PendingIntent contentIntent = PendingIntent.getActivity(context, intNotifID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Resources baseRes = context.getResources();

        // Prefers game_notification_icon on Lollipop and later, then app_icon; if neither is
        // found, the icon ID stays 0.
        int iconId = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iconId = baseRes.getIdentifier("game_notification_icon", "drawable", context.getPackageName());
        }

        if (iconId == 0) {
            iconId = baseRes.getIdentifier("app_icon", "drawable", context.getPackageName());
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setSmallIcon(iconId)
                .setChannelId(CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(message);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The tint is applied only when the color resource exists.
            int colorId = baseRes.getIdentifier("game_notification_background_color", "color", context.getPackageName());
            if (colorId != 0) {
                notificationBuilder.setColor(baseRes.getColor(colorId));
            }
        }

        notificationBuilder.setContentIntent(contentIntent);
        // Posting again with an ID that is already shown replaces that notification.
        notificationManager.notify(intNotifID, notificationBuilder.build());

        // In-app broadcast, delivered only while OnResume's receiver is registered.
        Intent push_intent = new Intent();
        push_intent.setAction("com.zaltabex.pushnotification.ON_MESSAGE");
        push_intent.setPackage(context.getPackageName());
        push_intent.addCategory("com.zaltabex.pushnotification.RunningNotify");
        push_intent.putExtra("message", message);
        push_intent.putExtra("title", title);
        if (customPayload != null && customPayload.length() > 0) {
            push_intent.putExtra(ADDITIONAL_DATA_ID, customPayload);
        }
        // Stored as an int so CheckForPushNotifications takes its Integer branch.
        push_intent.putExtra(NOTIF_ID, intNotifID );
        context.sendBroadcast(push_intent);
    }

    /**
    @brief Send registration token
    @param token The token
    */
    public void SendRegister(String token) {
        // An empty token is GCMPush's sign of failure; it is still forwarded, so Unity always
        // receives a callback.
        if (token.isEmpty()) {
            Log.i(TAG, "ERROR: Failed to retrieve Registration Id");
        }
        else {
            Log.i(TAG, "STATUS: Successfully retrieved Registration Id: " + token);
        }
        UnityPlayer.UnitySendMessage(CLIENT_PN,"PushNotificationRegistered", token);
    }

    /**
    @brief Send unregistration
    @param token The token
    */
    public void SendUnregister(String token) {
        if (token.isEmpty()) {
            Log.i(TAG, "ERROR: Failed to Unregister");
        }
        else {
            Log.i(TAG, "STATUS: Successfully Unregistered: " + token);
        }
        UnityPlayer.UnitySendMessage(CLIENT_PN,"PushNotificationUnregistered", token);
    }

    private IPush CreatePushInterface(Activity activity, String senderId)
    {
        IPush pushInterface = new GCMPush(activity, senderId);
        Log.i(TAG, "STATUS: Created Google Cloud Messaging system");
        return pushInterface;
    }

    /**
     * Passes each matching broadcast to CheckForPushNotifications, which forwards the data to
     * Unity and cancels the notification just posted.
     */
    private BroadcastReceiver CreateBroadcastReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                if (intent != null)
                {
                    CheckForPushNotifications(context, intent);
                }
            }
        };
    }
}
