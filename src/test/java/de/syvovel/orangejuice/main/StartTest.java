package de.syvovel.orangejuice.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
	@TempDir
	File dir;

	@Test
	void startsFromPluginYmlAndAnswersItsCommands() throws Exception {
		Server server = new Server(dir, "world");
		assertTrue(new File(dir, "plugins/OrangeJuice/config.yml").exists());

		Server.OnlinePlayer alice = server.join("alice");
		alice.performCommand("home");
		alice.performCommand("warp");
		alice.performCommand("spawn");
		// Three help lines and the usage, one help line and the usage; /spawn only teleports.
		assertEquals(6, alice.messages.size(), alice.messages.toString());
		assertEquals("/warp", alice.messages.get(5));
	}
}
