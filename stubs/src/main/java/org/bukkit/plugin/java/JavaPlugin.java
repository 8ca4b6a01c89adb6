package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

/** Stand-in for the server's JavaPlugin, the base of a plug-in's main class. */
public abstract class JavaPlugin {
    public void onEnable() {
    }

    public void onDisable() {
    }

    /** The command that plugin.yml declares under that name, else null. */
    public PluginCommand getCommand(String name) {
        return Bukkit.commands.get(name.toLowerCase());
    }
}
