// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.fml.loading;

import java.util.Arrays;
import net.minecraft.core.Registry;
import net.minecraftforge.fml.ModLoader;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/** Starts the game and shows what the mods added: java -javaagent:host-stubs.jar -cp ... net.minecraftforge.fml.loading.Example */
public class Example {
    public static void main(String[] args) throws Exception {
        GameHost host = GameHost.start();
        System.out.println("Mods: " + ModLoader.MODS.stream().map(m -> m.getClass().getName()).toList());
        for (Registry<?> r : Registry.ROOT.values()) {
            var ids = r.keySet().stream().filter(id -> !id.m_135827_().equals("minecraft")).toList();
            if (!ids.isEmpty()) System.out.println(r.key().m_135782_() + " (" + ids.size() + "): " + ids);
        }
        for (String target : new String[] { "net.minecraft.world.level.block.entity.BrewingStandBlockEntity",
                "net.minecraft.world.item.CrossbowItem", "com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid" }) {
            Class<?> c = Class.forName(target);
            System.out.println("Woven " + c.getSimpleName() + ": interfaces " + Arrays.toString(c.getInterfaces())
                + ", handlers " + Arrays.stream(c.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(MixinMerged.class)).map(m -> m.getName()).toList());
        }
        host.tick(20);
        System.out.println("Overworld day time after 20 ticks: " + host.level.m_46468_());
    }
}
