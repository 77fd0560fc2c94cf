/*
 * Filters repeated GL errors at the start of Window's default error callback. A shared set of
 * error codes lets only the first report of each code through. Debug mode lets every error through
 * and logs it.
 */
package com.miteza.ash_of_sin_no_more_gl_error.mixin;

import com.mojang.blaze3d.platform.Window;
import com.miteza.ash_of_sin_lib.log.DebugLogger;
import com.miteza.ash_of_sin_no_more_gl_error.config.NoMoreGLErrorConfig;

import java.util.HashSet;
import java.util.Set;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Window.class)
public abstract class WindowMixin {

    /**
     * Static, so it is shared by every Window, and it is never cleared: once seen, a code stays
     * suppressed for the rest of the run.
     */
    @Unique
    private static final Set<Integer> noMoreGLError$seenGlErrors = new HashSet<>();

    @Inject(method = "defaultErrorCallback", at = @At("HEAD"), cancellable = true)
    private void noMoreGlErrorLogging(int error, long description, CallbackInfo ci) {
        // Returns before touching the set, so codes seen in debug mode are not recorded and each
        // can still get through once after debug is turned off.
        if (NoMoreGLErrorConfig.DEBUG.get()) {
            DebugLogger.debug("[NoMoreGLError] GL error pass-through (Debug enabled): code={}", error);
            return;
        }
        // Only the first occurrence of each error code reaches the default handler
        if (!noMoreGLError$seenGlErrors.add(error)) {
            // Set.add returns false for a code already stored, and cancelling skips the original
            // callback body.
            ci.cancel();
        }
    }
}
