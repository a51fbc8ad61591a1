/*
 * Tests that the mod's eternal throwables, ender pearl, experience bottle, firework rocket, tipped
 * arrow and dispenser behaviours create vanilla projectile entities while the stack itself stays
 * in place with count 1. Results are read from level.entities: last gives the most recently added
 * entity, and all filters that list by class. floor lays a platform and calls m_146926_(90) on the
 * player, for the tests that need the projectile to land nearby.
 */
package cn.lanvovik.eternal_food_mod_1789477527;

import static cn.lanvovik.eternal_food_mod_1789477527.item.ModItems.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ProjectileTest {
    /**
     * These fields are set up anew for each test instance, so every test works in its own level
     * and with its own player.
     */
    GameHost host = GameHost.start();
    ServerLevel level = host.level;
    ServerPlayer p = host.player;

    ItemStack hold(Item item) {
        ItemStack s = new ItemStack(item);
        p.m_21008_(MAIN_HAND, s);
        return s;
    }

    <T> List<T> all(Class<T> c) { return level.entities.stream().filter(c::isInstance).map(c::cast).toList(); }

    /**
     * Relies on the entity list not being empty; an empty list makes get throw
     * IndexOutOfBoundsException.
     */
    Entity last() { return level.entities.get(level.entities.size() - 1); }

    void floor() {
        // x and z each run from -3 to 3, so the platform at y 60 is 7 by 7, 49 blocks.
        for (int x = -3; x < 4; x++) for (int z = -3; z < 4; z++) level.m_46597_(new BlockPos(x, 60, z), Blocks.f_50069_.m_49966_());
        p.m_146926_(90);
    }

    @Test
    void throwablesLaunchAlongTheLookAndStay() {
        // m_146922_(90) is set once before the loop; after two ticks, each of the five projectiles
        // must have moved past x -0.5.
        p.m_146922_(90);
        List<RegistryObject<Item>> items = List.of(ETERNAL_SNOWBALL, ETERNAL_FIRE_CHARGE, ETERNAL_FIREBALL, ETERNAL_WITHER_SKULL, ETERNAL_WITHER_SKULL_BLUE);
        // items and kinds are matched by index. Both wither skull items create a WitherSkull, and
        // only index 4, the blue one, must report m_37635_ true.
        List<Class<?>> kinds = List.of(Snowball.class, SmallFireball.class, LargeFireball.class, WitherSkull.class, WitherSkull.class);
        for (int i = 0; i < 5; i++) {
            ItemStack s = hold(items.get(i).get());
            assertTrue(s.m_41682_(level, p, MAIN_HAND).m_19089_().m_19077_());
            Entity e = last();
            assertInstanceOf(kinds.get(i), e);
            if (e instanceof WitherSkull w) assertEquals(i == 4, w.m_37635_());
            host.tick(2);
            assertTrue(e.m_20185_() < -0.5, e::toString);
            assertSame(s, p.m_21205_());
            assertEquals(1, s.m_41613_());
        }
    }

    @Test
    void eternalPearlTeleportsWithoutDamageVanillaPearlHurts() {
        floor();
        ItemStack s = hold(ETERNAL_ENDER_PEARL.get());
        s.m_41682_(level, p, MAIN_HAND);
        // Right after the throw, the player's cooldown check for the item must be true.
        assertTrue(p.m_36335_().m_41519_(s.m_41720_()));
        host.tick(10);
        // After 10 ticks the player must be below y 63 with the value still at 20. A vanilla pearl
        // launched with the same arguments then lowers it to 15, a loss of 5.
        assertTrue(p.m_20186_() < 63);
        assertEquals(20, p.m_21223_());
        assertEquals(1, s.m_41613_());
        ThrownEnderpearl v = new ThrownEnderpearl(level, p);
        v.m_37251_(p, 90, 0, 0, 1.5F, 1);
        level.m_7967_(v);
        host.tick(10);
        assertEquals(15, p.m_21223_());
    }

    @Test
    void experienceBottleIsThrownStaysAndLeavesExperience() {
        floor();
        ItemStack s = hold(ETERNAL_EXPERIENCE_BOTTLE.get());
        s.m_41682_(level, p, MAIN_HAND);
        assertEquals(1, all(ThrownExperienceBottle.class).size());
        host.tick(10);
        assertFalse(all(ExperienceOrb.class).isEmpty());
        assertEquals(1, s.m_41613_());
    }

    @Test
    void eternalRocketBoostsGlidersLaunchesOnBlocksAndLoadsCrossbows() {
        ItemStack s = hold(ETERNAL_FIREWORK_ROCKET.get());
        // Without gliding, using the rocket must PASS and create no rocket. With
        // setFallFlying(true), one use and one tick must give a z velocity above 0.5.
        assertEquals(InteractionResult.PASS, s.m_41682_(level, p, MAIN_HAND).m_19089_());
        assertTrue(all(FireworkRocketEntity.class).isEmpty());
        p.setFallFlying(true);
        s.m_41682_(level, p, MAIN_HAND);
        host.tick();
        assertTrue(p.m_20184_().f_82481_ > 0.5);
        p.setFallFlying(false);
        p.m_20256_(Vec3.f_82478_);
        // Using the rocket on the top of the block at (3, 63, 3) must place a new rocket at y
        // 64.15. That makes 2 rockets in all, counting the one from the boost.
        s.m_41661_(new UseOnContext(p, MAIN_HAND, new BlockHitResult(new Vec3(3.5, 64, 3.5), Direction.UP, new BlockPos(3, 63, 3), false)));
        assertEquals(64.15, last().m_20186_(), 1e-6);
        assertEquals(2, all(FireworkRocketEntity.class).size());

        ItemStack bow = hold(Items.f_42717_);
        // With the rocket in the off hand, the crossbow is used, held for 30 ticks and released
        // through m_5810_, after which it must be loaded. The second use fires a rocket whose item
        // is the eternal rocket at a speed of 1.6 ± 0.1, and the rocket stack keeps count 1.
        p.m_21008_(OFF_HAND, s);
        bow.m_41682_(level, p, MAIN_HAND);
        host.tick(30);
        p.m_5810_();
        assertTrue(CrossbowItem.m_40932_(bow));
        bow.m_41682_(level, p, MAIN_HAND);
        FireworkRocketEntity r = (FireworkRocketEntity) last();
        assertSame(s.m_41720_(), r.m_7846_().m_41720_());
        assertEquals(1.6, r.m_20184_().m_82553_(), 0.1);
        assertEquals(1, s.m_41613_());
    }

    @Test
    void eternalArrowIsInfiniteForBowsAndCarriesItsPotion() {
        ItemStack arrow = PotionUtils.m_43549_(new ItemStack(ETERNAL_TIPPED_ARROW.get()), Potions.f_43584_);
        p.m_21008_(OFF_HAND, arrow);
        ItemStack bow = hold(Items.f_42411_);
        Pig pig = EntityType.f_20510_.m_20615_(level);
        // The pig at (0.5, 65, 4.5) is placed where the arrow will hit it. After the release, the
        // arrow must be CREATIVE_ONLY pickup, the arrow stack must keep count 1, and 3 more ticks
        // must give the pig the effect.
        pig.m_6034_(0.5, 65, 4.5);
        level.m_7967_(pig);
        bow.m_41682_(level, p, MAIN_HAND);
        host.tick(20);
        p.m_5810_();
        Arrow a = all(Arrow.class).get(0);
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, a.f_36705_);
        assertEquals(1, arrow.m_41613_());
        host.tick(3);
        assertTrue(pig.m_21023_(MobEffects.f_19614_));
    }

    @Test
    void dispensersFireEveryEternalProjectileAndKeepIt() {
        BlockPos at = new BlockPos(0, 70, 0);
        // The dispenser at y 70 faces EAST, so every projectile must start beyond x 0.5 and keep
        // moving toward larger x.
        level.m_46597_(at, Blocks.f_50061_.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.EAST));
        for (Item i : DispenserBlock.f_52661_.keySet()) {
            // Skips items outside the mod's namespace, and skips the spawn egg because it creates
            // a mob rather than a projectile.
            if (!BuiltInRegistries.f_257033_.m_7981_(i).m_135827_().equals("eternal_food_mod_1789477527") || i == ETERNAL_SPAWN_EGG.get()) continue;
            ItemStack s = new ItemStack(i);
            // dispense must hand back the same stack object, and the entity added last must be a
            // Projectile.
            assertSame(s, DispenserBlock.dispense(level, at, s));
            assertEquals(1, s.m_41613_());
            Entity e = last();
            assertInstanceOf(Projectile.class, e, i::toString);
            double x = e.m_20185_();
            host.tick(2);
            assertTrue(x > 0.5 && e.m_20185_() > x, i::toString);
            if (e instanceof WitherSkull w) assertEquals(i == ETERNAL_WITHER_SKULL_BLUE.get(), w.m_37635_());
        }
    }

    @Test
    void dispensedSpawnEggSpawnsItsTypeAndABadOneNothing() {
        BlockPos at = new BlockPos(0, 70, 0);
        level.m_46597_(at, Blocks.f_50061_.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.EAST));
        ItemStack egg = new ItemStack(ETERNAL_SPAWN_EGG.get());
        assertSame(egg, DispenserBlock.dispense(level, at, egg));
        // The default egg must create a Pig at x 1.5, one block east of the dispenser.
        assertEquals(1.5, ((Pig) last()).m_20185_());
        // With the EntityTag id changed to minecraft:player, dispensing must still return the same
        // stack but add no entity.
        egg.m_41698_("EntityTag").m_128359_("id", "minecraft:player");
        int n = level.entities.size();
        assertSame(egg, DispenserBlock.dispense(level, at, egg));
        assertEquals(n, level.entities.size());
        assertEquals(1, egg.m_41613_());
    }
}
