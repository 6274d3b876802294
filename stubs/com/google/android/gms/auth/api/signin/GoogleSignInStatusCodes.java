// Stand-in for Google Sign-In's status codes (the sign-in service is not rebuilt).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInStatusCodes
{
    public static final int SIGN_IN_CANCELLED = 12501;
}
