/*
 * Binds the follow-question fragment's eight view fields and routes taps on the complete and
 * detail-page views to its single onViewClicked(View), following ButterKnife's Unbinder contract.
 * The two clickable views are kept in fields so that unbind can detach their listeners. unbind
 * then sets those references and the fragment's view fields to null, and it throws if called a
 * second time.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class BusoppDetailFollowQuestionItemFragment_ViewBinding implements Unbinder {
    private BusoppDetailFollowQuestionItemFragment target;

    private View view2131372022;
    private View view2131380092;

    /**
     * target is final so that the anonymous listeners can capture it. Both listeners pass the
     * tapped view on, and onViewClicked branches on its id.
     */
    public BusoppDetailFollowQuestionItemFragment_ViewBinding(final BusoppDetailFollowQuestionItemFragment target, View source) {
        this.target = target;

        View view;
        target.mTvIntentionLevel = Utils.findRequiredViewAsType(source, R.id.tv_intention_level, "field 'mTvIntentionLevel'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'mTvTimeLimit'", TextView.class);
        target.mTvOptimize = Utils.findRequiredViewAsType(source, R.id.tv_optimize, "field 'mTvOptimize'", TextView.class);
        target.mTvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
        target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
        target.mLlComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'mLlComplete'", LinearLayout.class);

        // findRequiredView throws, naming the method from its description, if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.tv_to_complete, "method 'onViewClicked'");
        view2131372022 = view;
        // DebouncingOnClickListener drops a further click that arrives before the previous one is
        // handled, so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_detail_page, "method 'onViewClicked'");
        view2131380092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        BusoppDetailFollowQuestionItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvIntentionLevel = null;
        target.mTvType = null;
        target.mTvPrice = null;
        target.mTvTimeLimit = null;
        target.mTvOptimize = null;
        target.mTvAgent = null;
        target.mTvPercent = null;
        target.mLlComplete = null;

        // Removing the listeners stops these views from keeping the anonymous listeners, and
        // through them the fragment, reachable after unbind.
        view2131372022.setOnClickListener(null);
        view2131372022 = null;
        view2131380092.setOnClickListener(null);
        view2131380092 = null;
    }
}
