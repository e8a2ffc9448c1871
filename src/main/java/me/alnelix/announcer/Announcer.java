package me.alnelix.announcer;

import java.io.File;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Announcer extends JavaPlugin {

	//CONFIG
	final int time = getConfig().getInt("Time"); //Refers to how often the plugin broadcasts messages
	//END
	public int broadcastnumber = 0;
	FileConfiguration config;
    File cfile;

	public void onEnable() {
		Bukkit.getServer().getLogger().info("Announcements Enabled"); //Lets user know that plugin has been enabled successfully 
		
		//CONFIG
		config = getConfig();
        config.options().copyDefaults(true);
        saveConfig();
        cfile = new File(getDataFolder(), "config.yml");
        //END
        
        Broadcasts();
	}
	
	public void Broadcasts() {
		// The period is in ticks at 20 per second, so Time 30 gives 600 ticks. A delay of 0 sends
		// the first message at once.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
        	@Override
        	public void run() {
        		//Internal counter, restarted when it runs out or no longer fits the message list
        		if(broadcastnumber == 0 || broadcastnumber > getConfig().getStringList("Messages").size()) {
        			broadcastnumber = getConfig().getStringList("Messages").size(); //Sets the internal broadcast counter to how many strings are in the config under 'Messages'
        		}
        		//Sets the Header that will appear above each message
        		String header = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Header"));
    			Bukkit.getServer().broadcastMessage(header);
    			//Actual Message
    			String message = ChatColor.translateAlternateColorCodes('&', getConfig().getStringList("Messages").get(broadcastnumber - 1));
    			Bukkit.getServer().broadcastMessage(message);
    			//Sets the Footer that will appear below each message
    			String footer = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Footer"));
    			Bukkit.getServer().broadcastMessage(footer);
    			//Count down
				broadcastnumber = broadcastnumber - 1;
        	}
        }, 0L, 20 * time); // 20 * time = How often messages occur in seconds
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) 
	{
		if(commandLabel.equalsIgnoreCase("annreload")) {
			if(sender.hasPermission("announcer.reload")) {
				//Reloads the config file if the player has permission
				reloadConfig();
				sender.sendMessage(ChatColor.GREEN + "Reloaded Config"); //Messages the player that the reload was successful
			} else { //If the player does not have the permission "announcer.reload" then the command will not work
				sender.sendMessage(ChatColor.RED + "No permission."); //Messages the player that they do not have the permission for the command
			}
		}
		// Returning true stops Bukkit from printing the command's usage text.
		return true;
	}
}
