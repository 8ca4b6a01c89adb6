/*
 * Declares only four of Bukkit's many Player methods.
 */
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.UUID;

import org.bukkit.command.CommandSender;

/** Stand-in for the server's Player. */
public interface Player extends CommandSender {
    String getName();

    UUID getUniqueId();

    InetSocketAddress getAddress();

    boolean hasPermission(String permission);
}
