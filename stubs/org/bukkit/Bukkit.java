// Bukkit stand-in; its main() stands in for a Minecraft server and its console.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final Map<String, World> worlds = new HashMap<>();

    public static World getWorld(String name) {
        return worlds.get(name);
    }

    public static World createWorld(String name, Material surface) {
        World world = new World(surface);
        // An existing world of the same name is replaced here, whereas Bukkit returns the world
        // that is already loaded.
        worlds.put(name, world);
        return world;
    }

    public static void main(String[] args) throws Exception {
        World world = createWorld("world", Material.GRASS_BLOCK);
        createWorld("world_nether", Material.LAVA);
        JavaPlugin plugin = JavaPlugin.load();
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            Player player = players.computeIfAbsent(in.next(), name -> new Player(name, new Location(world, 0, 65, 0)));
            String command = in.next();
            plugin.getCommand(command).execute(player, command, new String[0]);
        }
    }
}
