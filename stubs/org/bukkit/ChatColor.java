// Bukkit stand-in.
package org.bukkit;

public final class ChatColor {

    public static final String RED = "§c";

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Replaces every such character, unlike Bukkit, which only replaces it before a valid
        // color code.
        return text.replace(altColorChar, '§');
    }
}
