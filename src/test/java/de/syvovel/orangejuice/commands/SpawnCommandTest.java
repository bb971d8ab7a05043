/*
 * Checks /spawn picks the current world: from nether alice lands at 0 64 0 of nether, the spawn
 * every test world has.
 */
package de.syvovel.orangejuice.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.syvovel.orangejuice.PluginTest;

import org.junit.jupiter.api.Test;

class SpawnCommandTest extends PluginTest {
	@Test
	void spawnTakesThePlayerToTheSpawnOfTheWorldHeStandsIn() {
		move(alice, "nether", 10, 70, 10, 90, 0);
		alice.performCommand("spawn");
		assertEquals("nether 0.0 64.0 0.0 0.0 0.0", where(alice));
	}
}
