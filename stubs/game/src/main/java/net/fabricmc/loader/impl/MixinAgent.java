package net.fabricmc.loader.impl;

import java.io.PrintStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for Fabric Loader's part in applying mixins: a Java agent that hands Mixin the mixin
 * configs of every mod on the class path, then lets it transform each class as the class loads.
 * A class that fails to transform stops the JVM, where the JVM would load it unmixed.
 */
public final class MixinAgent implements ClassFileTransformer {
    private final IMixinTransformer transformer;
    private final PrintStream err;

    private MixinAgent(IMixinTransformer transformer, PrintStream err) {
        this.transformer = transformer;
        this.err = err;
    }

    public static void premain(String args, Instrumentation instrumentation) {
        MixinBootstrap.init();
        for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
            mod.getMixinConfigs().forEach(Mixins::addConfiguration);
        }
        LoaderMixinService service = (LoaderMixinService) MixinService.getService();
        service.enterDefaultPhase();
        instrumentation.addTransformer(new MixinAgent(service.createTransformer(), System.err));
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader != ClassLoader.getSystemClassLoader() || className == null) return null;
        try {
            String name = className.replace('/', '.');
            return transformer.transformClassBytes(name, name, bytes);
        } catch (Throwable t) {
            t.printStackTrace(err);
            Runtime.getRuntime().halt(1);
            return null;
        }
    }
}
