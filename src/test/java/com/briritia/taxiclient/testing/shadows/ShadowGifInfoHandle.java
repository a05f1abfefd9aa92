package com.briritia.taxiclient.testing.shadows;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only shadow of android-gif-drawable's GifInfoHandle, whose decoder is a JNI library the
 * host JVM lacks: the native library is not loaded, a GIF opens as a single 1x1 frame and no
 * further frame is ever scheduled. Register with {@code @Config(shadows = ShadowGifInfoHandle.class)}
 * on tests that show a GifDrawable (the wait-for-a-driver screen).
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
        // no LibraryLoader.loadLibrary()
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) {
    }

    @Implementation
    protected int getWidth() {
        return 1;
    }

    @Implementation
    protected int getHeight() {
        return 1;
    }

    /** -1: the animation has no next frame, so nothing is rescheduled. */
    @Implementation
    protected long renderFrame(Bitmap frameBuffer) {
        return -1;
    }
}
