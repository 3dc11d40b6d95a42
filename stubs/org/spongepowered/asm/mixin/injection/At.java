// Stand-in for Mixin's @At annotation; no mixin engine runs here.
package org.spongepowered.asm.mixin.injection;

public @interface At {
    String value();
}
