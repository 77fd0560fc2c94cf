/*
 * Hooks into Mixin's connector callback to register one mixin configuration file.
 */
package com.miteza.ash_of_sin_no_more_gl_error.mixin;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.connect.IMixinConnector;

public class MixinConnector implements IMixinConnector
{
    @Override
    public void connect()
    {
        // The name must match a config resource on the classpath.
        Mixins.addConfiguration("ash_of_sin_no_more_gl_error.mixins.json");
    }
}
