/*
 * Binds the views of a RecommendRecordFragment layout to its fields and wires two clickable text
 * views to the fragment's onViewClicked. unbind undoes this work. The constructor looks up each
 * view by id, writes it straight into the fragment's fields, and keeps the two clickable views so
 * their listeners can be removed later. unbind does not clear anything itself: it builds an
 * AspectJ join point from the static part prepared in the class initializer and passes a closure
 * to TraceAspect.around. unbindBody holds the clearing steps and rejects a binding that has
 * already been cleared.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RecommendRecordFragment_ViewBinding implements Unbinder {
    /**
     * Static description of the unbind method execution, made once in initStaticParts and reused
     * for every join point that unbind builds.
     */
    private static JoinPoint.StaticPart unbindPoint = null;
    private RecommendRecordFragment target;
    /**
     * Kept only so unbindBody can detach the click listener; the fragment's own field points at
     * the same view.
     */
    private View timeSectionView;
    private View timeSection1View;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RecommendRecordFragment_ViewBinding.java",
                RecommendRecordFragment_ViewBinding.class);
        unbindPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unbind",
                "com.zaldevex.android.manager.recommend.RecommendRecordFragment_ViewBinding", "", "", "", "void"), 57);
    }

    public RecommendRecordFragment_ViewBinding(RecommendRecordFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from source, and the quoted text
        // names the field in the message. A layout change therefore fails here at construction
        // rather than later, when the field is used.
        target.mTvKmanNum = Utils.findRequiredViewAsType(source, R.id.tv_kaman_num, "field 'mTvKmanNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_time_section, "field 'mTvTimeSection' and method 'onViewClicked'");
        target.mTvTimeSection = Utils.castView(view, R.id.tv_time_section, "field 'mTvTimeSection'", TextView.class);
        timeSectionView = view;
        // DebouncingOnClickListener drops a click that comes close after another one. The
        // anonymous listener captures target, which is why unbindBody later removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mLlTimeSectionRoot = Utils.findRequiredViewAsType(source, R.id.ll_timeSection_root, "field 'mLlTimeSectionRoot'", LinearLayout.class);
        target.mTvOneNum = Utils.findRequiredViewAsType(source, R.id.tv_one_num, "field 'mTvOneNum'", TextView.class);
        target.mTvTwoNum = Utils.findRequiredViewAsType(source, R.id.tv_two_num, "field 'mTvTwoNum'", TextView.class);
        target.mTvThreeNum = Utils.findRequiredViewAsType(source, R.id.tv_three_num, "field 'mTvThreeNum'", TextView.class);
        target.mTvFourNum = Utils.findRequiredViewAsType(source, R.id.tv_four_num, "field 'mTvFourNum'", TextView.class);
        // Uses the same pattern as the first time view: both views report to the one
        // onViewClicked, which receives the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_time_section1, "field 'mTvTimeSection1' and method 'onViewClicked'");
        target.mTvTimeSection1 = Utils.castView(view, R.id.tv_time_section1, "field 'mTvTimeSection1'", TextView.class);
        timeSection1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    static final void unbindBody(RecommendRecordFragment_ViewBinding recommendRecordFragmentViewBinding, JoinPoint joinPoint) {
        RecommendRecordFragment target = recommendRecordFragmentViewBinding.target;
        // Because target is nulled right after this check, a repeat call hits the exception
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        recommendRecordFragmentViewBinding.target = null;


        target.mTvKmanNum = null;
        target.mTvTimeSection = null;
        target.mLlTimeSectionRoot = null;
        target.mTvOneNum = null;
        target.mTvTwoNum = null;
        target.mTvThreeNum = null;
        target.mTvFourNum = null;
        target.mTvTimeSection1 = null;

        // Removing the listeners drops the fragment reference that each one captured.
        recommendRecordFragmentViewBinding.timeSectionView.setOnClickListener(null);
        recommendRecordFragmentViewBinding.timeSectionView = null;
        recommendRecordFragmentViewBinding.timeSection1View.setOnClickListener(null);
        recommendRecordFragmentViewBinding.timeSection1View = null;
    }

    @Override
    public void unbind() {
        try {
            // Any throwable from the aspect or the closure, checked or not, reaches the catch
            // below.
            JoinPoint joinPoint = Factory.makeJP(unbindPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArray = new Object[]{this, joinPoint};
            aspectOf.around(new RecommendRecordFragmentViewBindingAspect(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and T is inferred as RuntimeException at the call site, so a
        // checked exception passes out unwrapped. The method never returns normally; the throw in
        // unbind only lets that method compile.
        throw (T) thrown;
    }
}
