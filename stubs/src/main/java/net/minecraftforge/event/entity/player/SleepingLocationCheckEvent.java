// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SleepingLocationCheckEvent extends LivingEvent {
    private final BlockPos sleepingLocation;
    public SleepingLocationCheckEvent(LivingEntity entity, BlockPos sleepingLocation) { super(entity); this.sleepingLocation = sleepingLocation; }
    public BlockPos getSleepingLocation() { return sleepingLocation; }
}
