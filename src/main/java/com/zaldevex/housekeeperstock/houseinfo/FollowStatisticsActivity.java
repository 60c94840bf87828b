/*
 * Shows one house's follow-up records and lets the user add or delete them. Intent extras identify
 * the house, and each request also sends the logged-in account and agent name from
 * UserPreferences. Loading, adding and deleting are each an anonymous NetRequest sent with
 * crmrequest. A successful add or delete reloads the list, and each load refills the one list
 * shared with FollowStatisticsAdapter. Rows can be swiped to reveal a delete option, which is
 * handled in initTitleAndList.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.ViewHelper;
import com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.RecyclerTouchListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.SearchFollowups;
import com.zaldevex.housekeeperstock.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 跟进
 */

public class FollowStatisticsActivity extends GodActivity {
    @BindView(R.id.cl_v)
    ReformCommonTitles mCommonTitles;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_follow_container)
    EditText mEtFollowContainer;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    private String houseId, roomId, productTypeListStr;
    /**
     * Shared by reference with the adapter, so each load clears and refills it in place.
     */
    private ArrayList<SearchFollowups.DataBean.ResultBean> followups = new ArrayList<>();
    private FollowStatisticsAdapter adapter;
    private RecyclerTouchListener swipeListener;

    @BindView(R.id.ll_submit_layout)
    LinearLayout mLlSubmitLayout;
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    public void initViews() {
        readIntentExtras();
        initTitleAndList();
    }

    @Override
    public void initDatas() {
        loadFollowups();
    }

    /**
     * The whole result of houseFollowup/searchFollowups replaces the shown rows; no paging values
     * are sent.
     */
    private void loadFollowups() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userAccount", UserPreferences.getUser_account());
        map.put("userName", UserPreferences.getAgentName());
        map.put("houseId", houseId);
        map.put("houseCode", roomId);
        map.put("houseType", productTypeListStr);

        new NetRequest<SearchFollowups>(this, "houseFollowup/searchFollowups", map, SearchFollowups.class,
                true) {

            @Override
            public void onSuccess(SearchFollowups searchFollowups) {
                // A null at any level of the response leaves the current rows unchanged.
                if (searchFollowups != null && searchFollowups.data != null && searchFollowups.data.result != null) {
                    followups.clear();
                    followups.addAll(searchFollowups.data.result);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                // Errors go only to the base NetRequest handling, and the current list is kept.
                super.onError(baseJson, error);
            }
        }.crmrequest();
    }

    private void readIntentExtras() {
        houseId = getIntent().getStringExtra("houseId");
        roomId = getIntent().getStringExtra("roomId");
        productTypeListStr = getIntent().getStringExtra("productTypeListStr");
    }

    @OnClick(R.id.tv_submit)
    public void submitRemark() {
        String submitContent = mEtFollowContainer.getText().toString();
        // Only empty text is blocked: whitespace-only input passes TextUtils.isEmpty and is
        // submitted.
        if (TextUtils.isEmpty(submitContent)) {
            ToastUtils2.showToast("提交内容不能为空");
        } else {
            addFollowup();
        }
    }

    private void addFollowup() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userAccount", UserPreferences.getUser_account());
        map.put("userName", UserPreferences.getAgentName());
        map.put("houseId", houseId);
        map.put("houseCode", roomId);
        map.put("houseType", productTypeListStr);
        // The content is read from the field again here, so the request carries whatever the field
        // holds when the request is built.
        map.put("content", mEtFollowContainer.getText().toString());

        new NetRequest<BaseJson>(this, "houseFollowup/addFollowup", map, BaseJson.class,
                true) {

            @Override
            public void onSuccess(BaseJson baseJson) {
                // On success the response's error_message is shown as the server's message.
                ToastUtils2.showToast(baseJson.error_message);
                // The input is cleared before the reload, so the new record appears in the list
                // and the field is empty.
                mEtFollowContainer.clearFocus();
                mEtFollowContainer.setText("");
                loadFollowups();
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                super.onError(baseJson, error);
            }
        }.crmrequest();
    }

    /**
     * @param dataIds 要删除的跟进记录ID
     */
    private void deleteFollowup(String dataIds) {
        // dataIds is a single record id when called from the swipe handler.
        HashMap<String, String> map = new HashMap<>();
        map.put("userAccount", UserPreferences.getUser_account());
        map.put("userName", UserPreferences.getAgentName());
        // Only the user identity and the record id are sent; the house fields are not part of a
        // delete.
        map.put("dataIds", dataIds);

        new NetRequest<BaseJson>(this, "houseFollowup/deleteFollowup", map, BaseJson.class,
                true) {

            @Override
            public void onSuccess(BaseJson baseJson) {
                ToastUtils2.showToast(baseJson.error_message);
                loadFollowups();
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                super.onError(baseJson, error);
            }
        }.crmrequest();
    }

    private void initTitleAndList() {
        mCommonTitles.setMiddleTitle("跟进");
        mCommonTitles.hideRight();
        mCommonTitles.showLeftButton(true, 4);
        mCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Makes the submit bar of the shared activity_common_list layout visible on this screen.
        mLlSubmitLayout.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Single-span spacing of 25 dp, converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ViewHelper.dip2px(this, 25.0F), false));
        adapter = new FollowStatisticsAdapter(this, followups);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Swiping slides the rowFG foreground aside to show rowBG, and taps on the R.id.delete
        // view are reported with the row position.
        swipeListener = new RecyclerTouchListener(this, mRecyclerView);
        swipeListener
                .setSwipeOptionViews(R.id.delete)
                .setSwipeable(R.id.rowFG, R.id.rowBG, new RecyclerTouchListener.SwipeOptionClickListener() {
                    @Override
                    public void onSwipeOptionClicked(int viewID, int position) {
                        LogUtil2.i("=============================", "点击了");
                        // The position indexes followups directly, and the allowDel flag from the
                        // server decides whether a delete request is sent.
                        if (followups.get(position).allowDel) {
                            deleteFollowup(followups.get(position).id);
                            // The list is requested here right after the delete is started, and
                            // again by deleteFollowup once the delete succeeds.
                            loadFollowups();
                        } else {
                            ToastUtils2.showToast("不能被删除的跟进记录");
                        }
                    }
                });

        mRecyclerView.addOnItemTouchListener(swipeListener);
    }
}
