package com.zaldevex.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The player's texture view: a PLVideoTextureView whose init, start and pause run their bodies
 * through TraceAspect's around advice (ZrPLVideoTextureView$AjcClosure1..7).
 */
public class ZrPLVideoTextureView extends PLVideoTextureView {
    private static final String TAG = ZrPLVideoTextureView.class.getSimpleName();

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZrPLVideoTextureView.java", ZrPLVideoTextureView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.zaldevex.player.ZrPLVideoTextureView", "", "", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "start", "com.zaldevex.player.ZrPLVideoTextureView", "", "", "", "void"), 2);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pause", "com.zaldevex.player.ZrPLVideoTextureView", "", "", "", "void"), 4);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$init$0", "com.zaldevex.player.ZrPLVideoTextureView", "int:int", "width:height", "", "void"), 6);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ZrPLVideoTextureView(Context context) {
        super(context);
        init();
    }

    public ZrPLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZrPLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    static final void init_aroundBody0(ZrPLVideoTextureView view, JoinPoint joinPoint) {
        view.setOnVideoSizeChangedListener(view::lambda$init$0);
    }

    private void init() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect.aspectOf().around(new ZrPLVideoTextureView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void start_aroundBody2(ZrPLVideoTextureView view, JoinPoint joinPoint) {
        view.superStart();
    }

    @Override
    public void start() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect.aspectOf().around(new ZrPLVideoTextureView$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void pause_aroundBody4(ZrPLVideoTextureView view, JoinPoint joinPoint) {
        view.superPause();
    }

    @Override
    public void pause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect.aspectOf().around(new ZrPLVideoTextureView$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _lambda$init$0_aroundBody6(ZrPLVideoTextureView view, int width, int height, JoinPoint joinPoint) {
        Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
    }

    private void lambda$init$0(int width, int height) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(width), Conversions.intObject(height));
            TraceAspect.aspectOf().around(new ZrPLVideoTextureView$AjcClosure7(new Object[]{this, Conversions.intObject(width), Conversions.intObject(height), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superStart() {
        super.start();
    }

    private void superPause() {
        super.pause();
    }
}
