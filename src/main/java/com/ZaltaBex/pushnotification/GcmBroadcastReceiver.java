package com.ZaltaBex.pushnotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives incoming pushes and the alarms of local notifications, and hands each to
 * GcmIntentService, which shows it.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		GcmIntentService.enqueueWork(context, intent);
	}
}
