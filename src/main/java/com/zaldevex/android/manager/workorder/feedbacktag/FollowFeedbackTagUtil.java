/*
 * Fills a FlowLayout with one tag view per OptionsItemModel and lets at most one tag be selected,
 * reporting each click to a listener. The three entry points are addTags, the click handler and
 * setTagChecked. Each builds an AspectJ join point, packs its arguments into a state array and
 * passes a closure to TraceAspect's around advice. That closure then calls the matching do*
 * method, which holds the real logic. Each model is stored as its view's tag, so click handling
 * reads and updates the models through the views.
 */
package com.zaldevex.android.manager.workorder.feedbacktag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.OptionsItemModel;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FollowFeedbackTagUtil {


    static {
        // Fills the three StaticPart fields at class load, before any entry point passes them to
        // makeJP.
        createJoinPoints();
    }

    private static void onTagClicked(OnSelectedListener onSelectedListener,FlowLayout flowLayout,View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(lambdaPoint, null, null, new Object[]{onSelectedListener,flowLayout,v});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {onSelectedListener, flowLayout, v, joinPoint};
            // The closure carries the state, and doTagClick runs only when the aspect proceeds
            // through it.
            aspect.around(new TagClickClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the descriptions the aspect sees for addTags, the checked-state setter and the click
     * lambda: signature strings plus a source line each.
     */
    private static void createJoinPoints() {
        Factory factory = new Factory("FollowFeedbackTagUtil.java", FollowFeedbackTagUtil.class);
        addTagsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addTags", "com.zaldevex.android.manager.workorder.utils.FollowFeedbackTagUtil", "com.gallera.commonlib.ui.FlowLayout:java.util.List:com.zaldevex.android.manager.workorder.utils.FollowFeedbackTagUtil$OnSelectedListener", "flowLayout:tags:onSelectedListener", "", "void"), 22);
        checkedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "checked", "com.zaldevex.android.manager.workorder.utils.FollowFeedbackTagUtil", "android.view.View:boolean", "view:checked", "", "void"), 64);
        lambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a","lambda$addTags$0","com.zaldevex.android.manager.workorder.utils.FollowFeedbackTagUtil",
                "com.zaldevex.android.manager.workorder.utils.FollowFeedbackTagUtil$OnSelectedListener:com.gallera.commonlib.ui.FlowLayout:android.view.View",
                "onSelectedListener:flowLayout:v", "", "void"), 0);
    }

    /**
     * The real work happens in doAddTags, once the aspect proceeds.
     */
    public static void addTags(FlowLayout flowLayout, List<OptionsItemModel> tags, OnSelectedListener<OptionsItemModel> onSelectedListener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addTagsPoint, null, null,new Object[]{flowLayout,tags,onSelectedListener});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {flowLayout, tags, onSelectedListener, joinPoint};
            aspect.around(new AddTagsClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns without change when flowLayout or tags is null; an empty list just leaves the layout
     * empty. Otherwise it inflates one TextView per item in list order, wires each to onTagClicked
     * and styles it from the item's checked flag.
     */
    static final void doAddTags(FlowLayout flowLayout, List tags, OnSelectedListener onSelectedListener, JoinPoint joinPoint) {

        if (flowLayout == null || tags == null) {
            return;
        }

        // Clearing first keeps repeated calls from stacking duplicate tags.
        flowLayout.removeAllViews();

        Context context = flowLayout.getContext();
        // This one MarginLayoutParams object is set on every tag view, so editing it later changes
        // all of them.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // If this yields 2 px, the margins become 26 px on the right and 30 px on top.
        int realDp = DensityUtils.dip2px(context, 1.0f);
        mlp.rightMargin = realDp * 13;
        mlp.topMargin = realDp * 15;
        for (int i = 0; i < tags.size(); i++) {
            OptionsItemModel textTag = (OptionsItemModel) tags.get(i);
            TextView tagView = (TextView) View.inflate(context, R.layout.item_flow_tag, null);
            // The stored model lets doTagClick find the clicked item and reset its siblings.
            tagView.setTag(textTag);
            tagView.setOnClickListener(view -> {
                onTagClicked(onSelectedListener, flowLayout, view);
            });
            tagView.setText(textTag.getText());
            tagView.setLayoutParams(mlp);
            setTagChecked(tagView, textTag.isChecked());
            flowLayout.addView(tagView);
        }

    }

    /**
     * Clicking a checked tag unchecks it. Clicking an unchecked tag first unchecks every child,
     * then checks it. Example: with A checked, a click on B sets A false, B true and calls
     * onSelect(B). The listener gets the clicked model either way, so it must read isChecked.
     */
    static final void doTagClick(OnSelectedListener onSelectedListener, FlowLayout flowLayout, View v, JoinPoint joinPoint) {
        VdsAgent.lambdaOnClick(v);
        OptionsItemModel tag = (OptionsItemModel) v.getTag();
        if (tag.isChecked()) {
            tag.setChecked(false);
            setTagChecked(v, false);
            onSelectedListener.onSelect(tag);
        } else {
            // Every child needs an OptionsItemModel tag, as doAddTags sets, or the cast fails.
            int childCount = flowLayout.getChildCount();
            for (int j = 0; j < childCount; j++) {
                View child = flowLayout.getChildAt(j);
                OptionsItemModel itemData = (OptionsItemModel) child.getTag();
                itemData.setChecked(false);
                setTagChecked(child, false);
            }
            tag.setChecked(true);
            setTagChecked(v, true);
            onSelectedListener.onSelect(tag);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Boxes the flag to fit the aspect's Object state array; SetTagCheckedClosure unboxes it
     * again.
     */
    private static void setTagChecked(View view, boolean checked) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkedPoint, null, null, view, Conversions.booleanObject(checked));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {view, Conversions.booleanObject(checked), joinPoint};
            aspect.around(new SetTagCheckedClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Swaps between the selected and normal background and text color. The view must be a TextView
     * or the cast throws.
     */
    static final void doSetTagChecked(View view, boolean checked, JoinPoint joinPoint) {
        if (checked) {
            view.setBackgroundResource(R.drawable.shape_tag_bg_selected);
            ((TextView) view).setTextColor(0xffffa000);
        } else {
            view.setBackgroundResource(R.drawable.shape_tag_bg_normal);
            ((TextView) view).setTextColor(0xff666666);
        }
    }

    // Lets the checked Throwable from the aspect pass through unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart addTagsPoint;

    private static JoinPoint.StaticPart checkedPoint;

    private static JoinPoint.StaticPart lambdaPoint;

    /**
     * Receives the clicked model whether it was just checked or unchecked.
     */
    public interface OnSelectedListener<T> {

        void onSelect(T data);
    }

}
