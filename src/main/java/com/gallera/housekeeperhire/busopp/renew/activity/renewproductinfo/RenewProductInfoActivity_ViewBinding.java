/*
 * Connects RenewProductInfoActivity's layout views to its fields and click handler using
 * ButterKnife's Unbinder pattern. The constructor looks up each view by id in the source view. It
 * stores nine views into target fields and attaches a debouncing click listener to seven views,
 * each forwarding to target.onClick(v). unbind reverses this by clearing the target fields and
 * detaching every listener, and it may run only once per binding.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewproductinfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class RenewProductInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so a second unbind call sees null and throws.
     */
    private RenewProductInfoActivity target;
    /**
     * Each of these fields is kept only so unbind can detach the click listener set on that view.
     */
    private View viewRlFirstClick;
    private View viewRlClick;
    private View viewTvType;
    private View viewTvVersion;
    private View viewTvDesignNew;
    private View viewTvFengge;
    private View viewTvLivingRoomNum;

    public RenewProductInfoActivity_ViewBinding(RenewProductInfoActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public RenewProductInfoActivity_ViewBinding(final RenewProductInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so a layout change that drops one of these ids fails at bind time.
        target.mCtvTitle = Utils.findRequiredViewAsType(source, R.id.ctv_title, "field 'mCtvTitle'", CommonTitleView.class);
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onClick'");
        target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
        viewTvType = view;
        // Every listener calls the same target.onClick, so the activity must tell the seven
        // clickable views apart by v's id. ButterKnife's debouncing listener ignores further
        // clicks until it re-enables clicks on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_version, "field 'mTvVersion' and method 'onClick'");
        target.mTvVersion = Utils.castView(view, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        viewTvVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_design_new, "field 'mTvDesignNew' and method 'onClick'");
        target.mTvDesignNew = Utils.castView(view, R.id.tv_design_new, "field 'mTvDesignNew'", ZOTextView.class);
        viewTvDesignNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fengge, "field 'mTvFengge' and method 'onClick'");
        target.mTvFengge = Utils.castView(view, R.id.tv_fengge, "field 'mTvFengge'", TextView.class);
        viewTvFengge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mRlChanpin, mTvAfternum and mRlLivingRoom are bound as fields only and get no click
        // listener.
        target.mRlChanpin = Utils.findRequiredViewAsType(source, R.id.rl_chanpin, "field 'mRlChanpin'", RelativeLayout.class);
        target.mTvAfternum = Utils.findRequiredViewAsType(source, R.id.tv_afternum, "field 'mTvAfternum'", ZOTextView.class);
        //有客厅
        target.mRlLivingRoom = Utils.findRequiredViewAsType(source, R.id.rl_livingroom, "field 'mRlLivingRoom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_livingroom_num, "field 'mTvLivingRoomNum' and method 'onClick'");
        target.mTvLivingRoomNum = Utils.castView(view, R.id.tv_livingroom_num, "field 'mTvLivingRoomNum'", ZOTextView.class);
        viewTvLivingRoomNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rl_first_click and rl_click get click handling only and are not stored in any target
        // field.
        view = Utils.findRequiredView(source, R.id.rl_first_click, "method 'onClick'");
        viewRlFirstClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_click, "method 'onClick'");
        viewRlClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RenewProductInfoActivity target = this.target;
        // Throws if the bindings were already cleared, so a second unbind call is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, all nine, so the activity no longer holds
        // these views.
        target.mCtvTitle = null;
        target.mTvType = null;
        target.mTvVersion = null;
        target.mTvDesignNew = null;
        target.mTvFengge = null;
        target.mRlChanpin = null;
        target.mTvAfternum = null;
        target.mRlLivingRoom = null;
        target.mTvLivingRoomNum = null;

        // Removing each listener drops the anonymous listener's reference to target, which it
        // captured in the constructor.
        viewTvType.setOnClickListener(null);
        viewTvType = null;
        viewTvVersion.setOnClickListener(null);
        viewTvVersion = null;
        viewTvDesignNew.setOnClickListener(null);
        viewTvDesignNew = null;
        viewTvFengge.setOnClickListener(null);
        viewTvFengge = null;
        viewTvLivingRoomNum.setOnClickListener(null);
        viewTvLivingRoomNum = null;
        viewRlFirstClick.setOnClickListener(null);
        viewRlFirstClick = null;
        viewRlClick.setOnClickListener(null);
        viewRlClick = null;
    }
}
