/*
 * Scans the client world's entity list on each overlay render and keeps the largest look intensity
 * among qualifying Gristles. It scales that value and fills the whole screen with a translucent
 * red rectangle whose alpha follows it. Nothing is drawn when the option is off, the world or
 * player is absent, or no Gristle qualifies.
 */
package com.lorvalin.gristle.client;

import com.lorvalin.gristle.EntityGristle;
import com.lorvalin.gristle.GristleMod;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Tints the screen dark red while a living, non-aggressive Gristle within
 * stalking range is stalking the player.
 * Intensity follows the strongest look intensity among those Gristles.
 */
@SideOnly(Side.CLIENT)
public class GristleScreenEffect {

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        if (!GristleMod.screenEffectEnabled) return;
        // Filtering to the ALL element keeps the rectangle from being drawn again for each other
        // element type the event fires for.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null || mc.field_71439_g == null) return;

        float intensity = 0;
        // Squared in double so a large int range cannot overflow, matching the squared-distance
        // comparison below.
        double scanRangeSq = (double) GristleMod.stalkingRange * GristleMod.stalkingRange;

        for (Object obj : mc.field_71441_e.field_72996_f) {
            if (!(obj instanceof EntityGristle)) continue;
            EntityGristle gristle = (EntityGristle) obj;

            if (!gristle.func_70089_S() || gristle.isAggressive()) continue;
            if (!gristle.isStalkingPlayer(mc.field_71439_g)) continue;
            if (mc.field_71439_g.func_70068_e(gristle) > scanRangeSq) continue;

            if (gristle.getLookIntensity() > intensity) {
                intensity = gristle.getLookIntensity();
            }
        }

        // An intensity of 1.0 becomes 0.65 here, so alpha is (int)(0.65 * 150) = 97.
        intensity *= 0.65F;

        if (intensity <= 0) return;

        int w = event.resolution.func_78326_a();
        int h = event.resolution.func_78328_b();
        int alpha = (int)(intensity * 150);
        // ARGB packing with alpha in the top byte, 0x36 as red, and green and blue zero; alpha 97
        // gives 0x61360000.
        int color = (alpha << 24) | (0x36 << 16);

        Gui.func_73734_a(0, 0, w, h, color);
    }
}
