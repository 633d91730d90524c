package wtf.slowed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.Test;

public class slowedrtpTest {

    private final slowedrtp plugin = new slowedrtp();
    private final World world = Bukkit.createWorld("world", Material.GRASS_BLOCK);
    private final Player steve = new Player("Steve", new Location(world, 0, 65, 0));

    {
        // Instance initializers run after the field initializers above, so the world and Steve
        // already exist when the plugin is enabled.
        plugin.onEnable();
    }

    private String run(String command) {
        plugin.getCommand(command).execute(steve, command, new String[0]);
        // Throws if the command sent no message at all, because index -1 is out of range.
        return steve.messages.get(steve.messages.size() - 1);
    }

    private void assertLanded(String command, int x, int z, int distance) {
        String message = run(command);
        Location at = steve.getLocation();
        assertEquals("§aВы на " + at.getBlockX() + ", 65, " + at.getBlockZ(), message);
        // Each axis is checked on its own, so the allowed landing area is a square rather than a
        // circle.
        assertTrue(Math.abs(at.getBlockX() - x) <= distance && Math.abs(at.getBlockZ() - z) <= distance);
    }

    @Test
    public void squareCommandsLandWithinTheirLimitAndKeepTheirOwnCooldown() {
        assertLanded("rtpdefault", 0, 0, 1000);
        assertTrue(run("rtpdefault").matches("§cЖдите \\d+ сек\\."));
        assertLanded("rtpfar", 0, 0, 10000);
        assertTrue(run("rtpfar").matches("§cЖдите \\d+ сек\\."));
    }

    @Test
    public void nearNeedsAnotherPlayerAndLandsNearThem() {
        assertEquals("§cРядом никого нет.", run("rtpnear"));
        new Player("Alex", new Location(world, 5000, 65, -5000));
        assertLanded("rtpnear", 5000, -5000, 100);
    }

    @Test
    public void lavaWorldHasNoSafeSpot() {
        Bukkit.createWorld("world", Material.LAVA);
        assertEquals("§cНе удалось найти безопасное место для телепортации.", run("rtpdefault"));
    }
}
