// Stand-in for Fabric Loader and the game's frame loop, with the Mixin service they need.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {

    private record Key(String name) implements IPropertyKey {
    }

    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        Mixins.addConfiguration("astrion.mixins.json");
        Launcher service = (Launcher) MixinService.getService();
        var transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        for (String name : new String[] {"net.minecraft.class_10039", "net.minecraft.class_916"}) {
            byte[] bytes = service.getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
            // Transformed bytes are defined directly in the net.minecraft package through a
            // private lookup, whereas Fabric Loader hands transformed classes out through its own
            // class loader.
            MethodHandles.privateLookupIn(class_4597.class, MethodHandles.lookup()).defineClass(transformer.transformClassBytes(name, name, bytes));
        }
        class_916 renderer = new class_916(null);
        for (String arg : args) {
            String[] parts = arg.split(":");
            // Each argument becomes one entity, and all of them share a fixed age of 20, raw item
            // id 7 and, below, a partial tick of 0.5.
            class_1542 entity = new class_1542(new class_1799(new class_1792(7), Integer.parseInt(parts[0]), 0), 20, Boolean.parseBoolean(parts[1]));
            class_10039 state = new class_10039();
            renderer.method_62470(entity, state, 0.5f);
            renderer.method_3996(state, new class_4587(), null, 0);
        }
    }

    public String getName() { return "Launcher"; }
    public boolean isValid() { return true; }
    public Phase getInitialPhase() { return Phase.DEFAULT; }
    /**
     * Returns null, whereas Fabric's own Mixin service supplies a class provider.
     */
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public List<String> getPlatformAgents() { return List.of(); }
    public ContainerHandleVirtual getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return Launcher.class.getClassLoader().getResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
