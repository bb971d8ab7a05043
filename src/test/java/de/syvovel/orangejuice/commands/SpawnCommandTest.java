package de.syvovel.orangejuice.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawnCommandTest {
	@TempDir
	File dir;

	@Test
	void spawnTakesThePlayerToTheSpawnOfTheWorldHeStandsIn() throws Exception {
		Server server = new Server(dir, "world", "nether");
		Server.OnlinePlayer alice = server.join("alice");
		alice.teleport(new Location(Bukkit.getWorld("nether"), 10, 70, 10, 90, 0));

		alice.performCommand("spawn");

		Location at = alice.getLocation();
		assertEquals("nether", at.getWorld().getName());
		assertEquals(0, at.getX());
		assertEquals(64, at.getY());
		assertEquals(0, at.getZ());
	}
}
