/*
 * Callbacks through which Login reports the outcome of each operation: sign-in, user, friend and
 * image loads, invitation lookup and invitations sent.
 */
package com.ZaltaBex.social;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;

public interface LoginListener {
    void Authenticated(boolean finished);
    void OnUserLoaded(String id, Player player, boolean success);
    void OnFriendsLoaded(PlayerBuffer buffer, boolean success);
    void OnImageLoaded(boolean success, UserIcon icon);
    void OnInvitationLoaded(boolean success);
    void OnInvitationsSent(int count, int resultCode);
}
