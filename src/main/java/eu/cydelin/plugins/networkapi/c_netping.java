/*
 * Handles /netping: with exactly one argument it resolves the named online player and replies with
 * its ping from NetworkAPI.getPing. Players need networkapi.netping; other senders skip the check
 * and are answered through cs.
 */
package eu.cydelin.plugins.networkapi;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class c_netping implements CommandExecutor {

	private String prefix = "§6Net §8» ";
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player){
			Player player = (Player)cs;
			if(player.hasPermission("networkapi.netping")){
				try{
					if(args.length==1){
						// For an unknown name getPlayer returns null, so the ping lookup throws
						// NullPointerException and the catch below reports it as an error.
						Player target = Bukkit.getPlayer(args[0]);
						NetworkAPI net = new NetworkAPI(target);
						player.sendMessage(
							prefix+"§7Ping for Player '"+target.getName()+"§7'§8: §e"+net.getPing()
						);
					}else{
						player.sendMessage(
							prefix+"§cUsage: /netping <Player>"
						);
					}
				} catch (Exception ex) {
                    player.sendMessage(prefix+"§cAn Error has occurred ("+ex.toString()+"§c)");
				}
			}else{
				player.sendMessage(prefix+"§cMissing Permission (networkapi.netping)");
			}
		}else{
			// This branch needs no permission and reports failures through cs in the same form as
			// the player path.
			try{
				if(args.length==1){
					Player target = Bukkit.getPlayer(args[0]);
					NetworkAPI net = new NetworkAPI(target);
					cs.sendMessage(
						prefix+"§7Ping for Player '"+target.getName()+"§7'§8: §e"+net.getPing()
					);
				}else{
					cs.sendMessage(
						prefix+"§cUsage: /netping <Player>"
					);
				}
			}catch (Exception ex) {
                cs.sendMessage(prefix+"§cAn Error has occurred ("+ex.toString()+"§c)");
			}
		}
		// The sender was answered above, so Bukkit sends no usage text from plugin.yml.
		return true;
	}
	
}
