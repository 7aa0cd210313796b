package com.example.bettercompassmod;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Client-only. Spawn and bed targets live in static fields, so every instance draws the same
 * positions.
 */
@OnlyIn(Dist.CLIENT)
public class CompassOverlay {
    
    private static final Minecraft MC = Minecraft.func_71410_x();
    /**
     * Shown until setSpawn is called.
     */
    private static BlockPos spawnPos = new BlockPos(0, 64, 0); // Default
    /**
     * Null means no bed is set, and the overlay then shows a grey hint row in place of the bed
     * entry.
     */
    private static BlockPos bedPos = null;
    private static boolean bedClickHeld = false;
    
    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // The Post event fires once per HUD element, so filtering on ALL draws the list once per
        // frame.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        // There is no player outside a world, and the position below needs one.
        if (MC.field_71439_g == null) return;
        if (!Config.ENABLED.get() || (Config.HIDE_WHEN_DEAD.get() && !MC.field_71439_g.func_70089_S())) return; // isAlive()
        
        MatrixStack matrixStack = event.getMatrixStack();
        BlockPos playerPos = MC.field_71439_g.func_233580_cy_(); // getBlockPos()
        
        // Scaling moves what is drawn, so positions are divided by the scale to stay where the file
        // puts them. Spawn uses rows y and y + 10, and the bed entry uses rows y + 15 and y + 25.
        float scale = Config.SCALE.get().floatValue();
        matrixStack.func_227860_a_(); // push()
        matrixStack.func_227862_a_(scale, scale, 1); // scale()
        float x = Config.X_POSITION.get() / scale;
        float yOffset = Config.Y_POSITION.get() / scale;
        int spacing = 15;
        
        // Render spawn point
        if (Config.SHOW_SPAWN.get()) {
            renderTarget(matrixStack, "Spawn", spawnPos, playerPos, x, yOffset, Integer.decode(Config.SPAWN_COLOR.get()));
        }
        
        // Render bed point if set
        if (Config.SHOW_BED.get() && bedPos != null) {
            renderTarget(matrixStack, "Bed", bedPos, playerPos, x, yOffset + spacing, Integer.decode(Config.BED_COLOR.get()));
        } else if (Config.SHOW_BED.get()) {
            MC.field_71466_p.func_238421_b_(matrixStack, "Sneak + Right-click to set bed", x, yOffset + spacing, 0xAAAAAA);
        }
        matrixStack.func_227865_b_(); // pop()
        
        // Check for bed placement, once per click
        boolean bedClick = MC.field_71439_g.func_213453_ef() && MC.field_71417_B.func_198031_d();
        if (bedClick && !bedClickHeld) {
            bedPos = playerPos;
            MC.field_71439_g.func_146105_b(new StringTextComponent("Bed position set at your location!"), false);
        }
        bedClickHeld = bedClick;
    }
    
    /**
     * Draws two rows: the name, rounded distance and direction at y, then the target coordinates
     * in grey at y + 10, each part as the config shows it; nothing when autoHide and the target is
     * nearer than hideDistance.
     */
    private void renderTarget(MatrixStack matrixStack, String name, BlockPos targetPos, BlockPos playerPos, float x, float y, int color) {
        double distance = Math.sqrt(targetPos.func_218140_a(
            playerPos.func_177958_n(),
            playerPos.func_177956_o(),
            playerPos.func_177952_p(),
            true));
        if (Config.AUTO_HIDE.get() && distance < Config.HIDE_DISTANCE.get()) return;
        
        String direction = getDirection(playerPos, targetPos);
        // %.0f rounds, so 12.6 blocks shows as "13 blocks".
        String info = name + ":" + (Config.SHOW_DISTANCE.get() ? String.format(" %.0f blocks", distance) : "")
            + (Config.SHOW_DIRECTION.get() ? " (" + direction + ")" : "");
        
        MC.field_71466_p.func_238421_b_(matrixStack, info, x, y, color);
        
        // Also show coordinates
        if (!Config.SHOW_COORDINATES.get()) return;
        String coords = String.format("[%d, %d, %d]", targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p());
        MC.field_71466_p.func_238421_b_(matrixStack, coords, x, y + 10, 0xAAAAAA);
    }
    
    /**
     * The angle runs from +x (East) toward -z (North), is folded into 0–360, and is split into
     * 45-degree sectors centred on multiples of 45. With dx = 10 and dz = 10 the angle is 315°,
     * giving "South-East".
     * A target at the player's own position gives atan2(0, 0) = 0, which is "East".
     */
    private String getDirection(BlockPos player, BlockPos target) {
        double dx = target.func_177958_n() - player.func_177958_n();
        double dz = target.func_177952_p() - player.func_177952_p();
        
        double angle = Math.toDegrees(Math.atan2(-dz, dx));
        if (angle < 0) angle += 360;
        
        // Convert angle to direction
        if (angle >= 337.5 || angle < 22.5) return "East";
        if (angle >= 22.5 && angle < 67.5) return "North-East";
        if (angle >= 67.5 && angle < 112.5) return "North";
        if (angle >= 112.5 && angle < 157.5) return "North-West";
        if (angle >= 157.5 && angle < 202.5) return "West";
        if (angle >= 202.5 && angle < 247.5) return "South-West";
        if (angle >= 247.5 && angle < 292.5) return "South";
        if (angle >= 292.5 && angle < 337.5) return "South-East";
        
        return "?";
    }
    
    // Static methods to update positions
    public static void setSpawn(int x, int y, int z) {
        // Replaces the shared spawn target, which the next rendered frame reads.
        spawnPos = new BlockPos(x, y, z);
    }
    
    public static void setBed(int x, int y, int z) {
        // Overwrites any bed position set by the in-game click.
        bedPos = new BlockPos(x, y, z);
    }
}
