/*
 * Binds bank-account entries to o_item_pay_account rows, showing the account name, bank, account
 * code and CNAPS code. Each title label is replaced only when the model supplies a non-empty
 * title, so otherwise the layout's default label stays. Two copy actions put the account code or
 * the CNAPS code on the system clipboard as plain text. Each copy reports the click to both
 * analytics helpers and then confirms with a toast.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.FirstDecorateAmountModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class PayAccountAdapter extends BaseQuickAdapter<FirstDecorateAmountModel.AccountEntity, BaseViewHolder> {

    public PayAccountAdapter(List<FirstDecorateAmountModel.AccountEntity> data) {
        super(R.layout.o_item_pay_account, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FirstDecorateAmountModel.AccountEntity item) {
        bindAccountItem(baseViewHolder, item);
    }

    protected void bindAccountItem(BaseViewHolder holder, FirstDecorateAmountModel.AccountEntity data) {
        holder.setText(R.id.tv_title_name, data.getAccountNameTitle());
        holder.setText(R.id.tv_name, data.getAccountName());

        // Titles are optional overrides, but the values below are set unconditionally, even when
        // empty.
        if (!HousekeeperUtils.isEmpty(data.getBankTitle())) {
            holder.setText(R.id.tv_title_bank, data.getBankTitle());
        }
        holder.setText(R.id.tv_bank, data.getBank());

        if (!HousekeeperUtils.isEmpty(data.getAccountCodeTitle())) {
            holder.setText(R.id.tv_title_account_code, data.getAccountCodeTitle());
        }

        holder.setText(R.id.tv_account_code, data.getAccountCode());

        if (!HousekeeperUtils.isEmpty(data.getcNAPSTitle())) {
            holder.setText(R.id.tv_title_cnaps, data.getcNAPSTitle());
        }

        holder.setText(R.id.tv_cnap_code, data.getcNAPS());
        // Listeners are set on each bind so they capture the entity now bound to the row.
        holder.getView(R.id.tv_copy_account_code).setOnClickListener(view -> copyAccountCode(data, view));
        holder.getView(R.id.tv_copy_cnaps).setOnClickListener(view -> copyCnaps(data, view));
    }

    /**
     * Gets ClipboardManager from the adapter's context and writes the account code as the primary
     * clip; the clip label is a fixed literal.
     */
    private void copyAccountCode(FirstDecorateAmountModel.AccountEntity data, View view) {
        VdsAgent.lambdaOnClick(view);
        ClipData clipData = ClipData.newPlainText("data.getAccountCode()", data.getAccountCode());
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(clipData);
        ToastHelper.showToast("已复制到剪切板");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same steps as copyAccountCode, but copies the CNAPS code.
     */
    private void copyCnaps(FirstDecorateAmountModel.AccountEntity data, View view) {
        VdsAgent.lambdaOnClick(view);
        ClipData clipData = ClipData.newPlainText("data.getcNAPS()", data.getcNAPS());
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(clipData);
        ToastHelper.showToast("已复制到剪切板");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
