/*
 * Lists nationality names in the shared search-result row, reports taps through the listener
 * interface declared by RenewContractNationalitySearchResultAdapter, and finds the first row for
 * an initial so a caller can scroll to it. Unlike that adapter, it leaves the bottom divider as
 * the layout or an earlier bind set it.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.NationalityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RenewContractNationalityAdapter extends BaseQuickAdapter<NationalityModel.Entity, BaseViewHolder> {
    /**
     * Typed with the other adapter's interface, so one listener implementation can serve both
     * lists.
     */
    private RenewContractNationalitySearchResultAdapter.OnItemClickListener2 clickListener;

    public RenewContractNationalityAdapter(List<NationalityModel.Entity> list) {
        super(R.layout.item_renew_search_result, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NationalityModel.Entity item) {
        bindEntity(baseViewHolder, item);
    }

    protected void bindEntity(BaseViewHolder baseViewHolder, NationalityModel.Entity entity) {
        // A null entry skips binding, leaving the recycled row's previous content.
        if (null == entity) {
            return;
        }
        baseViewHolder.setText(R.id.rname_tv, entity.getName());
        baseViewHolder.getView(R.id.rname_tv).setOnClickListener(view -> onItemClicked(baseViewHolder, view));
    }

    private void onItemClicked(BaseViewHolder baseViewHolder, View view) {
        VdsAgent.lambdaOnClick(view);
        RenewContractNationalitySearchResultAdapter.OnItemClickListener2 onItemClickListener  = this.clickListener;
        if (onItemClickListener != null) {
            // Passes the position at tap time, which is -1 if the holder has left the adapter.
            onItemClickListener.onItemClick(baseViewHolder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Linear search for the first entity whose initials equal str, returning -1 if the list is
     * empty or nothing matches; for initials A, A, B and str "B" it returns 2. str must not be
     * null when the list is non-empty, or equals throws.
     */
    public int getScrollPosition(String str) {
        if (getData().size() == 0) {
            return -1;
        }
        for (int i = 0; i < getData().size(); i++) {
            if (str.equals(getData().get(i).getInitials())) {
                return i;
            }
        }
        return -1;
    }

    public void setOnItemClickListener(RenewContractNationalitySearchResultAdapter.OnItemClickListener2 onItemClickListener) {
        this.clickListener = onItemClickListener;
    }
}
