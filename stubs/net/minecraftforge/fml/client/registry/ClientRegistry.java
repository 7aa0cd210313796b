package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

/** Stand-in for Forge's client registry: holds the keys the stand-in game presses. */
public class ClientRegistry {

    public static final List<KeyBinding> KEYS = new ArrayList<>();

    public static void registerKeyBinding(KeyBinding key) {
        KEYS.add(key);
    }
}
