/* Part of the stand-in for the game's native library (stubs/native/game.c, not rebuilt here). */
package org.cocos2dx.cpp;

public class NativeEvents {
    /** The events the native side received since the last call, a line each; clears them. */
    public static native String take();
}
