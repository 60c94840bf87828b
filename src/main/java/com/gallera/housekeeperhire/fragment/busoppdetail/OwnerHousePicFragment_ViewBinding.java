/*
 * Binds thirteen fields of OwnerHousePicFragment to views under a supplied root and sends taps on
 * two views to its onViewClicked. The constructor does all lookups in one pass and throws
 * IllegalStateException naming the field when a view is missing or has the wrong class. unbind
 * nulls the fields, detaches both listeners and throws if called a second time.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;

public class OwnerHousePicFragment_ViewBinding implements Unbinder {
    private OwnerHousePicFragment target;

    /**
     * Saved only for unbind. viewComplete is the same view as mTvComplete, while viewDetail has no
     * field on the fragment.
     */
    private View viewComplete;
    private View viewDetail;

    public OwnerHousePicFragment_ViewBinding(final OwnerHousePicFragment target, View source) {
        this.target = target;

        View view;
        // The busopp count field binds to the id tv_number, so the layout must contain that id.
        target.mTvBusoppNumValue = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvBusoppNumValue'", ZOTextView.class);
        target.mTvOwnerIntentValue = Utils.findRequiredViewAsType(source, R.id.tv_owner_intent_value, "field 'mTvOwnerIntentValue'", ZOTextView.class);
        target.mTvIntentPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_intent_price_value, "field 'mTvIntentPriceValue'", ZOTextView.class);
        target.mTvYhIntentValue = Utils.findRequiredViewAsType(source, R.id.tv_yh_intent_value, "field 'mTvYhIntentValue'", ZOTextView.class);
        target.mTvOwnerTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_owner_type_value, "field 'mTvOwnerTypeValue'", ZOTextView.class);
        target.mTvRentYearValue = Utils.findRequiredViewAsType(source, R.id.tv_rent_year_value, "field 'mTvRentYearValue'", ZOTextView.class);
        target.mTvWtProxyValue = Utils.findRequiredViewAsType(source, R.id.tv_wt_proxy_value, "field 'mTvWtProxyValue'", ZOTextView.class);
        target.mTvRoomareaValue = Utils.findRequiredViewAsType(source, R.id.change_room_area_view, "field 'mTvRoomareaValue'", ZOTextView.class);
        target.mTvRoominfoValue = Utils.findRequiredViewAsType(source, R.id.tv_roominfo_value, "field 'mTvRoominfoValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
        target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", ZOTextView.class);
        viewComplete = view;
        // The anonymous listener captures target and forwards the tapped view after ButterKnife's
        // debouncing. onViewClicked switches on the view's id, and for this view it takes the
        // tv_complete branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mTvCompleteNum = Utils.findRequiredViewAsType(source, R.id.tv_complete_num, "field 'mTvCompleteNum'", ZOTextView.class);
        target.mRlComplete = Utils.findRequiredViewAsType(source, R.id.rl_complete, "field 'mRlComplete'", RelativeLayout.class);
        target.mFlOwnerTags = Utils.findRequiredViewAsType(source, R.id.fl_owner_tags, "field 'mFlOwnerTags'", FlowLayout.class);
        // Bound only for clicks. The fragment sees this view solely as the argument to
        // onViewClicked, where the tv_all branch opens the detail page.
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
        viewDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled, and the null
        // check makes a second unbind throw.
        OwnerHousePicFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvBusoppNumValue = null;
        target.mTvOwnerIntentValue = null;
        target.mTvIntentPriceValue = null;
        target.mTvYhIntentValue = null;
        target.mTvOwnerTypeValue = null;
        target.mTvRentYearValue = null;
        target.mTvWtProxyValue = null;
        target.mTvRoomareaValue = null;
        target.mTvRoominfoValue = null;
        target.mTvComplete = null;
        target.mTvCompleteNum = null;
        target.mRlComplete = null;
        target.mFlOwnerTags = null;

        // Removing the listeners drops the references they hold to the fragment. The saved views
        // are then nulled because nothing reads them again.
        viewComplete.setOnClickListener(null);
        viewComplete = null;
        viewDetail.setOnClickListener(null);
        viewDetail = null;
    }
}
