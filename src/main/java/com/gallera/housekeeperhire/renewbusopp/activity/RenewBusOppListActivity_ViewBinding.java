/*
 * Binds views from the list screen's layout to fields of RenewBusOppListActivity, and sends clicks
 * on five of them to the activity's onClick. The constructor finds each view by id under the given
 * root, casts it to the field's type and stores it on the target. The clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners after it has nulled
 * the target's fields. unbind undoes the binding and may run only once, because a second call
 * throws.
 */
package com.gallera.housekeeperhire.renewbusopp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RenewBusOppListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bindings are live; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private RenewBusOppListActivity target;
    /**
     * The five clickable views are kept here and not read back from target, because unbind clears
     * target's fields before it removes these listeners.
     */
    private View viewBack;
    private View viewSearch;
    private View viewCancel;
    private View viewCancelButton;
    private View viewSearchTips;

    /**
     * Uses the window's decor view as the search root, so every id below is looked up across the
     * whole activity window.
     */
    public RenewBusOppListActivity_ViewBinding(RenewBusOppListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RenewBusOppListActivity_ViewBinding(final RenewBusOppListActivity target, View source) {
        this.target = target;
        // findRequiredView fails with an error built from the description string when source has
        // no view with this id, so every id listed here must exist in the layout.
        View view = Utils.findRequiredView(source, R.id.iv_back_2, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back_2, "field 'mIvBack'", ImageView.class);
        this.viewBack = view;
        // The debouncing listener suppresses rapid repeat clicks. All five listeners call the same
        // target.onClick, so the activity must tell them apart by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one call, and no copy is kept in
        // this object.
        target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.middle_title, "field 'mMiddleTitle'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.img_search, "field 'mIvSearch' and method 'onClick'");
        target.mIvSearch = Utils.castView(view2, R.id.img_search, "field 'mIvSearch'", ImageView.class);
        this.viewSearch = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = Utils.castView(view3, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        this.viewCancel = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_cancel_button, "field 'mTvCancelButton' and method 'onClick'");
        target.mTvCancelButton = Utils.castView(view4, R.id.tv_cancel_button, "field 'mTvCancelButton'", TextView.class);
        this.viewCancelButton = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlSearchTitle = Utils.findRequiredViewAsType(source, R.id.ll_search_title, "field 'mLlSearchTitle'", LinearLayout.class);
        target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", RelativeLayout.class);
        target.mFlCustomer = Utils.findRequiredViewAsType(source, R.id.fl_customer, "field 'mFlCustomer'", FrameLayout.class);
        target.mRvSearchTips = Utils.findRequiredViewAsType(source, R.id.rv_search_tips, "field 'mRvSearchTips'", RecyclerView.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_search_tips, "field 'mTvSearchTips' and method 'onClick'");
        target.mTvSearchTips = Utils.castView(view5, R.id.tv_search_tips, "field 'mTvSearchTips'", TextView.class);
        this.viewSearchTips = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlSearchTips = Utils.findRequiredViewAsType(source, R.id.ll_search_tips, "field 'mLlSearchTips'", LinearLayout.class);
        target.mLlNoSearchresult = Utils.findRequiredViewAsType(source, R.id.ll_no_searchresult, "field 'mLlNoSearchresult'", LinearLayout.class);
        target.mFlSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'mFlSearch'", FrameLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RenewBusOppListActivity target = this.target;
        // Guards against a second unbind, which would otherwise null out fields that another
        // binding could by then own.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that the guard above trips on any later call.
        this.target = null;
        target.mIvBack = null;
        target.mMiddleTitle = null;
        target.mIvSearch = null;
        target.mEtSearch = null;
        target.mTvCancel = null;
        target.mTvCancelButton = null;
        target.mLlSearchTitle = null;
        target.mCommonTitles = null;
        target.mFlCustomer = null;
        target.mRvSearchTips = null;
        target.mTvSearchTips = null;
        target.mLlSearchTips = null;
        target.mLlNoSearchresult = null;
        target.mFlSearch = null;
        // Removing each listener drops the anonymous listener's reference to the activity, so the
        // views no longer keep it reachable.
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewSearch.setOnClickListener(null);
        this.viewSearch = null;
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;
        this.viewCancelButton.setOnClickListener(null);
        this.viewCancelButton = null;
        this.viewSearchTips.setOnClickListener(null);
        this.viewSearchTips = null;
    }
}
