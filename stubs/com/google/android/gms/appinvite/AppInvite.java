// Stand-in for App Invites' entry point (the invite service is not rebuilt): an invitation is
// found in the intent that opened the activity (EXTRA_INVITATION_ID).
package com.google.android.gms.appinvite;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class AppInvite
{
    public static final String EXTRA_INVITATION_ID = "com.google.android.gms.appinvite.INVITATION_ID";

    public static final Api<Void> API = new Api<Void>("AppInvite.API");
    public static final InvitationApi AppInviteApi = new InvitationApi();

    public static class InvitationApi
    {
        public PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client, Activity activity, boolean autoLaunchDeepLink)
        {
            // client and autoLaunchDeepLink are ignored, so no deep link is launched; success
            // depends only on the intent carrying EXTRA_INVITATION_ID.
            boolean found = activity.getIntent() != null && activity.getIntent().hasExtra(EXTRA_INVITATION_ID);
            Status status = found ? new Status(CommonStatusCodes.SUCCESS, null) : new Status(CommonStatusCodes.ERROR, "No invitation");
            return new PendingResult<AppInviteInvitationResult>(new AppInviteInvitationResult(status));
        }
    }
}
