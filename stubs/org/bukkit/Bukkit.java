// Stand-in for the Bukkit server's API: static access to the running stand-in server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static World getWorld(String name) {
		return server.worlds.get(name);
	}

	public static List<World> getWorlds() {
		return new ArrayList<>(server.worlds.values());
	}

	/** The online player whose name starts with the given one, ignoring case; the shortest such name wins. */
	public static Player getPlayer(String name) {
		Player found = null;
		for (Player p : server.players.values()) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase()) && (found == null || p.getName().length() < found.getName().length())) {
				found = p;
			}
		}
		return found;
	}

	public static PluginManager getPluginManager() {
		return server;
	}
}
