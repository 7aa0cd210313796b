package net.minecraftforge.api.distmarker;

/** Stand-in for Forge's mark of a side's own class. */
public @interface OnlyIn {
    Dist value();
}
