// Bukkit stand-in.
package org.bukkit.command;

public class PluginCommand {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(Object sender, String label, String[] args) {
        // Calls the executor directly, skipping Bukkit's permission check and its usage message on
        // a false result.
        return executor.onCommand(sender, this, label, args);
    }
}
