// Stand-in for Play Games' player buffer (the games service is not rebuilt): its players are gone
// once it is released.
package com.google.android.gms.games;

import java.util.ArrayList;
import java.util.List;

public class PlayerBuffer
{
    private final List<Player> m_players;

    PlayerBuffer(List<Player> players)
    {
        m_players = new ArrayList<Player>(players);
    }

    public int getCount() { return m_players.size(); }

    public Player get(int index) { return m_players.get(index); }

    public void release() { m_players.clear(); }
}
