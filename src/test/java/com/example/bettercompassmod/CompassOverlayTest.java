package com.example.bettercompassmod;

import static com.example.bettercompassmod.BetterCompassModTest.play;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
        String frame = play("join", "frame");
        assertTrue(frame.contains("(5, 5) #00AAFF Spawn: 101 blocks (East)\n(5, 15) #AAAAAA [100, 64, 0]\n"));
        assertTrue(frame.contains("(5, 20) #FFAA00 Bed: 100 blocks (South)\n(5, 30) #AAAAAA [0, 64, -100]\n"));
    }
}
