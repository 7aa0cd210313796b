package net.minecraft.client;

/** Stand-in for the game's mouse. */
public class MouseHelper {

    public boolean rightDown;

    public boolean func_198031_d() { // isRightDown()
        return rightDown;
    }
}
