package com.zaldevex.android.manager.ui.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

/**
 * A fee breakdown of the check-out settlement: three amounts and their total. Flag 0 is the
 * contract payment (rent, commission, deposit), with a "loan detail" button whose panel
 * showLoan fills (flag 1) or hides (flag 0); flag 1 is the other fees (interest due, loan
 * penalty, history bill). Clicks go to the caller's listener.
 */
public class FeeDetailDialog extends BaseDialog {
    private static final String[][] LABELS = {{"租金", "服务费", "押金"}, {"应付利息", "贷款违约金", "历史账单"}};

    private final String title;
    private final String[] amounts;
    private final String total;
    private final int flag;
    private final View.OnClickListener listener;

    public FeeDetailDialog(Context context, String title, String first, String second, String third,
                           String total, int flag, View.OnClickListener listener) {
        super(context);
        this.title = title;
        this.amounts = new String[]{first, second, third};
        this.total = total;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_backrent_fee_detail);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        int[] labels = {R.id.tv_fee_first_label, R.id.tv_fee_second_label, R.id.tv_fee_third_label};
        int[] values = {R.id.tv_fee_first, R.id.tv_fee_second, R.id.tv_fee_third};
        for (int i = 0; i < 3; i++) {
            ((TextView) findViewById(labels[i])).setText(LABELS[flag == 0 ? 0 : 1][i]);
            ((TextView) findViewById(values[i])).setText(amounts[i]);
        }
        ((TextView) findViewById(R.id.tv_fee_total)).setText(total);
        findViewById(R.id.tv_loan_detail).setVisibility(flag == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_loan_detail).setOnClickListener(listener);
        findViewById(R.id.tv_ok).setOnClickListener(listener);
        showLoan("", "", "", "", 0);
    }

    /** Fills the loan panel with the loan, paid, interest and unpaid amounts (flag 1), or hides it (flag 0). */
    public void showLoan(String loan, String paid, String interest, String unpaid, int flag) {
        findViewById(R.id.ll_loan).setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_loan_account)).setText(loan);
        ((TextView) findViewById(R.id.tv_pay_account)).setText(paid);
        ((TextView) findViewById(R.id.tv_pay_interest)).setText(interest);
        ((TextView) findViewById(R.id.tv_unpay_account)).setText(unpaid);
    }
}
