/*
 * A Bukkit plugin that registers three random-teleport commands sharing one flow: each command
 * passes its type name to teleportPlayer, which reads that type's config section, checks a
 * per-player cooldown kept in one of three in-memory maps, picks a candidate spot, and schedules
 * the teleport. The "near" type searches around other players in the same world, while the others
 * try a single random column within configured x/z bounds. A cooldown is recorded only when a spot
 * is found, and all cooldowns are lost when the plugin is disabled.
 */
package wtf.slowed;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class slowedrtp extends JavaPlugin {

    /**
     * Each map holds a player UUID and the epoch millis of their last successful teleport of that
     * type, so the three cooldowns run independently.
     */
    private final Map<UUID, Long> defaultCooldowns = new HashMap<>();
    private final Map<UUID, Long> farCooldowns = new HashMap<>();
    private final Map<UUID, Long> nearCooldowns = new HashMap<>();
    private final Random random = new Random();

    @Override
    public void onEnable() {
        // Writes the bundled default config only if none exists, so the type sections read later
        // are present on a first run.
        saveDefaultConfig();

        // Non-player senders are ignored silently, and true is still returned so Bukkit shows no
        // usage message.
        getCommand("rtpdefault").setExecutor((sender, command, label, args) -> {
            if (sender instanceof Player) {
                teleportPlayer((Player) sender, "default");
            }
            return true;
        });

        getCommand("rtpfar").setExecutor((sender, command, label, args) -> {
            if (sender instanceof Player) {
                teleportPlayer((Player) sender, "far");
            }
            return true;
        });

        getCommand("rtpnear").setExecutor((sender, command, label, args) -> {
            if (sender instanceof Player) {
                teleportPlayer((Player) sender, "near");
            }
            return true;
        });
    }

    public void teleportPlayer(Player player, String rtpType) {
        FileConfiguration config = getConfig();
        // The type string doubles as the section key, so "far" reads keys such as far.world and
        // far.cooldown.
        ConfigurationSection rtpConfig = config.getConfigurationSection(rtpType);

        if (rtpConfig == null) {
            player.sendMessage(ChatColor.RED + "Настройки для этого RTP не найдены.");
            return;
        }

        World world = Bukkit.getWorld(rtpConfig.getString("world"));

        if (world == null) {
            player.sendMessage(ChatColor.RED + "Мир не найден.");
            return;
        }

        int cooldown = rtpConfig.getInt("cooldown");
        Map<UUID, Long> cooldownMap = getCooldownMap(rtpType);
        long lastTeleportTime = cooldownMap.getOrDefault(player.getUniqueId(), 0L);
        long currentTime = System.currentTimeMillis();

        // Example: with a cooldown of 60 and a last teleport 10.5 s ago, 10500 < 60000 passes, and
        // the remaining time is 49500 / 1000 = 49, because integer division truncates.
        if (currentTime - lastTeleportTime < cooldown * 1000) {
            long remainingTime = (lastTeleportTime + cooldown * 1000 - currentTime) / 1000;
            String cooldownMessage = rtpConfig.getString("rtp-cooldown-message").replace("%секунд%", String.valueOf(remainingTime));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', cooldownMessage));
            return;
        }

        Location safeLocation;

        if (rtpType.equals("near")) {
            int maxDistance = rtpConfig.getInt("maxplayernear");
            safeLocation = findSafeLocationNearPlayers(world, maxDistance, player);
            if (safeLocation == null) {
                String noPlayerMessage = rtpConfig.getString("noplayermessage");
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', noPlayerMessage));
                return;
            }
        } else {
            int maxX = rtpConfig.getInt("max-teleport.x");
            int maxZ = rtpConfig.getInt("max-teleport.z");
            safeLocation = findSafeLocation(world, maxX, maxZ);
        }

        if (safeLocation != null) {
            teleportPlayerToSurface(player, safeLocation, rtpConfig.getString("rtp-message"));
            // The stored time is the one taken before the search, and it is stored only on
            // success, even though the actual teleport runs later on the scheduler.
            cooldownMap.put(player.getUniqueId(), currentTime);
        } else {
            player.sendMessage(ChatColor.RED + "Не удалось найти безопасное место для телепортации.");
        }
    }

    private Location findSafeLocation(World world, int maxX, int maxZ) {
        // nextInt(2 * maxX) yields 0 to 2 * maxX - 1, so x falls in -maxX to maxX - 1 (for
        // example, -1000 to 999). maxX must be positive or nextInt throws.
        int x = random.nextInt(maxX * 2) - maxX;
        int z = random.nextInt(maxZ * 2) - maxZ;
        // The block at the highest Y is the surface block being tested, and the player is placed
        // one block above it. Only one attempt is made, so a liquid surface returns null.
        int y = world.getHighestBlockYAt(x, z);
        Location loc = new Location(world, x, y, z);
        return isLocationSafe(loc) ? new Location(world, x, y + 1, z) : null;
    }

    // Tries one random spot around each other player in the world; returns the first safe one.
    private Location findSafeLocationNearPlayers(World world, int maxDistance, Player player) {
        // Players are tried in the world's list order, and the method returns null when the
        // requester is the only player there.
        for (Player target : world.getPlayers()) {
            if (!target.equals(player)) {
                Location targetLocation = target.getLocation();
                int x = (int) (targetLocation.getX() + random.nextInt(maxDistance * 2) - maxDistance);
                int z = (int) (targetLocation.getZ() + random.nextInt(maxDistance * 2) - maxDistance);
                int y = world.getHighestBlockYAt(x, z);
                Location loc = new Location(world, x, y, z);
                if (isLocationSafe(loc)) {
                    return new Location(world, x, y + 1, z);
                }
            }
        }
        return null;
    }

    private boolean isLocationSafe(Location loc) {
        Material blockType = loc.getBlock().getType();
        // Only water and lava are rejected, so any other surface block counts as acceptable.
        return blockType != Material.WATER && blockType != Material.LAVA;
    }

    private void teleportPlayerToSurface(Player player, Location location, String message) {
        // runTask runs the teleport on the main server thread on a later tick, not inside this
        // call.
        new BukkitRunnable() {
            @Override
            public void run() {
                player.teleport(location);
                // The coordinates placeholder is replaced with the block coordinates formatted as
                // "x, y, z".
                String teleportMessage = message.replace("%координаты%", location.getBlockX() + ", " + location.getBlockY() + ", " + location.getBlockZ());
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', teleportMessage));
            }
        }.runTask(this);
    }

    private Map<UUID, Long> getCooldownMap(String rtpType) {
        switch (rtpType) {
            case "far":
                return farCooldowns;
            case "near":
                return nearCooldowns;
            case "default":
            // Any unrecognised type shares the default map.
            default:
                return defaultCooldowns;
        }
    }
}
