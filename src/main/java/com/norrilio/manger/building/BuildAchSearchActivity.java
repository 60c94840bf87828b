/*
 * Lets the user look up a building by typing part of its name, pick one suggestion and see that
 * building's achievement cards. Edits in the search box, or the keyboard's search key, call
 * searchFuzzy, which posts the query to the gateway and refills the suggestions list. Tapping a
 * suggestion calls loadDetail, which fetches that building's data into the details list shown by
 * BuildAchDetailAdapter. Both lists are owned by the activity and shared with their adapters by
 * reference, so each response clears and refills the same list and then notifies the adapter.
 * onCreate must bind the views before the lists are set up and the text watcher is added.
 */
package com.norrilio.manger.building;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.norrilio.R;
import com.norrilio.base.BaseActivity;
import com.norrilio.base.RoleTypeUtils;
import com.norrilio.model.BuildFuzzySearch;
import com.norrilio.model.ManagerBuildAchDetail;
import com.norrilio.util.DeptCodeStore;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class BuildAchSearchActivity extends BaseActivity {
    private EditText searchInput;
    private TextView backButton;//返回按钮
    private RelativeLayout searchContainer;
    private RecyclerView suggestList, detailList;
    private List<BuildFuzzySearch.FuzzySearch> suggestions = new ArrayList<>();
    private List<ManagerBuildAchDetail.Data> details = new ArrayList<>();
    /**
     * inputLength is the trimmed text length after the last completed edit, so inside
     * onTextChanged it still holds the length from before the current change.
     */
    private int inputLength, previousInputLength;
    private CommonAdapter<BuildFuzzySearch.FuzzySearch> suggestAdapter;//模糊搜索
    private BuildAchDetailAdapter detailAdapter;//楼盘详情

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zo_achievement_activity_build_search);
        bindViews();
        initSuggestList();
        initDetailList();
        addInputWatcher();
    }

    private void initDetailList() {
        detailAdapter = new BuildAchDetailAdapter(this, details);
        // Stops the detail list from taking part in nested scrolling with a parent view.
        detailList.setNestedScrollingEnabled(false);
        detailList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        detailList.setAdapter(detailAdapter);
    }

    private void bindViews() {
        searchInput = findViewById(R.id.et_resblock);//楼盘搜索输入框
        backButton = findViewById(R.id.title_return);//返回键
        searchContainer = findViewById(R.id.rl_search_resblock);
        suggestList = findViewById(R.id.rv_resblocks);
        detailList = findViewById(R.id.recycler_view);
        backButton.setOnClickListener(this::onBackClick);
        //搜索功能
        searchInput.setOnEditorActionListener(this::onEditorAction);
    }

    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Fires on the keyboard's search action or on an Enter key event; returning true consumes
        // the event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            ViewHelper.closeSoftInput(this, searchInput);
            searchFuzzy(searchInput.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * 搜索框添加监听
     */
    private void addInputWatcher() {
        // Seeds the length with any text already in the box, so the first edit is judged against
        // it.
        inputLength = searchInput.getText().toString().trim().length();
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility is updated before the early return below, so clearing the box hides
                // suggestions even when no search is sent.
                if (s.toString().trim().length() < 1) {
                    suggestList.setVisibility(View.GONE);
                } else {
                    suggestList.setVisibility(View.VISIBLE);
                }
                //已有内容且从首位开始变化时不搜索
                if (inputLength > 0 && start == 0) {
                    return;
                }
                searchFuzzy(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousInputLength = s.toString().trim().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputLength = s.toString().trim().length();
            }
        });
    }

    /**
     * 楼盘模糊搜索
     *
     * @param s 搜索内容
     */
    private void searchFuzzy(String s) {
        // An empty query only shows a toast and sends no request.
        if (HousekeeperUtils.isEmpty(s)) {
            ToastHelper.showToast("搜索内容内容不能为空");
            return;
        }
        JSONObject dataJo = new JSONObject();
        dataJo.put("level", RoleTypeUtils.getTypeCode());
        dataJo.put("deptCode", DeptCodeStore.getDeptCode());
        dataJo.put("cityCode", UserPreferences.getCityCode());
        // The query is trimmed here, although callers pass the raw text.
        dataJo.put("inputString", s.trim());
        // The trusteeship code falls back to an empty string when none is stored.
        dataJo.put("trusteeshipCode", PreferenceHelper.getString(context, "yj_trusteeshipCode", ""));
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "arya/api/zo/performance/loupan/condition/input", dataJo, new ToastCallback<BuildFuzzySearch>(new ResponseParser2<>(BuildFuzzySearch.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, BuildFuzzySearch response) {
                super.onSuccess(statusCode, response);
                // A null parsed response leaves the current suggestions on screen.
                if (response == null) {
                    return;
                }
                // An empty or missing list shows a toast and then still clears the old suggestions
                // below.
                if (response.getList() == null || response.getList().isEmpty()) {
                    ToastHelper.showToast("抱歉，您管辖范围内未找到匹配数据，请确认输入内容是否正确");
                }
                suggestions.clear();
                if (response.getList() != null) {
                    suggestions.addAll(response.getList());
                }
                suggestAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    /**
     * 初始化联想搜索结果列表Adapter
     */
    private void initSuggestList() {
        suggestAdapter = new CommonAdapter<BuildFuzzySearch.FuzzySearch>(context, R.layout.zo_achievement_build_search_item, suggestions) {
            @Override
            protected void convert(ViewHolder holder, BuildFuzzySearch.FuzzySearch item, int position) {
                bindSearch(holder, item, position);
            }

            protected void bindSearch(com.gallera.commonlib.ui.recycleradapter.ViewHolder holder, final BuildFuzzySearch.FuzzySearch item, int position) {
                holder.setText(R.id.tv_housing_resblock_item, item.getName());
                holder.setOnClickListener(R.id.tv_housing_resblock_item, v -> onSuggestionClick(item, v));
            }

            private void onSuggestionClick(BuildFuzzySearch.FuzzySearch item, View v) {
                VdsAgent.lambdaOnClick(v);
                // Both id and name must be non-empty; otherwise the tap is only reported to the
                // analytics hooks.
                if (!HousekeeperUtils.isEmpty(item.getId()) && !HousekeeperUtils.isEmpty(item.getName())) {
                    loadDetail(item.getId());
                    // setText runs the text watcher, which makes the suggestion list visible again
                    // for a non-empty name, so hiding the list has to come after it; the watcher
                    // sends no new search because the change starts at index 0 over existing text.
                    searchInput.setText(item.getName());
                    // Moves the cursor to the end of the inserted name.
                    searchInput.setSelection(item.getName().length());
                    suggestList.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        if (suggestions != null) {
            suggestList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            suggestList.setAdapter(suggestAdapter);
        }

    }

    private void loadDetail(String id) {
        JSONObject dataJo = new JSONObject();
        // "type" is sent explicitly as null.
        dataJo.put("type", null);
        dataJo.put("deptCode", DeptCodeStore.getDeptCode());
        dataJo.put("cityCode", UserPreferences.getCityCode());
        // The signed-in user's account is sent as the manager code.
        dataJo.put("managerCode", UserPreferences.getUser_account());
        dataJo.put("loupanId", id);
        dataJo.put("trusteeshipCode", PreferenceHelper.getString(context, "yj_trusteeshipCode", ""));
        // ContextCallback is tied to this activity, unlike the ToastCallback used for suggestions.
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "arya/api/zo/performance/loupan/details", dataJo, new ContextCallback<ManagerBuildAchDetail>(this, new ResponseParser2<>(ManagerBuildAchDetail.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ManagerBuildAchDetail response) {
                super.onSuccess(statusCode, response);
                if (response == null) {
                    return;
                }
                // A successful response with null data still empties the detail list, so the
                // previous building's cards disappear.
                details.clear();
                if (response.getData() != null) {
                    details.addAll(response.getData());
                }
                detailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });

    }

    /**
     * 显示水印
     */
    @Override
    public boolean isShowWaterText() {
        // Opts this screen into the base activity's watermark text, separate from the watermark
        // image drawn on each detail card.
        return true;
    }
}
