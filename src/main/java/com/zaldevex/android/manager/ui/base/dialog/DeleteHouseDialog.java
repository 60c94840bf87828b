package com.zaldevex.android.manager.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

/**
 * Asks before a house is taken off an order or appointment, showing the house (code, area and
 * address, rent). One listener serves both buttons; callers tell them apart by the clicked view's
 * id (R.id.tv_ok or R.id.tv_cancel) and dismiss the dialog themselves.
 */
public class DeleteHouseDialog extends Dialog {

    private final String title;

    private final String houseCode;

    private final String circleName;

    private final String address;

    private final String rent;

    private final View.OnClickListener listener;

    public DeleteHouseDialog(Context context, String title, String houseCode, String circleName, String address,
                             String rent, View.OnClickListener listener) {
        super(context, R.style.dialogRoundTipStyle);
        this.title = title;
        this.houseCode = houseCode;
        this.circleName = circleName;
        this.address = address;
        this.rent = rent;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_house);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_house_code)).setText(houseCode);
        ((TextView) findViewById(R.id.tv_house_address)).setText(circleName + " " + address);
        ((TextView) findViewById(R.id.tv_house_rent)).setText(rent);
        findViewById(R.id.tv_ok).setOnClickListener(listener);
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }
}
