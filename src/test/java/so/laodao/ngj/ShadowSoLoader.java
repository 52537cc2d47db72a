/*
 * Robolectric shadow that turns SoLoader.init into a no-op, so Fresco starts without looking for
 * native libraries.
 */
package so.laodao.ngj;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The JVM host has no native libraries for Fresco's SoLoader to find (Robolectric gives the app no
 * nativeLibraryDir), so its start-up scan is skipped here; Fresco decodes through the platform.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    /**
     * The parameters must match SoLoader.init(Context, int) exactly, or Robolectric would not
     * substitute this method.
     */
    @Implementation
    protected static void init(Context context, int flags) {
    }
}
