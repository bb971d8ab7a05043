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

	public static Player getPlayer(String name) {
		return server.players.get(name);
	}

	public static PluginManager getPluginManager() {
		return server;
	}
}
