// Stand-in for Bukkit's JavaPlugin: the jar's config.yml as defaults, the saved one over them
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	final File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
	FileConfiguration config;
	public File getDataFolder() { return file.getParentFile(); }
	public FileConfiguration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}
	public void reloadConfig() {
		config = new FileConfiguration();
		// Unlike Bukkit, which keeps the jar's defaults apart from the file's values, this stub
		// merges both into one map.
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		try (Reader in = new FileReader(file)) {
			config.putAll(new Yaml().load(in));
		} catch (FileNotFoundException e) { //None saved yet
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void saveConfig() {
		getDataFolder().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(config, out);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
