/*
 * Receives compression callbacks for the album activity and sends each one through TraceAspect's
 * around advice before its body runs. onStart, onSuccess and onError each build a JoinPoint from a
 * static part prepared once when the class loads. Each then wraps this listener, its arguments and
 * the join point in a matching closure, and the aspect proceeds to the static aroundBody method.
 * Both onSuccess and onError post the same EventEntity on the default RxBus and then call the
 * activity's onResult. A success passes the compressed list, while a failure falls back to the
 * list captured at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.ui.album.compress.OnCompressListener;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.EventEntity;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.RxBus;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class IMAlbumPictureBaseActivity$3 implements OnCompressListener {
    /**
     * Static join point parts for onStart, onSuccess and onError, filled in by ajc$preClinit and
     * read on every callback.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    final /* synthetic */ IMAlbumPictureBaseActivity activity;
    final /* synthetic */ List val$result;

    static {
        // Runs when the class loads, so the static parts are set before any instance can receive a
        // callback.
        ajc$preClinit();
    }

    /**
     * Each static part records the method's name, declaring type, parameter types and names, and
     * return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("IMAlbumPictureBaseActivity.java", IMAlbumPictureBaseActivity$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureBaseActivity$3", "", "", "", "void"), 238);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureBaseActivity$3", "java.util.List", "list", "", "void"), 242);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureBaseActivity$3", "java.lang.Throwable", "e", "", "void"), 248);
    }

    IMAlbumPictureBaseActivity$3(IMAlbumPictureBaseActivity activity, List list) {
        this.activity = activity;
        this.val$result = list;
    }

    @Override
    public void onStart() {
        try {
            // The listener is passed as both the this and the target object of the join point.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this);
            // The closure's state array holds the listener and the join point in the order its run
            // method casts them.
            TraceAspect.aspectOf().around(new IMAlbumPictureBaseActivity$3$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables coming out of the advice are rethrown unchanged through rethrow$, because
            // onStart declares no checked exceptions.
            throw rethrow$(throwable);
        }
    }

    /**
     * Runs the body of onSuccess: it posts the event first and then delivers the compressed list
     * to the activity.
     */
    static final void onSuccess_aroundBody2(IMAlbumPictureBaseActivity$3 listener, List list, JoinPoint joinPoint) {
        RxBus.getDefault().post(new EventEntity(2770));
        listener.activity.onResult(list);
    }

    @Override
    public void onSuccess(List<LocalMedia> list) {
        try {
            // The list is added to the join point as its single argument, after this and the
            // target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, (Object) list);
            TraceAspect.aspectOf().around(new IMAlbumPictureBaseActivity$3$AjcClosure3(new Object[]{this, list, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Runs the body of onError: the throwable is ignored and the activity receives the list
     * captured at construction, so a failed compression still produces a result.
     */
    static final void onError_aroundBody4(IMAlbumPictureBaseActivity$3 listener, Throwable throwable, JoinPoint joinPoint) {
        RxBus.getDefault().post(new EventEntity(2770));
        listener.activity.onResult(listener.val$result);
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, (Object) this, (Object) this, (Object) throwable);
            TraceAspect.aspectOf().around(new IMAlbumPictureBaseActivity$3$AjcClosure5(new Object[]{this, throwable, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The body of onStart is empty, so only the advice around it does any work.
     */
    static final /* synthetic */ void onStart_aroundBody0(IMAlbumPictureBaseActivity$3 listener, JoinPoint joinPoint) {
    }

    // Rethrows a checked throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
