// Stand-in for Mixin's @Inject annotation; no mixin engine runs here.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    String[] method();

    At[] at();
}
