/*
 * Lets the user cancel a house order or to-do by picking one of two fixed reasons and submitting
 * it to the gateway. onCreate reads orderId and listType from the launching intent. setupViews
 * wires the two option rows, which store the chosen reason in cancelReason and swap the selected
 * icons. It also wires the submit card, which checks both values and calls closeTodo for listType
 * 5 or closeOrder for listType 0. On success either request opens CancelOrderResultActivity with
 * the same listType and finishes this screen; on failure it shows the error message and stays
 * open.
 */
package com.gallera.housingaudit.vroperate.housevideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.HouseVideoListBean;
import com.gallera.housingaudit.vroperate.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

public class CancelOrderActivity extends BaseActivity {
    /**
     * Both default to -1 when the intent lacks the extra; an orderId of -1 blocks submission, and
     * a listType other than 5 or 0 makes submit do nothing.
     */
    private int orderId,listType;
    /**
     * Stays null until an option row is tapped; the reason text itself is sent as the request
     * remark.
     */
    private String cancelReason;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cancel_order);
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getIntExtra("orderId", -1);
            listType = intent.getIntExtra("listType", -1);
        }
        setupViews();
    }

    private void setupViews() {
        ImageView iconOne = findViewById(R.id.iconOne);
        ImageView iconTwo = findViewById(R.id.iconTwo);
        RelativeLayout optionOne = findViewById(R.id.optionOne);
        RelativeLayout optionTwo = findViewById(R.id.optionTwo);
        CardView submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                VdsAgent.onClick(this, v);
                // The request is sent only with a real id and a chosen reason; the two checks
                // below run independently, so a click with neither shows both messages.
                if (orderId!=-1&&cancelReason!=null){
                    // Example: listType 5 posts to closeTodo, 0 posts to closeOrder, and any other
                    // value such as -1 sends nothing and shows no message.
                    if (listType==5){
                        closeTodo(orderId,cancelReason);
                    }else if (listType==0){
                        closeOrder(orderId,cancelReason);
                    }
                }
                if (cancelReason==null){
                    ToastUtils2.showToast(CancelOrderActivity.this,"请选择取消原因");
                }
                if (orderId==-1){
                    ToastUtils2.showToast(CancelOrderActivity.this,"订单Id有误");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        optionOne.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick( View v) {
                VdsAgent.onClick(this, v);
                // Selecting one option resets the other icon, so only one reason appears selected
                // and the last tap wins.
                cancelReason="房屋已出租";
                iconTwo.setBackgroundResource(R.drawable.ic_cw);
                iconOne.setBackgroundResource(R.drawable.ic_cw_selected);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        optionTwo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick( View v) {
                VdsAgent.onClick(this, v);
                cancelReason="业主解约";
                iconOne.setBackgroundResource(R.drawable.ic_cw);
                iconTwo.setBackgroundResource(R.drawable.ic_cw_selected);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The close button leaves the screen without sending anything.
        this.findViewById(R.id.house_audit_close).setOnClickListener(v -> this.onCloseClick(v));
    }
    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * 取消订单
     *
     */
    private void closeOrder(int id, String remark) {
        JSONObject params = new JSONObject();
        params.put("id",id);
        params.put("remark",remark);
        // The endpoint path is appended to the shared base URL; the body holds just the id and the
        // chosen reason as remark.
        String url = ApiUrls.toreadUrl+"cqss/house/keeper/closeOrder";
        // The response is parsed as HouseVideoListBean, but onSuccess uses only the completion of
        // the call, not the returned data.
        GateWayService.requestGateWayService(this, url, params, new ContextCallback<HouseVideoListBean>(this,new ResponseParser2<>(HouseVideoListBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, HouseVideoListBean data) {
                super.onSuccess(code, data);
                // listType is forwarded so the result screen can pass it on when the user goes
                // back; finishing here removes the cancel form from the back stack.
                Intent intent = new Intent(CancelOrderActivity.this, CancelOrderResultActivity.class);
                intent.putExtra("listType",listType);
                startActivity(intent);
                finish();

            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failure hides the progress indicator and shows the throwable's message, leaving
                // the form open so the user can submit again.
                dismissProgress();
                ToastHelper.showToast(throwable.getMessage());
            }
        });
    }
    /**
     * 取消待办
     *
     */
    private void closeTodo(int id, String remark) {
        JSONObject params = new JSONObject();
        params.put("id",id);
        params.put("remark",remark);
        // Same request body and result flow as closeOrder; only the endpoint path differs.
        String url = ApiUrls.toreadUrl+"cqss/house/keeper/closeTodo";
        GateWayService.requestGateWayService(this, url, params, new ContextCallback<HouseVideoListBean>(this,new ResponseParser2<>(HouseVideoListBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, HouseVideoListBean data) {
                super.onSuccess(code, data);
                Intent intent = new Intent(CancelOrderActivity.this, CancelOrderResultActivity.class);
                intent.putExtra("listType",listType);
                startActivity(intent);
                finish();

            }

            @Override
            public void onFailure(Throwable throwable) {
                dismissProgress();
                ToastHelper.showToast(throwable.getMessage());
            }
        });
    }
}
