// Minecraft 1.7.10 stand-in: a box.
package net.minecraft.util;

public class AxisAlignedBB
{
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    private AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        field_72340_a = minX;
        field_72338_b = minY;
        field_72339_c = minZ;
        field_72336_d = maxX;
        field_72337_e = maxY;
        field_72334_f = maxZ;
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z)
    {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public boolean func_72326_a(AxisAlignedBB box)
    {
        return box.field_72336_d > field_72340_a && box.field_72340_a < field_72336_d &&
            box.field_72337_e > field_72338_b && box.field_72338_b < field_72337_e &&
            box.field_72334_f > field_72339_c && box.field_72339_c < field_72334_f;
    }

    /**
     * From a start inside the box this returns the start point, unlike Minecraft, which reports
     * only face crossings and returns null when the segment stays inside.
     */
    public MovingObjectPosition func_72327_a(Vec3 from, Vec3 to)
    {
        double[] start = { from.field_72450_a, from.field_72448_b, from.field_72449_c };
        double[] way = { to.field_72450_a - start[0], to.field_72448_b - start[1], to.field_72449_c - start[2] };
        double[] min = { field_72340_a, field_72338_b, field_72339_c };
        double[] max = { field_72336_d, field_72337_e, field_72334_f };
        double enter = 0.0D;
        double leave = 1.0D;

        for (int axis = 0; axis < 3; axis++)
        {
            if (way[axis] == 0.0D)
            {
                if (start[axis] < min[axis] || start[axis] > max[axis])
                {
                    return null;
                }
                continue;
            }

            double first = (min[axis] - start[axis]) / way[axis];
            double second = (max[axis] - start[axis]) / way[axis];
            enter = Math.max(enter, Math.min(first, second));
            leave = Math.min(leave, Math.max(first, second));
        }

        return enter > leave ? null : new MovingObjectPosition(from.func_72441_c(way[0] * enter, way[1] * enter, way[2] * enter));
    }
}
