/*
 * Handles /nethostname for players only. It checks the networkapi.nethostname permission, requires
 * exactly one argument, resolves that name to an online player, and replies with its hostname
 * through NetworkAPI.
 */
package eu.cydelin.plugins.networkapi;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class c_nethostname implements CommandExecutor {

	private String prefix = "§6Net §8» ";
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player){
			Player player = (Player)cs;
			if(player.hasPermission("networkapi.nethostname")){
				try {
					if(args.length==1){
						// An unknown name gives a null target; the hostname lookup then throws,
						// and the catch below reports it as an error message rather than a
						// not-online notice.
						Player target = Bukkit.getPlayer(args[0]);
						NetworkAPI net = new NetworkAPI(target);
						String hostname = net.getHostname();
						player.sendMessage(
							prefix+"§7Hostname for Player '"+target.getName()+"§7'§8: §e"+hostname
						);
					}else{
						player.sendMessage(
							prefix+"§cUsage: /nethostname <Player>"
						);
					}
				} catch (Exception ex) {
                    player.sendMessage(prefix+"§cAn Error has occurred ("+ex.toString()+"§c)");
				}
			}else{
				player.sendMessage(prefix+"§cMissing Permission (networkapi.nethostname)");
			}
			return true;
		}
		// Non-player senders get no reply of their own, so returning false makes Bukkit send them
		// the usage text from plugin.yml.
		return false;
	}
	
}
