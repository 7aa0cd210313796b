package com.example.bettercompassmod;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The class the loader constructs. Registers the client config, kept as
 * config/bettercompass-client.toml in the game directory.
 */
@Mod("bettercompass")
public class BetterCompassMod {
    
    public BetterCompassMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
    }
}
