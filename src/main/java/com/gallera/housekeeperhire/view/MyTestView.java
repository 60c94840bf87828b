/*
 * A LinearLayout that inflates a layout holding a two-header table and a refresh button. Each tap
 * on the button posts a report request through GateWayService with the stored user account as
 * keeperId. A successful response's table data is put into DoubleTitleTableView. Each request
 * switches between a month range and a week range.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.secondtable.DoubleTitleTableView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.beanbean.TableDataResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyTestView extends LinearLayout {
    private Context context;
    private DoubleTitleTableView tableView;
    private TextView refreshButton;
    private boolean monthMode = true;

    public MyTestView(Context context) {
        super(context);
        initViews(context);
    }

    public MyTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MyTestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context){
        this.context =context;
        // The layout is inflated with attachToRoot false and then added here, so topView is the
        // inflated root and the lookups below search it.
        View topView = LayoutInflater.from(context).inflate(R.layout.layout_my_test_view, this,false);
        this.addView(topView);
        tableView = (DoubleTitleTableView) topView.findViewById(R.id.table_view);

        refreshButton  = (TextView) topView.findViewById(R.id.refresh_button);
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both analytics SDKs record the tap, one on each side of the refresh.
                VdsAgent.onClick(this, v);
                refresh1();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * The first call sends dateType "M" with a month range, and the second sends "W" with a week
     * range. Later calls keep alternating. Concurrent taps each send their own request.
     */
    public void refresh1(){
        JSONObject requestBody = new JSONObject();
        requestBody.put("keeperId",UserPreferences.getUser_account());
        if(monthMode){
            requestBody.put("dateType","M");
            requestBody.put("startDate","2022-07-01");
            requestBody.put("endDate","2022-07-31");
        }else{
            requestBody.put("dateType","W");
            requestBody.put("startDate","2022-06-27");
            requestBody.put("endDate","2022-07-03");
        }
        // The mode flips before the request is sent, so a failed request still moves the next call
        // to the other range.
        monthMode = !monthMode;
        // The organisation and business-line filters are sent as empty strings.
        requestBody.put("orgCode","");
        requestBody.put("orgType","");
        requestBody.put("bizzLine","");


        // The URL is the configured base ApiUrls.toreadUrl plus a fixed report path. The reply is
        // parsed into TableDataResponse by ResponseParser2 with the given response handler.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl+"yz-radar/proprietor-zo-restful/report/reachDistingOrg", requestBody, new ContextCallback<TableDataResponse>(context,new ResponseParser2<TableDataResponse>(TableDataResponse.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, TableDataResponse response) {
                super.onSuccess(code, response);
                // A null response leaves the table showing its previous data.
                if (response != null) {
                    tableView.setTableData(response.getTableData());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures are only passed to the base callback, and the table keeps whatever it
                // showed before.
                super.onFailure(throwable);
            }
        });
    }

}
