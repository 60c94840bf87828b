/*
 * Plays a Lottie animation from an asset file on the test_activity layout. getLayoutId returns
 * that layout id to the GodActivity base class. initViews is routed through TraceAspect's around
 * advice. Its body, performInitViews, runs the base initViews before configuring and starting the
 * animation view.
 */
package com.zaldevex.android.manager.main;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.gallera.commonlib.godbase.GodActivity;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestActivity extends GodActivity {
    private static JoinPoint.StaticPart initViewsJoinPoint = null;

    static {
        initJoinPoints();
    }

    // Builds the static join point the aspect uses when wrapping initViews()
    private static void initJoinPoints() {
        Factory factory = new Factory("TestActivity.java", TestActivity.class);
        initViewsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initViews", "com.zaldevex.android.manager.main.TestActivity", "", "", "", "void"),
                21);
    }

    public TestActivity() {
    }

    @Override
    public void initViews() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewsJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            ProceedingJoinPoint proceeding = (new TestActivityClosure(new Object[]{this, joinPoint})).linkClosureAndJoinPoint(69648);
            aspect.around(proceeding);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The base initViews runs first. findViewById then expects repeat_count to be in the displayed
     * layout; a missing id returns null, and the next call throws NullPointerException.
     */
    static final void performInitViews(TestActivity activity, JoinPoint joinPoint) {
        activity.superInitViews();
        LottieAnimationView repeatCount = activity.findViewById(R.id.repeat_count);
        // RESTART makes each repeat start again from the first frame instead of playing in
        // reverse.
        repeatCount.setRepeatMode(ValueAnimator.RESTART);
        // Loads the animation by file name from the app's assets.
        repeatCount.setAnimation("anim_bottom_undo.json");
        // 0.8f plays the animation at 80 percent of its normal speed.
        repeatCount.setSpeed(0.8f);
        repeatCount.playAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.test_activity;
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot use super, so performInitViews reaches GodActivity's initViews
     * through this private instance helper.
     */
    private void superInitViews() {
        super.initViews();
    }
}
