// Stand-in for the Minecraft server (Bukkit): scheduler, chat, console and the start
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import me.alnelix.announcer.Announcer;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static final Bukkit server = new Bukkit();
	final List<Runnable> tasks = new ArrayList<>();
	public static Bukkit getServer() { return server; }
	public Logger getLogger() { return Logger.getLogger("Minecraft"); }
	public Bukkit getScheduler() { return this; }
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long[] wait = {delay};
		tasks.add(() -> { if(wait[0]-- == 0) { wait[0] = period - 1; task.run(); } });
		return tasks.size();
	}
	/**
	 * Prints to standard output; Bukkit sends it to online players and returns their count.
	 */
	public void broadcastMessage(String text) { System.out.println(text); }
	public void tick(long ticks) { for(; ticks > 0; ticks--) tasks.forEach(Runnable::run); }

	//The start: enables Announcer, ticks 20 times a second and hands it each typed command
	public static void main(String[] args) throws Exception {
		Announcer plugin = new Announcer();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(;; Thread.sleep(50)) {
			server.tick(1);
			if(!in.ready()) continue;
			String line = in.readLine();
			boolean console = !line.startsWith("/"); //A player, not op
			plugin.onCommand(permission -> console, null, line.substring(console ? 0 : 1), null);
		}
	}
}
