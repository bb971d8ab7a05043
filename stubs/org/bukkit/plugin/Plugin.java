// Stand-in for the Bukkit server's API: a plug-in.
package org.bukkit.plugin;

public interface Plugin {
}
