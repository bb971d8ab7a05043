// Stand-in for the Bukkit server's API: a tree of values under '.'-separated paths.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigurationSection {
	protected final Map<Object, Object> map;

	protected ConfigurationSection(Map<Object, Object> map) {
		this.map = map;
	}

	/** The map that holds the path's last key; null where a section on the way is missing and create is false. */
	@SuppressWarnings("unchecked")
	private Map<Object, Object> holder(String path, boolean create) {
		Map<Object, Object> section = map;
		String[] keys = path.split("\\.", -1);
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				if (!create) {
					return null;
				}
				section.put(keys[i], new LinkedHashMap<>());
			}
			section = (Map<Object, Object>) section.get(keys[i]);
		}
		return section;
	}

	private static String lastKey(String path) {
		return path.substring(path.lastIndexOf('.') + 1);
	}

	public Object get(String path) {
		Map<Object, Object> section = holder(path, false);
		// An empty path gives null here, where Bukkit returns the section itself, and a nested
		// section comes back as a plain Map, not a ConfigurationSection.
		return section == null ? null : section.get(lastKey(path));
	}

	/** Makes the sections on the way; null removes the key and all under it. An empty key is refused, as on a real server. */
	public void set(String path, Object value) {
		String key = lastKey(path);
		if (key.isEmpty()) {
			throw new IllegalArgumentException("Cannot set to an empty path");
		}
		Map<Object, Object> section = holder(path, value != null);
		if (value != null) {
			section.put(key, value);
		} else if (section != null) {
			section.remove(key);
		}
	}

	public ConfigurationSection createSection(String path) {
		Map<Object, Object> section = new LinkedHashMap<>();
		set(path, section);
		return new ConfigurationSection(section);
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
}
