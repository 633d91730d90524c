// Bukkit stand-in.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(Object sender, PluginCommand command, String label, String[] args);
}
