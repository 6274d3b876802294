// Stand-in for App Invites' invitation result (the invite service is not rebuilt).
package com.google.android.gms.appinvite;

import com.google.android.gms.common.api.Status;

public class AppInviteInvitationResult
{
    private final Status m_status;

    AppInviteInvitationResult(Status status)
    {
        m_status = status;
    }

    public Status getStatus() { return m_status; }
}
