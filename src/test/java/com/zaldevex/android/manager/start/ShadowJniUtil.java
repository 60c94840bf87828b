package com.zaldevex.android.manager.start;

import com.jaltero.baselibrary.utils.JniUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * For tests only: the request signing key comes from a native library the tree doesn't hold
 * (zaldevexC); this gives an empty key instead of loading it, so a NetRequest can reach a test server.
 * Use with {@code @Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")}.
 */
@Implements(JniUtil.class)
public class ShadowJniUtil {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static String getKeyFromC() {
        return "";
    }
}
