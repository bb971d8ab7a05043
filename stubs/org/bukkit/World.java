// Stand-in for the Bukkit server's API: a world of the stand-in server (org.bukkit.Server).
package org.bukkit;

public interface World {
	String getName();

	Location getSpawnLocation();
}
