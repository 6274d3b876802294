// Stand-in for Google Sign-In's options (the sign-in service is not rebuilt): the web client ids
// that the server auth code and the id token are asked for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions
{
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

    String serverClientId = "";
    String idTokenClientId = "";

    public static class Builder
    {
        private final GoogleSignInOptions m_options = new GoogleSignInOptions();

        public Builder(GoogleSignInOptions options)
        {
            m_options.serverClientId = options.serverClientId;
            m_options.idTokenClientId = options.idTokenClientId;
        }

        public Builder requestServerAuthCode(String serverClientId) { m_options.serverClientId = serverClientId; return this; }

        public Builder requestIdToken(String serverClientId) { m_options.idTokenClientId = serverClientId; return this; }

        public GoogleSignInOptions build() { return m_options; }
    }
}
