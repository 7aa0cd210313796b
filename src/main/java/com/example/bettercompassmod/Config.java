/*
 * Declares the mod's settings as a Forge config spec. A static block defines each value with a
 * comment and a default, and gives numbers an allowed range. It groups the values into three named
 * sections and then builds SPEC. The overlay and the key handler read these values each time they
 * run, and the key handler also sets and saves some of them, so a change shows on the overlay's
 * next frame.
 */
package com.example.bettercompassmod;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    
    /**
     * Every value below is defined through this one builder, and SPEC is built from it only after
     * the last pop.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    
    // General settings
    public static final ForgeConfigSpec.BooleanValue ENABLED;
    public static final ForgeConfigSpec.BooleanValue SHOW_SPAWN;
    public static final ForgeConfigSpec.BooleanValue SHOW_BED;
    public static final ForgeConfigSpec.BooleanValue SHOW_LODESTONE;
    public static final ForgeConfigSpec.BooleanValue SHOW_PLAYER;
    
    // Display settings
    public static final ForgeConfigSpec.IntValue X_POSITION;
    public static final ForgeConfigSpec.IntValue Y_POSITION;
    /**
     * The overlay divides the X and Y positions by this scale before drawing, and the lower bound
     * of 0.5 keeps the divisor above zero. For example, at scale 2.0 an X position of 10 is drawn
     * at 5 in scaled space.
     */
    public static final ForgeConfigSpec.DoubleValue SCALE;
    public static final ForgeConfigSpec.BooleanValue SHOW_DISTANCE;
    public static final ForgeConfigSpec.BooleanValue SHOW_DIRECTION;
    public static final ForgeConfigSpec.BooleanValue SHOW_COORDINATES;
    public static final ForgeConfigSpec.BooleanValue SHOW_ICONS;
    
    // Color settings (hex format: #RRGGBB)
    public static final ForgeConfigSpec.ConfigValue<String> SPAWN_COLOR;
    public static final ForgeConfigSpec.ConfigValue<String> BED_COLOR;
    public static final ForgeConfigSpec.ConfigValue<String> LODESTONE_COLOR;
    public static final ForgeConfigSpec.ConfigValue<String> PLAYER_COLOR;
    
    // Behavior settings
    public static final ForgeConfigSpec.BooleanValue AUTO_HIDE;
    /**
     * Only used when AUTO_HIDE is on, and then compared with the straight-line distance to each
     * target. With the default of 5, a target 4.9 blocks away is hidden and one 5 blocks away is
     * shown.
     */
    public static final ForgeConfigSpec.IntValue HIDE_DISTANCE;
    public static final ForgeConfigSpec.BooleanValue HIDE_WHEN_DEAD;
    
    static {
        // push opens a named section, and each define until the matching pop is stored under that
        // section.
        BUILDER.push("General Settings");
        
        ENABLED = BUILDER
            .comment("Enable/disable the Better Compass")
            .define("enabled", true);
        
        SHOW_SPAWN = BUILDER
            .comment("Show world spawn point")
            .define("showSpawn", true);
        
        SHOW_BED = BUILDER
            .comment("Show bed respawn point")
            .define("showBed", true);
        
        SHOW_LODESTONE = BUILDER
            .comment("Show lodestone compass targets")
            .define("showLodestone", true);
        
        SHOW_PLAYER = BUILDER
            .comment("Show other player locations (multiplayer)")
            .define("showPlayer", false);
        
        BUILDER.pop();
        
        BUILDER.push("Display Settings");
        
        X_POSITION = BUILDER
            .comment("X position on screen (pixels from left)")
            .defineInRange("xPosition", 5, 0, 1000);
        
        Y_POSITION = BUILDER
            .comment("Y position on screen (pixels from top)")
            .defineInRange("yPosition", 5, 0, 1000);
        
        SCALE = BUILDER
            .comment("Scale of the display (0.5 = 50%, 2.0 = 200%)")
            .defineInRange("scale", 1.0, 0.5, 3.0);
        
        SHOW_DISTANCE = BUILDER
            .comment("Show distance in blocks")
            .define("showDistance", true);
        
        SHOW_DIRECTION = BUILDER
            .comment("Show cardinal direction (North, South-East, etc.)")
            .define("showDirection", true);
        
        SHOW_COORDINATES = BUILDER
            .comment("Show exact coordinates")
            .define("showCoordinates", false);
        
        SHOW_ICONS = BUILDER
            .comment("Show icons next to each entry")
            .define("showIcons", true);
        
        // These three behaviour values are defined while Display Settings is still open, so they
        // are stored in that section rather than in one of their own.
        AUTO_HIDE = BUILDER
            .comment("Auto-hide when close to target")
            .define("autoHide", true);
        
        HIDE_DISTANCE = BUILDER
            .comment("Distance at which to auto-hide (in blocks)")
            .defineInRange("hideDistance", 5, 1, 100);
        
        HIDE_WHEN_DEAD = BUILDER
            .comment("Hide display when player is dead")
            .define("hideWhenDead", true);
        
        BUILDER.pop();
        
        BUILDER.push("Color Settings");
        
        SPAWN_COLOR = BUILDER
            .comment("Color for spawn point (hex RGB)")
            .define("spawnColor", "#00AAFF");
        
        BED_COLOR = BUILDER
            .comment("Color for bed respawn point (hex RGB)")
            .define("bedColor", "#FFAA00");
        
        LODESTONE_COLOR = BUILDER
            .comment("Color for lodestone target (hex RGB)")
            .define("lodestoneColor", "#AA00FF");
        
        PLAYER_COLOR = BUILDER
            .comment("Color for other players (hex RGB)")
            .define("playerColor", "#55FF55");
        
        BUILDER.pop();
        
        // Built last, after every pop, so the spec holds all three sections and every value
        // defined above.
        SPEC = BUILDER.build();
    }
}
