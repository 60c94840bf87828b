/*
 * Binds the renewal configuration fragment's views from a root view and sends clicks on six views
 * to the fragment's single onClick handler. The constructor looks up each view by id, assigns
 * typed references into the fragment's fields, and installs debouncing click listeners, keeping
 * each clickable view in a field of this binder. unbind reverses this: it clears the fragment's
 * fields and detaches every listener, and it can run only once per binding.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigfirstrenew;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class SurveyConfigurationRenewFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks bindings that were already
     * cleared.
     */
    private SurveyConfigurationRenewFragment fragment;
    private View versionView;
    private View fenggeView;
    /**
     * firstClickView and secondClickView are bound only for clicks and have no fragment field, so
     * these binder fields are the only references unbind has for detaching their listeners.
     */
    private View firstClickView;
    private View secondClickView;
    private View designNewView;
    private View typeView;

    public SurveyConfigurationRenewFragment_ViewBinding(final SurveyConfigurationRenewFragment fragment, View binder) {
        this.fragment = fragment;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error message.
        View view = Utils.findRequiredView(binder, R.id.tv_title_2, "field 'mTvType' and method 'onClick'");
        fragment.mTvType = Utils.castView(view, R.id.tv_title_2, "field 'mTvType'", TextView.class);
        this.typeView = view;
        // Every listener forwards to the same fragment.onClick, so that method must tell the views
        // apart by id; DebouncingOnClickListener suppresses rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                fragment.onClick(paramAnonymousView);
            }
        });
        View view2 = Utils.findRequiredView(binder, R.id.tv_version, "field 'mTvVersion' and method 'onClick'");
        fragment.mTvVersion = Utils.castView(view2, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        this.versionView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                fragment.onClick(paramAnonymousView);
            }
        });
        View view3 = Utils.findRequiredView(binder, R.id.tv_design_new, "field 'mTvDesignNew' and method 'onClick'");
        fragment.mTvDesignNew = Utils.castView(view3, R.id.tv_design_new, "field 'mTvDesignNew'", ZOTextView.class);
        this.designNewView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                fragment.onClick(paramAnonymousView);
            }
        });
        View view4 = Utils.findRequiredView(binder, R.id.tv_fengge, "field 'mTvFengge' and method 'onClick'");
        fragment.mTvFengge = Utils.castView(view4, R.id.tv_fengge, "field 'mTvFengge'", TextView.class);
        this.fenggeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                fragment.onClick(paramAnonymousView);
            }
        });
        // These two views are bound as fields only, with no click handling, so unbind just nulls
        // them.
        fragment.mRlChanpin = Utils.findRequiredViewAsType(binder, R.id.rl_chanpin, "field 'mRlChanpin'", RelativeLayout.class);
        fragment.mTvAfternum = Utils.findRequiredViewAsType(binder, R.id.tv_afternum, "field 'mTvAfternum'", ZOTextView.class);
        View view5 = Utils.findRequiredView(binder, R.id.on_click_13, "method 'onClick'");
        this.firstClickView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                fragment.onClick(paramAnonymousView);
            }
        });
        View view6 = Utils.findRequiredView(binder, R.id.on_click_30, "method 'onClick'");
        this.secondClickView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                fragment.onClick(paramAnonymousView);
            }
        });
    }

    @Override
    public void unbind() {
        SurveyConfigurationRenewFragment fragment = this.fragment;
        // A second unbind call finds this field null and throws, because the first call cleared
        // it.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mTvType = null;
        fragment.mTvVersion = null;
        fragment.mTvDesignNew = null;
        fragment.mTvFengge = null;
        fragment.mRlChanpin = null;
        fragment.mTvAfternum = null;
        // Listeners are removed before the references are dropped, so the views no longer call
        // back into a fragment that has been unbound.
        this.typeView.setOnClickListener(null);
        this.typeView = null;
        this.versionView.setOnClickListener(null);
        this.versionView = null;
        this.designNewView.setOnClickListener(null);
        this.designNewView = null;
        this.fenggeView.setOnClickListener(null);
        this.fenggeView = null;
        this.firstClickView.setOnClickListener(null);
        this.firstClickView = null;
        this.secondClickView.setOnClickListener(null);
        this.secondClickView = null;
    }
}
