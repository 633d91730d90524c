// Bukkit stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {

    final Material surface;
    private final List<Player> players = new ArrayList<>();

    World(Material surface) {
        this.surface = surface;
    }

    public int getHighestBlockYAt(int x, int z) {
        // Fixed at 64 for every column, unlike Bukkit, which reads the terrain.
        return 64;
    }

    public List<Player> getPlayers() {
        return players;
    }
}
