package net.minecraft.server.v1_8_R3;

/** Stand-in for the server's internal player. */
public class EntityPlayer {
    public int ping;
}
