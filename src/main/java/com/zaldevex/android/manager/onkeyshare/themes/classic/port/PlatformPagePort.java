/*
 * PlatformPage subclass whose onCreate and newAdapter send their real work through TraceAspect's
 * around method. Each override builds a JoinPoint from a static part that the class initializer
 * prepares. It packs itself, any argument and that join point into a state array, and passes the
 * aspect a closure over that array. The closures call back into static body methods. One requests
 * portrait orientation and then runs the parent onCreate; the other creates a
 * PlatformPageAdapterPort. Any throwable that escapes the aspect is rethrown unchanged.
 */
package com.zaldevex.android.manager.onkeyshare.themes.classic.port;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.onkeyshare.OnekeyShareThemeImpl;
import com.zaldevex.android.manager.onkeyshare.themes.classic.PlatformPage;
import com.zaldevex.android.manager.onkeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PlatformPagePort extends PlatformPage {
    /**
     * These are the static join point parts for onCreate and newAdapter. Both stay null until the
     * static initializer runs ajc$preClinit, and makeJP is called with them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * @param theme the theme
     */
    public PlatformPagePort(OnekeyShareThemeImpl theme) {
        super(theme);
    }

    @Override
    public void onCreate() {
        try {
            JoinPoint ajc$tjp_2 = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // AjcClosure1 reads index 0 as the page and index 1 as the join point, so this order
            // must not change.
            Object[] state = {this, ajc$tjp_2};
            aspect.around(new PlatformPagePort$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Gives the static onCreateBody a way to reach PlatformPage.onCreate, because a static method
     * cannot make a super call.
     */
    private void callSuperOnCreate() {
        super.onCreate();
    }

    @Override
    protected PlatformPageAdapter newAdapter(ArrayList<Object> cells) {
        try {
            JoinPoint ajc$tjp_2 = Factory.makeJP(ajc$tjp_1, this, this, cells);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, cells, ajc$tjp_2};
            return (PlatformPageAdapter) aspect.around(new PlatformPagePort$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    final static void onCreateBody(PlatformPagePort port, JoinPoint joinPoint) {
        // Portrait orientation is requested before the parent onCreate runs.
        port.requestPortraitOrientation();
        port.callSuperOnCreate();
    }

    /**
     * The cell list is passed through as it is, and the join point is not used.
     */
    static final PlatformPageAdapter newAdapterBody(PlatformPagePort port, ArrayList cells, JoinPoint joinPoint) {
        return new PlatformPageAdapterPort(port, cells);
    }

    /*##################### AspectJ #####################*/
    static {
        ajc$preClinit();
    }

    // @formatter:off
    private static void ajc$preClinit() {
        Factory ajc$JoinPointFactory = new Factory("PlatformPagePort.java", PlatformPagePort.class);
        ajc$tjp_0 = ajc$JoinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION,
                ajc$JoinPointFactory.makeMethodSig("1", "onCreate",
                        "com.zaldevex.android.manager.onkeyshare.themes.classic.port.PlatformPagePort", "", "", "", "void"), 25);
        ajc$tjp_1 = ajc$JoinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION,
                ajc$JoinPointFactory.makeMethodSig("4", "newAdapter",
                        "com.zaldevex.android.manager.onkeyshare.themes.classic.port.PlatformPagePort",
                        "java.util.ArrayList", "cells", "", "com.zaldevex.android.manager.onkeyshare.themes.classic.PlatformPageAdapter"), 30);
    }
    // @formatter:on

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown whether
        // checked or not. The RuntimeException return type only lets callers write throw
        // rethrow$(t); the method never returns.
        throw (T) thrown;
    }

}
