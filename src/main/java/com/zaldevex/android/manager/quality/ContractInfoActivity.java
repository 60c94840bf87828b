/*
 * Shows the details of one order passed in the launching intent and lets the user dial either of
 * two contacts from it. onCreate reads the order first, then sets up the title bar, then copies
 * the order's fields into text views. The order field is shared state that both the view setup and
 * the click handler read. The two call icons route through the activity's own onClick, which picks
 * a phone number by view id and hands it to ViewUtils.callContactsPhone.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.MonitorBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.view.CommonTitle;

public class ContractInfoActivity extends BaseActivity implements View.OnClickListener {

    private CommonTitle titleBar;
    /**
     * Deserialized from the "order" intent extra; initView and onClick both dereference it, so it
     * must be non-null before either runs.
     */
    private MonitorBean.Data.Orders order;
    private TextView productVersionText;
    private TextView hireProductText;
    private TextView configTypeText;
    private TextView orderStatusText;
    private TextView configStatusText;
    private TextView hireButlerNameText;
    private TextView surconfigNameText;
    private TextView houseSourceCodeText;
    private TextView ratingAddressText;
    private ImageView hireButlerCallView;
    private ImageView surconfigCallView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_contractinfo);
        // Must come before initView, which reads order's fields right away.
        loadOrder();
        initTittle();
        initView();
    }

    private void loadOrder() {
        // The cast assumes the extra holds a MonitorBean.Data.Orders; if the extra is absent,
        // order stays null.
        order = (MonitorBean.Data.Orders) getIntent().getSerializableExtra("order");
    }

    private void initView() {
        productVersionText = findViewById(R.id.productVersion);
        hireProductText = findViewById(R.id.hireProduct);
        configTypeText = findViewById(R.id.configType);
        orderStatusText = findViewById(R.id.orderStatus);
        configStatusText = findViewById(R.id.configStatus);
        hireButlerNameText = findViewById(R.id.hireButlerName);
        surconfigNameText = findViewById(R.id.surconfigName);
        houseSourceCodeText = findViewById(R.id.houseSourceCode);
        ratingAddressText = findViewById(R.id.ratingAddress);
        productVersionText.setText(order.productVersion);
        hireProductText.setText(order.hireProduct);
        configTypeText.setText(order.configType);
        // Map the order status code to its display text; unknown codes leave the text unchanged
        switch (order.orderStatus) {
            case "dsh" :
                orderStatusText.setText("待审核"); break;
            case "dzg" :
                orderStatusText.setText("监察完成(有待整改)"); break;
            case "zgz" :
                orderStatusText.setText("整改中"); break;
            case "shwc" :
                orderStatusText.setText("整改完成"); break;
         }
        configStatusText.setText(order.configStatus);
        hireButlerNameText.setText(order.hireButlerName);
        surconfigNameText.setText(order.surconfigName);
        houseSourceCodeText.setText(order.houseSourceCode);
        ratingAddressText.setText(order.ratingAddress);
        hireButlerCallView = (ImageView) findViewById(R.id.hireButlerCall);
        surconfigCallView = (ImageView) findViewById(R.id.surconfigCall);
        // Both icons share this activity as their listener, so onClick tells them apart by view
        // id.
        hireButlerCallView.setOnClickListener(this);
        surconfigCallView.setOnClickListener(this);
    }


    private void initTittle() {
        titleBar = (CommonTitle) findViewById(R.id.commom_title);
        titleBar.showRightButton(false);
        titleBar.setMiddleText("合同信息");
        // The left title button closes the screen; the analytics calls around finish() do not
        // change that.
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Any other view id dials nothing but is still reported to the analytics helper below.
        if(v.getId()==R.id.hireButlerCall){
            ViewUtils.callContactsPhone(this,order.hireButlerPhone);
        }else if(v.getId()==R.id.surconfigCall){
            ViewUtils.callContactsPhone(this,order.surconfigPhone);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
