/*
 * Lists bank names from BankModel.Bank items in the shared search-result row and reports taps by
 * adapter position through OnItemClickListener2. Each bind sets the name, shows the bottom line
 * and replaces the click listener.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.BankModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RenewContractBankSearchResultAdapter extends BaseQuickAdapter<BankModel.Bank, BaseViewHolder> {
    private RenewContractBankSearchResultAdapter.OnItemClickListener2 clickListener;

    public RenewContractBankSearchResultAdapter(List<BankModel.Bank> list) {
        super(R.layout.item_renew_search_result, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankModel.Bank item) {
        bindBank(baseViewHolder, item);
    }

    protected void bindBank(BaseViewHolder baseViewHolder, BankModel.Bank bank) {
        // A null entry leaves the recycled row as it was, with its previous text and listener.
        if (null == bank) {
            return;
        }

        baseViewHolder.setText(R.id.rname_tv, bank.getBankName());
        // setGone with false makes the bottom divider visible on every row.
        baseViewHolder.setGone(R.id.line_bottom, false);
        baseViewHolder.getView(R.id.rname_tv).setOnClickListener(view -> onItemClicked(baseViewHolder, view));
    }

    private void onItemClicked(BaseViewHolder baseViewHolder, View view) {
        // The position is read when tapped, so it follows later inserts or removals; it is -1 if
        // the holder is no longer in the adapter.
        VdsAgent.lambdaOnClick(view);
        RenewContractBankSearchResultAdapter.OnItemClickListener2 onItemClickListener = this.clickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(baseViewHolder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnItemClickListener(RenewContractBankSearchResultAdapter.OnItemClickListener2 onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    /**
     * Receives the tapped adapter position; the listener looks up the bank in its own list.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int i);
    }
}
