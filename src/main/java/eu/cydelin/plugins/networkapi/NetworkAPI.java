/*
 * Wraps a Bukkit player to read its connection details: hostname, ping, and IP with port. Each
 * value has two forms, one using the player given to the constructor and one that looks up an
 * online player by UUID. getInfo combines the three into an array that the command executors read
 * by index.
 */
package eu.cydelin.plugins.networkapi;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NetworkAPI {
	
	// Variablen:
	
	private Player player;
	
	// Konstruktor:
	
	public NetworkAPI(Player player) {
		this.player = player;
	}
	
	// HostName:
	
	public String getHostname(){
		return player.getAddress().getHostName();
	}
	
	/**
	 * This hides the field behind a player found by UUID among those online; if none matches it
	 * stays null and the address lookup throws NullPointerException.
	 */
	public String getHostname(UUID uuid) throws Exception {
		Player player = null;
		for (Player online : Bukkit.getOnlinePlayers()) {
			if (online.getUniqueId().equals(uuid)) {
				player = online;
	        }
		}
		return player.getAddress().getHostName();
	}
	
	// Ping:
	
	public int getPing(){
		CraftPlayer cp = (CraftPlayer) player;
		// Reads the ping field of the server-side handle; the cast only succeeds on the
		// CraftBukkit build imported above.
		return cp.getHandle().ping;
	}
	
	public int getPing(UUID uuid){
		Player player = null;
		for (Player online : Bukkit.getOnlinePlayers()) {
			if (online.getUniqueId().equals(uuid)) {
				player = online;
	        }
		}
		CraftPlayer cp = (CraftPlayer) player;
		return cp.getHandle().ping;
	}
	
	// IP:
	
	public String getIP() throws Exception {
        String address = player.getAddress().toString();
        // The socket address text has the form host/ip:port, so index 1 after the split is
        // "ip:port", with the port included.
        String ipinfo[] = address.split("/");
        return ipinfo[1];
	}
	
	public String getIP(UUID uuid) {
		Player player = null;
		for (Player online : Bukkit.getOnlinePlayers()) {
			if (online.getUniqueId().equals(uuid)) {
				player = online;
	        }
		}
        String address = player.getAddress().toString();
        String ipinfo[] = address.split("/");
        return ipinfo[1];
	}
	
	// Info (Hostname, Ping, IP):
	
	public String[] getInfo() throws Exception {
		String hostname = getHostname();
		String ping = ""+getPing();
		String ip = getIP();
		// Order is hostname, ping, IP; the commands read info[0], info[1] and info[2] in that
		// order.
		String[] info = {hostname, ping, ip};
		return info;
	}
	
	public String[] getInfo(UUID uuid) throws Exception {
		String hostname = getHostname(uuid);
		String ping = ""+getPing(uuid);
		String ip = getIP(uuid);
		String[] info = {hostname, ping, ip};
		return info;
	}
	
}
