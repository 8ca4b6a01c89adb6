/*
 * Unlike CraftBukkit's real Main, which starts a networked server, this stub loads one plug-in
 * from a folder and registers only the commands that plugin.yml declares, with their usage text.
 * It then replays scripted console lines against fake players and disables the plug-in when input
 * ends.
 */
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server's start. It loads the plug-in named on the command line, enables it, and
 * reads console lines until "stop" or the end of input: "join <name> <ip> <port> <ping>",
 * "op <name>", "as <name> /<command> [args]", or a console command "<command> [args]".
 */
public class Main {
    public static void main(String[] args) throws Exception {
        run(new File(args[0]), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
                new PrintStream(System.out, true, "UTF-8"));
    }

    @SuppressWarnings("unchecked")
    public static void run(File plugin, BufferedReader in, PrintStream out) throws Exception {
        Bukkit.players.clear();
        Bukkit.commands.clear();
        Bukkit.console = out::println;
        ClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, Main.class.getClassLoader());
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) yml.get("commands");
        for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
            Bukkit.commands.put(command.getKey().toLowerCase(), new PluginCommand((String) command.getValue().get("usage")));
        }
        JavaPlugin main = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        main.onEnable();
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            String[] words = line.trim().split("\\s+");
            Player player = words.length > 1 ? Bukkit.getPlayer(words[1]) : null;
            if (words[0].equals("join") && words.length == 5) {
                Bukkit.players.add(new CraftPlayer(words[1], new InetSocketAddress(words[2], Integer.parseInt(words[3])),
                        Integer.parseInt(words[4]), out));
            } else if (words[0].equals("op") && player != null) {
                ((CraftPlayer) player).op = true;
            } else if (words[0].equals("as") && player != null && words.length > 2 && words[2].startsWith("/")) {
                dispatch(player, words[2].substring(1), Arrays.copyOfRange(words, 3, words.length));
            } else if (!words[0].isEmpty()) {
                dispatch(Bukkit.console, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        main.onDisable();
    }

    private static void dispatch(CommandSender sender, String label, String[] args) {
        PluginCommand command = Bukkit.commands.get(label.toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            command.execute(sender, label, args);
        }
    }
}
