package net.minecraftforge.client.event;

/** Stand-in for Forge's input events. */
public class InputEvent {

    public static class KeyInputEvent extends InputEvent {
    }
}
