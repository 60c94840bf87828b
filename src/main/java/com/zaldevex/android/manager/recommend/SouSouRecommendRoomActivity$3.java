/*
 * Page-change listener that mirrors the pager back onto the activity's radio group, the reverse of
 * what SouSouRecommendRoomActivity$2 does. Each of the three callbacks builds an AspectJ join
 * point from its boxed arguments and hands an argument array to TraceAspect's around advice
 * through a closure. The matching static *Body methods hold the behaviour, and only the
 * page-selected one does anything. The static join point parts are created once in the class
 * initializer, so every callback can rely on them being set.
 */
package com.zaldevex.android.manager.recommend;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.view.LazyViewPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SouSouRecommendRoomActivity$3 implements LazyViewPager.OnPageChangeListener {
    /**
     * Static descriptions of the three callbacks; they stay null until ajc$preClinit fills them
     * when the class loads.
     */
    private static JoinPoint.StaticPart onPageScrolledPoint = null;
    private static JoinPoint.StaticPart onPageScrollStateChangedPoint = null;
    private static JoinPoint.StaticPart onPageSelectedPoint = null;
    final SouSouRecommendRoomActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SouSouRecommendRoomActivity.java", SouSouRecommendRoomActivity$3.class);
        onPageScrolledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.zaldevex.android.manager.recommend.SouSouRecommendRoomActivity$3", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 100);
        onPageScrollStateChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.zaldevex.android.manager.recommend.SouSouRecommendRoomActivity$3", "int", "state", "", "void"), 104);
        onPageSelectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.zaldevex.android.manager.recommend.SouSouRecommendRoomActivity$3", "int", "position", "", "void"), 108);
    }

    SouSouRecommendRoomActivity$3(SouSouRecommendRoomActivity souSouRecommendRoomActivity) {
        this.activity = souSouRecommendRoomActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            // Primitive arguments are boxed with Conversions so they fit the join point's Object
            // array.
            JoinPoint joinPoint = Factory.makeJP(onPageScrolledPoint, this, this, new Object[]{Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array puts this first and the join point last, the same layout the static body
            // methods take as parameters.
            Object[] args = {this, Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels), joinPoint};
            aspect.around(new SouSouPageScrolledClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPageScrollStateChangedPoint, this, this, Conversions.intObject(state));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(state), joinPoint};
            aspect.around(new SouSouPageScrollStateChangedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPageSelectedPoint, this, this, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), joinPoint};
            aspect.around(new SouSouPageSelectedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onPageSelectedBody(SouSouRecommendRoomActivity$3 souSouRecommendRoomActivity$3, int i, JoinPoint joinPoint) {
        // Page 0 checks the scan button; any other index, such as 1, checks the record button.
        // This matches the two fragments the activity puts in its adapter in that order.
        if (i == 0) {
            souSouRecommendRoomActivity$3.activity.mRgRecommend.check(R.id.rb_recommend_scan);
        } else {
            souSouRecommendRoomActivity$3.activity.mRgRecommend.check(R.id.rb_recommend_record);
        }
    }

    /**
     * Scroll progress needs no response, so this body and the scroll-state body are empty.
     */
    static final void onPageScrolledBody(SouSouRecommendRoomActivity$3 souSouRecommendRoomActivity$3, int position, float positionOffset, int positionOffsetPixels, JoinPoint joinPoint) {
    }

    static final void onPageScrollStateChangedBody(SouSouRecommendRoomActivity$3 souSouRecommendRoomActivity$3, int i, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
