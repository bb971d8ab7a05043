// Stand-in for the Bukkit server: its worlds, online players and one plug-in, started from plugin.yml,
// with a console that reads what players do from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager {
	final Map<String, World> worlds = new LinkedHashMap<>();
	final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	/** Makes the worlds, then loads and enables the plug-in that plugin.yml on the class path names. */
	@SuppressWarnings("unchecked")
	public Server(File folder, String... worldNames) throws ReflectiveOperationException {
		// Each new server replaces the one Bukkit's static methods use; Bukkit.setServer refuses a
		// second server instead.
		Bukkit.server = this;
		for (String name : worldNames) {
			worlds.put(name, new World() {
				public String getName() { return name; }
				public Location getSpawnLocation() { return new Location(this, 0, 64, 0, 0, 0); }
			});
		}
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String command : ((Map<String, Object>) description.get("commands")).keySet()) {
			// The usage is always /name here; Bukkit uses a usage given in plugin.yml, with /name
			// only as the default.
			commands.put(command, new PluginCommand("/" + command));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")), commands);
		plugin.onEnable();
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/** Brings a player online at the first world's spawn and calls the listeners with a PlayerJoinEvent. */
	public OnlinePlayer join(String name) throws ReflectiveOperationException {
		OnlinePlayer player = new OnlinePlayer(name);
		players.put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player);
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Only public methods are found here, and handlers are looked up at each join;
				// Bukkit also registers non-public @EventHandler methods.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return player;
	}

	public class OnlinePlayer implements Player {
		private final String name;
		private Location location;
		public boolean op;
		/** Every message this player got, for a test to read. */
		public final List<String> messages = new ArrayList<>();

		OnlinePlayer(String name) {
			this.name = name;
			this.location = worlds.values().iterator().next().getSpawnLocation();
		}

		@Override
		public String getName() { return name; }

		/** Derived from the name, as an offline-mode server does, so it stays the same after a restart. */
		@Override
		public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

		@Override
		public Player getPlayer() { return this; }

		@Override
		public Location getLocation() { return copy(location); }

		@Override
		public World getWorld() { return location.getWorld(); }

		@Override
		public boolean teleport(Location to) {
			location = copy(to);
			System.out.println(name + " -> " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ() + " " + to.getYaw() + " " + to.getPitch());
			return true;
		}

		/** An op has every permission, anyone else none. */
		@Override
		public boolean hasPermission(String permission) { return op; }

		@Override
		public void sendMessage(String message) {
			messages.add(message);
			System.out.println("[" + name + "] " + message);
		}

		@Override
		public boolean performCommand(String line) {
			String[] words = line.split(" ");
			// A command plugin.yml does not declare throws a NullPointerException here; Bukkit's
			// performCommand returns false.
			return commands.get(words[0]).execute(this, words[0], Arrays.copyOfRange(words, 1, words.length));
		}

		private Location copy(Location l) {
			return new Location(l.getWorld(), l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch());
		}
	}

	/**
	 * The console: worlds from the arguments (default "world"), the current folder, then one line each:
	 * join NAME | op NAME | tp NAME WORLD X Y Z [YAW PITCH] | NAME /COMMAND ARGS...
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), args.length == 0 ? new String[] {"world"} : args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			try {
				if (w[0].equals("join")) {
					server.join(w[1]);
				} else if (w[0].equals("op")) {
					server.players.get(w[1]).op = true;
				} else if (w[0].equals("tp")) {
					server.players.get(w[1]).teleport(new Location(Bukkit.getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]),
							w.length > 7 ? Float.parseFloat(w[6]) : 0, w.length > 7 ? Float.parseFloat(w[7]) : 0));
				} else if (w.length > 1 && w[1].startsWith("/")) {
					server.players.get(w[0]).performCommand(line.substring(line.indexOf('/') + 1));
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
