// Stand-in for App Invites' invite screen (the invite service is not rebuilt): the screen's intent
// carries the title and message; its result carries the ids of the invitations sent
// (EXTRA_INVITATION_IDS).
package com.google.android.gms.appinvite;

import android.app.Activity;
import android.content.Intent;

public class AppInviteInvitation
{
    public static final String EXTRA_INVITATION_IDS = "com.google.android.gms.appinvite.RESULT_INVITATION_IDS";

    public static String[] getInvitationIds(int resultCode, Intent data)
    {
        String[] ids = resultCode == Activity.RESULT_OK && data != null ? data.getStringArrayExtra(EXTRA_INVITATION_IDS) : null;
        return ids != null ? ids : new String[0];
    }

    public static class IntentBuilder
    {
        private final Intent m_intent = new Intent("com.google.android.gms.appinvite.ACTION_APP_INVITE");

        public IntentBuilder(CharSequence title)
        {
            m_intent.putExtra("title", title);
        }

        public IntentBuilder setMessage(CharSequence message)
        {
            m_intent.putExtra("message", message);
            return this;
        }

        public Intent build() { return m_intent; }
    }
}
