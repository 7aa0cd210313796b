/*
 * Runs on the mod event bus during client setup. It creates the key bindings first and then puts a
 * CompassOverlay on the Forge event bus so that it receives render events.
 */
package com.example.bettercompassmod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "bettercompass", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EventHandler {
    
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        KeyBindings.init();
        MinecraftForge.EVENT_BUS.register(new CompassOverlay());
    }
}
