// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Data generation (client and server providers) into the folder given: DataMain <output folder> */
public class DataMain {
    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        DataGenerator generator = new DataGenerator(Path.of(args.length > 0 ? args[0] : "generated"));
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        generator.m_123917_();
    }
}
