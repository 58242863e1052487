// Minecraft 1.7.10 stand-in: a vector.
package net.minecraft.util;

public class Vec3
{
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    private Vec3(double x, double y, double z)
    {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    public static Vec3 func_72443_a(double x, double y, double z)
    {
        return new Vec3(x, y, z);
    }

    public Vec3 func_72432_b()
    {
        double length = Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
        // Zero length gives NaN here; Minecraft returns a zero vector.
        return new Vec3(field_72450_a / length, field_72448_b / length, field_72449_c / length);
    }

    public Vec3 func_72441_c(double x, double y, double z)
    {
        return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }
}
