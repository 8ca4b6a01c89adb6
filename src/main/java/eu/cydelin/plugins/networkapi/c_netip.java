/*
 * Handles /netip by resolving the one named online player and replying with the IP-and-port text
 * from NetworkAPI.getIP. Player senders must hold networkapi.netip. Any other sender, such as the
 * console, runs the same steps without a permission check and is answered through cs.
 */
package eu.cydelin.plugins.networkapi;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class c_netip implements CommandExecutor {

	private String prefix = "§6Net §8» ";
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player){
			Player player = (Player)cs;
			if(player.hasPermission("networkapi.netip")){
				// Any argument count other than one gets the usage line instead.
				if(args.length==1){
					try{
						Player target = Bukkit.getPlayer(args[0]);
						if(target==null){
							player.sendMessage(prefix+"§cPlayer '"+args[0]+"§c' is not online");
							// Returning false also lets Bukkit send the plugin.yml usage text
							// after this notice.
							return false;
						}
						NetworkAPI net = new NetworkAPI(target);
						try {
							// getIP keeps everything after the slash in the address text, so the
							// shown value includes the port, matching the IP&Port label.
							player.sendMessage(
								prefix+"§7IP§8&§7Port for Player '"+target.getName()+"§7'§8: §e"+net.getIP()
							);
						} catch (Exception ex) {
		                    // Exceptions from getIP, such as an index error when the address text
		                    // has no slash, are reported with their text.
		                    player.sendMessage(prefix+"§cAn Error has occurred ("+ex.toString()+"§c)");
						}
					}catch(NullPointerException ex){
						player.sendMessage(prefix+"§cPlayer '"+args[0]+"§c' is not online");
					}
				}else{
					player.sendMessage(
						prefix+"§cUsage: /netip <Player>"
					);
				}
			}else{
				player.sendMessage(prefix+"§cMissing Permission (networkapi.netip)");
			}
		}else{
			if(args.length==1){
				try{
					Player target = Bukkit.getPlayer(args[0]);
					if(target==null){
						cs.sendMessage(prefix+"§cPlayer '"+args[0]+"§c' is not online");
						return false;
					}
					NetworkAPI net = new NetworkAPI(target);
					try {
						cs.sendMessage(
							prefix+"§7IP§8&§7Port for Player '"+target.getName()+"§7'§8: §e"+net.getIP()
						);
					} catch (Exception ex) {
	                    cs.sendMessage(prefix+"§cAn Error has occurred ("+ex.toString()+"§c)");
					}
				}catch(NullPointerException ex){
					cs.sendMessage(prefix+"§cPlayer '"+args[0]+"§c' is not online");
				}
			}else{
				cs.sendMessage(
					prefix+"§cUsage: /netip <Player>"
				);
			}
		}
		// The sender was answered above, so Bukkit sends no usage text from plugin.yml.
		return true;
	}
	
}
