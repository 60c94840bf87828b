/*
 * Screen for choosing more recommended houses. It reads the list from the "houseList" intent extra
 * as JSON and shows it with RecHouseAdapter in style 1. On confirm, it asks the adapter to fetch
 * card data for the checked houses. When the cards arrive they are serialized back to JSON under
 * "recommendHouse" and returned with result code 1114. Back closes the screen without setting a
 * result.
 */
package com.gallera.im.conversation.rent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.im.R;
import com.gallera.im.model.HouseCardMsgModel;
import com.gallera.im.model.RecommendHouseIntellect;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 更多推荐房源弹窗
 */
public class RecommendHouseActivity extends GodActivity {
    private RecyclerView recyclerView;
    private RecHouseAdapter adapter;
    private List<RecommendHouseIntellect.HousesBean> houseList;
    private TextView confirmButton;
    @Override
    public int getLayoutId() {
        return R.layout.activity_more_recommend_house;
    }

    @Override
    public void initViews() {
        initView();
    }

    @Override
    public void initDatas() {
        // recyclerView must already have been found by initView, since it is used right after.
        houseList = JSON.parseArray(getIntent().getStringExtra("houseList"), RecommendHouseIntellect.HousesBean.class);
        adapter = new RecHouseAdapter(this, houseList, 1, (List<HouseCardMsgModel> cards) -> returnResult(cards));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void returnResult(List<HouseCardMsgModel> cards) {
        Bundle bundle = new Bundle();
        bundle.putString("recommendHouse", JSON.toJSONString(cards));
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // Result code 1114 is what the caller must match. The activity finishes right after
        // setting it.
        setResult(1114, intent);
        finish();
    }

    public void initView() {
        recyclerView = findViewById(R.id.rv_recommend_house);
        confirmButton = findViewById(R.id.tv_confirm);
        findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);
        ((TextView)findViewById(R.id.tv_title)).setText("更多房源");
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onConfirmClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Confirm does not finish the screen itself. Finishing happens only in returnResult after
        // a non-null list arrives, so an empty selection or a failed call leaves the screen open
        // with a toast.
        adapter.requestHouseInfoList();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
