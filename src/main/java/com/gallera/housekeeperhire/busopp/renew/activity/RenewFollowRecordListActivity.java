/*
 * Lists the follow-up records of one renew business opportunity. The opportunity number and follow
 * type come from the intent. onCreate finds the views, attaches the adapter and then requests the
 * list from the gateway, with the keeper code and city code taken from user preferences. The right
 * title action opens the add-follow screen. When that screen returns a result of OK, this page
 * reloads the list and also reports OK to its own caller.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.NewAddFollowActivity;
import com.gallera.housekeeperhire.model.RenewBusoppFollowInfoModel;
import com.gallera.housekeeperhire.view.CommonTitles;

import java.util.List;

/**
 * 跟进记录列表页
 */

public class RenewFollowRecordListActivity extends CommonBaseActivity {
    private RecyclerView mRecyclerView;
    private RenewBusoppFollowInfoAdapter mAdapter;
    private String mBusOppNum;
    private String mFollowType;
    private List<RenewBusoppFollowInfoModel> mFollowList;
    private CommonTitles mCommonTitles;
    private String mTitle = "跟进记录";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followupinfolist_renew);
        mBusOppNum = getIntent().getStringExtra("busOppNum");
        mFollowType = getIntent().getStringExtra("followType");
        // initViews must run first because initAdapter uses the RecyclerView found there. The
        // request must follow initAdapter, because its callback writes to mAdapter.
        initViews();
        initAdapter();
        requestFollowList();
    }

    private void requestFollowList() {
        JSONObject requestParams = new JSONObject();
        requestParams.put("busOppNum", mBusOppNum);
        requestParams.put("keeperCode", UserPreferences.getUser_account());
        requestParams.put("cityCode", UserPreferences.getCityCode());
        GateWayService.requestGateWayService(RenewFollowRecordListActivity.this,
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizRenewBusOpp/getFollowList",
                requestParams,
                new ContextCallback<List<RenewBusoppFollowInfoModel>>(this, new ListJsonParser<>(RenewBusoppFollowInfoModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int result, List<RenewBusoppFollowInfoModel> data) {
                        super.onSuccess(result, data);
                        // A null response keeps the records already shown, so they are not
                        // cleared.
                        mFollowList = data;
                        if (mFollowList != null) {
                            mAdapter.setData(mFollowList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    // Failure handling is left entirely to ContextCallback.
                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RenewBusoppFollowInfoAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initViews() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_follow_up_list_sign);
        mCommonTitles = (CommonTitles) findViewById(R.id.title_local);
        mCommonTitles.setMiddleTitle(mTitle);
        mCommonTitles.showRightButton(false);
        mCommonTitles.setOnTitleClickListener(new CommonTitles.EmptyTitleClickListener() {
            @Override
            public void onRightImgClick() {
                // isXuyue marks the add-follow screen as opened for a renewal. Request code 100 is
                // matched in onActivityResult.
                Intent intent = new Intent(RenewFollowRecordListActivity.this, NewAddFollowActivity.class);
                intent.putExtra("followType", mFollowType);
                intent.putExtra("busOppNum", mBusOppNum);
                intent.putExtra("isXuyue", true);
                startActivityForResult(intent, 100);
            }

            @Override
            public void onBackButtonClick() {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of OK for request 100 triggers a reload. Cancelling the add screen leaves
        // the list and this page's result unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            requestFollowList();
        }
    }
}
