package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;

/**
 * Binds OwnerHousePicFragment's views and sends two clickable views to onViewClicked(View), which
 * dispatches on their ids. Lookups throw if an id is missing or a view has an unexpected type.
 */
public class OwnerHousePicFragment_ViewBinding implements Unbinder {
    private OwnerHousePicFragment target;

    /**
     * Held only so unbind() can detach the listeners.
     */
    private View viewComplete;
    private View viewDetail;

    public OwnerHousePicFragment_ViewBinding(final OwnerHousePicFragment target, View source) {
        this.target = target;

        View view;
        target.mTvBusoppNumValue = Utils.findRequiredViewAsType(source, 2131373104, "field 'mTvBusoppNumValue'", ZOTextView.class);
        target.mTvOwnerIntentValue = Utils.findRequiredViewAsType(source, 2131376763, "field 'mTvOwnerIntentValue'", ZOTextView.class);
        target.mTvIntentPriceValue = Utils.findRequiredViewAsType(source, 2131375432, "field 'mTvIntentPriceValue'", ZOTextView.class);
        target.mTvYhIntentValue = Utils.findRequiredViewAsType(source, 2131379597, "field 'mTvYhIntentValue'", ZOTextView.class);
        target.mTvOwnerTypeValue = Utils.findRequiredViewAsType(source, 2131376793, "field 'mTvOwnerTypeValue'", ZOTextView.class);
        target.mTvRentYearValue = Utils.findRequiredViewAsType(source, 2131377705, "field 'mTvRentYearValue'", ZOTextView.class);
        target.mTvWtProxyValue = Utils.findRequiredViewAsType(source, 2131379558, "field 'mTvWtProxyValue'", ZOTextView.class);
        target.mTvRoomareaValue = Utils.findRequiredViewAsType(source, 2131377891, "field 'mTvRoomareaValue'", ZOTextView.class);
        target.mTvRoominfoValue = Utils.findRequiredViewAsType(source, 2131377893, "field 'mTvRoominfoValue'", ZOTextView.class);
        // mTvComplete is both a field and a click source; its id is the one onViewClicked matches
        // to open the edit page.
        view = Utils.findRequiredView(source, 2131373573, "field 'mTvComplete' and method 'onViewClicked'");
        target.mTvComplete = Utils.castView(view, 2131373573, "field 'mTvComplete'", ZOTextView.class);
        viewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mTvCompleteNum = Utils.findRequiredViewAsType(source, 2131373580, "field 'mTvCompleteNum'", ZOTextView.class);
        target.mRlComplete = Utils.findRequiredViewAsType(source, 2131369646, "field 'mRlComplete'", RelativeLayout.class);
        target.mFlOwnerTags = Utils.findRequiredViewAsType(source, 2131364617, "field 'mFlOwnerTags'", FlowLayout.class);
        // A click source only, with no fragment field; its id is the one onViewClicked matches to
        // open the detail page.
        view = Utils.findRequiredView(source, 2131372614, "method 'onViewClicked'");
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
        OwnerHousePicFragment target = this.target;
        // A second unbind throws because target is cleared at the start of the first.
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

        // Listeners capture target; removing them drops the views' references to the fragment.
        viewComplete.setOnClickListener(null);
        viewComplete = null;
        viewDetail.setOnClickListener(null);
        viewDetail = null;
    }
}
