// Stand-in for Play Games' entry point (the games service is not rebuilt).
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class Games
{
    public static final Api<Void> API = new Api<Void>("Games.API");
    public static final Players Players = new Players();

    /**
     * Always succeeds here, ignores the client and leaves the device account signed in.
     */
    public static PendingResult<Status> signOut(GoogleApiClient client)
    {
        return new PendingResult<Status>(new Status(CommonStatusCodes.SUCCESS, null));
    }
}
