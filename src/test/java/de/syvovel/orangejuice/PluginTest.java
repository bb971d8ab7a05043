/*
 * Each test gets a new empty temporary folder and a new server on it, so no config.yml carries
 * over; the plug-in is enabled before alice joins, so its join listeners run for her.
 */
package de.syvovel.orangejuice;

import java.io.File;

import de.syvovel.orangejuice.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plug-in from plugin.yml on the stand-in server, with the worlds "world" and "nether", and alice online. */
public abstract class PluginTest {
	@TempDir
	protected File dir;
	protected Server server;
	protected Server.OnlinePlayer alice;

	@BeforeEach
	void start() throws Exception {
		server = new Server(dir, "world", "nether");
		alice = server.join("alice");
	}

	/** config.yml as it stands on disk. */
	protected static FileConfiguration saved() {
		// Reloading first shows what was last saved to disk, not changes only held in memory.
		Main.getInstance().reloadConfig();
		return Main.getInstance().getConfig();
	}

	protected static void move(Player p, String world, double x, double y, double z, float yaw, float pitch) {
		p.teleport(new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch));
	}

	protected static String where(Player p) {
		Location at = p.getLocation();
		// E.g. "world 10.0 70.0 20.0 90.0 30.0", so a whole position compares as one string.
		return at.getWorld().getName() + " " + at.getX() + " " + at.getY() + " " + at.getZ() + " " + at.getYaw() + " " + at.getPitch();
	}
}
