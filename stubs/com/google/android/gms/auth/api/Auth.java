// Stand-in for Google Sign-In's entry point (the sign-in service is not rebuilt): silent sign-in
// answers for the account signed in on the device, the sign-in screen's result for the account
// picked there, and sign-out signs the device's account out.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.SignInHub;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class Auth
{
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<GoogleSignInOptions>("Auth.GOOGLE_SIGN_IN_API");
    public static final SignInApi GoogleSignInApi = new SignInApi();

    public static class SignInApi
    {
        public Intent getSignInIntent(GoogleApiClient client)
        {
            return SignInHub.signInIntent(options(client));
        }

        public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client)
        {
            return new OptionalPendingResult<GoogleSignInResult>(SignInHub.silentSignIn(options(client)));
        }

        public GoogleSignInResult getSignInResultFromIntent(Intent data)
        {
            return SignInHub.resultOf(data);
        }

        public PendingResult<Status> signOut(GoogleApiClient client)
        {
            SignInHub.signOutOfDevice();
            return new PendingResult<Status>(new Status(CommonStatusCodes.SUCCESS, null));
        }

        private static GoogleSignInOptions options(GoogleApiClient client)
        {
            GoogleSignInOptions options = (GoogleSignInOptions) client.getOptions(GOOGLE_SIGN_IN_API);
            return options != null ? options : GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
        }
    }
}
