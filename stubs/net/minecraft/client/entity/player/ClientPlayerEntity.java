package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;

/** Stand-in for the game's player, moved by the stand-in game; chat prints as "[chat] TEXT". */
public class ClientPlayerEntity {

    public BlockPos pos = new BlockPos(0, 64, 0);
    public boolean sneaking;
    public boolean alive = true;

    public BlockPos func_233580_cy_() { // getBlockPos()
        return pos;
    }

    public boolean func_213453_ef() { // isCrouching()
        return sneaking;
    }

    public boolean func_70089_S() { // isAlive()
        return alive;
    }

    public void func_146105_b(StringTextComponent text, boolean actionBar) { // sendStatusMessage()
        System.out.println("[chat] " + text);
    }

    public void func_145747_a(StringTextComponent text, UUID sender) { // sendMessage()
        func_146105_b(text, false);
    }
}
