package com.zaldevex.android.manager.ui.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PayList;

import java.math.BigDecimal;
import java.util.List;

/**
 * A list of check-out charges (goods compensation or living costs), one row per item with its
 * actual amount in an editable field, and the total. Editing a row writes the amount back into
 * the item and updates the total, which getAllPay gives; clicks go to the caller's listener.
 */
public class PayListDialog extends BaseDialog {
    private final String title;
    private final List<PayList> list;
    private final View.OnClickListener listener;
    private String allPay;
    private TextView sumView;

    public PayListDialog(Context context, String title, List<PayList> list, String sum, View.OnClickListener listener) {
        super(context);
        this.title = title;
        this.list = list;
        this.allPay = sum;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_backrent_pay_list);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        sumView = (TextView) findViewById(R.id.tv_all_pay);
        sumView.setText(allPay);
        LinearLayout rows = (LinearLayout) findViewById(R.id.ll_pay_list);
        if (list != null) {
            for (final PayList item : list) {
                View row = LayoutInflater.from(getContext()).inflate(R.layout.item_backrent_pay_list, rows, false);
                ((TextView) row.findViewById(R.id.tv_name)).setText(item.name);
                EditText amount = (EditText) row.findViewById(R.id.et_pay);
                amount.setText(item.actualReparation);
                amount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.actualReparation = s.toString();
                        updateSum();
                    }
                });
                rows.addView(row);
            }
        }
        findViewById(R.id.tv_ok).setOnClickListener(listener);
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }

    private void updateSum() {
        BigDecimal sum = BigDecimal.ZERO;
        for (PayList item : list) {
            try {
                sum = sum.add(new BigDecimal(item.actualReparation.trim()));
            } catch (RuntimeException notANumber) {
                // an empty or unfinished amount counts as nothing
            }
        }
        allPay = sum.stripTrailingZeros().toPlainString();
        sumView.setText(allPay);
    }

    /** The total of the items' actual amounts (the given sum until a row is edited). */
    public String getAllPay() {
        return allPay;
    }

    public List<PayList> getList() {
        return list;
    }
}
