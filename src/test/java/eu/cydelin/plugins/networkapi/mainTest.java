/*
 * Tests the plug-in's four network commands and its NetworkAPI class end to end. Each test feeds
 * script lines to the stub server's Main.run, which loads the built plug-in from target/classes,
 * and then compares what was printed. The shared join script puts Alice (port 50000, ping 42) and
 * Bob online and makes only Bob an op. Bob passes every permission check and Alice fails them,
 * while player output carries a "[name] " prefix that console output lacks.
 */
package eu.cydelin.plugins.networkapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.junit.Test;

public class mainTest {

	// Variablen:
	
	private String prefix = "§6Net §8» ";
	private String enabled = prefix+"§aPlugin was enabled\n";
	private String disabled = prefix+"§cPlugin was disabled\n";
	private String join = "join Alice 127.0.0.1 50000 42\njoin Bob 127.0.0.1 50001 7\nop Bob\n";
	private String[] commands = {"netinfo", "netip", "netping", "nethostname"};
	
	// Server: startet den Stand-in mit dem Plug-in und gibt zurueck, was zwischen Enable und Disable kam.
	
	private String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Main.run clears the shared Bukkit player and command state before loading, so each call
		// starts from an empty server. It returns only after the script ends and the plug-in is
		// disabled.
		Main.run(new File("target/classes"), new BufferedReader(new StringReader(lines)), new PrintStream(out, true, "UTF-8"));
		String text = out.toString("UTF-8");
		assertTrue(text, text.startsWith(enabled) && text.endsWith(disabled));
		// Cutting off the enable and disable messages leaves only what the script's lines caused.
		// The assert above fails if anything was printed before the enable message or after the
		// disable message.
		return text.substring(enabled.length(), text.length()-disabled.length());
	}
	
	// Funktionen:
	
	@Test
	public void enablesAndDisables() throws Exception {
		assertEquals("", run(""));
	}
	
	@Test
	public void netinfo() throws Exception {
		String info = " §8«« §6Network Info for §eAlice §8»»\n"+
			"    §7Hostname§8: §elocalhost\n"+
			"    §7Ping§8: §e42\n"+
			"    §7IP§8&§7Port§8: §e127.0.0.1:50000\n";
		assertEquals(
			"[Bob] "+info+info,
			run(join+"as Bob /netinfo Alice\nnetinfo Alice\n")
		);
	}
	
	@Test
	public void netipMatchesNamePrefix() throws Exception {
		// "netip ali" still reaches Alice because the stub's getPlayer falls back to the shortest
		// name that starts with the text, ignoring case.
		String ip = prefix+"§7IP§8&§7Port for Player 'Alice§7'§8: §e127.0.0.1:50000\n";
		assertEquals(
			"[Bob] "+ip+ip,
			run(join+"as Bob /netip Alice\nnetip ali\n")
		);
	}
	
	@Test
	public void netping() throws Exception {
		String ping = prefix+"§7Ping for Player 'Alice§7'§8: §e42\n";
		assertEquals(
			"[Bob] "+ping+ping,
			run(join+"as Bob /netping Alice\nnetping Alice\n")
		);
	}
	
	@Test
	public void nethostnameForPlayersOnly() throws Exception {
		assertEquals(
			"[Bob] "+prefix+"§7Hostname for Player 'Alice§7'§8: §elocalhost\n/nethostname <Player>\n",
			run(join+"as Bob /nethostname Alice\nnethostname Alice\n")
		);
	}
	
	@Test
	public void networkAPIByPlayerAndByUUID() throws Exception {
		// Alice and Bob stay in Bukkit.players after run returns, because the list is cleared only
		// at the next start, so NetworkAPI can be called outside a script.
		run(join);
		Player alice = Bukkit.getPlayer("Alice");
		String[] info = {"localhost", "42", "127.0.0.1:50000"};
		assertArrayEquals(info, new NetworkAPI(alice).getInfo());
		assertArrayEquals(info, new NetworkAPI(Bukkit.getPlayer("Bob")).getInfo(alice.getUniqueId()));
	}
	
	// Fehler:
	
	@Test
	public void wrongNumberOfArgumentsGivesUsage() throws Exception {
		String out = run(join+"as Bob /netinfo\nas Bob /netip Alice Bob\nas Bob /netping\nas Bob /nethostname\nnetinfo\nnetip\nnetping\n");
		for (String command : commands) {
			String usage = "§cUsage: /"+command+" <Player>\n";
			assertTrue(out, out.contains("[Bob] "+prefix+usage));
			// The console part of the script sends no nethostname, so only the player form of that
			// usage message is checked.
			assertTrue(out, command.equals("nethostname") || out.contains("\n"+prefix+usage));
		}
	}
	
	@Test
	public void playerWithoutPermissionIsRefused() throws Exception {
		String out = run(join+"as Alice /netinfo Bob\nas Alice /netip Bob\nas Alice /netping Bob\nas Alice /nethostname Bob\n");
		for (String command : commands) {
			assertTrue(out, out.contains("[Alice] "+prefix+"§cMissing Permission (networkapi."+command+")\n"));
		}
	}
	
	@Test
	public void nameThatMatchesNobody() throws Exception {
		String out = run(join+"as Bob /netinfo Zed\nnetinfo Zed\nas Bob /netip Zed\nnetip Zed\n"+
			"as Bob /netping Zed\nnetping Zed\nas Bob /nethostname Zed\n");
		String offline = prefix+"§cPlayer 'Zed§c' is not online\n";
		String error = prefix+"§cAn Error has occurred (java.lang.NullPointerException";
		assertTrue(out, out.contains("[Bob] "+offline+"[Bob] /netinfo <Player>\n"+offline+"/netinfo <Player>\n"));
		assertTrue(out, out.contains("[Bob] "+offline+"[Bob] /netip <Player>\n"+offline+"/netip <Player>\n"));
		assertTrue(out, out.contains("/netip <Player>\n[Bob] "+error));
		assertTrue(out, out.contains("\n"+error));
		assertTrue(out, out.contains("§c)\n[Bob] "+error));
	}
	
}
