/*
 * Connects BeforeRoomTypeActivity's view fields and click handling to a view tree, and undoes this
 * on unbind. The two-argument constructor finds each required view by R.id, assigns seven fields
 * and gives four views debouncing click listeners that all call onViewClicked. Those four views
 * are kept in fields so unbind can detach their listeners after nulling the activity's view
 * fields.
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

public class BeforeRoomTypeActivity_ViewBinding implements Unbinder {

    private BeforeRoomTypeActivity target;

    private View rightTitleView;
    private View backView;
    private View addTypeView;
    private View closePopView;

    public BeforeRoomTypeActivity_ViewBinding(BeforeRoomTypeActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public BeforeRoomTypeActivity_ViewBinding(final BeforeRoomTypeActivity target, View source) {
        this.target = target;

        target.mTvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'mTvMiddleTitle'", TextView.class);
        View view;
        // tv_right_title is both a bound field and a click source, so one lookup serves both
        // purposes.
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'mTvRightTitle' and method 'onViewClicked'");
        target.mTvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
        rightTitleView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a fast double tap does not open the add dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The mRlTip field is bound to the view with the ll_tip id.
        target.mRlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mRlTip'", RelativeLayout.class);
        target.mRvRoomtype = Utils.findRequiredViewAsType(source, R.id.rv_roomtype, "field 'mRvRoomtype'", RecyclerView.class);
        target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mTvTipadd = Utils.findRequiredViewAsType(source, R.id.tv_tipadd, "field 'mTvTipadd'", TextView.class);
        // The back, add and close views are only click sources, so no activity field is assigned
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_totop, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        addTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
        closePopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BeforeRoomTypeActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here instead of silently repeating the cleanup.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvMiddleTitle = null;
        target.mTvRightTitle = null;
        target.mRlTip = null;
        target.mRvRoomtype = null;
        target.mRlEmpty = null;
        target.mTvTip = null;
        target.mTvTipadd = null;

        // Listeners are removed so the views no longer reference the activity after unbinding.
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        backView.setOnClickListener(null);
        backView = null;
        addTypeView.setOnClickListener(null);
        addTypeView = null;
        closePopView.setOnClickListener(null);
        closePopView = null;
    }
}
