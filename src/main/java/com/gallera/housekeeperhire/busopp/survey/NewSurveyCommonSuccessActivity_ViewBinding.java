/*
 * Connects NewSurveyCommonSuccessActivity's view fields to views found by resource id, and sends
 * clicks on three views to its onViewClicked. The one-argument constructor searches the window's
 * decor view; the two-argument one takes any root. The clickable views are kept so unbind can
 * clear their listeners after nulling the activity's fields. A second unbind is refused.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class NewSurveyCommonSuccessActivity_ViewBinding implements Unbinder {
    private NewSurveyCommonSuccessActivity target;

    /**
     * The three clickable views are held here because tv_finish has no activity field, yet its
     * listener must still be removed in unbind.
     */
    private View bottomTwoButtonView;
    private View aiView;
    private View finishView;

    public NewSurveyCommonSuccessActivity_ViewBinding(NewSurveyCommonSuccessActivity target) {
        // The decor view covers the whole window, so the content layout must already be set, or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public NewSurveyCommonSuccessActivity_ViewBinding(final NewSurveyCommonSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bottom_two_button, "field 'mTvBottomTwoButton' and method 'onViewClicked'");
        target.mTvBottomTwoButton = Utils.castView(view, R.id.tv_bottom_two_button, "field 'mTvBottomTwoButton'", TextView.class);
        bottomTwoButtonView = view;
        // The listener passes the clicked view on, so onViewClicked can branch on getId. The
        // debouncing wrapper drops near-simultaneous repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvAi = Utils.findRequiredViewAsType(source, R.id.tv_ai, "field 'mTvAi'", ZOTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_ai, "field 'mRlAi' and method 'onViewClicked'");
        target.mRlAi = Utils.castView(view, R.id.rl_ai, "field 'mRlAi'", RelativeLayout.class);
        aiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvMake = Utils.findRequiredViewAsType(source, R.id.tv_make, "field 'mTvMake'", ZOTextView.class);
        // tv_finish is looked up only for its click; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewSurveyCommonSuccessActivity target = this.target;
        // target is nulled right after this check, so a repeat call always throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContentTitle = null;
        target.mTvContent = null;
        target.mTvTitle = null;
        target.mTvBottomTwoButton = null;
        target.mTvAi = null;
        target.mRlAi = null;
        target.mTvMake = null;

        // Removing the listeners drops the views' references to the anonymous listeners, each of
        // which captures the activity.
        bottomTwoButtonView.setOnClickListener(null);
        bottomTwoButtonView = null;
        aiView.setOnClickListener(null);
        aiView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
