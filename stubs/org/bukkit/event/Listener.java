// Stand-in for the Bukkit server's API: a class with @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
