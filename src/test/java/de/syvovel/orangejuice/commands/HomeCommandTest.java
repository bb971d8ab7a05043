/*
 * Runs /home as alice and checks her messages and what config.yml holds under
 * Players.<uuid>.Worlds.<world>: a Homecount and Homes.<name> with the position. Each test starts
 * from an empty folder, so counts start at 0.
 */
package de.syvovel.orangejuice.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import de.syvovel.orangejuice.PluginTest;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

class HomeCommandTest extends PluginTest {
	String worlds() {
		// Her UUID comes from her name, so this prefix stays the same on a restarted server.
		return "Players." + alice.getUniqueId() + ".Worlds.";
	}

	@Test
	void joinRegistersEachWorldAndARejoinKeepsTheHomes() throws Exception {
		FileConfiguration cfg = saved();
		// Joining alone must register every world with a count of 0 and give the player Warplevel
		// 1.
		assertEquals(0, cfg.get(worlds() + "world.Homecount"));
		assertEquals(0, cfg.get(worlds() + "nether.Homecount"));
		assertEquals(1, cfg.get("Players." + alice.getUniqueId() + ".Warplevel"));

		alice.performCommand("home set a");
		// A second Server on the same folder is a restart that Bukkit now points to; alice joining
		// again must not reset her stored home.
		new Server(dir, "world", "nether").join("alice");
		assertEquals(1, saved().getInt(worlds() + "world.Homecount"));
		assertTrue(saved().contains(worlds() + "world.Homes.a.X"));
	}

	@Test
	void setKeepsWhereThePlayerStandsAndTeleportsBack() {
		move(alice, "world", 10, 70, 20, 90, 30);
		alice.performCommand("home set a");
		move(alice, "world", 0, 64, 0, 0, 0);
		alice.performCommand("home a");
		// Yaw and pitch come back too: 90 and 30, not the 0 and 0 she had before /home a.
		assertEquals("world 10.0 70.0 20.0 90.0 30.0", where(alice));
		assertEquals("§aHome a gesetzt", alice.messages.get(0));
	}

	@Test
	void deleteRemovesOneHomeOfAnotherWorldAndKeepsTheOther() {
		move(alice, "nether", 1, 2, 3, 0, 0);
		alice.performCommand("home set n");
		alice.performCommand("home set m");
		move(alice, "world", 0, 64, 0, 0, 0);
		alice.performCommand("home delete n nether");
		assertFalse(saved().contains(worlds() + "nether.Homes.n"));
		assertTrue(saved().contains(worlds() + "nether.Homes.m.X"));
		assertEquals(1, saved().getInt(worlds() + "nether.Homecount"));
	}

	@Test
	void helpListsTheSubcommands() {
		alice.performCommand("home");
		assertEquals(List.of("§6/home set <name> §aSetzt einen Homepunkt", "§6/home <name> §aTeleprtiert dich zu einem Homepunkt",
				"§6/home delete <name> <world> §aLöscht einen Homepunkt"), alice.messages);
	}

	@Test
	void aThirdHomeInOneWorldIsRefusedWhileAnotherWorldTakesTwo() {
		alice.performCommand("home set a");
		alice.performCommand("home set b");
		alice.performCommand("home set c");
		assertTrue(alice.messages.contains("§4Du kannst maximal zwei Homepunkte haben!"));
		move(alice, "nether", 0, 64, 0, 0, 0);
		alice.performCommand("home set c");
		alice.performCommand("home set d");
		FileConfiguration cfg = saved();
		assertFalse(cfg.contains(worlds() + "world.Homes.c"));
		// The refused third set must change nothing: Homecount stays 2 and no Homes.c is saved in
		// world.
		assertEquals(2, cfg.getInt(worlds() + "world.Homecount"));
		assertTrue(cfg.contains(worlds() + "nether.Homes.c") && cfg.contains(worlds() + "nether.Homes.d"));
	}

	@Test
	void aMissingNameOrANameWithADotIsRefused() {
		alice.performCommand("home set");
		assertEquals("§4Gib einen Name für deinen Homepunkt an!", alice.messages.get(0));
		alice.performCommand("home set x.y");
		// With '.' as path separator, x.y would nest y under Homes.x, so no Homes.x may appear.
		assertFalse(saved().contains(worlds() + "world.Homes.x"));
		assertEquals(0, saved().getInt(worlds() + "world.Homecount"));
	}
}
