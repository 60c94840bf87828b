/*
 * Wires the light-manager fragment to its layout: each required view is looked up, cast and stored
 * in the fragment's field. The nine clickable views all route to the single onViewClicked handler
 * through debouncing listeners. References to those views are kept so unbind can detach their
 * listeners after clearing every fragment field. A missing view or a wrong type makes construction
 * fail, and unbind may be called only once.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LightManagerConfigFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private LightManagerConfigFragment target;
    /**
     * Kept only so unbind can remove the click listener set on this view; the eight fields below
     * serve the same purpose for their views.
     */
    private View viewNext;
    private View viewType;
    private View viewVersion;
    private View viewDesignRule;
    private View viewBaojiaRule;
    private View viewDesign;
    private View viewBaojia;
    private View viewFengge;
    private View viewAfternum;

    public LightManagerConfigFragment_ViewBinding(final LightManagerConfigFragment target, View source) {
        this.target = target;
        // The description string names the field and the method in the exception thrown when the
        // id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.tv_title_2, "field 'mTvType' and method 'onViewClicked'");
        target.mTvType = Utils.castView(view, R.id.tv_title_2, "field 'mTvType'", TextView.class);
        this.viewType = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession before its reset
        // has run on the main thread, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_version, "field 'mTvVersion' and method 'onViewClicked'");
        target.mTvVersion = Utils.castView(view2, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        this.viewVersion = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_design, "field 'mTvDesign' and method 'onViewClicked'");
        target.mTvDesign = Utils.castView(view3, R.id.tv_design, "field 'mTvDesign'", TextView.class);
        this.viewDesign = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_baojia, "field 'mTvBaojia' and method 'onViewClicked'");
        target.mTvBaojia = Utils.castView(view4, R.id.tv_baojia, "field 'mTvBaojia'", TextView.class);
        this.viewBaojia = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_fengge, "field 'mTvFengge' and method 'onViewClicked'");
        target.mTvFengge = Utils.castView(view5, R.id.tv_fengge, "field 'mTvFengge'", TextView.class);
        this.viewFengge = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These containers are only shown or hidden by the fragment, so they get no listener.
        target.mRlChanpin = Utils.findRequiredViewAsType(source, R.id.rl_chanpin, "field 'mRlChanpin'", RelativeLayout.class);
        target.mRlAfterroomnum = Utils.findRequiredViewAsType(source, R.id.rl_afterroomnum, "field 'mRlAfterroomnum'", RelativeLayout.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_afternum, "field 'mTvAfternum' and method 'onViewClicked'");
        target.mTvAfternum = Utils.castView(view6, R.id.tv_afternum, "field 'mTvAfternum'", TextView.class);
        this.viewAfternum = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'mLlNext'", LinearLayout.class);
        target.mRvDanke = Utils.findRequiredViewAsType(source, R.id.rv_danke, "field 'mRvDanke'", RecyclerView.class);
        target.mRlBaojia = Utils.findRequiredViewAsType(source, R.id.rl_baojia, "field 'mRlBaojia'", RelativeLayout.class);
        // The two rule views and the next container have no field on the fragment; they are bound
        // only for clicks.
        View view7 = Utils.findRequiredView(source, R.id.tv_zx, "method 'onViewClicked'");
        this.viewDesignRule = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.on_view_clicked_15, "method 'onViewClicked'");
        this.viewBaojiaRule = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.on_click_30, "method 'onViewClicked'");
        this.viewNext = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LightManagerConfigFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Fragment fields are cleared before the listeners are detached; after this, fragment code
        // that touches the bound views reads null.
        this.target = null;
        target.mTvType = null;
        target.mTvVersion = null;
        target.mTvDesign = null;
        target.mTvBaojia = null;
        target.mTvFengge = null;
        target.mRlChanpin = null;
        target.mRlAfterroomnum = null;
        target.mTvAfternum = null;
        target.mLlNext = null;
        target.mRvDanke = null;
        target.mRlBaojia = null;
        // Removing each listener drops the anonymous class's reference to the fragment, so these
        // views no longer keep it reachable.
        this.viewType.setOnClickListener(null);
        this.viewType = null;
        this.viewVersion.setOnClickListener(null);
        this.viewVersion = null;
        this.viewDesign.setOnClickListener(null);
        this.viewDesign = null;
        this.viewBaojia.setOnClickListener(null);
        this.viewBaojia = null;
        this.viewFengge.setOnClickListener(null);
        this.viewFengge = null;
        this.viewAfternum.setOnClickListener(null);
        this.viewAfternum = null;
        this.viewDesignRule.setOnClickListener(null);
        this.viewDesignRule = null;
        this.viewBaojiaRule.setOnClickListener(null);
        this.viewBaojiaRule = null;
        this.viewNext.setOnClickListener(null);
        this.viewNext = null;
    }
}
