// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.fml;

import com.github.tartaricacid.touhoulittlemaid.api.ILittleMaid;
import com.github.tartaricacid.touhoulittlemaid.entity.ai.edible.MaidEdibleBlockManager;
import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.*;

/** Loads every mod found beside a META-INF/mods.toml on the class path, once per JVM. */
public class ModLoader {
    private static final String[] VANILLA = { "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
        "net.minecraft.world.effect.MobEffects", "net.minecraft.world.item.alchemy.Potions", "net.minecraft.world.entity.EntityType",
        "net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.sounds.SoundEvents",
        "net.minecraft.world.item.crafting.RecipeSerializer" };
    public static final List<Object> MODS = new ArrayList<>();
    public static final MaidEdibleBlockManager MAID_EDIBLE_BLOCKS = new MaidEdibleBlockManager();
    private static boolean loaded;

    public static synchronized void loadMods() {
        if (loaded) return;
        loaded = true;
        try {
            // The side is always set to client here. Forge takes it from the launch target.
            FMLEnvironment.dist = Dist.CLIENT;
            ClassLoader cl = ModLoader.class.getClassLoader();
            for (String c : VANILLA) Class.forName(c, true, cl);
            Map<String, List<Class<?>>> found = new HashMap<>();
            for (URL toml : Collections.list(cl.getResources("META-INF/mods.toml"))) scan(toml.toURI(), cl, found);
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            for (Class<?> c : found.getOrDefault("Lnet/minecraftforge/fml/common/Mod;", List.of()))
                MODS.add(c.getDeclaredConstructor().newInstance());
            for (Class<?> c : found.getOrDefault("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;", List.of())) {
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                // The subscriber's modid is not checked, and every MOD-bus subscriber joins the
                // one shared mod bus. In Forge, each mod has its own mod event bus.
                if (Arrays.asList(s.value()).contains(FMLEnvironment.dist))
                    (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
            List<Registry<?>> regs = new ArrayList<>(List.of(BuiltInRegistries.f_256975_, BuiltInRegistries.f_257033_));
            Registry.ROOT.values().forEach(r -> { if (!regs.contains(r)) regs.add(r); });
            for (Registry<?> r : regs) modBus.post(new RegisterEvent(r));
            // These setup events are posted one after another on this thread. Forge dispatches its
            // parallel lifecycle events to mods concurrently.
            modBus.post(new FMLCommonSetupEvent());
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new RegisterColorHandlersEvent.Item());
            for (Class<?> c : found.getOrDefault("Lcom/github/tartaricacid/touhoulittlemaid/api/LittleMaidExtension;", List.of()))
                ((ILittleMaid) c.getDeclaredConstructor().newInstance()).registerMaidEdibleBlock(MAID_EDIBLE_BLOCKS);
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    /** A class-path resource as a path, in its folder or inside its jar (whose file system is opened once). */
    public static Path pathOf(URI resource) throws java.io.IOException {
        try {
            return Path.of(resource);
        } catch (FileSystemNotFoundException e) {
            FileSystems.newFileSystem(resource, Map.of());
            return Path.of(resource);
        }
    }

    /** Sorts the classes of the class-path root holding the toml by their class-level annotations (read with ASM, no class init). */
    private static void scan(URI toml, ClassLoader cl, Map<String, List<Class<?>>> found) throws Exception {
        Path root = pathOf(toml).getParent().getParent();
        List<Path> classes;
        try (Stream<Path> w = Files.walk(root)) { classes = w.filter(p -> p.toString().endsWith(".class")).sorted().toList(); }
        for (Path p : classes) {
            List<String> descs = new ArrayList<>();
            new ClassReader(Files.readAllBytes(p)).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override public AnnotationVisitor visitAnnotation(String desc, boolean visible) { descs.add(desc); return null; }
            }, ClassReader.SKIP_CODE);
            if (descs.contains("Lorg/spongepowered/asm/mixin/Mixin;")) continue;
            String name = root.relativize(p).toString().replace(".class", "").replace('/', '.');
            for (String d : descs) found.computeIfAbsent(d, k -> new ArrayList<>()).add(Class.forName(name, false, cl));
        }
    }
}
