/*
 * Connects BusoppDetailActivity's fields to views found by id under a root view, and wires two
 * views to the activity's onClick. The one-argument constructor uses the window's decor view as
 * that root. Every lookup is a required one, so a missing id or a wrong view type fails during
 * construction and never leaves a null field behind. unbind undoes all of this exactly once and
 * throws IllegalStateException if it is called again.
 */
package com.gallera.housekeeperhire.busopp.busoppdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.CanOperateLinearLayout;

public class BusoppDetailActivity_ViewBinding implements Unbinder {
    private BusoppDetailActivity target;
    private View firstClickView;
    private View secondClickView;

    public BusoppDetailActivity_ViewBinding(BusoppDetailActivity busoppDetailActivity) {
        // Binding against the decor view lets every id in the activity's content be found.
        this(busoppDetailActivity, busoppDetailActivity.getWindow().getDecorView());
    }

    public BusoppDetailActivity_ViewBinding(final BusoppDetailActivity busoppDetailActivity, View view) {
        this.target = busoppDetailActivity;
        busoppDetailActivity.mCommonTitle = Utils.findRequiredViewAsType(view, R.id.bbc, "field 'mCommonTitle'", CommonTitleView.class);
        busoppDetailActivity.mSdLayout = Utils.findRequiredViewAsType(view, R.id.ix9, "field 'mSdLayout'", SwipeControlDataLayout.class);
        busoppDetailActivity.mFlWriteRemark = Utils.findRequiredViewAsType(view, R.id.k1n, "field 'mFlWriteRemark'", FrameLayout.class);
        busoppDetailActivity.mTotal = Utils.findRequiredViewAsType(view, R.id.ji8, "field 'mTotal'", TextView.class);
        busoppDetailActivity.mEtWriteRemark = Utils.findRequiredViewAsType(view, R.id.jig, "field 'mEtWriteRemark'", EditText.class);
        busoppDetailActivity.mTitle = Utils.findRequiredViewAsType(view, R.id.jii, "field 'mTitle'", TextView.class);
        busoppDetailActivity.mLLlBody = Utils.findRequiredViewAsType(view, R.id.h2g, "field 'mLLlBody'", CanOperateLinearLayout.class);
        // Both click views call the same onClick and pass along the view that was clicked.
        View findRequiredView = Utils.findRequiredView(view, R.id.jif, "method 'onClick'");
        // Kept in a field only so that unbind can remove the listener later.
        this.firstClickView = findRequiredView;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still pending, so a quick double tap reaches onClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                busoppDetailActivity.onClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.jij, "method 'onClick'");
        this.secondClickView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                busoppDetailActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        BusoppDetailActivity busoppDetailActivity = this.target;
        if (busoppDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind fails the null check above.
        this.target = null;
        busoppDetailActivity.mCommonTitle = null;
        busoppDetailActivity.mSdLayout = null;
        busoppDetailActivity.mFlWriteRemark = null;
        busoppDetailActivity.mTotal = null;
        busoppDetailActivity.mEtWriteRemark = null;
        busoppDetailActivity.mTitle = null;
        busoppDetailActivity.mLLlBody = null;
        // Removing the listeners drops the anonymous listeners' references to the activity.
        this.firstClickView.setOnClickListener(null);
        this.firstClickView = null;
        this.secondClickView.setOnClickListener(null);
        this.secondClickView = null;
    }
}
