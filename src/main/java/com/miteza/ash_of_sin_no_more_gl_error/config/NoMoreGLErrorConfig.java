/*
 * Defines one boolean setting, "Debug" (default false), inside a "No More GL Error" section.
 */
package com.miteza.ash_of_sin_no_more_gl_error.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class NoMoreGLErrorConfig {

    /**
     * Stays null until init runs, so it can only be read after GeneralConfig.init has been called.
     */
    public static ModConfigSpec.BooleanValue DEBUG;

    public static void init(ModConfigSpec.Builder builder) {
        builder.push("No More GL Error");
        builder.comment(
                "Debug log output.",
                "When enabled, GL error interception is disabled: all GL errors are logged for debugging."
        );
        DEBUG = builder.define("Debug", false);
        // Closes the section pushed above, so later entries go back to the top level.
        builder.pop();
    }
}
