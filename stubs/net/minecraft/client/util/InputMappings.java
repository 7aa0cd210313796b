package net.minecraft.client.util;

/** Stand-in for the game's input kinds. */
public class InputMappings {

    public enum Type { KEYSYM }
}
