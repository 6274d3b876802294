package com.ZaltaBex.pushnotification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import com.google.android.gms.gcm.GoogleCloudMessaging;

/**
 * This {@code JobIntentService} performs background work.
 * Its main responsibility is to construct a Notification and delegate
 * to the {@code BroadcastReceiver} class.  The Notification is then sent to a {@code NotificationManager}.
 */
public class GcmIntentService extends JobIntentService
{
	static final String TAG = "GcmIntentService";
	/**
	 * Fixed job id for this service; every enqueueWork call for it must use the same id.
	 */
	static final int JOB_ID = 1189;
	/**
	 * Send work to this JobIntentService from BroadcastReceiver and run as a Job in the Background.
	 */
	public static void enqueueWork(Context context,Intent work) { enqueueWork(context,GcmIntentService.class,JOB_ID,work); }
	@Override
	protected void onHandleWork(Intent intent)
	{
		// On API 26+ the channel must exist before posting. This can run with no Activity present.
		PushNotification.CreateChannel( this );

		Bundle extras = intent.getExtras();
		Bundle pushBundle = new Bundle();

		if (extras != null) {
			for (String key : extras.keySet()) {
				// Strip the "data." prefix from payload keys
				String newKey = (key.startsWith("data.")) ? key.substring(5) : key;
				// A key such as "data.title" becomes "title". Every value is stored as a string,
				// and a null value throws here.
				pushBundle.putString(newKey, extras.get(key).toString());
			}
		}

		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		String messageType = gcm == null ? null : gcm.getMessageType(intent);
		// Only regular messages, or an unknown type, are shown. Deleted-message notices and empty
		// extras are dropped.
		if (extras != null && !extras.isEmpty() && !GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType) && (messageType == null || GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType))) {
			PushNotification.getInstance().HandleNotification(this,pushBundle);
		}
	}
}
