package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;

/** Stand-in for the game client; the stand-in game sets its fields. */
public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public ClientPlayerEntity field_71439_g; // player, null outside a world
    public final FontRenderer field_71466_p = new FontRenderer(); // fontRenderer
    public final MouseHelper field_71417_B = new MouseHelper(); // mouseHelper

    public static Minecraft func_71410_x() { // getInstance()
        return INSTANCE;
    }
}
