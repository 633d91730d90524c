// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;

public class Player {

    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
        location.getWorld().getPlayers().add(this);
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Moves the player at once and returns nothing, whereas Bukkit's teleport returns whether it
     * worked.
     */
    public void teleport(Location to) {
        location.getWorld().getPlayers().remove(this);
        to.getWorld().getPlayers().add(this);
        location = to;
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
        messages.add(message);
    }
}
