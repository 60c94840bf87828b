/*
 * Menu screen for scan-code payment orders. Its three text entries each open a different screen,
 * and the title bar's left button closes it. onCreate sets the layout and calls initView, which
 * registers this activity as the click listener for all three entries, so onClick dispatches on
 * the view id.
 */
package com.zaldevex.android.manager.scancodepay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;

public class ScanCodePayMangerActivity extends BaseActivity implements View.OnClickListener
{

    private ReformCommonTitles titleBar;

    private TextView payBillButton;
    private TextView billSearchView;
    private TextView checkBillView;


    @Override
    protected void onCreate(Bundle arg0)
    {
        super.onCreate(arg0);
        setContentView(R.layout.activity_scan_code_pay_manager);
        initView();
    }

    public void initView()
    {
        titleBar = (ReformCommonTitles)findViewById(R.id.titlebar);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("扫码支付订单管理");
        titleBar.setOnLeftClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        payBillButton = (TextView)findViewById(R.id.tv_create_pay_bill);
        billSearchView = (TextView)findViewById(R.id.tv_query_pay_bill_list);
        checkBillView = (TextView)findViewById(R.id.tv_check_pay_bill);
        // All three entries share one listener, so adding an entry needs both a registration here
        // and a matching case in onClick.
        payBillButton.setOnClickListener(this);
        billSearchView.setOnClickListener(this);
        checkBillView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // The analytics hooks bracket the dispatch, one call before the switch and one after it.
        VdsAgent.onClick(this, v);
        switch (v.getId())
        {
            // Each id opens one screen: the create entry opens ZZPayDealSearchActivity, the check
            // entry PaymentBillSearchActivity, and the list-query entry
            // NewPaymentBillCheckActivity. None of the Intents carries extras.
            case R.id.tv_create_pay_bill:
                startActivity(new Intent(getApplicationContext(), ZZPayDealSearchActivity.class));
                break;
            case R.id.tv_check_pay_bill:
                startActivity(new Intent(getApplicationContext(), PaymentBillSearchActivity.class));
                break;
            case R.id.tv_query_pay_bill_list:
                startActivity(new Intent(getApplicationContext(), NewPaymentBillCheckActivity.class));
                break;
            // Any other view id does nothing beyond the analytics calls.
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
