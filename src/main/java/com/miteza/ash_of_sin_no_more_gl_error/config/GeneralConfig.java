/*
 * Builds the mod's config spec by letting NoMoreGLErrorConfig add its entries to a fresh builder,
 * then building it.
 */
package com.miteza.ash_of_sin_no_more_gl_error.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class GeneralConfig {

    public static ModConfigSpec init() {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        NoMoreGLErrorConfig.init(builder);
        return builder.build();
    }
}
