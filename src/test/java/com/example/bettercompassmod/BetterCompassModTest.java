/*
 * Checks the mod end to end by starting the game that Main drives and comparing what it prints.
 * HUD lines arrive as "(X, Y) #RRGGBB TEXT" and chat as "[chat] TEXT", so one expected string
 * fixes position, colour and wording at once. The other test classes in this package reuse play
 * and config.
 */
package com.example.bettercompassmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

class BetterCompassModTest {

    @TempDir
    Path gameDir;

    /**
     * Runs before every test, so each one starts with a new event bus, no player, and a config
     * file written with defaults into its own empty directory.
     */
    @BeforeEach
    void start() throws Exception {
        Main.start(gameDir);
    }

    /** Plays the commands in the started stand-in game and returns what it printed. */
    static String play(String... commands) throws Exception {
        // Kept so that the finally block can restore the real stream even when a command throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String command : commands) {
                Main.command(command);
            }
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static String config(Path gameDir) throws Exception {
        // The path follows how ModLoadingContext names configs: the mod id, a dash and the
        // lower-cased type.
        return new String(Files.readAllBytes(gameDir.resolve("config/bettercompass-client.toml")), "UTF-8");
    }

    @Test
    void startWritesConfigBindsKeysAndDrawsSpawn() throws Exception {
        String text = config(gameDir);
        Config file = new TomlParser().parse(text);
        // A fresh file gets every defined value with its default, so these sizes count the values
        // the mod defines in each section.
        assertEquals(5, file.<Config>get("General Settings").size());
        assertEquals(10, file.<Config>get("Display Settings").size());
        assertEquals(4, file.<Config>get("Color Settings").size());
        assertEquals(1.0, file.<Double>get("Display Settings.scale"));
        assertEquals("#55FF55", file.get("Color Settings.playerColor"));
        assertTrue(text.contains("#Show exact coordinates\n\tshowCoordinates = false\n"));

        assertEquals(GLFW.GLFW_KEY_C, KeyBindings.TOGGLE_COMPASS.key);
        assertEquals(GLFW.GLFW_KEY_V, KeyBindings.TOGGLE_SPAWN.key);
        assertEquals(GLFW.GLFW_KEY_B, KeyBindings.TOGGLE_BED.key);
        assertEquals(GLFW.GLFW_KEY_N, KeyBindings.CYCLE_DISPLAY.key);

        // 49 is sqrt(29.5² + 0.5² + 39.5²) ≈ 49.3 rounded. That is the distance from the centre of
        // the spawn block at 0, 64, 0 to the player at 30, 64, 40. The spawn lies toward negative
        // x and z, which is north-west.
        assertTrue(play("join", "pos 30 64 40", "frame").startsWith("(5, 5) #00AAFF Spawn: 49 blocks (North-West)\n"));
    }

    @Test
    void sneakAndRightClickSetsBed() throws Exception {
        assertTrue(play("join", "pos 30 64 40", "frame").contains("(5, 20) #AAAAAA Sneak + Right-click to set bed\n"));
        // Neither a click without sneaking nor sneaking without a click may set the bed.
        assertFalse(play("click", "sneak", "frame").contains("[chat]"));
        assertTrue(play("click").endsWith("[chat] Bed position set at your location!\n"));
        // The bed was set at 30, 64, 40. From 30, 64, 50 the distance from its centre is sqrt(0.5²
        // + 0.5² + 9.5²) ≈ 9.53, which rounds to 10.
        assertTrue(play("unsneak", "pos 30 64 50", "frame").contains("(5, 20) #FFAA00 Bed: 10 blocks"));
        Minecraft.func_71410_x().field_71417_B.rightDown = true; // held for two frames: set once
        // Two pieces means exactly one "[chat]", so a button held across two frames sets the bed
        // once.
        assertEquals(2, play("sneak", "frame", "frame").split("\\[chat\\]").length);
    }

    @Test
    void directionsFollowTheGameAxes() throws Exception {
        play("join");
        String[][] cases = {{"0 64 100", "North"}, {"0 64 -100", "South"}, {"-100 64 0", "East"}, {"100 64 0", "West"}, {"-100 64 -100", "South-East"}};
        for (String[] c : cases) {
            assertTrue(play("pos " + c[0], "frame").split("\n")[0].endsWith("(" + c[1] + ")"), c[1]);
        }
    }

    @Test
    void drawsNothingWithoutPlayerOrForOtherElements() throws Exception {
        assertEquals("", play("frame"));
        // A frame posts every element type, and only ALL draws.
        String frame = play("join", "pos 30 64 40", "frame");
        // Main posts the ALL and HOTBAR element types each frame, so a single "Spawn" line shows
        // the HUD is drawn for only one of them.
        assertEquals(frame.indexOf("Spawn"), frame.lastIndexOf("Spawn"));
    }
}
