package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.EventBus;

/** Stand-in for Forge's game event bus, made anew at each start of the stand-in game. */
public class MinecraftForge {

    public static EventBus EVENT_BUS = new EventBus();
}
