/*
 * Checks that a non-op player's block break is cancelled until the build command is dispatched,
 * and that it stays allowed after a second dispatch.
 */
package dev.nornebex.galaxybuild;

import static org.junit.Assert.*;

import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.Test;

public class GalaxyBuildTest {
    @Test
    public void buildModeGuardsBreaking() throws Exception {
        // A fresh folder holds no saved config.yml, so only the bundled defaults load.
        var server = new Server(Files.createTempDirectory("plugins"));
        var player = new Player("a", false);
        assertTrue(server.callEvent(new BlockBreakEvent(player)).isCancelled());
        server.dispatch(player, "build");
        assertFalse(server.callEvent(new BlockBreakEvent(player)).isCancelled());
        server.dispatch(player, "build");
        assertFalse(server.callEvent(new BlockBreakEvent(player)).isCancelled());
    }
}
