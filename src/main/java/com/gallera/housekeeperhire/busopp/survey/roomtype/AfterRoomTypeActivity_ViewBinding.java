/*
 * Wires AfterRoomTypeActivity to its layout. Seven views are looked up by id in a root view and
 * stored in the activity's fields. Four views get click listeners that all call onViewClicked,
 * which tells them apart by id. The listener views are kept so that unbind can detach them after
 * clearing the fields.
 */
package com.gallera.housekeeperhire.busopp.survey.roomtype;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class AfterRoomTypeActivity_ViewBinding implements Unbinder {
    private AfterRoomTypeActivity target;
    /**
     * Kept only so unbind can remove each click listener.
     */
    private View rightTitleView;
    private View backView;
    private View addRoomTypeView;
    private View closeTipView;

    public AfterRoomTypeActivity_ViewBinding(AfterRoomTypeActivity afterRoomTypeActivity) {
        // Uses the window's decor view as the root.
        this(afterRoomTypeActivity, afterRoomTypeActivity.getWindow().getDecorView());
    }

    public AfterRoomTypeActivity_ViewBinding(final AfterRoomTypeActivity afterRoomTypeActivity, View view) {
        this.target = afterRoomTypeActivity;
        afterRoomTypeActivity.mTvMiddleTitle = Utils.findRequiredViewAsType(view, R.id.p51, "field 'mTvMiddleTitle'", TextView.class);
        // baj is both a field and a click target: it is found once, cast for the field, and given
        // a listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.baj, "field 'mTvRightTitle' and method 'onViewClicked'");
        afterRoomTypeActivity.mTvRightTitle = Utils.castView(findRequiredView, R.id.baj, "field 'mTvRightTitle'", TextView.class);
        this.rightTitleView = findRequiredView;
        // ButterKnife's debouncing listener drops further clicks until the main thread has run the
        // re-enable step posted by the first click.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                afterRoomTypeActivity.onViewClicked(view);
            }
        });
        // Each required lookup throws if the id is missing or the view has another type.
        afterRoomTypeActivity.mRvRoomtype = Utils.findRequiredViewAsType(view, R.id.lb6, "field 'mRvRoomtype'", RecyclerView.class);
        afterRoomTypeActivity.mRlEmpty = Utils.findRequiredViewAsType(view, R.id.fvq, "field 'mRlEmpty'", RelativeLayout.class);
        afterRoomTypeActivity.mRlTip = Utils.findRequiredViewAsType(view, R.id.fvs, "field 'mRlTip'", RelativeLayout.class);
        afterRoomTypeActivity.mTvTip = Utils.findRequiredViewAsType(view, R.id.oln, "field 'mTvTip'", TextView.class);
        afterRoomTypeActivity.mTvTipadd = Utils.findRequiredViewAsType(view, R.id.olw, "field 'mTvTipadd'", TextView.class);
        // b9g, otc and b9_ have no fields. They exist only as click targets, and onViewClicked
        // routes them to back, to adding a layout and to closing the tip.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.b9g, "method 'onViewClicked'");
        this.backView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                afterRoomTypeActivity.onViewClicked(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.otc, "method 'onViewClicked'");
        this.addRoomTypeView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                afterRoomTypeActivity.onViewClicked(view);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.b9_, "method 'onViewClicked'");
        this.closeTipView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                afterRoomTypeActivity.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        AfterRoomTypeActivity afterRoomTypeActivity = this.target;
        if (afterRoomTypeActivity == null) {
            // A second unbind fails instead of running twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // The fields are cleared first, and then the listeners are detached so the views no longer
        // call into the activity.
        afterRoomTypeActivity.mTvMiddleTitle = null;
        afterRoomTypeActivity.mTvRightTitle = null;
        afterRoomTypeActivity.mRvRoomtype = null;
        afterRoomTypeActivity.mRlEmpty = null;
        afterRoomTypeActivity.mRlTip = null;
        afterRoomTypeActivity.mTvTip = null;
        afterRoomTypeActivity.mTvTipadd = null;
        this.rightTitleView.setOnClickListener(null);
        this.rightTitleView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.addRoomTypeView.setOnClickListener(null);
        this.addRoomTypeView = null;
        this.closeTipView.setOnClickListener(null);
        this.closeTipView = null;
    }
}
