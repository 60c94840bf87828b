/*
 * Binds NewCancelBusoppActivity's list, tip text, bottom bar and submit button from a root view,
 * which is the window's decor view by default. Submit clicks go to onViewClicked through a
 * debouncing listener that ignores a click arriving while an earlier one is still pending. unbind
 * clears the four fields and the listener, and a second call throws IllegalStateException.
 */
package com.gallera.housekeeperhire.busopp.cancel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class NewCancelBusoppActivity_ViewBinding implements Unbinder {
    private NewCancelBusoppActivity target;
    private View submitView;

    public NewCancelBusoppActivity_ViewBinding(NewCancelBusoppActivity newCancelBusoppActivity) {
        this(newCancelBusoppActivity, newCancelBusoppActivity.getWindow().getDecorView());
    }

    public NewCancelBusoppActivity_ViewBinding(final NewCancelBusoppActivity newCancelBusoppActivity, View view) {
        this.target = newCancelBusoppActivity;
        newCancelBusoppActivity.mRvBody = Utils.findRequiredViewAsType(view, R.id.h07, "field 'mRvBody'", RecyclerView.class);
        newCancelBusoppActivity.mTvTip = Utils.findRequiredViewAsType(view, R.id.jr2, "field 'mTvTip'", TextView.class);
        newCancelBusoppActivity.mRlBottom = Utils.findRequiredViewAsType(view, R.id.h0f, "field 'mRlBottom'", RelativeLayout.class);
        // One required lookup serves both the mTvSubmit field and the click handler, and castView
        // checks that the view is a TextView.
        View findRequiredView = Utils.findRequiredView(view, R.id.jn0, "field 'mTvSubmit' and method 'onViewClicked'");
        newCancelBusoppActivity.mTvSubmit = Utils.castView(findRequiredView, R.id.jn0, "field 'mTvSubmit'", TextView.class);
        // Kept only so unbind can remove the listener.
        this.submitView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newCancelBusoppActivity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewCancelBusoppActivity newCancelBusoppActivity = this.target;
        if (newCancelBusoppActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated unbind fails the null check above.
        this.target = null;
        newCancelBusoppActivity.mRvBody = null;
        newCancelBusoppActivity.mTvTip = null;
        newCancelBusoppActivity.mRlBottom = null;
        newCancelBusoppActivity.mTvSubmit = null;
        // Removing the listener drops its reference to the activity.
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
