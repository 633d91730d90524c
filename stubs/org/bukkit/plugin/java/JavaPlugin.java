// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    protected JavaPlugin() {
        for (Object name : ((Map<?, ?>) read("plugin.yml").get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
    }

    private static Map<String, Object> read(String resource) {
        return new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + resource));
    }

    public static JavaPlugin load() throws Exception {
        return (JavaPlugin) Class.forName((String) read("plugin.yml").get("main")).getConstructor().newInstance();
    }

    public void onEnable() {
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public void saveDefaultConfig() {
        config = new FileConfiguration(read("config.yml"));
    }

    /**
     * Gives null until saveDefaultConfig has run, unlike Bukkit, which loads the config on the
     * first call.
     */
    public FileConfiguration getConfig() {
        return config;
    }
}
