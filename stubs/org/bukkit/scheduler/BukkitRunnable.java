// Bukkit stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    /**
     * Runs at once, unlike Bukkit, which schedules the task for the next server tick.
     */
    public void runTask(JavaPlugin plugin) {
        run();
    }
}
