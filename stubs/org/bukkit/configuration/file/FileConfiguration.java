// Stand-in for Bukkit's FileConfiguration: values by top-level key
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	/**
	 * Missing key throws; Bukkit returns 0.
	 */
	public int getInt(String key) { return (Integer) get(key); }
	public String getString(String key) { return (String) get(key); }
	@SuppressWarnings("unchecked")
	public List<String> getStringList(String key) { return (List<String>) get(key); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) {} // defaults always stand among the values
}
