package net.minecraft.util.math;

/** Stand-in for the game's block position. */
public class BlockPos {

    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { // getX()
        return x;
    }

    public int func_177956_o() { // getY()
        return y;
    }

    public int func_177952_p() { // getZ()
        return z;
    }

    /** The squared distance to the point, from the block's centre when useCenter is set. */
    public double func_218140_a(double x, double y, double z, boolean useCenter) { // distanceSq()
        double offset = useCenter ? 0.5 : 0;
        double dx = this.x + offset - x, dy = this.y + offset - y, dz = this.z + offset - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
