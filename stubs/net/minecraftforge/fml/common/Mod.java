package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge's mod annotations, which the stand-in game's loader looks for. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {

    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();
        Bus bus() default Bus.FORGE;
        enum Bus { FORGE, MOD }
    }
}
