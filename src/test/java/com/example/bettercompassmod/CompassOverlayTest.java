/*
 * Checks where the overlay draws when its targets are moved directly, and when the config file is
 * edited by hand and then read again by a second start.
 */
package com.example.bettercompassmod;

import static com.example.bettercompassmod.BetterCompassModTest.config;
import static com.example.bettercompassmod.BetterCompassModTest.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;

class CompassOverlayTest {

    @TempDir
    Path gameDir;

    @BeforeEach
    void start() throws Exception {
        Main.start(gameDir);
    }

    @Test
    void setSpawnAndSetBedMoveTheTargets() throws Exception {
        CompassOverlay.setSpawn(100, 64, 0);
        CompassOverlay.setBed(0, 64, -100);
        // With the player at 0, 64, 0, the spawn is about 100.50 blocks from the centre of its
        // block and rounds to 101. The bed is about 99.50 blocks away and rounds to 100.
        assertEquals("(5, 5) #00AAFF Spawn: 101 blocks (East)\n(5, 20) #FFAA00 Bed: 100 blocks (North)\n", play("join", "frame"));
    }

    @Test
    void hudFollowsTheConfigFile() throws Exception {
        Path file = gameDir.resolve("config/bettercompass-client.toml");
        // These edits set x to 40, scale to 2, the bed colour to red and hiding within 20 blocks.
        // A y of 2000 and the integer 1 for a boolean are invalid, so reloading puts back 5 and
        // true.
        Files.write(file, config(gameDir).replace("xPosition = 5", "xPosition = 40").replace("scale = 1.0", "scale = 2.0")
            .replace("#FFAA00", "#FF0000").replace("hideDistance = 5", "hideDistance = 20")
            .replace("yPosition = 5", "yPosition = 2000").replace("showDistance = true", "showDistance = 1").getBytes("UTF-8"));
        Main.start(gameDir);
        CompassOverlay.setSpawn(0, 64, 0);
        CompassOverlay.setBed(0, 64, 10);
        // At scale 2 the printed x stays 40 and the first y stays 5, while the 15-unit gap between
        // lines doubles to 30.
        assertEquals("(40, 5) #00AAFF Spawn: 100 blocks (South)\n(40, 35) #FF0000 Bed: 110 blocks (South)\n",
            play("join", "pos 0 64 -99", "frame"));
        // The spawn, about 14.5 blocks away, is within the hide distance of 20 and is dropped. The
        // bed, about 24.5 blocks away, still shows as 25.
        assertEquals("(40, 35) #FF0000 Bed: 25 blocks (South)\n", play("pos 0 64 -14", "frame"));
        assertEquals("", play("die", "frame"));
    }
}
