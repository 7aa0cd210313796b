/*
 * Presses the mod's keys by letter with the player at 30, 64, 40. Each test checks the chat reply,
 * the frame drawn afterwards and the value saved to the config file. SPAWN and HINT are the two
 * lines drawn with default settings.
 */
package com.example.bettercompassmod;

import static com.example.bettercompassmod.BetterCompassModTest.config;
import static com.example.bettercompassmod.BetterCompassModTest.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;

class KeyBindingsTest {

    static final String SPAWN = "(5, 5) #00AAFF Spawn: 49 blocks (North-West)\n";
    static final String HINT = "(5, 20) #AAAAAA Sneak + Right-click to set bed\n";

    @TempDir
    Path gameDir;

    @BeforeEach
    void start() throws Exception {
        Main.start(gameDir);
        play("join", "pos 30 64 40");
    }

    @Test
    void keyCTogglesCompass() throws Exception {
        assertEquals("[chat] Better Compass: OFF\n", play("key c", "frame"));
        // The toggle is already in the file right after the key press, not only kept in memory.
        assertTrue(config(gameDir).contains("enabled = false\n"));
        assertEquals("[chat] Better Compass: ON\n" + SPAWN + HINT, play("key c", "frame"));
        // The c and v keys are pressed one after the other, each followed by its own key event. No
        // frame is played, so only chat shows.
        assertEquals("[chat] Better Compass: OFF\n[chat] Spawn display: OFF\n", play("key c v"));
    }

    @Test
    void keyVTogglesSpawn() throws Exception {
        // With the spawn hidden, the bed hint keeps its y of 20 rather than moving up.
        assertEquals("[chat] Spawn display: OFF\n" + HINT, play("key v", "frame"));
        assertTrue(config(gameDir).contains("showSpawn = false\n"));
        assertEquals("[chat] Spawn display: ON\n" + SPAWN + HINT, play("key v", "frame"));
    }

    @Test
    void keyBTogglesBed() throws Exception {
        assertEquals("[chat] Bed display: OFF\n" + SPAWN, play("key b", "frame"));
        assertTrue(config(gameDir).contains("showBed = false\n"));
        assertEquals("[chat] Bed display: ON\n" + SPAWN + HINT, play("key b", "frame"));
    }

    @Test
    void keyNCyclesDisplayModes() throws Exception {
        String coords = "(5, 15) #AAAAAA [0, 64, 0]\n";
        // The first press drops the direction from the spawn line. It adds the spawn's coordinates
        // at y 15, between the spawn and bed lines.
        assertEquals("[chat] Display: Distance + Coordinates\n(5, 5) #00AAFF Spawn: 49 blocks\n" + coords + HINT, play("key n", "frame"));
        // The display mode is stored as two booleans, showDirection and showCoordinates, not as
        // one mode value.
        assertTrue(config(gameDir).contains("showDirection = false\n\t#Show exact coordinates\n\tshowCoordinates = true\n"));
        assertEquals("[chat] Display: Direction + Coordinates\n(5, 5) #00AAFF Spawn: (North-West)\n" + coords + HINT, play("key n", "frame"));
        // The third press returns to the default mode, so N cycles through three modes.
        assertEquals("[chat] Display: Distance + Direction\n" + SPAWN + HINT, play("key n", "frame"));
    }
}
