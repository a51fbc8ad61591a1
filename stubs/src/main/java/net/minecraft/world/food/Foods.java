// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.food;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class Foods {
    public static final FoodProperties f_38809_ = new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_(); // apple
    public static final FoodProperties f_38810_ = new FoodProperties.Builder().m_38760_(5).m_38758_(0.6F).m_38767_(); // baked_potato
    public static final FoodProperties f_38811_ = new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38757_().m_38767_(); // beef
    public static final FoodProperties f_38812_ = new FoodProperties.Builder().m_38760_(1).m_38758_(0.6F).m_38767_(); // beetroot
    public static final FoodProperties f_38813_ = new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38767_(); // beetroot_soup
    public static final FoodProperties f_38814_ = new FoodProperties.Builder().m_38760_(5).m_38758_(0.6F).m_38767_(); // bread
    public static final FoodProperties f_38815_ = new FoodProperties.Builder().m_38760_(3).m_38758_(0.6F).m_38767_(); // carrot
    public static final FoodProperties f_38816_ = new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38757_().m_38762_(new MobEffectInstance(MobEffects.f_19612_, 600, 0), 0.3F).m_38767_(); // chicken
    public static final FoodProperties f_38817_ = new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38765_().m_38767_(); // chorus_fruit
    public static final FoodProperties f_38818_ = new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_(); // cod
    public static final FoodProperties f_38819_ = new FoodProperties.Builder().m_38760_(8).m_38758_(0.8F).m_38757_().m_38767_(); // cooked_beef
    public static final FoodProperties f_38820_ = new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38757_().m_38767_(); // cooked_chicken
    public static final FoodProperties f_38821_ = new FoodProperties.Builder().m_38760_(5).m_38758_(0.6F).m_38767_(); // cooked_cod
    public static final FoodProperties f_38822_ = new FoodProperties.Builder().m_38760_(6).m_38758_(0.8F).m_38757_().m_38767_(); // cooked_mutton
    public static final FoodProperties f_38823_ = new FoodProperties.Builder().m_38760_(8).m_38758_(0.8F).m_38757_().m_38767_(); // cooked_porkchop
    public static final FoodProperties f_38824_ = new FoodProperties.Builder().m_38760_(5).m_38758_(0.6F).m_38757_().m_38767_(); // cooked_rabbit
    public static final FoodProperties f_38825_ = new FoodProperties.Builder().m_38760_(6).m_38758_(0.8F).m_38767_(); // cooked_salmon
    public static final FoodProperties f_38826_ = new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_(); // cookie
    public static final FoodProperties f_38827_ = new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38766_().m_38767_(); // dried_kelp
    public static final FoodProperties f_38828_ = new FoodProperties.Builder().m_38760_(4).m_38758_(1.2F).m_38765_().m_38762_(new MobEffectInstance(MobEffects.f_19605_, 400, 1), 1F).m_38762_(new MobEffectInstance(MobEffects.f_19606_, 6000, 0), 1F).m_38762_(new MobEffectInstance(MobEffects.f_19607_, 6000, 0), 1F).m_38762_(new MobEffectInstance(MobEffects.f_19617_, 2400, 3), 1F).m_38767_(); // enchanted_golden_apple
    public static final FoodProperties f_38829_ = new FoodProperties.Builder().m_38760_(4).m_38758_(1.2F).m_38765_().m_38762_(new MobEffectInstance(MobEffects.f_19605_, 100, 1), 1F).m_38762_(new MobEffectInstance(MobEffects.f_19617_, 2400, 0), 1F).m_38767_(); // golden_apple
    public static final FoodProperties f_38830_ = new FoodProperties.Builder().m_38760_(6).m_38758_(1.2F).m_38767_(); // golden_carrot
    public static final FoodProperties f_38831_ = new FoodProperties.Builder().m_38760_(6).m_38758_(0.1F).m_38767_(); // honey_bottle
    public static final FoodProperties f_38832_ = new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_(); // melon_slice
    public static final FoodProperties f_38833_ = new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38767_(); // mushroom_stew
    public static final FoodProperties f_38834_ = new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38757_().m_38767_(); // mutton
    public static final FoodProperties f_38835_ = new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38762_(new MobEffectInstance(MobEffects.f_19614_, 100, 0), 0.6F).m_38767_(); // poisonous_potato
    public static final FoodProperties f_38836_ = new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38757_().m_38767_(); // porkchop
    public static final FoodProperties f_38837_ = new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38767_(); // potato
    public static final FoodProperties f_38838_ = new FoodProperties.Builder().m_38760_(1).m_38758_(0.1F).m_38762_(new MobEffectInstance(MobEffects.f_19614_, 1200, 1), 1F).m_38762_(new MobEffectInstance(MobEffects.f_19612_, 300, 2), 1F).m_38762_(new MobEffectInstance(MobEffects.f_19604_, 300, 0), 1F).m_38767_(); // pufferfish
    public static final FoodProperties f_38839_ = new FoodProperties.Builder().m_38760_(8).m_38758_(0.3F).m_38767_(); // pumpkin_pie
    public static final FoodProperties f_38840_ = new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38757_().m_38767_(); // rabbit
    public static final FoodProperties f_38841_ = new FoodProperties.Builder().m_38760_(10).m_38758_(0.6F).m_38767_(); // rabbit_stew
    public static final FoodProperties f_38842_ = new FoodProperties.Builder().m_38760_(4).m_38758_(0.1F).m_38757_().m_38762_(new MobEffectInstance(MobEffects.f_19612_, 600, 0), 0.8F).m_38767_(); // rotten_flesh
    public static final FoodProperties f_38843_ = new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_(); // salmon
    public static final FoodProperties f_38844_ = new FoodProperties.Builder().m_38760_(2).m_38758_(0.8F).m_38762_(new MobEffectInstance(MobEffects.f_19614_, 100, 0), 1F).m_38767_(); // spider_eye
    public static final FoodProperties f_38845_ = new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38765_().m_38767_(); // suspicious_stew
    public static final FoodProperties f_38846_ = new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_(); // sweet_berries
    public static final FoodProperties f_150372_ = new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_(); // glow_berries
    public static final FoodProperties f_38847_ = new FoodProperties.Builder().m_38760_(1).m_38758_(0.1F).m_38767_(); // tropical_fish
}
