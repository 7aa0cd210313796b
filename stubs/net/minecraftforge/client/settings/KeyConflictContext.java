package net.minecraftforge.client.settings;

/** Stand-in for Forge's key contexts; the stand-in game has no screens. */
public enum KeyConflictContext { IN_GAME }
