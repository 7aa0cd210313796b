/*
 * Creates four in-game key bindings and a listener that reacts to them. Three keys each flip one
 * on/off setting, save it and report the new state in chat. The fourth key steps the distance,
 * direction and coordinate settings through three display combinations. init must run before key
 * events are handled, because the listener reads the static bindings it assigns.
 */
package com.example.bettercompassmod;

import java.util.UUID;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBindings {
    
    public static KeyBinding TOGGLE_COMPASS;
    public static KeyBinding TOGGLE_SPAWN;
    public static KeyBinding TOGGLE_BED;
    public static KeyBinding CYCLE_DISPLAY;
    
    /**
     * Called once from client setup. The default keys are C, V, B and N, and each name string is a
     * translation key shown in the controls screen under the shared category.
     */
    public static void init() {
        String category = "key.category.bettercompass";
        
        // IN_GAME makes the binding active only when no screen is open, so typing these letters in
        // chat or a menu does not trigger them.
        TOGGLE_COMPASS = new KeyBinding(
            "key.bettercompass.toggle",
            KeyConflictContext.IN_GAME,
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_C,
            category
        );
        
        TOGGLE_SPAWN = new KeyBinding(
            "key.bettercompass.toggle_spawn",
            KeyConflictContext.IN_GAME,
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_V,
            category
        );
        
        TOGGLE_BED = new KeyBinding(
            "key.bettercompass.toggle_bed",
            KeyConflictContext.IN_GAME,
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_B,
            category
        );
        
        CYCLE_DISPLAY = new KeyBinding(
            "key.bettercompass.cycle_display",
            KeyConflictContext.IN_GAME,
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_N,
            category
        );
        
        // Registering adds each binding to the game's controls options, where the player can
        // rebind it.
        ClientRegistry.registerKeyBinding(TOGGLE_COMPASS);
        ClientRegistry.registerKeyBinding(TOGGLE_SPAWN);
        ClientRegistry.registerKeyBinding(TOGGLE_BED);
        ClientRegistry.registerKeyBinding(CYCLE_DISPLAY);
        
        // Register event handler
        MinecraftForge.EVENT_BUS.register(new KeyHandler());
    }
    
    public static class KeyHandler {
        /**
         * Each isPressed call consumes one queued press, so a branch runs once per press. Several
         * of these keys pressed before the event are all handled in the same call.
         */
        @SubscribeEvent
        public void onKeyInput(InputEvent.KeyInputEvent event) {
            // Check for key presses
            if (TOGGLE_COMPASS.func_151468_f()) { // isPressed()
                // The value is flipped and then saved to the config file, so the choice stays
                // after a restart, and the overlay picks up ENABLED on its next frame.
                Config.ENABLED.set(!Config.ENABLED.get());
                Config.ENABLED.save();
                sendMessage("Better Compass: " + (Config.ENABLED.get() ? "ON" : "OFF"));
            }
            
            if (TOGGLE_SPAWN.func_151468_f()) { // isPressed()
                Config.SHOW_SPAWN.set(!Config.SHOW_SPAWN.get());
                Config.SHOW_SPAWN.save();
                sendMessage("Spawn display: " + (Config.SHOW_SPAWN.get() ? "ON" : "OFF"));
            }
            
            if (TOGGLE_BED.func_151468_f()) { // isPressed()
                Config.SHOW_BED.set(!Config.SHOW_BED.get());
                Config.SHOW_BED.save();
                sendMessage("Bed display: " + (Config.SHOW_BED.get() ? "ON" : "OFF"));
            }
            
            if (CYCLE_DISPLAY.func_151468_f()) { // isPressed()
                // Cycle through display modes
                cycleDisplayMode();
            }
        }
        
        /**
         * Picks the next mode from SHOW_DISTANCE and SHOW_COORDINATES alone. From the defaults,
         * with distance on and coordinates off, it goes to distance + coordinates, then to
         * direction + coordinates, then back to distance + direction. Any other mix enters this
         * cycle at the first branch whose test matches.
         */
        private void cycleDisplayMode() {
            // Toggle between different display modes
            if (!Config.SHOW_DISTANCE.get()) {
                Config.SHOW_DISTANCE.set(true);
                Config.SHOW_DIRECTION.set(true);
                Config.SHOW_COORDINATES.set(false);
                sendMessage("Display: Distance + Direction");
            } else if (!Config.SHOW_COORDINATES.get()) {
                Config.SHOW_DISTANCE.set(true);
                Config.SHOW_DIRECTION.set(false);
                Config.SHOW_COORDINATES.set(true);
                sendMessage("Display: Distance + Coordinates");
            } else {
                Config.SHOW_DISTANCE.set(false);
                Config.SHOW_DIRECTION.set(true);
                Config.SHOW_COORDINATES.set(true);
                sendMessage("Display: Direction + Coordinates");
            }
            
            // All three values are set before any save, so each save writes a value from the same
            // mode.
            Config.SHOW_DISTANCE.save();
            Config.SHOW_DIRECTION.save();
            Config.SHOW_COORDINATES.save();
        }
        
        /**
         * Does nothing when there is no player, as before a world is loaded. Otherwise each
         * message is sent with a fresh random UUID as its sender id.
         */
        private void sendMessage(String message) {
            if (Minecraft.func_71410_x().field_71439_g != null) {
                Minecraft.func_71410_x().field_71439_g.func_145747_a(
                    new StringTextComponent(message),
                    UUID.randomUUID()
                );
            }
        }
    }
}
