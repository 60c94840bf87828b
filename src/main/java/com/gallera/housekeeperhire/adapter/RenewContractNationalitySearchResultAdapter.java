/*
 * Shows nationality search results in the shared result row and reports a tap's adapter position
 * through OnItemClickListener2, an interface also used by RenewContractNationalityAdapter. Each
 * bind sets the name, shows the bottom divider and replaces the click listener.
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

public class RenewContractNationalitySearchResultAdapter extends BaseQuickAdapter<NationalityModel.Entity, BaseViewHolder> {
    private RenewContractNationalitySearchResultAdapter.OnItemClickListener2 clickListener;

    public RenewContractNationalitySearchResultAdapter(List<NationalityModel.Entity> list) {
        super(R.layout.item_renew_search_result, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NationalityModel.Entity item) {
        bindEntity(baseViewHolder, item);
    }

    protected void bindEntity(BaseViewHolder baseViewHolder, NationalityModel.Entity entity) {
        if (null == entity) {
            // Null items are skipped, leaving whatever the recycled row held.
            return;
        }
        baseViewHolder.setText(R.id.rname_tv, entity.getName());
        // false makes the bottom divider visible on every result row.
        baseViewHolder.setGone(R.id.line_bottom, false);
        baseViewHolder.getView(R.id.rname_tv).setOnClickListener(view -> onItemClicked(baseViewHolder, view));
    }

    private void onItemClicked(BaseViewHolder baseViewHolder, View view) {
        // Reads the position when tapped, so it matches the current list; it is -1 for a detached
        // holder, and with no listener the tap is only tracked.
        VdsAgent.lambdaOnClick(view);
        RenewContractNationalitySearchResultAdapter.OnItemClickListener2 onItemClickListener2 = this.clickListener;
        if (onItemClickListener2 != null) {
            onItemClickListener2.onItemClick(baseViewHolder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnItemClickListener(RenewContractNationalitySearchResultAdapter.OnItemClickListener2 onItemClickListener2) {
        this.clickListener = onItemClickListener2;
    }

    /**
     * Used by both nationality adapters; the int is the tapped row's adapter position.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int i);
    }
}
