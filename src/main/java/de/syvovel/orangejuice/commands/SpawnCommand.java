/*
 * Only a Player sender is moved and any other sender gets no reply; the arguments are ignored, and
 * since it always returns true the usage line is never shown.
 */
package de.syvovel.orangejuice.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /spawn, which teleports the player to the spawn point of the world he stands in.
 */
public class SpawnCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
  		   Player p = (Player) sender;
  		   p.teleport(p.getWorld().getSpawnLocation());
		}
		return true;
	}
}
