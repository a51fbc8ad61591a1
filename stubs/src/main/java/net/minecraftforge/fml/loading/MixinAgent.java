// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.fml.loading;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collections;
import java.util.jar.Manifest;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/** -javaagent: adds the MixinConfigs named by every jar manifest on the class path and weaves the game classes as they load. */
public class MixinAgent {
    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (URL u : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/MANIFEST.MF"))) {
            String configs;
            try (var in = u.openStream()) { configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs"); }
            if (configs != null) for (String c : configs.split(",")) Mixins.addConfiguration(c.trim());
        }
        IMixinTransformer t = ((HostMixinService) MixinService.getService()).transformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override public byte[] transform(ClassLoader l, String name, Class<?> c, ProtectionDomain pd, byte[] b) {
                // Only classes under these two package prefixes reach the transformer, so a mixin
                // aimed at any other class is never applied. A Forge launch offers every loaded
                // class to Mixin.
                if (name == null || !(name.startsWith("net/minecraft/") || name.startsWith("com/github/tartaricacid/"))) return null;
                try {
                    String dotted = name.replace('/', '.');
                    return t.transformClassBytes(dotted, dotted, b);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}
