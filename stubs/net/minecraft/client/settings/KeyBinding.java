package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.KeyConflictContext;

/** Stand-in for the game's key binding, pressed by the stand-in game. */
public class KeyBinding {

    public final int key;
    public int presses;

    public KeyBinding(String description, KeyConflictContext context, InputMappings.Type type, int key, String category) {
        this.key = key;
    }

    public boolean func_151468_f() { // isPressed(): takes one press
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
