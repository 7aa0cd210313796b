package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

/** Stand-in for the game's font renderer: prints "(X, Y) #RRGGBB TEXT", placed as the matrix stack scales it. */
public class FontRenderer {

    public void func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) { // drawString()
        float[] scale = matrixStack.scale.peek();
        System.out.printf("(%d, %d) #%06X %s%n", Math.round(x * scale[0]), Math.round(y * scale[1]), color, text);
    }
}
