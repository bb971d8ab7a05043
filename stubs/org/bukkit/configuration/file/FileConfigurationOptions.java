// Stand-in for the Bukkit server's API: the options of a FileConfiguration.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	public char pathSeparator() {
		return '.';
	}

	/** The stand-in loads no defaults, so there are none to copy. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}
}
