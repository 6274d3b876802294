// Stand-in for Play Games' players API (the games service is not rebuilt): the signed-in player is
// made from the account signed in on the device, with the app's icon as its image; other players,
// and which of them the signed-in player is connected with, are set by the stand-in's caller;
// listing the connected players fails while no player is signed in.
package com.google.android.gms.games;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.SignInHub;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Players
{
    public static class LoadPlayersResult
    {
        private final Status m_status;
        private final PlayerBuffer m_players;

        LoadPlayersResult(Status status, List<Player> players)
        {
            m_status = status;
            m_players = new PlayerBuffer(players);
        }

        public Status getStatus() { return m_status; }

        public PlayerBuffer getPlayers() { return m_players; }
    }

    private static final Map<String, Player> sm_others = new LinkedHashMap<String, Player>();
    private static final List<String> sm_connected = new ArrayList<String>();

    public static void addPlayer(Player player, boolean connected)
    {
        sm_others.put(player.getPlayerId(), player);
        if (connected)
        {
            sm_connected.add(player.getPlayerId());
        }
    }

    public static void clear()
    {
        sm_others.clear();
        sm_connected.clear();
    }

    public String getCurrentPlayerId(GoogleApiClient client)
    {
        Player player = getCurrentPlayer(client);
        return player != null ? player.getPlayerId() : null;
    }

    /**
     * Ignores whether the client is connected, unlike the library, which requires a connected
     * client; the player id is derived from the device email's hash.
     */
    public Player getCurrentPlayer(GoogleApiClient client)
    {
        String email = SignInHub.getEmail();
        if (email == null)
        {
            return null;
        }
        Context context = client.getContext();
        Uri icon = Uri.parse("android.resource://" + context.getPackageName() + "/drawable/ic_launcher");
        return new Player("g" + Integer.toHexString(email.hashCode()), SignInHub.getDisplayName(), icon, icon);
    }

    public PendingResult<LoadPlayersResult> loadPlayer(GoogleApiClient client, String playerId)
    {
        List<Player> found = new ArrayList<Player>();
        Player current = getCurrentPlayer(client);
        if (current != null && current.getPlayerId().equals(playerId))
        {
            found.add(current);
        }
        else if (sm_others.containsKey(playerId))
        {
            found.add(sm_others.get(playerId));
        }
        Status status = found.isEmpty() ? new Status(CommonStatusCodes.ERROR, "No player " + playerId) : new Status(CommonStatusCodes.SUCCESS, null);
        return new PendingResult<LoadPlayersResult>(new LoadPlayersResult(status, found));
    }

    /**
     * forceReload is ignored in this stub.
     */
    public PendingResult<LoadPlayersResult> loadConnectedPlayers(GoogleApiClient client, boolean forceReload)
    {
        List<Player> connected = new ArrayList<Player>();
        if (getCurrentPlayer(client) == null)
        {
            return new PendingResult<LoadPlayersResult>(new LoadPlayersResult(new Status(CommonStatusCodes.ERROR, "No signed-in player"), connected));
        }
        for (String playerId : sm_connected)
        {
            connected.add(sm_others.get(playerId));
        }
        return new PendingResult<LoadPlayersResult>(new LoadPlayersResult(new Status(CommonStatusCodes.SUCCESS, null), connected));
    }
}
