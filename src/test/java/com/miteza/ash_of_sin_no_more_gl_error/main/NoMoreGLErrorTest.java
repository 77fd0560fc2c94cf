/*
 * Tests the mod's handling of GL error codes by calling the mixin's injector directly, with a
 * fresh callback for each error. The window's handler is called only when that callback comes back
 * uncancelled. The tests check that only the first error of each code gets through with debug off,
 * that debug lets every error through and logs it, and that the built jar contains the mixin
 * config and the mod metadata.
 */
package com.miteza.ash_of_sin_no_more_gl_error.main;

import static com.miteza.ash_of_sin_no_more_gl_error.config.NoMoreGLErrorConfig.DEBUG;
import static org.junit.Assert.*;

import com.mojang.blaze3d.platform.Window;
import com.miteza.ash_of_sin_no_more_gl_error.mixin.WindowMixin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;

import org.junit.Before;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// main does the game's part. The codes seen are kept, so each test sends its own.
public class NoMoreGLErrorTest {

    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    public static void main(String[] args) throws Exception {
        load();
        // Each code is sent once with debug off and then once with it on, so a code repeated in
        // the arguments is blocked on its second send in the off pass.
        for (boolean debug : new boolean[] {false, true}) {
            DEBUG.set(debug);
            for (String code : args) {
                send(Integer.parseInt(code));
            }
        }
    }

    static void load() {
        new NoMoreGLError(BusBuilder.builder().build(), new ModContainer());
    }

    // True if the window's own handler ran.
    static boolean send(int error) throws Exception {
        // The callback must be cancellable, or the injector could not stop the window's handler.
        CallbackInfo ci = new CallbackInfo("defaultErrorCallback", true);
        // Reflection is used because the injector is not public.
        var injector = WindowMixin.class.getDeclaredMethod("noMoreGlErrorLogging", int.class, long.class, CallbackInfo.class);
        injector.setAccessible(true);
        // The empty anonymous subclass only supplies an instance to invoke on, and 0L is passed as
        // the description.
        injector.invoke(new WindowMixin() {}, error, 0L, ci);
        if (ci.isCancelled()) {
            return false;
        }
        new Window().defaultErrorCallback(error, 0L);
        return true;
    }

    @Before
    public void loadLoggingToBuffer() {
        // Assertions on log only see what is written to standard error from here on.
        System.setErr(new PrintStream(log));
        load();
    }

    @Test
    public void loadingDefinesDebugOff() {
        assertFalse(DEBUG.get());
    }

    @Test
    public void onlyTheFirstErrorOfEachCodeReachesAWindow() throws Exception {
        assertTrue(send(65543));
        assertFalse(send(65543));
        assertTrue(send(65544));
        assertFalse(log.toString().contains("code="));
    }

    @Test
    public void debugPassesAndLogsEveryErrorWithoutRecordingIt() throws Exception {
        assertTrue(send(65545));
        DEBUG.set(true);
        // 65545 has already been seen, yet with debug on it still reaches the window.
        assertTrue(send(65545));
        assertTrue(send(65546));
        assertTrue(log.toString().contains("(Debug enabled): code=65545"));
        DEBUG.set(false);
        // 65546 was sent only while debug was on, so it was never recorded; it passes once now and
        // is blocked on the next send.
        assertTrue(send(65546));
        assertFalse(send(65546));
    }

    @Test
    public void jarShipsTheMixinConfigAndTheMod() throws Exception {
        assertTrue(read("/ash_of_sin_no_more_gl_error.mixins.json").contains("\"WindowMixin\""));
        assertTrue(read("/META-INF/neoforge.mods.toml").contains("modId=\"" + NoMoreGLError.MODID));
    }

    private String read(String resource) throws Exception {
        // getResourceAsStream gives null for a resource missing from the classpath, which makes
        // the test fail with an error.
        return new String(getClass().getResourceAsStream(resource).readAllBytes());
    }
}
