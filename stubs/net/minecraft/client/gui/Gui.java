// Minecraft 1.7.10 stand-in: records rectangles drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui
{
    public static final List<int[]> drawnRectangles = new ArrayList<int[]>();

    /**
     * Records instead of drawing.
     */
    public static void func_73734_a(int left, int top, int right, int bottom, int color)
    {
        drawnRectangles.add(new int[] { left, top, right, bottom, color });
    }
}
