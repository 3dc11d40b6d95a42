// Stand-in for Mixin's @Mixin annotation; no mixin engine runs here.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?>[] value();
}
