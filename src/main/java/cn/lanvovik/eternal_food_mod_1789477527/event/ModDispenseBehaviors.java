/*
 * Pairs eternal items with dispenser behaviours at common setup, so that dispensing them launches
 * or spawns something while the dispenser normally keeps its stack. onCommonSetup builds one
 * behaviour object per kind of handling and passes each item with it to DispenserBlock.m_52672_
 * inside work queued through enqueueWork. Items with identical handling share one instance.
 * Bottles, arrows and snowballs extend AbstractProjectileDispenseBehavior and supply only the
 * entity. Fireballs, skulls, rockets and spawn eggs extend DefaultDispenseItemBehavior and place
 * and launch the entity themselves, using the two private helpers at the end.
 */
package cn.lanvovik.eternal_food_mod_1789477527.event;

import cn.lanvovik.eternal_food_mod_1789477527.item.EternalTippedArrowItem;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import com.mojang.logging.LogUtils;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

/**
 * Registers dispenser behaviours.
 */
@Mod.EventBusSubscriber(modid = "eternal_food_mod_1789477527", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModDispenseBehaviors {
    /**
     * Only the spawn egg behaviour writes to this logger, and only when spawning its mob throws.
     */
    private static final Logger LOG = LogUtils.getLogger();

    /**
     * Runs on the mod event bus at common setup. Most behaviour objects are built directly in this
     * method, but every m_52672_ call happens inside an enqueueWork lambda. The arrow behaviour is
     * the only one built inside its own lambda.
     */
    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // Keeps the superclass launch logic and only supplies a customised Arrow for the
            // eternal tipped arrow.
            DispenserBlock.m_52672_(ModItems.ETERNAL_TIPPED_ARROW.get(), new AbstractProjectileDispenseBehavior() {
                @Override
                protected Projectile m_6895_(net.minecraft.world.level.Level level, Position pos, ItemStack stack) {
                    // The arrow starts at the position the superclass hands in, and
                    // EternalTippedArrowItem.applyEffects then receives both the entity and the
                    // dispensed stack.
                    Arrow arrow = new Arrow(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
                    EternalTippedArrowItem.applyEffects(arrow, stack);
                    // Set to CREATIVE_ONLY so that only creative-mode players can collect the
                    // fired arrow; the stack is never reduced, so pickup would otherwise add
                    // arrows on every shot.
                    arrow.f_36705_ = net.minecraft.world.entity.projectile.AbstractArrow.Pickup.CREATIVE_ONLY;
                    return arrow;
                }

                @Override
                public ItemStack m_7498_(BlockSource src, ItemStack stack) {
                    // keep the arrow in the dispenser
                    super.m_7498_(src, stack.m_41777_());
                    // The superclass launches from m_41777_() of the stack and its return value is
                    // dropped. Returning the original object is what leaves the dispenser slot as
                    // it was.
                    return stack;
                }
            });
        });

        // potions/milk/experience are thrown with half the spread and a quarter more power
        AbstractProjectileDispenseBehavior potionBehavior = new AbstractProjectileDispenseBehavior() {
            // Same shape as the arrow behaviour but builds a ThrownEternalPotion. One instance is
            // registered for both the splash and lingering items, so the dispensed stack handed to
            // m_37446_ is the only input that differs between them.
            @Override
            protected Projectile m_6895_(net.minecraft.world.level.Level level, Position pos, ItemStack stack) {
                cn.lanvovik.eternal_food_mod_1789477527.entity.ThrownEternalPotion p =
                    new cn.lanvovik.eternal_food_mod_1789477527.entity.ThrownEternalPotion(
                        level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
                p.m_37446_(stack);
                return p;
            }
            // Both overrides scale the superclass value. If it returned 6.0, this gives 3.0; in
            // the next override, a base of 1.1 gives 1.375.
            @Override
            protected float m_7101_() { return super.m_7101_() * 0.5F; }
            @Override
            protected float m_7104_() { return super.m_7104_() * 1.25F; }
            @Override
            public ItemStack m_7498_(BlockSource src, ItemStack stack) {
                // Same keep-the-stack pattern as the arrow: launch from m_41777_() of the stack,
                // discard the superclass result, and return the original.
                super.m_7498_(src, stack.m_41777_());
                return stack;
            }
        };
        event.enqueueWork(() -> {
            DispenserBlock.m_52672_(ModItems.ETERNAL_SPLASH_POTION.get(), potionBehavior);
            DispenserBlock.m_52672_(ModItems.ETERNAL_LINGERING_POTION.get(), potionBehavior);
        });

        // Mirrors potionBehavior line for line except that it builds a ThrownEternalMilk. The
        // regular and plus bottles share this one instance.
        AbstractProjectileDispenseBehavior milkBehavior = new AbstractProjectileDispenseBehavior() {
            @Override
            protected Projectile m_6895_(net.minecraft.world.level.Level level, Position pos, ItemStack stack) {
                cn.lanvovik.eternal_food_mod_1789477527.entity.ThrownEternalMilk m =
                    new cn.lanvovik.eternal_food_mod_1789477527.entity.ThrownEternalMilk(
                        level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
                m.m_37446_(stack);
                return m;
            }
            // Same 0.5 and 1.25 multipliers as the potion behaviour.
            @Override
            protected float m_7101_() { return super.m_7101_() * 0.5F; }
            @Override
            protected float m_7104_() { return super.m_7104_() * 1.25F; }
            @Override
            public ItemStack m_7498_(BlockSource src, ItemStack stack) {
                super.m_7498_(src, stack.m_41777_());
                return stack;
            }
        };
        event.enqueueWork(() -> {
            DispenserBlock.m_52672_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE.get(), milkBehavior);
            DispenserBlock.m_52672_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE_PLUS.get(), milkBehavior);
        });

        // experience behaviour - throws a bottle of enchanting from the dispenser.
        AbstractProjectileDispenseBehavior expBehavior = new AbstractProjectileDispenseBehavior() {
            // Builds a vanilla ThrownExperienceBottle. The stack still goes to m_37446_, and the
            // multipliers match the potion behaviour.
            @Override
            protected Projectile m_6895_(net.minecraft.world.level.Level level, Position pos, ItemStack stack) {
                net.minecraft.world.entity.projectile.ThrownExperienceBottle b =
                    new net.minecraft.world.entity.projectile.ThrownExperienceBottle(
                        level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
                b.m_37446_(stack);
                return b;
            }
            @Override
            protected float m_7101_() { return super.m_7101_() * 0.5F; }
            @Override
            protected float m_7104_() { return super.m_7104_() * 1.25F; }
            @Override
            public ItemStack m_7498_(BlockSource src, ItemStack stack) {
                super.m_7498_(src, stack.m_41777_());
                return stack;
            }
        };
        event.enqueueWork(() -> {
            DispenserBlock.m_52672_(ModItems.ETERNAL_EXPERIENCE_BOTTLE.get(), expBehavior);
        });

        // snowball - dispensed as a vanilla Snowball projectile.
        AbstractProjectileDispenseBehavior snowballBehavior = new AbstractProjectileDispenseBehavior() {
            // There is no m_7101_ or m_7104_ override here, so snowballs use the superclass values
            // unchanged, unlike the three bottle behaviours.
            @Override
            protected Projectile m_6895_(net.minecraft.world.level.Level level, Position pos, ItemStack stack) {
                net.minecraft.world.entity.projectile.Snowball ball =
                    new net.minecraft.world.entity.projectile.Snowball(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_());
                ball.m_37446_(stack);
                return ball;
            }
            @Override
            public ItemStack m_7498_(BlockSource src, ItemStack stack) {
                super.m_7498_(src, stack.m_41777_());
                return stack;
            }
        };
        event.enqueueWork(() -> {
            DispenserBlock.m_52672_(ModItems.ETERNAL_SNOWBALL.get(), snowballBehavior);
        });

        // fire charge - fires a vanilla SmallFireball.
        net.minecraft.core.dispenser.DefaultDispenseItemBehavior fireChargeBehavior = new net.minecraft.core.dispenser.DefaultDispenseItemBehavior() {
            @Override
            public ItemStack m_7498_(BlockSource src, ItemStack stack) {
                // Reads the facing from the dispenser's block state, starts from
                // DispenserBlock.m_52720_(src), and shifts each axis by 0.3 times the matching
                // facing component. For a facing whose components are (1, 0, 0), only x grows, by
                // 0.3.
                net.minecraft.core.Direction facing = src.m_6414_().m_61143_(DispenserBlock.f_52659_);
                net.minecraft.core.Position pos = DispenserBlock.m_52720_(src);
                double x = pos.m_7096_() + facing.m_122429_() * 0.3F;
                double y = pos.m_7098_() + facing.m_122430_() * 0.3F;
                double z = pos.m_7094_() + facing.m_122431_() * 0.3F;
                net.minecraft.world.level.Level level = src.m_7727_();
                net.minecraft.util.RandomSource rand = level.f_46441_;
                // Each shot draws its travel direction from the level's own random source, through
                // rand.m_216328_ around each facing component with the same fixed second argument,
                // so successive fireballs scatter slightly.
                double dx = rand.m_216328_(facing.m_122429_(), 0.11485000000000001D);
                double dy = rand.m_216328_(facing.m_122430_(), 0.11485000000000001D);
                double dz = rand.m_216328_(facing.m_122431_(), 0.11485000000000001D);
                // The SmallFireball receives the direction components directly as constructor
                // arguments, so no setDirectionalPower call follows, unlike heavyProjectile.
                net.minecraft.world.entity.projectile.SmallFireball fb =
                    new net.minecraft.world.entity.projectile.SmallFireball(level, x, y, z, dx, dy, dz);
                // The dispensed stack is handed to the fireball through m_37010_ before m_7967_
                // adds the entity to the level.
                fb.m_37010_(stack);
                level.m_7967_(fb);
                return stack; // we intentionally don't consume the charge
            }

            // Replaces the superclass hook with an m_46796_ call carrying 1018 at the dispenser's
            // position.
            @Override
            protected void m_6823_(BlockSource src) {
                src.m_7727_().m_46796_(1018, src.m_7961_(), 0);
            }
        };
        event.enqueueWork(() -> {
            DispenserBlock.m_52672_(ModItems.ETERNAL_FIRE_CHARGE.get(), fireChargeBehavior);
        });

        // --- Dispenser behaviours: eternal fireball / wither skull ---
        // launched as vanilla large fireballs and wither skulls (blue skull is dangerous).
        net.minecraft.core.dispenser.DefaultDispenseItemBehavior heavyProjectile = new net.minecraft.core.dispenser.DefaultDispenseItemBehavior() {
            @Override
            public ItemStack m_7498_(BlockSource src, ItemStack stack) {
                // Placement and random direction follow the fire charge exactly: 0.3 out along the
                // facing, scattered around it.
                net.minecraft.core.Direction dir = src.m_6414_().m_61143_(DispenserBlock.f_52659_);
                net.minecraft.core.Position pos = DispenserBlock.m_52720_(src);
                double x = pos.m_7096_() + dir.m_122429_() * 0.3F;
                double y = pos.m_7098_() + dir.m_122430_() * 0.3F;
                double z = pos.m_7094_() + dir.m_122431_() * 0.3F;
                net.minecraft.world.level.Level level = src.m_7727_();
                net.minecraft.util.RandomSource rand = level.f_46441_;
                double dx = rand.m_216328_(dir.m_122429_(), 0.11485000000000001D);
                double dy = rand.m_216328_(dir.m_122430_(), 0.11485000000000001D);
                double dz = rand.m_216328_(dir.m_122431_(), 0.11485000000000001D);
                // One instance serves three items, so the stack's item picks the entity. The
                // eternal fireball gets a LargeFireball, and any other item gets a WitherSkull.
                net.minecraft.world.entity.projectile.AbstractHurtingProjectile projectile;
                net.minecraft.world.item.Item item = stack.m_41720_();
                if (item == ModItems.ETERNAL_FIREBALL.get()) {
                    projectile =
                        new net.minecraft.world.entity.projectile.LargeFireball(net.minecraft.world.entity.EntityType.f_20463_, level);
                } else {
                    net.minecraft.world.entity.projectile.WitherSkull skull =
                        new net.minecraft.world.entity.projectile.WitherSkull(net.minecraft.world.entity.EntityType.f_20498_, level);
                    // m_37629_ receives true only for the blue skull item; the plain skull gets
                    // false.
                    skull.m_37629_(item == ModItems.ETERNAL_WITHER_SKULL_BLUE.get());
                    projectile = skull;
                }
                // The constructors used here take only a type and a level. Position is therefore
                // set with m_6034_, and the random direction goes through setDirectionalPower,
                // which normalises it.
                projectile.m_6034_(x, y, z);
                setDirectionalPower(projectile, dx, dy, dz);
                level.m_7967_(projectile);
                return stack;
            }
        };
        event.enqueueWork(() -> {
            DispenserBlock.m_52672_(ModItems.ETERNAL_FIREBALL.get(), heavyProjectile);
            DispenserBlock.m_52672_(ModItems.ETERNAL_WITHER_SKULL.get(), heavyProjectile);
            DispenserBlock.m_52672_(ModItems.ETERNAL_WITHER_SKULL_BLUE.get(), heavyProjectile);
        });

        // Eternal Firework Rocket dispenser behaviour: launches the rocket out of the
        // dispenser's face.
        net.minecraft.core.dispenser.DefaultDispenseItemBehavior fireworkBehavior = new net.minecraft.core.dispenser.DefaultDispenseItemBehavior() {
            @Override
            protected ItemStack m_7498_(BlockSource src, ItemStack itemStack) {
                net.minecraft.core.Direction direction = src.m_6414_().m_61143_(net.minecraft.world.level.block.DispenserBlock.f_52659_);
                // The rocket is first built at the dispenser's own coordinates from src. The
                // helper then moves it to the face, and m_6686_ aims it along the facing with the
                // fixed arguments 0.5F and 1.0F.
                net.minecraft.world.entity.projectile.FireworkRocketEntity rocket =
                    new net.minecraft.world.entity.projectile.FireworkRocketEntity(
                        src.m_7727_(), itemStack, src.m_7096_(), src.m_7098_(), src.m_7094_(), true);
                // place the rocket at the dispenser's face
                setEntityPokingOutOfBlock(src, rocket, direction);
                rocket.m_6686_(direction.m_122429_(), direction.m_122430_(), direction.m_122431_(), 0.5F, 1.0F);
                src.m_7727_().m_7967_(rocket);
                return itemStack; // items never run out
            }

            @Override
            protected void m_6823_(BlockSource src) {
                // Same hook override as the fire charge, but with 1004.
                src.m_7727_().m_46796_(1004, src.m_7961_(), 0);
            }
        };
        event.enqueueWork(() -> {
            DispenserBlock.m_52672_(ModItems.ETERNAL_FIREWORK_ROCKET.get(), fireworkBehavior);
        });

        // --- Dispenser behaviour: Eternal Spawn Egg ---
        // Summons the egg's mob in front of the dispenser without consuming the egg.
        net.minecraft.core.dispenser.DefaultDispenseItemBehavior spawnEggBehavior = new net.minecraft.core.dispenser.DefaultDispenseItemBehavior() {
            @Override
            protected ItemStack m_7498_(BlockSource src, ItemStack stack) {
                // The spawned type comes from the item's m_43228_, read with the stack's m_41783_
                // tag. The cast sits outside the try, so an item that is not a SpawnEggItem throws
                // here, not in the guarded block.
                net.minecraft.core.Direction direction = src.m_6414_().m_61143_(net.minecraft.world.level.block.DispenserBlock.f_52659_);
                net.minecraft.world.entity.EntityType<?> entityType =
                    ((net.minecraft.world.item.SpawnEggItem) stack.m_41720_()).m_43228_(stack.m_41783_());
                try {
                    // The mob goes into the block next to the dispenser in its facing direction,
                    // with MobSpawnType.DISPENSER. The first boolean is false only when the
                    // dispenser faces UP.
                    entityType.m_20592_(
                        src.m_7727_(),
                        stack,
                        null,
                        src.m_7961_().m_121945_(direction),
                        net.minecraft.world.entity.MobSpawnType.DISPENSER,
                        direction != net.minecraft.core.Direction.UP,
                        false);
                } catch (Exception e) {
                    // On any exception, the error and the dispenser position are logged and
                    // ItemStack.f_41583_ is returned instead of the stack, which also skips the
                    // game event below.
                    LOG.error("Error while dispensing eternal spawn egg from dispenser at {}", src.m_7961_(), e);
                    return ItemStack.f_41583_;
                }
                // The game event is emitted only after a spawn that did not throw, at the
                // dispenser's own position.
                src.m_7727_().m_142346_(null, net.minecraft.world.level.gameevent.GameEvent.f_157810_, src.m_7961_());
                return stack; // never consume
            }
        };
        event.enqueueWork(() -> {
            DispenserBlock.m_52672_(ModItems.ETERNAL_SPAWN_EGG.get(), spawnEggBehavior);
        });
    }

    /**
     * Scales (dx, dy, dz) to length 0.1 and writes it into the three fields. For example, (3, 0,
     * 4) has length 5 and gives (0.06, 0, 0.08).
     */
    private static void setDirectionalPower(net.minecraft.world.entity.projectile.AbstractHurtingProjectile projectile,
                                            double dx, double dy, double dz) {
        // Euclidean length of the random direction. The writes below divide by it, which is why
        // zero is checked first.
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // a zero vector leaves the projectile's default travel direction untouched
        if (length != 0.0D) {
            // Each component is divided by the length and then multiplied by 0.1, so whenever the
            // length is non-zero the three fields have total length 0.1, however far rand strayed.
            projectile.f_36813_ = dx / length * 0.1D;
            projectile.f_36814_ = dy / length * 0.1D;
            projectile.f_36815_ = dz / length * 0.1D;
        }
    }

    /**
     * Moves the entity so it sits just outside the dispenser along direction. On each horizontal
     * axis, the offset from src is the direction component times (0.50001 minus half of m_20205_).
     * Vertically, m_20206_ is used the same way, and half of m_20206_ is subtracted again whatever
     * the direction. With m_20205_ at 0.25 and an x component of 1, x becomes src x plus 0.37501.
     * Facing sideways, y is src y minus half of m_20206_, which centres the entity vertically on
     * the dispenser's middle.
     */
    private static void setEntityPokingOutOfBlock(BlockSource src, net.minecraft.world.entity.Entity entity,
                                                  net.minecraft.core.Direction direction) {
        entity.m_6034_(
            src.m_7096_() + direction.m_122429_() * (0.5000099999997474D - entity.m_20205_() / 2.0D),
            src.m_7098_() + direction.m_122430_() * (0.5000099999997474D - entity.m_20206_() / 2.0D) - entity.m_20206_() / 2.0D,
            src.m_7094_() + direction.m_122431_() * (0.5000099999997474D - entity.m_20205_() / 2.0D));
    }

}
