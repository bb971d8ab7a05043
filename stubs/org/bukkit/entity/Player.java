// Stand-in for the Bukkit server's API: an online player (made by org.bukkit.Server).
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	UUID getUniqueId();

	Player getPlayer();

	/** A copy: changing it does not move the player. */
	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	/** Runs a command line, without its '/', as if the player had typed it. */
	boolean performCommand(String command);
}
