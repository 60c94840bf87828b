/*
 * Binds the questionnaire page's submit bar and submit label from a source view, which is the
 * window's decor view by default. Debounced taps on the label go to onViewClicked with the tapped
 * view. Unbinding clears both fields and the click listener and can run once; a second call throws
 * IllegalStateException.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class FirstFollowQuestionActivity_ViewBinding implements Unbinder {
    private FirstFollowQuestionActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View submitView;

    public FirstFollowQuestionActivity_ViewBinding(FirstFollowQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FirstFollowQuestionActivity_ViewBinding(FirstFollowQuestionActivity target, View source) {
        this.target = target;

        View view;
        target.mLlSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'mLlSubmit'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener ignores further taps until it re-enables itself on a later
        // main-thread post, which keeps a quick double tap from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FirstFollowQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.mLlSubmit = null;
        target.mTvSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
