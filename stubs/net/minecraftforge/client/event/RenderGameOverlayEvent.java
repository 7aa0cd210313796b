package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

/** Stand-in for Forge's HUD event, posted by the stand-in game for each element type of a frame. */
public class RenderGameOverlayEvent {

    private final MatrixStack matrixStack;
    private final ElementType type;

    RenderGameOverlayEvent(MatrixStack matrixStack, ElementType type) {
        this.matrixStack = matrixStack;
        this.type = type;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public ElementType getType() {
        return type;
    }

    public enum ElementType { ALL, HOTBAR }

    public static class Post extends RenderGameOverlayEvent {
        public Post(MatrixStack matrixStack, ElementType type) {
            super(matrixStack, type);
        }
    }
}
