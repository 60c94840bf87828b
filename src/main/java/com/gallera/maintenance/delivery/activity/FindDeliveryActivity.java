/*
 * Searches delivery records for the signed-in keeper by a house source code the user types, then
 * shows either a result list or an empty panel. onCreate binds the views, reads an optional
 * keyword from the launching intent, wires the back, search and clear controls, and then puts the
 * keyword into the input. A search sends one request without paging; an empty input instead shows
 * the empty panel and clears the rows without any request. Typing alone never searches, because
 * only the search button reads the input.
 */
package com.gallera.maintenance.delivery.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.maintenance.delivery.adapter.DeliverAdapter;
import com.gallera.maintenance.delivery.base.ApiEndpoints;
import com.gallera.maintenance.delivery.base.BaseActivity;
import com.gallera.maintenance.delivery.model.LiveHireDeliveryListDto;
import com.gallera.maintenance.delivery.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 交割单查找页
 */

public class FindDeliveryActivity extends BaseActivity {

    @BindView(R.id.recycle_user_list)
    RecyclerView recycle_user_list;

    private DeliverAdapter deliverAdapter;

    @BindView(R.id.et_select_content)
    EditText et_select_content;
    @BindView(R.id.img_clear)
    ImageView img_clear;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.tv_empty_content)
    TextView tv_empty_content;
    // 房源编号
    private String keyword = "";
    private Context mContext;
    // 交割单列表
    private List<LiveHireDeliveryListDto> deliveries = new ArrayList<>();

    @BindView(R.id.common_title_iv_back)
    ImageView mCommonTitleIvBack;
    @BindView(R.id.common_title_tv_title)
    TextView mCommonTitleTvTitle;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_delivery);
        ButterKnife.bind(this);
        mCommonTitleTvTitle.setText("搜索");
        mContext = this;
        // readKeyword must come before showKeyword, which fills the input after initViews has set
        // its hint.
        readKeyword();
        initViews();
        showKeyword();
    }

    private void readKeyword() {
        // This is null when the launcher passes no keyword extra, as the list screen's search
        // button does; the TextUtils.isEmpty check in showKeyword covers null.
        keyword = getIntent().getStringExtra("keyword");
    }

    /**
     * 把传过来的keyword设置到输入框中
     */
    private void showKeyword() {
        if (!TextUtils.isEmpty(keyword)) {
            et_select_content.setText(keyword);
            // Places the cursor after the last character.
            et_select_content.setSelection(keyword.length());
        }
    }

    /**
     * 初始化view
     */
    private void initViews() {
        mCommonTitleIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        et_select_content.setHint("请输入房源编号搜索");

        deliverAdapter = new DeliverAdapter(this, deliveries);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycle_user_list.setLayoutManager(linearLayoutManager);
        recycle_user_list.setAdapter(deliverAdapter);

        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The text is not trimmed, so an input of a single space counts as a keyword and
                // is sent as the search.
                keyword = et_select_content.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    img_clear.setVisibility(View.VISIBLE);
                    // 根据房源编号搜索
                    searchByHouseSource(keyword);
                } else {
                    // An empty input clears the rows locally and leaves the empty panel's text as
                    // it was.
                    rl_empty.setVisibility(View.VISIBLE);
                    img_clear.setVisibility(View.GONE);
                    deliveries.clear();
                    deliverAdapter.update(deliveries);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Clearing empties only the input; the listed results and the clear icon stay until the
        // next search.
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                et_select_content.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 根据房源编号查找交割单
     *
     * @param houseSourceCode 房源编号
     */
    private void searchByHouseSource(final String houseSourceCode) {
        JSONObject request = new JSONObject();
        // No page or size is sent, unlike the list screen's request to the same path.
        request.put("houseSourceCode", houseSourceCode);
        request.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this,
                ApiEndpoints.readHost + ApiEndpoints.hireDeliveryListPath,
                request, new LocalCallback<List<LiveHireDeliveryListDto>>() {
                    @Override
                    public void onResult(List<LiveHireDeliveryListDto> result) {
                        super.onResult(result);
                        // A null or empty result shows the empty panel with its not-found text and
                        // hides the list; in either branch the result is then passed to the
                        // adapter.
                        if (result == null || result.size() == 0) {
                            rl_empty.setVisibility(View.VISIBLE);
                            recycle_user_list.setVisibility(View.GONE);
                            tv_empty_content.setText("没有您要找的房源");
                            deliveries = new ArrayList<>();
                        } else {
                            rl_empty.setVisibility(View.GONE);
                            recycle_user_list.setVisibility(View.VISIBLE);
                        }
                        deliverAdapter.update(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // On failure the message is shown, and the earlier results and panels stay
                        // as they were.
                        ToastUtils2.showToast(msg);
                    }
                });
    }
}
