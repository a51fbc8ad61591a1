/*
 * Holds no data of its own; both methods read the day time through
 * ClockClientState.effectiveDayTime for this entity's level and split a 24000-unit day into hours
 * of 1000.
 */
package cn.lanvovik.eternal_food_mod_1789477527.block.entity;

import cn.lanvovik.eternal_food_mod_1789477527.util.ClockClientState;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class EternalClockBlockEntity extends BlockEntity {
    public EternalClockBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ETERNAL_CLOCK.get(), pos, state);
    }

    /** Hour of the day; day time 0 corresponds to 06:00. */
    public int hour() {
        long time = ClockClientState.effectiveDayTime(this.f_58857_);
        // For time 13500: floorMod gives 13500, /1000 gives 13, +6 gives 19, so 19:00. floorMod
        // keeps negative times within 0 to 23999.
        return (int)((Math.floorMod(time, 24000L) / 1000L + 6L) % 24L);
    }

    public int minute() {
        long time = ClockClientState.effectiveDayTime(this.f_58857_);
        // For 13500: 13500 % 1000 = 500, and 500 * 60 / 1000 = 30, so minute 30.
        return (int)((Math.floorMod(time, 24000L) % 1000L) * 60L / 1000L);
    }
}
