/*
 * Binds the four net commands to their executors on enable and logs enabling and disabling to the
 * console.
 */
package eu.cydelin.plugins.networkapi;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	private String prefix = "§6Net §8» ";
	
	public void onEnable(){
		// Each name must be declared in plugin.yml, or getCommand returns null.
		getCommand("netinfo").setExecutor(new c_netinfo());
		getCommand("netip").setExecutor(new c_netip());
		getCommand("netping").setExecutor(new c_netping());
		getCommand("nethostname").setExecutor(new c_nethostname());
		Bukkit.getConsoleSender().sendMessage(prefix+"§aPlugin was enabled");
	}
	
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage(prefix+"§cPlugin was disabled");
	}
	
}
