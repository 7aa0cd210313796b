package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for the game's matrix stack: keeps only the x and y scale, for the stand-in font renderer. */
public class MatrixStack {

    public final Deque<float[]> scale = new ArrayDeque<>();

    public MatrixStack() {
        scale.push(new float[] {1, 1});
    }

    public void func_227860_a_() { // push()
        scale.push(scale.peek().clone());
    }

    public void func_227862_a_(float x, float y, float z) { // scale()
        scale.peek()[0] *= x;
        scale.peek()[1] *= y;
    }

    public void func_227865_b_() { // pop()
        scale.pop();
    }
}
