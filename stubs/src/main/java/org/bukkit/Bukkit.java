package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

/** Stand-in for the server's Bukkit class. The fields are filled by the stand-in's start. */
public final class Bukkit {
    public static final List<Player> players = new ArrayList<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    public static ConsoleCommandSender console;

    /** The player of that name, ignoring case, else the shortest name that starts with it, else null. */
    public static Player getPlayer(String name) {
        Player found = null;
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())
                    && (found == null || player.getName().length() < found.getName().length())) {
                found = player;
            }
        }
        return found;
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return players;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }
}
