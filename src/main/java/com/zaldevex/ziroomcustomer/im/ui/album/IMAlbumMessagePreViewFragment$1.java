/*
 * Permission callback for the image-save request: a grant starts the image download through
 * access$100, and a denial shows a toast on the fragment. Each callback builds an AspectJ join
 * point from a static part prepared in the class initializer and hands TraceAspect an around
 * closure. The real work happens in the matching static *_aroundBody method, which runs when that
 * advice proceeds the closure. The notAskAgain flag reaches the deny body but is not used there.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class IMAlbumMessagePreViewFragment$1 implements PermissionCallback {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Fragment whose download and toast these callbacks drive; set once at construction.
     */
    final IMAlbumMessagePreViewFragment fragment;

    IMAlbumMessagePreViewFragment$1(IMAlbumMessagePreViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGrant(List<String> permissions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, permissions);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order here (callback, list, join point) is the state layout that AjcClosure1
            // reads back by index, so the two must change together.
            Object[] args = {this, permissions, joinPoint};
            aspect.around(new IMAlbumMessagePreViewFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ passes any Throwable from the advice on unchanged, checked ones included,
            // without wrapping it.
            throw rethrow$(throwable);
        }
    }

    static final void onGrant_aroundBody0(IMAlbumMessagePreViewFragment$1 this_, List permissions, JoinPoint joinPoint) {
        // Grant body: starts downloadImage on the fragment; the granted permission list is
        // ignored.
        IMAlbumMessagePreViewFragment.access$100(this_.fragment);
    }

    @Override
    public void onDeny(List<String> permissions, boolean notAskAgain) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, permissions, Conversions.booleanObject(notAskAgain));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, permissions, Conversions.booleanObject(notAskAgain), joinPoint};
            aspect.around(new IMAlbumMessagePreViewFragment$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onDeny_aroundBody2(IMAlbumMessagePreViewFragment$1 this_, List permissions, boolean notAskAgain, JoinPoint joinPoint) {
        // Deny body: the toast is shown whatever notAskAgain is, and the request is not repeated.
        this_.fragment.showToast("权限被拒绝，无法保存图片");
    }

    static {
        // Static parts must exist before any callback builds a join point; this initializer fills
        // them when the class loads.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IMAlbumMessagePreViewFragment.java", IMAlbumMessagePreViewFragment$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onGrant", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment$1", "java.util.List", "permissions", "", "void"), 118);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onDeny", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumMessagePreViewFragment$1", "java.util.List:boolean", "permissions:notAskAgain", "", "void"), 123);
    }

    /**
     * After erasure the cast is unchecked, so the throwable is rethrown as is; the
     * RuntimeException return type lets callers write throw rethrow$(...) so the compiler sees the
     * block end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
