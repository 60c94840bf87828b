/*
 * Shows the detail of one payment, named by hirePaymentId from the intent. onCreate binds the
 * views, sets up the title and a ListView adapter over detailList, then requests the detail. The
 * success callback refills detailList in place and fills the amount and type labels through
 * setData.
 */
package com.gallera.customer.owner;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.customer.R;
import com.gallera.customer.adapter.PayDetailAdapter;
import com.gallera.customer.bean.PayDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 付款明细
 */
public class PayDetailActivity extends BaseActivity {

  ReformCommonTitles titleBar;
  TextView payAmountText;
  TextView payTypeText;
  ListView detailListView;

  private PayDetailAdapter detailAdapter;
  private String hirePaymentId;
  /**
   * Shared with the adapter, so it is cleared and refilled rather than reassigned.
   */
  private List<PayDetailBean.DataBean.DetailsBean> detailList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pay_detail);
    // Views are bound first because initTitleAndList and later setData write to them.
    bindViews();
    if (null != getIntent()) {
      hirePaymentId = getIntent().getStringExtra("hirePaymentId");
    }
    // Runs before the request so the adapter exists by the time the response arrives.
    initTitleAndList();
    loadPayDetail();
  }

  private void bindViews() {
    titleBar = findViewById(R.id.reform_titlebar);
    payAmountText = findViewById(R.id.pay_amount);
    payTypeText = findViewById(R.id.pay_type);
    detailListView = findViewById(R.id.detail_listview);
  }

  private void initTitleAndList() {
    titleBar.setMiddleTitle("付款明细");
    titleBar.showRightButton(false);
    titleBar.setOnLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    detailAdapter = new PayDetailAdapter(this, detailList);
    detailListView.setAdapter(detailAdapter);
  }

  private void loadPayDetail() {
    JSONObject params = new JSONObject();
    try {
      // Put as-is even when the intent lacked the extra and the value is null.
      params.put("hirePaymentId", hirePaymentId);

      GateWayService.requestGateWayService(
          this, ApiUrls.toreadUrl + "ami/" + ApiUrls.hireContractPaymentInfoDetailPath, params,
          new ContextCallback<PayDetailBean.DataBean>(this,
              new ResponseParser2<>(PayDetailBean.DataBean.class,
                  new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, PayDetailBean.DataBean data) {
              super.onSuccess(code, data);
              // Clearing then adding swaps in the new details while keeping the list instance the
              // adapter holds.
              detailList.clear();
              detailList.addAll(data.details);
              setData(data);
              detailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
              LogUtil2.e("onFailure-----", e.toString());
              super.onFailure(e);
            }

          });
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  // 设置数据
  public void setData(PayDetailBean.DataBean data) {
    //支付金额
    payAmountText.setText(data.factPayMoney + "元");

    //支付类型（1：服务质量保证金 2：租金）
    switch (data.payType) {
      // payType 1 shows a fixed deposit label. payType 2 shows the period as begin, a connector,
      // end and a rent label. Any other value leaves the label unchanged.
      case 1:
        payTypeText.setText("服务质量保证金");
        break;
      case 2:
        payTypeText.setText(data.begin + "至" + data.end + " 租金");
        break;
      default:
        break;
    }
  }
}
