package net.minecraft.client.main;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Stand-in for the game and the Forge loader: loads the mod, then plays the commands of standard
 * input, one a line, in the game directory run/ or the one the property gameDir names.
 */
public class Main {

    private static final Minecraft MC = Minecraft.func_71410_x();

    public static void main(String[] args) throws Exception {
        start(Paths.get(System.getProperty("gameDir", "run")));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("quit"); ) {
            try {
                command(line);
            } catch (Exception e) {
                System.out.println("Cannot do \"" + line + "\": " + e);
            }
        }
    }

    /**
     * With a new game event bus, no keys and no player: reads the mod id from META-INF/mods.toml,
     * constructs the mod's compiled class annotated @Mod with that id, registers each annotated
     * @Mod.EventBusSubscriber on its bus, and posts client setup on the mod bus.
     */
    public static void start(Path gameDir) throws Exception {
        MinecraftForge.EVENT_BUS = new EventBus();
        ClientRegistry.KEYS.clear();
        MC.field_71439_g = null;
        URL modsToml = Main.class.getResource("/META-INF/mods.toml");
        List<Config> mods = new TomlParser().parse(modsToml).get("mods");
        String modId = ModLoadingContext.modId = mods.get(0).get("modId");
        ModLoadingContext.gameDir = gameDir;
        EventBus modBus = new EventBus();
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (mod != null && mod.value().equals(modId)) {
                    type.getConstructor().newInstance();
                }
                if (subscriber != null && subscriber.modid().equals(modId)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        modBus.post(new FMLClientSetupEvent());
    }

    /** join, pos X Y Z, sneak, unsneak, click (right button held for a frame), die, respawn, key LETTER... (pressed in turn), frame. */
    public static void command(String line) throws Exception {
        String[] words = line.split(" +");
        ClientPlayerEntity player = MC.field_71439_g;
        switch (words[0]) {
            case "join": MC.field_71439_g = new ClientPlayerEntity(); break;
            case "pos": player.pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])); break;
            case "sneak": case "unsneak": player.sneaking = words[0].equals("sneak"); break;
            case "die": case "respawn": player.alive = words[0].equals("respawn"); break;
            case "click":
                MC.field_71417_B.rightDown = true;
                frame();
                MC.field_71417_B.rightDown = false;
                break;
            case "key":
                for (int i = 1; i < words.length; i++) {
                    for (KeyBinding key : ClientRegistry.KEYS) {
                        if (key.key == Character.toUpperCase(words[i].charAt(0))) key.presses++;
                    }
                    MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                }
                break;
            case "frame": frame(); break;
            default: System.out.println("Unknown command: " + line);
        }
    }

    private static void frame() throws Exception {
        for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), type));
        }
    }
}
