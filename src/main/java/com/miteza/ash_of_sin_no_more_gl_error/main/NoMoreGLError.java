/*
 * Mod entry point: registers the common config file and links the shared DebugLogger to its Debug
 * setting.
 */
package com.miteza.ash_of_sin_no_more_gl_error.main;

import com.miteza.ash_of_sin_lib.log.DebugLogger;
import com.miteza.ash_of_sin_no_more_gl_error.config.GeneralConfig;
import com.miteza.ash_of_sin_no_more_gl_error.config.NoMoreGLErrorConfig;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(NoMoreGLError.MODID)
public class NoMoreGLError {

	public static final String MODID = "ash_of_sin_no_more_gl_error";

	public NoMoreGLError(IEventBus modEventBus, ModContainer modContainer) {
		// GeneralConfig.init assigns NoMoreGLErrorConfig.DEBUG here, before the logger supplier
		// below can read it.
		modContainer.registerConfig(ModConfig.Type.COMMON, GeneralConfig.init(), "ash_of_sin_no_more_gl_error-common.toml");
		// The lambda reads DEBUG on every call, so changing the setting also switches logging
		// without registering again.
		DebugLogger.addEnabledSupplier(() -> NoMoreGLErrorConfig.DEBUG.get());

		initRegister(modEventBus);
	}

	/**
	 * The body is empty, so nothing is added to the event bus.
	 */
	private static void initRegister(IEventBus eventBus) {
	}
}
