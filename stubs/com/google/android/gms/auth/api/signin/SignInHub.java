// Stand-in for the device's Google account and its sign-in screen (the sign-in service is not
// rebuilt): the account signed in on the device, and the result that the sign-in screen gives
// back when the player picks an account. A result without an account is a cancel.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SignInHub
{
    static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    static final String EXTRA_ID_TOKEN_CLIENT_ID = "idTokenClientId";
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_DISPLAY_NAME = "displayName";

    private static String sm_email;
    private static String sm_displayName;

    /** Signs an account in on the device, as the player did before the game ran. */
    public static void signInOnDevice(String email, String displayName)
    {
        sm_email = email;
        sm_displayName = displayName;
    }

    public static void signOutOfDevice()
    {
        signInOnDevice(null, null);
    }

    public static String getEmail() { return sm_email; }

    public static String getDisplayName() { return sm_displayName; }

    /** The result data of the sign-in screen started with signInIntent, once an account is picked. */
    public static Intent pickAccount(Intent signInIntent, String email, String displayName)
    {
        return new Intent(signInIntent).putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_DISPLAY_NAME, displayName);
    }

    public static Intent signInIntent(GoogleSignInOptions options)
    {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra(EXTRA_SERVER_CLIENT_ID, options.serverClientId)
                .putExtra(EXTRA_ID_TOKEN_CLIENT_ID, options.idTokenClientId);
    }

    public static GoogleSignInResult silentSignIn(GoogleSignInOptions options)
    {
        if (sm_email == null)
        {
            return new GoogleSignInResult(null, new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No account signed in on the device"));
        }
        return new GoogleSignInResult(new GoogleSignInAccount(sm_email, sm_displayName, options), new Status(CommonStatusCodes.SUCCESS, null));
    }

    public static GoogleSignInResult resultOf(Intent data)
    {
        if (data == null)
        {
            return null;
        }
        String email = data.getStringExtra(EXTRA_EMAIL);
        if (email == null)
        {
            return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED, "Sign-in cancelled"));
        }
        signInOnDevice(email, data.getStringExtra(EXTRA_DISPLAY_NAME));
        GoogleSignInOptions options = new GoogleSignInOptions();
        options.serverClientId = data.getStringExtra(EXTRA_SERVER_CLIENT_ID);
        options.idTokenClientId = data.getStringExtra(EXTRA_ID_TOKEN_CLIENT_ID);
        return silentSignIn(options);
    }
}
