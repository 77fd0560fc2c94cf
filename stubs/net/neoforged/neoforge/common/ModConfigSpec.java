// Stand-in for NeoForge's ModConfigSpec; sections and comments are not kept.
package net.neoforged.neoforge.common;

import java.util.concurrent.atomic.AtomicReference;

public class ModConfigSpec {

    public static class Builder {

        public void push(String path) {
        }

        public void comment(String... comment) {
        }

        /**
         * The path is ignored and the value just holds the default, unlike NeoForge, where it
         * reads the loaded config.
         */
        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(defaultValue);
        }

        public void pop() {
        }

        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }

    public static class BooleanValue extends AtomicReference<Boolean> {

        BooleanValue(boolean defaultValue) {
            super(defaultValue);
        }
    }
}
