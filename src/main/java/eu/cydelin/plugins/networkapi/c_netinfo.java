/*
 * Handles /netinfo for players and for other senders such as the console. With exactly one name
 * argument it resolves the online player, fetches hostname, ping and IP through
 * NetworkAPI.getInfo, and sends them as one multi-line message. Players also need the
 * networkapi.netinfo permission; other senders skip that check.
 */
package eu.cydelin.plugins.networkapi;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class c_netinfo implements CommandExecutor {

	private String prefix = "§6Net §8» ";
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player){
			Player player = (Player)cs;
			if(player.hasPermission("networkapi.netinfo")){
				if(args.length==1){
					try{
						Player target = Bukkit.getPlayer(args[0]);
						if(target==null){
							player.sendMessage(prefix+"§cPlayer '"+args[0]+"§c' is not online");
							// Returning false here makes Bukkit also send the plugin.yml usage
							// text after the not-online notice.
							return false;
						}
						NetworkAPI net = new NetworkAPI(target);
						// Any exception from getInfo or from building the reply lands in this
						// inner catch and is shown with its text.
						try {
							String[] info = net.getInfo();
							// The \n breaks split the reply into four chat lines: a heading, then
							// hostname, ping, and IP with port.
							player.sendMessage(
								" §8«« §6Network Info for §e"+target.getName()+" §8»»\n"+
								"    §7Hostname§8: §e"+info[0]+"\n"+
								"    §7Ping§8: §e"+info[1]+"\n"+
								"    §7IP§8&§7Port§8: §e"+info[2]
							);
						} catch (Exception ex) {
		                    player.sendMessage(prefix+"§cAn Error has occurred ("+ex.toString()+"§c)");
						}
					}catch(NullPointerException ex){
						player.sendMessage(prefix+"§cPlayer '"+args[0]+"§c' is not online");
					}
				}else{
					player.sendMessage(
						prefix+"§cUsage: /netinfo <Player>"
					);
				}
			}else{
				player.sendMessage(prefix+"§cMissing Permission (networkapi.netinfo)");
			}
		}else{
			// Non-player senders take the same path without a permission check and are answered
			// through cs.
			if(args.length==1){
				try{
					Player target = Bukkit.getPlayer(args[0]);
					if(target==null){
						cs.sendMessage(prefix+"§cPlayer '"+args[0]+"§c' is not online");
						return false;
					}
					NetworkAPI net = new NetworkAPI(target);
					try {
						String[] info = net.getInfo();
						cs.sendMessage(
							" §8«« §6Network Info for §e"+target.getName()+" §8»»\n"+
							"    §7Hostname§8: §e"+info[0]+"\n"+
							"    §7Ping§8: §e"+info[1]+"\n"+
							"    §7IP§8&§7Port§8: §e"+info[2]
						);
					} catch (Exception ex) {
	                    cs.sendMessage(prefix+"§cAn Error has occurred ("+ex.toString()+"§c)");
					}
				}catch(NullPointerException ex){
					cs.sendMessage(prefix+"§cPlayer '"+args[0]+"§c' is not online");
				}
			}else{
				cs.sendMessage(
					prefix+"§cUsage: /netinfo <Player>"
				);
			}
		}
		// The sender was answered above, so Bukkit sends no usage text from plugin.yml.
		return true;
	}
	
}
