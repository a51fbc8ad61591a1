// Stand-in for Touhou Little Maid (not the real mod): written from the mod's calls.
package com.github.tartaricacid.touhoulittlemaid.entity.passive;

public class EntityMaid extends net.minecraft.world.entity.TamableAnimal {
}
