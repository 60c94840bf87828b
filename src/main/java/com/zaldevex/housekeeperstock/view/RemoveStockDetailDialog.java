/*
 * Shows the details of a stock removal in a transparent-style dialog and hides optional rows whose
 * data is empty. setData must be called before the dialog is first created, because onCreate calls
 * initView, which reads stockDetail at once. The cancel text closes the dialog.
 */
package com.zaldevex.housekeeperstock.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseRemoveStockDetailBean;

public class RemoveStockDetailDialog extends Dialog {

    private HouseRemoveStockDetailBean stockDetail;

    private TextView offShelfNameText;
    private TextView limitDaysText;
    private LinearLayout responsiblePartyLayout;
    private TextView responsiblePartyText;
    private LinearLayout applyManagerLayout;
    private TextView applyManagerText;
    private LinearLayout managerLayout;
    private TextView managerText;
    private LinearLayout serviceManagerLayout;
    private TextView serviceManagerText;
    private TextView remarkLabel;
    private TextView remarkText;

    public RemoveStockDetailDialog(Context context) {
        super(context, R.style.TransparentDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_stock_dialog_remove_stock_detail);
        initView();
    }

    /**
     * Only stores the bean; the views are not refreshed by this call, since initView fills them.
     */
    public void setData(HouseRemoveStockDetailBean stockDetail) {
      this.stockDetail = stockDetail;
    }

    public void initView() {
        offShelfNameText = findViewById(R.id.tv_offShelfName);
        limitDaysText = findViewById(R.id.tv_limitDays);
        responsiblePartyLayout = findViewById(R.id.ll_responsibleParty);
        responsiblePartyText = findViewById(R.id.tv_responsibleParty);
        applyManagerLayout = findViewById(R.id.ll_applyManager);
        applyManagerText = findViewById(R.id.tv_applyManager);
        managerLayout = findViewById(R.id.ll_manager);
        managerText = findViewById(R.id.tv_manager);
        serviceManagerLayout = findViewById(R.id.ll_serviceManager);
        serviceManagerText = findViewById(R.id.tv_serviceManager);
        remarkLabel = findViewById(R.id.tv_remark_label);
        remarkText = findViewById(R.id.tv_remark);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);

        // stockDetail must be non-null here, or these getter calls throw a NullPointerException.
        offShelfNameText.setText(stockDetail.getOffShelfName());
        limitDaysText.setText(stockDetail.getLimitDays());
        if(TextUtils.isEmpty(stockDetail.getResponsibleParty())) {
            responsiblePartyLayout.setVisibility(View.GONE);
        } else {
            responsiblePartyLayout.setVisibility(View.VISIBLE);
            responsiblePartyText.setText(stockDetail.getResponsibleParty());
        }
        // Each manager row is shown only when its code is non-empty, and reads "name（code）" with
        // full-width parentheses; for example, name N and code 42 give "N（42）". A name with an
        // empty code still hides the row.
        if(TextUtils.isEmpty(stockDetail.getApplyManagerCode())) {
            applyManagerLayout.setVisibility(View.GONE);
        } else {
            applyManagerLayout.setVisibility(View.VISIBLE);
            applyManagerText.setText(String.format("%1$s（%2$s）", stockDetail.getApplyManagerName(), stockDetail.getApplyManagerCode()));
        }
        if(TextUtils.isEmpty(stockDetail.getManagerCode())) {
            managerLayout.setVisibility(View.GONE);
        } else {
            managerLayout.setVisibility(View.VISIBLE);
            managerText.setText(String.format("%1$s（%2$s）", stockDetail.getManagerName(), stockDetail.getManagerCode()));
        }
        if(TextUtils.isEmpty(stockDetail.getServiceManagerCode())) {
            serviceManagerLayout.setVisibility(View.GONE);
        } else {
            serviceManagerLayout.setVisibility(View.VISIBLE);
            serviceManagerText.setText(String.format("%1$s（%2$s）", stockDetail.getServiceManagerName(), stockDetail.getServiceManagerCode()));
        }
        // The remark label and value are hidden or shown together, so the label never appears
        // without its text.
        if(TextUtils.isEmpty(stockDetail.getRemark())) {
            remarkLabel.setVisibility(View.GONE);
            remarkText.setVisibility(View.GONE);
        } else {
            remarkLabel.setVisibility(View.VISIBLE);
            remarkText.setVisibility(View.VISIBLE);
            remarkText.setText(stockDetail.getRemark());
        }
    }

    /**
     * cancel() closes the dialog through the cancel path, so any cancel listener set on the dialog
     * also runs.
     */
    private void onCancelClick(View view) {
       VdsAgent.lambdaOnClick(view);
       cancel();
       SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
