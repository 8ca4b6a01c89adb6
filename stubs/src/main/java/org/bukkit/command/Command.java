package org.bukkit.command;

/** Stand-in for the server's Command: what an executor is handed. */
public abstract class Command {
}
