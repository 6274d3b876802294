// Stand-in for Google Sign-In's account (the sign-in service is not rebuilt): its tokens are made
// for the web client ids asked for, and are empty for an empty id.
package com.google.android.gms.auth.api.signin;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GoogleSignInAccount
{
    final String email;
    final String displayName;
    private final String m_serverAuthCode;
    private final String m_idToken;

    GoogleSignInAccount(String email, String displayName, GoogleSignInOptions options)
    {
        this.email = email;
        this.displayName = displayName;
        m_serverAuthCode = options.serverClientId == null || options.serverClientId.isEmpty() ? ""
                : "4/" + UUID.randomUUID();
        m_idToken = options.idTokenClientId == null || options.idTokenClientId.isEmpty() ? ""
                : Base64.encodeToString(("{\"aud\":\"" + options.idTokenClientId + "\",\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String getServerAuthCode() { return m_serverAuthCode; }

    public String getIdToken() { return m_idToken; }
}
