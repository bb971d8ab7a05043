/*
 * Runs /warp on a server where players start without permissions, so each test sets alice.op as
 * needed. Created warps are read back from config.yml under Warps.<name>, and a player whose
 * stored Warplevel is too low is refused until setlevel raises it.
 */
package de.syvovel.orangejuice.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.stream.Stream;

import de.syvovel.orangejuice.PluginTest;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

class WarpCommandTest extends PluginTest {
	@Test
	void createStoresWhereTheOpStandsAndTheLevel() {
		alice.op = true;
		move(alice, "world", 5, 70, 5, 90, 10);
		alice.performCommand("warp create top 2");
		FileConfiguration cfg = saved();
		assertEquals(List.of("world", 5.0, 70.0, 5.0, 90.0, 10.0, 2),
				Stream.of("World", "X", "Y", "Z", "Yaw", "Pitch", "Warplevel").map(key -> cfg.get("Warps.top." + key)).toList());
		assertEquals("§aWarp §6top§aerstellt!", alice.messages.get(0));
	}

	@Test
	void teleportTakesThePlayerToTheWarp() {
		alice.op = true;
		move(alice, "nether", 5, 70, 5, 90, 10);
		alice.performCommand("warp create top 1");
		move(alice, "world", 0, 64, 0, 0, 0);
		alice.performCommand("warp top");
		assertEquals("nether 5.0 70.0 5.0 90.0 10.0", where(alice));
	}

	@Test
	void setlevelLetsAPlayerUseAWarpOfAHigherLevel() throws Exception {
		alice.op = true;
		alice.performCommand("warp create top 3");
		Server.OnlinePlayer bob = server.join("bob");
		move(bob, "nether", 0, 64, 0, 0, 0);
		bob.performCommand("warp top");
		assertEquals("§4Für diesen Warp hast du keine ausreichende Berechtigung!", bob.messages.get(0));
		// The refusal leaves bob where he was, in nether.
		assertEquals("nether", bob.getWorld().getName());

		alice.performCommand("warp setlevel bob 3");
		assertEquals("§aWarplevel von §6bob §aauf §63 §agesetzt", alice.messages.get(1));
		bob.performCommand("warp top");
		// The warp lies where alice joined, the spawn of world at 0 64 0, since she never moved.
		assertEquals("world 0.0 64.0 0.0 0.0 0.0", where(bob));
	}

	@Test
	void helpShowsTheTeleport() {
		alice.performCommand("warp");
		assertEquals(List.of("§6/warp <name> §aTeleportiert dich zu einem Warp"), alice.messages);
	}

	@Test
	void refusesCreateWithoutPermissionOrWithAnotherLevelAndNamesAnUnknownWarp() {
		alice.performCommand("warp create top 1");
		alice.op = true;
		alice.performCommand("warp create top 4");
		// Neither the non-op create nor the op's create with level 4 may save Warps.top.
		assertFalse(saved().contains("Warps.top"));
		alice.performCommand("warp top");
		assertEquals(List.of("§4Der Warp top existiert nicht!"), alice.messages);
	}
}
