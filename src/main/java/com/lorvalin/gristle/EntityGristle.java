/*
 * Mob whose calm or aggressive state, 0–100 look progress and stalked player id live in
 * field_70180_af slots 20, 21 and 22. Its task list runs attack before stalk before wander, and
 * its target list runs the aggressive finder before the stalk finder. The AI classes move it
 * between stalking and attacking through setAggressive, setStalkTarget and clearStalkTarget.
 * setAggressive and setFastMovement both end in updateMovementSpeed. A true result from
 * func_70097_a, or loading a saved aggressive flag, makes it aggressive without the activation
 * sound.
 */
package com.lorvalin.gristle;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityGristle extends EntityMob
{
    private static final int AGGRESSIVE_WATCHER = 20;
    private static final int LOOK_PROGRESS_WATCHER = 21;
    /**
     * Holds func_145782_y of the stalked player, or -1 for none.
     */
    private static final int STALK_TARGET_WATCHER = 22;
    /**
     * updateMovementSpeed always rewrites the attribute from this value, so multipliers never
     * compound.
     */
    private static final double BASE_MOVEMENT_SPEED = 0.23D;
    /**
     * Kept only on this instance; it is neither in a watcher slot nor saved.
     */
    private boolean fastMovement;

    public EntityGristle(World world)
    {
        super(world);
        func_70105_a(0.6F, 1.95F);
        func_70661_as().func_75491_a(true);
        func_70661_as().func_75490_c(true);
        func_70661_as().func_75498_b(true);

        // Attack and stalk need opposite isAggressive values, so at most one of them is valid at a
        // time.
        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        field_70714_bg.func_75776_a(1, new EntityAIOpenDoor(this, true));
        field_70714_bg.func_75776_a(2, new EntityAIAttack(this));
        field_70714_bg.func_75776_a(3, new EntityAIStalk(this));
        field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
        field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));

        field_70715_bh.func_75776_a(1, new EntityAIFindAggressiveTarget(this));
        field_70715_bh.func_75776_a(2, new EntityAIFindStalkTarget(this));
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        field_70180_af.func_75682_a(AGGRESSIVE_WATCHER, (byte)0);
        field_70180_af.func_75682_a(LOOK_PROGRESS_WATCHER, (byte)0);
        // -1 marks no stalked player; the other two slots start at 0.
        field_70180_af.func_75682_a(STALK_TARGET_WATCHER, -1);
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(BASE_MOVEMENT_SPEED);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
    }

    @Override
    protected boolean func_70650_aV()
    {
        return true;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // State changes only when the call returns true; a source without a living entity still
        // turns it aggressive but keeps the old target.
        boolean result = super.func_70097_a(source, amount);
        if (result)
        {
            Entity attacker = source.func_76346_g();
            if (attacker instanceof EntityLivingBase)
            {
                func_70624_b((EntityLivingBase)attacker);
            }
            setAggressive(true, false);
        }
        return result;
    }

    public boolean isAggressive()
    {
        return field_70180_af.func_75683_a(AGGRESSIVE_WATCHER) != 0;
    }

    public void setAggressive(boolean aggressive, boolean playActivationSound)
    {
        // Read before the write so the sound plays only on a calm-to-aggressive change.
        boolean changed = isAggressive() != aggressive;
        field_70180_af.func_75692_b(AGGRESSIVE_WATCHER, (byte)(aggressive ? 1 : 0));
        // Look progress resets on every call, in either direction.
        setLookProgress(0);

        if (aggressive)
        {
            // Going aggressive drops the stalk id but not the target, so the attack task keeps the
            // stalked player.
            field_70180_af.func_75692_b(STALK_TARGET_WATCHER, -1);
        }

        updateMovementSpeed();

        if (aggressive && changed && playActivationSound && !field_70170_p.field_72995_K)
        {
            // Plays the func_70621_aR sound, gristle:gristle.hurt, only when field_72995_K is
            // false.
            func_85030_a(func_70621_aR(), func_70599_aP(), func_70647_i());
        }
    }

    public void setFastMovement(boolean fast)
    {
        // Called repeatedly by the stalk task; unchanged values skip the attribute write.
        if (fastMovement != fast)
        {
            fastMovement = fast;
            updateMovementSpeed();
        }
    }

    private void updateMovementSpeed()
    {
        // With multiplier 1.5, aggressive or fast gives 0.23 × 1.5 = 0.345; Math.max keeps the
        // speed from going below 0.23.
        double speedMultiplier = (isAggressive() || fastMovement)
            ? Math.max(1.0F, GristleMod.aggressiveSpeedMultiplier)
            : 1.0F;
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(BASE_MOVEMENT_SPEED * speedMultiplier);
    }

    public void setLookProgress(int ticks)
    {
        // Clamped to 0–100 and written only when it differs, e.g. 140 is stored as 100.
        int clamped = MathHelper.func_76125_a(ticks, 0, 100);
        if (field_70180_af.func_75683_a(LOOK_PROGRESS_WATCHER) != clamped)
        {
            field_70180_af.func_75692_b(LOOK_PROGRESS_WATCHER, (byte)clamped);
        }
    }

    public int getLookProgress()
    {
        // The mask reads the stored byte as unsigned.
        return field_70180_af.func_75683_a(LOOK_PROGRESS_WATCHER) & 255;
    }

    public float getLookIntensity()
    {
        // Ranges 0.0–1.0; progress 40 gives 0.4.
        return getLookProgress() / 100.0F;
    }

    public void setStalkTarget(EntityPlayer player)
    {
        func_70624_b(player);
        // player must not be null, since func_145782_y is called on it; the stored id lets
        // isStalkingPlayer compare by id.
        field_70180_af.func_75692_b(STALK_TARGET_WATCHER, player.func_145782_y());
    }

    public void clearStalkTarget()
    {
        field_70180_af.func_75692_b(STALK_TARGET_WATCHER, -1);
        // While aggressive the target is kept for the attack task.
        if (!isAggressive())
        {
            func_70624_b(null);
        }
    }

    public boolean isStalkingPlayer(EntityPlayer player)
    {
        return player != null &&
            field_70180_af.func_75679_c(STALK_TARGET_WATCHER) == player.func_145782_y();
    }

    public boolean isPlayerLookingAt(EntityPlayer player)
    {
        if (player == null || !player.func_70089_S())
        {
            return false;
        }

        // The ray starts at the player's position raised by func_70047_e and runs along the
        // normalized func_70676_i vector for stalkingRange + 1, at least 1; stalkingRange 32 gives
        // 33.
        Vec3 eyePosition = Vec3.func_72443_a(
            player.field_70165_t,
            player.field_70163_u + player.func_70047_e(),
            player.field_70161_v);
        Vec3 look = player.func_70676_i(1.0F).func_72432_b();
        double rayLength = Math.max(1.0D, GristleMod.stalkingRange + 1.0D);
        Vec3 rayEnd = eyePosition.func_72441_c(
            look.field_72450_a * rayLength,
            look.field_72448_b * rayLength,
            look.field_72449_c * rayLength);

        // The box grown by 0.35 per axis lets near misses count; the player counts as looking only
        // if func_72933_a returns null between the eye point and that hit.
        MovingObjectPosition gristleHit = field_70121_D.func_72314_b(0.35D, 0.35D, 0.35D).func_72327_a(eyePosition, rayEnd);
        return gristleHit != null &&
            field_70170_p.func_72933_a(eyePosition, gristleHit.field_72307_f) == null;
    }

    public EntityLivingBase findNearestAggressiveTarget()
    {
        // Players and villagers share one running minimum, so the nearest of either kind wins; at
        // equal distance an earlier player beats a villager.
        EntityLivingBase closest = null;
        double closestDistSq = Double.MAX_VALUE;
        double maxRangeSq = (double)GristleMod.playerDetectionRange * GristleMod.playerDetectionRange;

        for (Object obj : field_70170_p.field_73010_i)
        {
            if (!(obj instanceof EntityPlayer))
            {
                continue;
            }

            EntityPlayer player = (EntityPlayer)obj;
            if (!player.func_70089_S() || player.field_71075_bZ.field_75102_a)
            {
                continue;
            }

            double distSq = func_70068_e(player);
            if (distSq <= maxRangeSq && distSq < closestDistSq && func_70685_l(player))
            {
                closestDistSq = distSq;
                closest = player;
            }
        }

        // The box query is a coarse filter; the squared-range check then drops villagers in its
        // corners beyond the range.
        List villagers = field_70170_p.func_72872_a(
            EntityVillager.class,
            field_70121_D.func_72314_b(GristleMod.playerDetectionRange, GristleMod.playerDetectionRange, GristleMod.playerDetectionRange));

        for (Object obj : villagers)
        {
            EntityVillager villager = (EntityVillager)obj;
            if (!villager.func_70089_S())
            {
                continue;
            }

            double distSq = func_70068_e(villager);
            if (distSq <= maxRangeSq && distSq < closestDistSq && func_70685_l(villager))
            {
                closestDistSq = distSq;
                closest = villager;
            }
        }

        return closest;
    }

    public boolean isWithinStalkingRange(Entity entity)
    {
        // null gives false; stalkingRange 32 allows squared distances up to 1024.
        return entity != null &&
            func_70068_e(entity) <= (double)GristleMod.stalkingRange * GristleMod.stalkingRange;
    }

    public EntityVillager findNearestVillager()
    {
        EntityVillager closest = null;
        double closestDistSq = Double.MAX_VALUE;
        double range = GristleMod.playerDetectionRange;
        double rangeSq = range * range;

        // Same rules as the villager half of findNearestAggressiveTarget, used while calm.
        List villagers = field_70170_p.func_72872_a(EntityVillager.class, field_70121_D.func_72314_b(range, range, range));
        for (Object obj : villagers)
        {
            EntityVillager villager = (EntityVillager)obj;
            double distSq = func_70068_e(villager);
            if (villager.func_70089_S() && distSq <= rangeSq && distSq < closestDistSq && func_70685_l(villager))
            {
                closest = villager;
                closestDistSq = distSq;
            }
        }

        return closest;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        // Only the aggressive flag goes into the compound; look progress, stalk id and
        // fastMovement start fresh.
        compound.func_74757_a("GristleAggressive", isAggressive());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // Going through setAggressive also restores the raised speed, with no sound.
        setAggressive(compound.func_74767_n("GristleAggressive"), false);
    }

    @Override
    protected String func_70639_aQ()
    {
        return "gristle:gristle.living";
    }

    @Override
    protected String func_70621_aR()
    {
        return "gristle:gristle.hurt";
    }

    @Override
    protected String func_70673_aS()
    {
        return "gristle:gristle.death";
    }
}
