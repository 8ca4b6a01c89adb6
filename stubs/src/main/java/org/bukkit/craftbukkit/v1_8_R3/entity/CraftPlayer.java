package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

/** Stand-in for the server's player: one player online on the stand-in server. */
public class CraftPlayer implements Player {
    private final String name;
    private final InetSocketAddress address;
    private final EntityPlayer handle = new EntityPlayer();
    private final PrintStream out;
    /** An op holds every permission. */
    public boolean op;

    public CraftPlayer(String name, InetSocketAddress address, int ping, PrintStream out) {
        this.name = name;
        this.address = address;
        this.out = out;
        handle.ping = ping;
    }

    public String getName() {
        return name;
    }

    /** The offline-mode UUID of the name. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    /**
     * Unlike Bukkit, which checks attached permissions and their defaults, this stub grants every
     * permission to ops and none to anyone else.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    public EntityPlayer getHandle() {
        return handle;
    }
}
