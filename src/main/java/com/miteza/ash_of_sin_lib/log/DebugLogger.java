/*
 * Logs debug messages only while at least one registered supplier returns true, so several callers
 * can each switch debug output on without sharing a flag.
 */
package com.miteza.ash_of_sin_lib.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DebugLogger {

    private static final Logger LOGGER = LoggerFactory.getLogger(DebugLogger.class);
    private static final List<Supplier<Boolean>> enabledSuppliers = new CopyOnWriteArrayList<>();

    public static void addEnabledSupplier(Supplier<Boolean> supplier) {
        enabledSuppliers.add(supplier);
    }

    // Info: the game's console shows no debug level.
    public static void debug(String format, Object... args) {
        // The suppliers are asked again on every call, and the check stops at the first true; with
        // none registered, nothing is logged.
        if (enabledSuppliers.stream().anyMatch(Supplier::get)) {
            LOGGER.info(format, args);
        }
    }
}
