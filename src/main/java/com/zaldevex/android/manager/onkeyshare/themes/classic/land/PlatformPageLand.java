/*
 * Turns the classic share platform page into a landscape variant that requests landscape
 * orientation on create and builds a PlatformPageAdapterLand. Each overriding method creates a
 * join point from a static descriptor, packs the page, its arguments and that join point into a
 * closure, and passes it to TraceAspect's around advice. The advice then reaches the real work
 * through the matching static aroundBody method.
 */
package com.zaldevex.android.manager.onkeyshare.themes.classic.land;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.onkeyshare.OnekeyShareThemeImpl;
import com.zaldevex.android.manager.onkeyshare.themes.classic.PlatformPage;
import com.zaldevex.android.manager.onkeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PlatformPageLand extends PlatformPage {
    /**
     * These descriptors are shared by all instances and are filled in by the static block before
     * any instance can be created.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    // Static join point descriptors for the advised methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("PlatformPageLand.java", PlatformPageLand.class);
        // The strings give modifiers, name, declaring type, parameter types, parameter names,
        // exceptions and return type, so "1" marks onCreate public.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate",
                "com.zaldevex.android.manager.onkeyshare.themes.classic.land.PlatformPageLand", "", "", "", "void"), 25);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "newAdapter",
                "com.zaldevex.android.manager.onkeyshare.themes.classic.land.PlatformPageLand", "java.util.ArrayList",
                "cells", "", "com.zaldevex.android.manager.onkeyshare.themes.classic.PlatformPageAdapter"), 30);
    }

    public PlatformPageLand(OnekeyShareThemeImpl impl) {
        super(impl);
    }

    static final void onCreate_aroundBody0(PlatformPageLand land, JoinPoint point) {
        // 请参考onCreate的具体步骤和时机。取消该方法竖屏的限制，使得该对象可以显示横屏
        land.requestLandscapeOrientation();
        // The landscape request comes before the base onCreate, so it is already in place while
        // the base setup runs.
        land.super$onCreate();
    }

    @Override
    public void onCreate() {
        try {
            // The page serves as both this and target of the join point.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, point};
            // The advice decides whether the body runs; onCreate_aroundBody0 is reached only if
            // the advice proceeds.
            aspect.around(new PlatformPageLand$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final PlatformPageAdapter newAdapter_aroundBody2(PlatformPageLand land, ArrayList list, JoinPoint point) {
        // 适配横屏布局
        return new PlatformPageAdapterLand(land, list);
    }

    @Override
    protected PlatformPageAdapter newAdapter(ArrayList<Object> list) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, list, point};
            // Whatever the advice returns is cast here, so advice that replaces the result must
            // hand back a PlatformPageAdapter or this throws ClassCastException.
            return (PlatformPageAdapter) aspect.around(new PlatformPageLand$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked generic cast lets checked throwables pass without a throws clause; nothing
        // is ever actually returned.
        throw (T) thrown;
    }

    /**
     * The static body method cannot call super itself, so this bridge gives it access to
     * PlatformPage.onCreate.
     */
    private void super$onCreate() {
        super.onCreate();
    }
}
