/*
 * Runs Announcer on the stub server and checks its console output. Enabling must write a config
 * file that parses to the loaded config. Each batch of ticks prints one announcement. A refused
 * annreload keeps the old text, and an allowed one makes the edited file take effect.
 */
package me.alnelix.announcer;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public class AnnouncerTest {
	public void testJobs() throws Exception {
		Path file = Paths.get("plugins/Announcer/config.yml");
		// Deleting the file first means the file read after onEnable can only come from the plugin
		// saving it.
		Files.deleteIfExists(file);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Announcer plugin = new Announcer();
		plugin.onEnable();
		String saved = new String(Files.readAllBytes(file));
		assert new Yaml().load(saved).equals(plugin.getConfig());
		Bukkit.getServer().tick(1);
		Files.write(file, saved.replace("Info", "News").getBytes());
		plugin.onCommand(permission -> false, null, "annreload", null);
		Bukkit.getServer().tick(20 * plugin.time);
		plugin.onCommand(permission -> true, null, "annreload", null);
		Bukkit.getServer().tick(20 * plugin.time);
		assert out.toString().equals("&6[Info]\n&bBye\n&6----\n&cNo permission.\n&6[Info]\n&aHello\n&6----\n&aReloaded Config\n&6[News]\n&bBye\n&6----\n".replace('&', '\u00a7')) : out;
	}
}
