// Stand-in for Mixin's CallbackInfo: only the type an injector takes; no mixin engine runs here.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
}
