// Stand-in of Forge 47.
package net.minecraftforge.fml;

import host.*;
import java.util.function.*;
import net.minecraftforge.api.distmarker.*;

public final class DistExecutor {
    private DistExecutor() {}
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) { if (dist == Loader.SIDE) toRun.get().run(); }
}
