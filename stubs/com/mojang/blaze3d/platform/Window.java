// Stand-in for Minecraft's Window.
package com.mojang.blaze3d.platform;

public class Window {

    /**
     * The description pointer is ignored here, unlike Minecraft, which reads the message from it.
     */
    public void defaultErrorCallback(int error, long description) {
        System.out.println("GLFW error: " + error);
    }
}
