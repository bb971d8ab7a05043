/*
 * Checks that enabling the plug-in writes config.yml into plugins/OrangeJuice of the test folder
 * and that /home, /warp and /spawn all reach an executor.
 */
package de.syvovel.orangejuice.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import de.syvovel.orangejuice.PluginTest;

import org.junit.jupiter.api.Test;

class StartTest extends PluginTest {
	@Test
	void startsFromPluginYmlWritesConfigAndAnswersItsCommands() {
		assertTrue(new File(dir, "plugins/OrangeJuice/config.yml").exists());
		alice.performCommand("home");
		alice.performCommand("warp");
		alice.performCommand("spawn");
		// Three help lines and one help line; /spawn only teleports.
		assertEquals(4, alice.messages.size());
	}
}
