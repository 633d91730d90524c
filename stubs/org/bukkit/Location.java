// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {

    private final World world;
    private final int x, y, z;

    public Location(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getZ() {
        return z;
    }

    public int getBlockX() {
        return x;
    }

    public int getBlockY() {
        return y;
    }

    public int getBlockZ() {
        return z;
    }

    public Block getBlock() {
        // Anything above y 64 gives air and anything else gives the surface material, unlike
        // Bukkit, which reads real terrain.
        return new Block(y > world.getHighestBlockYAt(x, z) ? Material.AIR : world.surface);
    }
}
