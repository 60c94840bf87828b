/*
 * Shows a customer profile and lets the keeper send recommended listings back to the calling
 * screen. onCreate strips the "app_" prefix from the friend id, sets the name, and fires two
 * independent requests: one for the portrait and one for recommended houses. The "more" link
 * toggles a check mode that shows the send panel and lets houses be selected in
 * RecommendedHousingAdapter. Send fetches house cards for the selected inventory numbers, returns
 * them as JSON under "houseInfo" in the activity result, and finishes.
 */
package com.gallera.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.im.BaseActivity;
import com.gallera.im.R;
import com.gallera.im.adapter.RecommendedHousingAdapter;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.model.HouseCardMsgModel;
import com.gallera.im.model.RecommendedHousingModel;
import com.gallera.im.model.UserPortrait;
import com.gallera.im.view.ReMeasureRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * -客户画像
 */

public class CustomerPortraitActivity extends BaseActivity {
    @BindView(11849)
    ImageView img_back;
    @BindView(13166)
    TextView tv_user_name;
    @BindView(13167)
    TextView tv_user_type;

    @BindView(12056)
    LinearLayout ll_history_let_out;


    @BindView(13095)
    TextView tv_signed_number;

    @BindView(12062)
    LinearLayout ll_last_look_time;
    @BindView(12959)
    TextView tv_last_look_time;

    @BindView(12064)
    LinearLayout ll_look_time;
    @BindView(12980)
    TextView tv_look_time;

    @BindView(12031)
    LinearLayout ll_agreement_time;
    @BindView(12792)
    TextView tv_agreement_time;

    @BindView(12423)
    RelativeLayout rl_empty;
    @BindView(12046)
    LinearLayout ll_content;
    @BindView(13084)
    TextView tv_select_more;
    @BindView(12450)
    RelativeLayout rl_send_house;
    @BindView(12366)
    ReMeasureRecyclerView recycle_house_resources;
    @BindView(13087)
    TextView tv_send;


    /**
     * housingAdapter and checkMode are shared by the toggle and send handlers; checkMode starts
     * false, matching the adapter's initial mode.
     */
    private  RecommendedHousingAdapter housingAdapter;
    private  List<RecommendedHousingModel> housingList;
    private  boolean checkMode = false;
    private  String friendId = "";
    private String userName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cusotmer_portrait);
        ButterKnife.bind(this);
        // context and echoManageUtils are not declared here, so they are inherited from
        // BaseActivity.
        context = this;
        friendId = getIntent().getStringExtra("friendId");
        // Example: "app_88" becomes "88"; every request and putUserId below uses the stripped id.
        if (friendId.contains("app_")) {
            friendId = friendId.substring(4);
        }

        userName = getIntent().getStringExtra("username");

        initViews();
        initDataAndSend();

        echoManageUtils.putUserId(friendId);
    }

    private void initDataAndSend() {
        // The two requests run independently; either can fail without blocking the other.
        getCustomerPortraitData();
        getHouseListData();

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //获取选中房源
                List<RecommendedHousingModel> select = housingAdapter.getSelect();
                requestHouseInfoList(select);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void initViews() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CustomerPortraitActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // An empty or missing name leaves the text view as the layout sets it.
        if (!TextUtils.isEmpty(userName)) {
            tv_user_name.setText(userName);
        }

        //房源展示
        housingList = new ArrayList<>();
        // The adapter starts from an empty list and is filled later by getHouseListData through
        // updateData.
        housingAdapter = new RecommendedHousingAdapter(context, housingList, checkMode);
        recycle_house_resources.setLayoutManager(new LinearLayoutManager(context));
        recycle_house_resources.setAdapter(housingAdapter);


        //更多房源
        tv_select_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Choices are cleared on every toggle, so a selection never carries over from one
                // check-mode session to the next.
                housingAdapter.clearAllChoose();
                // The send panel is visible exactly while check mode is on, and the new mode is
                // then pushed to the adapter.
                if (checkMode) {
                    checkMode = false;
                    rl_send_house.setVisibility(View.GONE);
                } else {
                    checkMode = true;
                    rl_send_house.setVisibility(View.VISIBLE);
                }

                if (housingAdapter != null) {
                    housingAdapter.setCheckModel(checkMode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * - 获取客户画像
     */
    public void getCustomerPortraitData() {
        JSONObject params = new JSONObject();
        params.put("uid", friendId);

        // A successful portrait response is only passed to super; on failure the empty-state view
        // is shown and the error is toasted.
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + UrlConfig.userTagPortraitUrl, params, new LocalCallback<UserPortrait>() {

            @Override
            public void onResult(UserPortrait userCard) {
                super.onResult(userCard);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                rl_empty.setVisibility(View.VISIBLE);
                ToastUtil.showToast(error);
            }
        });
    }

    /**
     * - 获取用户推荐房源接口
     */
    public void getHouseListData() {
        JSONObject params = new JSONObject();
        params.put("uid", friendId);
        // The recommendation request adds the keeper account and city code to the customer uid.
        params.put("keeperId", ImSettings.getUser_account());
        params.put("cityCode", ImSettings.getCityCode());

        GateWayService.requestGateWayService(this, UrlConfig.webUrl + UrlConfig.recommendByUserUrl, params, new LocalCallback<List<RecommendedHousingModel>>() {

            @Override
            public void onResult(List<RecommendedHousingModel> map) {
                super.onResult(map);

                // A null or empty list hides the content block and returns before the "more" link
                // is made visible.
                if (map == null || map.size() == 0) {
                    ll_content.setVisibility(View.GONE);
                    return;
                }

                ll_content.setVisibility(View.VISIBLE);

                housingAdapter.updateData(map);
                // The "more" link only becomes visible once at least one recommended house has
                // been loaded.
                tv_select_more.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // A failed request hides the recommendation block and shows the error text.
                ll_content.setVisibility(View.GONE);
                ToastUtil.showToast(error);
            }
        });
    }

    /**
     * 获取房源信息
     */
    public void requestHouseInfoList(RecommendedHousingModel housing) {
        // A null house is ignored; any other house is wrapped in a one-element list and handled by
        // the batch method.
        if(housing == null ){
            return;
        }
        ArrayList<RecommendedHousingModel> l = new ArrayList<>();
        l.add(housing);
        requestHouseInfoList(l);
    }

    /**
     * 批量获取房源信息
     */
    public void requestHouseInfoList(List<RecommendedHousingModel> houseList) {
        // An empty or null list sends nothing, so the screen stays open.
        if( ListUtil.isEmpty( houseList ) ){
            return;
        }

        List<String> invNoList = new ArrayList<String>();
        // Inventory numbers are collected in selection order, and duplicates are kept.
        for( RecommendedHousingModel h : houseList ){
            invNoList.add(h.getInvNo());
        }

        JSONObject params = new JSONObject();
        params.put("invNoList", invNoList);
        //请求服务，返回房源信息
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + "imbusiness/house/ZRK/single", params, new LocalCallback<List<HouseCardMsgModel>>() {
            @Override
            public void onResult(List<HouseCardMsgModel> houseInfoList) {
                super.onResult(houseInfoList);
                // 保存数据并且返回上一页面
                Bundle bundle = new Bundle();
                // The whole response list is serialized to a JSON string so the caller can read it
                // from the "houseInfo" extra after RESULT_OK.
                bundle.putString("houseInfo", JSON.toJSONString(houseInfoList));
                Intent intent = new Intent();
                intent.putExtras( bundle );
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // On failure the error is shown, the screen stays open and the current selection
                // is kept.
                ToastUtil.showToast(error);
            }
        });
    }

}
