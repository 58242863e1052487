// Minecraft 1.7.10 stand-in: where a ray hit.
package net.minecraft.util;

public class MovingObjectPosition
{
    public final Vec3 field_72307_f;

    public MovingObjectPosition(Vec3 hitVec)
    {
        field_72307_f = hitVec;
    }
}
