/*
 * Registers and unregisters the device with Google Cloud Messaging for one sender ID. It caches
 * the registration ID in private shared preferences along with the app's version code, so a cached
 * ID is reused only while that version stays the same. The constructor checks Play Services first;
 * if that check fails, m_GCM stays null and later register or unregister calls report failure.
 * Network calls run in an AsyncTask started on the UI thread. Each result goes back through the
 * PushNotification singleton's SendRegister or SendUnregister, where an empty string means
 * failure.
 */
package com.ZaltaBex.pushnotification;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class GCMPush implements IPush
{
	/**
	 * Preference keys for the cached registration ID and for the version code it was obtained
	 * under; StoreRegistration writes both and ClearRegistration removes both.
	 */
	static private final String STORE_REG_ID = "registration_id";
	static private final String STORE_APP_VERSION_ID = "gcm_app_version";
	static private final String TAG = "GCM";

	private Activity m_activity = null;
	private String m_senderId = null;

	// Registration
	private GoogleCloudMessaging m_GCM = null;
	/**
	 * In-memory registration ID, filled lazily from preferences by getRegistrationId or by a
	 * successful register call, and read by both onPostExecute handlers.
	 */
	private String m_registrationId = null;

	/**
	 * Request code handed to the Play Services error dialog.
	 */
	static private final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	public GCMPush(Activity activity, String senderId)
	{
		m_activity = activity;
		m_senderId = senderId;

		// When Play Services is unavailable, no GoogleCloudMessaging instance is created and m_GCM
		// stays null for the object's lifetime.
		if (CheckPlayServices()) {
			m_GCM = GoogleCloudMessaging.getInstance(m_activity);
		}

		if (m_GCM == null) {
			Log.e(TAG, "ERROR: Failed to create GoogleCloudMessaging object");
		}
	}

	@Override
	public String getRegistrationId()
	{
		// Preferences are read only when nothing is held in memory, so a null result leads to a
		// fresh read on the next call.
		if (m_registrationId == null || m_registrationId.isEmpty())
		{
			SharedPreferences prefs = GetGCMPreferences();
			String registrationId = prefs.getString(STORE_REG_ID, "");

			if (registrationId.isEmpty())
			{
				Log.i(TAG, "STATUS: registration id not found.");
				return null;
			}

			// Check for app version match
			int registeredVersion = prefs.getInt(STORE_APP_VERSION_ID, Integer.MIN_VALUE);
			// A missing stored version reads as Integer.MIN_VALUE, which never matches a real
			// version code; for example, an ID saved under version 12 with the app now at 13
			// yields null, and PushNotification.Start then registers again.
			int currentVersion = GetAppVersion();
			if (registeredVersion != currentVersion)
			{
				Log.i(TAG, "STATUS: Version did not match.");
				registrationId = null;
			}

			m_registrationId = registrationId;
		}

		return m_registrationId;
	}

	@Override
	public void startRegister()
	{
		// Needs to be executed on UI thread.
		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				new AsyncTask<Void, Void, Boolean>() {
					@Override
					protected Boolean doInBackground(Void... params)
					{
						// Cleared first so that a failed register leaves no earlier ID for
						// onPostExecute to report.
						m_registrationId = null;
						boolean registered = false;
						try
						{
							if (m_GCM != null)
							{
								m_registrationId = m_GCM.register(m_senderId);
								Log.i(TAG, "STATUS: Device registered: " + ((m_registrationId != null) ? m_registrationId : "NIL"));
								// The ID is saved with the current version code so
								// getRegistrationId can later tell whether it still applies.
								StoreRegistration();
								registered = true;
							}
							else
							{
								Log.e(TAG, "ERROR: GCM null");
							}
						}
						catch (Exception ex)
						{
							// Any exception, IOException from register included, leaves registered
							// false, so onPostExecute sends an empty token.
							Log.i(TAG, "ERROR: " + ex.getMessage());
						}

						return registered;
					}

					@Override
					protected void onPostExecute(Boolean registered)
					{
						// Send back the token
						String token = (registered && m_registrationId != null) ? m_registrationId : "";
						// onPostExecute runs on the UI thread, after doInBackground has finished.
						PushNotification.getInstance().SendRegister(token);
					}
				}.execute(null, null, null);
			}
		});
	}

	@Override
	public void startUnregister()
	{
		// Needs to be executed on UI thread.
		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				new AsyncTask<Void, Void, Boolean>()
				{
					@Override
					protected Boolean doInBackground(Void... params)
					{
						boolean unregistered = false;
						try
						{
							if (m_GCM != null)
							{
								m_GCM.unregister();
								Log.i(TAG, "STATUS: Device unregistered");
								// Removes the stored ID and version, but m_registrationId keeps
								// its value until the next register or reload.
								ClearRegistration();
								unregistered = true;
							}
						}
						catch (IOException ex)
						{
							Log.i(TAG, "ERROR: " + ex.getMessage());
						}
						return unregistered;
					}

					@Override
					protected void onPostExecute(Boolean unregistered)
					{
						// Send back the token
						String token = (unregistered && m_registrationId != null) ? m_registrationId : "";
						// Because m_registrationId is not cleared, a successful unregister reports
						// the ID that was just dropped; if no ID was ever loaded, an empty string
						// is sent.
						PushNotification.getInstance().SendUnregister(token);
					}
				}.execute(null, null, null);
			}
		});
	}

	/**
	 * Reads and writes share the preference file "GCMPrefs", which is opened in private mode.
	 */
	private SharedPreferences GetGCMPreferences()
	{
		// Store with the Activity context
		return m_activity.getSharedPreferences("GCMPrefs", Context.MODE_PRIVATE);
	}

	/**
	 * Returns the installed package's version code; a failed lookup is rethrown as an unchecked
	 * exception.
	 */
	private int GetAppVersion()
	{
		try
		{
			PackageInfo packageInfo = m_activity.getPackageManager().getPackageInfo(m_activity.getPackageName(), 0);
			return packageInfo.versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	private void StoreRegistration()
	{
		final SharedPreferences prefs = GetGCMPreferences();
		int appVersion = GetAppVersion();
		Log.i(TAG, "STATUS: Saving pn token on app version " + appVersion);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(STORE_REG_ID, m_registrationId);
		editor.putInt(STORE_APP_VERSION_ID, appVersion);

		// commit writes synchronously, which is acceptable here because StoreRegistration runs on
		// the background thread; a failure is only logged.
		if (!editor.commit())
		{
			Log.i(TAG, "ERROR: Failed to store Registration");
		}
	}

	private void ClearRegistration()
	{
		final SharedPreferences prefs = GetGCMPreferences();
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(STORE_REG_ID);
		editor.remove(STORE_APP_VERSION_ID);

		if (!editor.commit())
		{
			Log.i(TAG, "ERROR: Failed to clear Registration");
		}
	}

	/**
	 * Returns true only when Play Services reports SUCCESS. A user-recoverable error shows the
	 * Play Services dialog on the UI thread, and other errors are only logged; both cases return
	 * false.
	 */
	private boolean CheckPlayServices()
	{
		final int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(m_activity);
		if (resultCode != ConnectionResult.SUCCESS)
		{
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode))
			{
				// Needs to be executed on UI thread.
				m_activity.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						GooglePlayServicesUtil.getErrorDialog(resultCode, m_activity, PLAY_SERVICES_RESOLUTION_REQUEST).show();
					}
				});
			}
			else
			{
				Log.i(TAG, "This device is not supported.");
			}
			return false;
		}

		return true;
	}
}
