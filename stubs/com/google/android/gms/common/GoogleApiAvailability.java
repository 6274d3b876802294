// Stand-in for Google Play services' availability check (the services are not rebuilt): the
// services are available here; an error dialog exists only for the codes a user can resolve.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability
{
    private static final GoogleApiAvailability sm_instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance()
    {
        return sm_instance;
    }

    public int isGooglePlayServicesAvailable(Context context)
    {
        return ConnectionResult.SUCCESS;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode)
    {
        if (!GooglePlayServicesUtil.isUserRecoverableError(errorCode))
        {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are unavailable (" + errorCode + ")")
                .create();
    }
}
