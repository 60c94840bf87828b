/*
 * ButterKnife binding for SouSouRecommendRoomActivity. The constructors look up the title bar,
 * radio group and pager by id and store them in the activity's fields, and unbind clears them
 * again. unbind is routed through TraceAspect's around advice in the same way as the activity's
 * own methods.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.view.LazyViewPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import butterknife.internal.Utils;

public class SouSouRecommendRoomActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; the first unbind sets it to null so a later call can be detected.
     */
    private SouSouRecommendRoomActivity target;
    private static JoinPoint.StaticPart unbindPoint = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SouSouRecommendRoomActivity_ViewBinding.java", SouSouRecommendRoomActivity_ViewBinding.class);
        unbindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.recommend.SouSouRecommendRoomActivity_ViewBinding", "", "", "", "void"), 36);
    }

    public SouSouRecommendRoomActivity_ViewBinding(SouSouRecommendRoomActivity souSouRecommendRoomActivity) {
        // With only the activity given, the views are searched from its window's decor view, which
        // holds the content set by setContentView.
        this(souSouRecommendRoomActivity, souSouRecommendRoomActivity.getWindow().getDecorView());
    }

    public SouSouRecommendRoomActivity_ViewBinding(SouSouRecommendRoomActivity souSouRecommendRoomActivity, View view) {
        this.target = souSouRecommendRoomActivity;
        // findRequiredViewAsType fails when an id is absent or the view has the wrong type, so a
        // layout change that drops one of these views breaks binding in onCreate.
        souSouRecommendRoomActivity.mCommonTitles = Utils.findRequiredViewAsType(view, R.id.common_title, "field 'mCommonTitles'", ReformCommonTitles.class);
        souSouRecommendRoomActivity.mRgRecommend = Utils.findRequiredViewAsType(view, R.id.rg_recommend, "field 'mRgRecommend'", RadioGroup.class);
        souSouRecommendRoomActivity.mVpRecommend = Utils.findRequiredViewAsType(view, R.id.vp_recommend, "field 'mVpRecommend'", LazyViewPager.class);
    }

    static final void unbindBody(SouSouRecommendRoomActivity_ViewBinding souSouRecommendRoomActivity_ViewBinding, JoinPoint joinPoint) {
        SouSouRecommendRoomActivity souSouRecommendRoomActivity = souSouRecommendRoomActivity_ViewBinding.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (souSouRecommendRoomActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        souSouRecommendRoomActivity_ViewBinding.target = null;
        // Nulling the fields drops the activity's references to its views once bindings are
        // released.
        souSouRecommendRoomActivity.mCommonTitles = null;
        souSouRecommendRoomActivity.mRgRecommend = null;
        souSouRecommendRoomActivity.mVpRecommend = null;
    }

    @Override
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(unbindPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new SouSouRecommendRoomBindingInitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
