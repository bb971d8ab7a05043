// Stand-in for the Bukkit server's API: a configuration read from and written to a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	private FileConfiguration(Map<Object, Object> map) {
		super(map);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	/** The file's configuration; an empty one where there is no file yet. */
	public static FileConfiguration load(File file) {
		if (!file.exists()) {
			return new FileConfiguration(new LinkedHashMap<>());
		}
		try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Map<Object, Object> map = new Yaml().load(in);
			return new FileConfiguration(map == null ? new LinkedHashMap<>() : map);
		} catch (IOException e) {
			// A read error is thrown here; Bukkit's YamlConfiguration.loadConfiguration logs it
			// and returns an empty configuration.
			throw new UncheckedIOException(e);
		}
	}

	public void save(File file) {
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(dump).dump(map, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
