/*
 * Drives the push-notification singleton through registration, local alarms, incoming pushes and
 * the resume/pause cycle on a Robolectric activity. What reaches the game is read back from log
 * lines under the tag "Unity" of the form PNClient.Method(argument). deliver sends a broadcast,
 * checks that the receiver queued the service's job, then runs the service's work directly on the
 * same intent. setUp makes AsyncTask work run inline and empties JobIntentService's static
 * enqueuer map. tearDown pauses the shared singleton.
 */
package com.ZaltaBex.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import com.ZaltaBex.player.R;
import com.ZaltaBex.player.ZaltaBexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest
{
    private ZaltaBexActivity m_activity;
    private NotificationManager m_notifications;
    /**
     * The instance is shared by every test, hence the OnPause in tearDown.
     */
    private final PushNotification m_push = PushNotification.getInstance();

    @Before
    public void setUp() throws Exception
    {
        // AsyncTask work runs on the calling thread instead of an executor, so only main-looper
        // posts need idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // JobIntentService keeps its enqueuers in a static map; clearing it drops those left by
        // earlier tests.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        m_activity = start(new Intent());
        m_notifications = m_activity.getSystemService(NotificationManager.class);
    }

    @After
    public void tearDown()
    {
        m_push.OnPause();
    }

    private static ZaltaBexActivity start(Intent intent)
    {
        return Robolectric.buildActivity(ZaltaBexActivity.class, intent).setup().get();
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages that reached the game object PNClient through the given method. */
    private static List<String> toGame(String method)
    {
        List<String> messages = new ArrayList<String>();
        String prefix = "PNClient." + method + "(";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
        {
            if (item.msg.startsWith(prefix))
            {
                // For the log line PNClient.HandleNotification({...}) the result is {...}: the
                // prefix and the closing parenthesis are cut off.
                messages.add(item.msg.substring(prefix.length(), item.msg.length() - 1));
            }
        }
        return messages;
    }

    /** Checks that the receiver filed the job for GcmIntentService, then runs the work. */
    private void deliver(Intent intent)
    {
        m_activity.sendBroadcast(intent);
        idle();
        List<JobInfo> jobs = m_activity.getSystemService(JobScheduler.class).getAllPendingJobs();
        // The newest pending job must carry GcmIntentService's id, which ties the broadcast to
        // that service.
        assertEquals(GcmIntentService.JOB_ID, jobs.get(jobs.size() - 1).getId());
        // The work runs on a freshly created service straight away, without waiting for the job
        // scheduler.
        Robolectric.buildService(GcmIntentService.class).create().get().onHandleWork(intent);
    }

    private Intent push(String notificationId)
    {
        // Push payload keys carry a "data." prefix; the tap intent built later holds them without
        // it, as "title".
        return new Intent(m_activity, GcmBroadcastReceiver.class)
                .putExtra("data.title", "Raid")
                .putExtra("data.message", "The raid starts")
                .putExtra("data.notificationId", notificationId);
    }

    @Test
    public void startRegistersOnceAndStopUnregisters()
    {
        m_push.Start("sender-1");
        idle();
        // The token reported through PushNotificationRegistered contains the sender id.
        String token = toGame("PushNotificationRegistered").get(0);
        assertTrue(token.contains("sender-1"));

        // Starting again with the same sender reports the same token a second time.
        m_push.Start("sender-1");
        idle();
        assertEquals(List.of(token, token), toGame("PushNotificationRegistered"));

        m_push.Stop();
        idle();
        assertEquals(List.of(token), toGame("PushNotificationUnregistered"));
        // Stop also deletes the stored registration_id from the GCMPrefs preferences.
        assertFalse(m_activity.getSharedPreferences("GCMPrefs", Context.MODE_PRIVATE).contains("registration_id"));
    }

    @Test
    public void failedRegistrationReportsAnEmptyToken()
    {
        // An empty sender id makes registration fail, and the game is told so with an empty token.
        m_push.Start("");
        idle();
        assertEquals(List.of(""), toGame("PushNotificationRegistered"));
    }

    @Test
    public void localNotificationFiresIntoTheRunningGame()
    {
        // Resuming makes the singleton pass fired notifications to the running game.
        m_push.OnResume();
        // Arguments are title, message, delay, id and a JSON payload. A 60-second delay puts the
        // trigger more than 50000 ms ahead, as checked below.
        m_push.ScheduleLocalNotification("Energy", "Energy is full", 60, 42, "{\"gift\":1}");

        ShadowAlarmManager alarms = shadowOf(m_activity.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 50000);
        // The alarm's saved intent is delivered the same way as a push.
        deliver(shadowOf(alarm.operation).getSavedIntent());

        Notification notification = shadowOf(m_notifications).getNotification(42);
        assertEquals("Energy", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(PushNotification.CHANNEL_ID, notification.getChannelId());
        assertEquals(R.drawable.game_notification_icon, notification.getSmallIcon().getResId());
        assertEquals(m_activity.getColor(R.color.game_notification_background_color), notification.color);

        // The running game gets the notification, which is then cleared.
        idle();
        // Once handed to the running game, notification 42 is removed from the tray.
        assertNull(shadowOf(m_notifications).getNotification(42));
        String json = toGame("HandleNotification").get(0);
        assertTrue(json.contains("\"notificationId\":42"));
        assertTrue(json.contains("\"title\":\"Energy\""));
        assertTrue(json.contains("gift"));
    }

    @Test
    public void zeroDelaySchedulesNothingAndCancelRemovesTheAlarm()
    {
        ShadowAlarmManager alarms = shadowOf(m_activity.getSystemService(AlarmManager.class));
        // A delay of zero schedules no alarm.
        m_push.ScheduleLocalNotification("Energy", "Energy is full", 0, 7, null);
        assertNull(alarms.getNextScheduledAlarm());

        m_push.ScheduleLocalNotification("Energy", "Energy is full", 30, 7, null);
        assertNotNull(alarms.getNextScheduledAlarm());
        // Cancelling by id 7 removes the alarm scheduled under that id.
        m_push.CancelLocalNotification(7);
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void pushBecomesANotificationButADeletedNoticeDoesNot()
    {
        // A message_type of deleted_messages is dropped without posting anything.
        deliver(push("9").putExtra("message_type", "deleted_messages"));
        assertEquals(0, shadowOf(m_notifications).size());

        deliver(push("9"));
        assertEquals("The raid starts", shadowOf(m_notifications).getNotification(9).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void unparsableNotificationIdFallsBackToOneAndATapGivesTheNewest()
    {
        // "soon" is not a number, so the notification is posted under id 1.
        deliver(push("soon"));
        assertEquals("Raid", shadowOf(m_notifications).getNotification(1).extras.getString(Notification.EXTRA_TITLE));

        // A second push replaces it under id 1; its tap opens the game with the new data.
        deliver(push("later").putExtra("data.title", "Siege"));
        Notification notification = shadowOf(m_notifications).getNotification(1);
        assertEquals("Siege", notification.extras.getString(Notification.EXTRA_TITLE));
        // The tap intent carries the newest push's data, so the second push fully replaced the
        // first.
        assertEquals("Siege", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("title"));
    }

    @Test
    public void resumeWithANotificationTellsTheGameOnceAndPauseStopsListening()
    {
        Bundle extras = new Bundle();
        extras.putString("title", "Raid");
        extras.putString("message", "The raid starts");
        extras.putString(PushNotification.NOTIF_ID, "5");
        // With no OnResume yet, the game is not listening, so the notification is posted to the
        // tray under id 5.
        m_push.HandleNotification(m_activity, extras);
        assertNotNull(shadowOf(m_notifications).getNotification(5));

        // A new activity launched with those extras stands for a tap. OnResume then hands them to
        // the game and clears notification 5.
        start(new Intent().putExtras(extras));
        m_push.OnResume();
        assertTrue(toGame("HandleNotification").get(0).contains("\"notificationId\":5"));
        assertNull(shadowOf(m_notifications).getNotification(5));

        m_push.OnPause();
        m_push.HandleNotification(m_activity, extras);
        idle();
        // After OnPause the new notification does not reach the game, so the count stays at one.
        assertEquals(1, toGame("HandleNotification").size());

        // Resuming again does not hand the same launch intent to the game a second time.
        m_push.OnResume();
        assertEquals(1, toGame("HandleNotification").size());
    }
}
