package net.minecraftforge.fml;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/** Stand-in for Forge's loading context: keeps a config in config/MODID-TYPE.toml of the game directory. */
public class ModLoadingContext {

    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    // Set by the stand-in game before it constructs the mod.
    public static String modId;
    public static Path gameDir;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Path file = gameDir.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml");
        file.getParent().toFile().mkdirs();
        spec.setConfig(CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build());
    }
}
