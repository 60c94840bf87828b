/*
 * Search page shared by several entries, with the intent's searchType choosing where a picked item
 * leads. Type 0 opens a building detail page. Other types open a house detail page for rooms or a
 * search result page for buildings and free text. Blank input shows saved history through
 * updateSearchHistory, and other text asks the presenter for suggestions, shown through
 * updateSuggestList. When the intent's resultCode is 1, picking a history or suggestion item
 * returns its id as "loupanId" with RESULT_OK and closes instead of navigating. getSearchType,
 * getCityCode and setRequestJson expose intent extras through the view contract.
 */
package com.gallera.management.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.InputMethodUtils2;
import com.gallera.management.R;
import com.gallera.management.adapter.ManagementSearchSuggestAdapter;
import com.gallera.management.adapter.SearchHistoryAdapter;
import com.gallera.management.model.ManagementSearchHistoryItemBean;
import com.gallera.management.model.ManagementSuggestListBean;
import com.gallera.management.ui.flow.FlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 管家工作台楼盘查找页面 (有多出一些其他入口，公用search页面)
 **/
public class ManagementSearchActivity extends GodActivity<SearchHistoryContract.Presenter> implements SearchHistoryContract.View2 {


    private EditText searchInput;
    private View historyLayout;


    private FlowLayout historyFlow;
    private View expandButton;
    private SearchHistoryAdapter historyAdapter;


    private RecyclerView suggestRecyclerView;
    private ManagementSearchSuggestAdapter suggestAdapter;

    /**
     * Read from the intent in initDatas and 0 by default. A value of 1 switches every item click
     * to pick-and-return mode.
     */
    private int resultCode;




    @Override
    public SearchHistoryContract.Presenter getPresenter() {
        // Reuses the existing presenter when there is one, so getPresenter calls from the text
        // watcher and the delete button do not build a new SearchPresenter each time.
        return mPresenter == null ? new SearchPresenter(this) : mPresenter;
    }




    @Override
    public void initViews() {
        searchInput = (EditText) findViewById(R.id.edit_input);
        // Type 0 shows a Done key and other types a Search key. Only type 1 installs an
        // editor-action handler.
        searchInput.setImeOptions(getSearchType() == 0 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_SEARCH);
        // Posted to the input view with a 100 ms delay to show the keyboard.
        searchInput.postDelayed(() -> {
            InputMethodUtils2.showInputMethod(searchInput);
        }, 100L);
        historyLayout = findViewById(R.id.rl_history_layout);
        expandButton = findViewById(R.id.iv_expand);
        // Lifts the four-line cap that updateSearchHistory sets and hides the button. historyFlow
        // is assigned further down, but this listener only runs on a click, after initViews has
        // finished.
        expandButton.setOnClickListener((v -> {
            historyFlow.setMaxLines(Integer.MAX_VALUE);
            historyFlow.requestLayout();
            expandButton.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }));

        historyFlow = (com.gallera.management.ui.flow.FlowLayout) findViewById(R.id.flow_layout);
        historyAdapter = new SearchHistoryAdapter();

        historyAdapter.setOnItemClickListener(bean -> {
            // History item click: in return mode the item's id goes back to the caller; otherwise
            // the entry type decides the target page.
            if (resultCode == 1) {
                setResult(RESULT_OK,new Intent().putExtra("loupanId",bean.getId()));
                finish();
            }else{
                if (getSearchType() == 0) {//业绩入口
                    Bundle bundle = new Bundle();
                    bundle.putString("loupanId", bean.getId());
                    bundle.putString("loupanName", bean.getText());
                    ActivityRouter.open(this, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                }else {//房间挂到楼盘
                    // For entries other than 0, the history item's type decides the target.
                    // SPECIAL_RESBLOCK opens search results with the building id, its text and the
                    // city code. SPECIAL_ROOM opens house detail, and FUZZY_ROOM opens search
                    // results with just the text and city code. Any other type does nothing.
                    switch (bean.getType()) {
                        case "SPECIAL_RESBLOCK"://楼盘
                            Bundle bundle = new Bundle();
                            bundle.putString("cityCode", getCityCode());
                            bundle.putString("resblockId", bean.getId());
                            bundle.putString("searchContent", bean.getText());
                            ActivityRouter.open(this, "zaldevexCustomer://housekeepermanagement/ManagemenSearchResultActivity", bundle);
                            break;
                        case "SPECIAL_ROOM"://房间
                            // invId is passed as an int, so only non-empty all-digit ids that fit
                            // in an int open the house detail page.
                            if (TextUtils.isDigitsOnly(bean.getId())) {
                                try {
                                    Bundle houseBundle = new Bundle();
                                    houseBundle.putInt("invId", Integer.parseInt(bean.getId()));
                                    ActivityRouter.open(this, "zaldevexCustomer://zrAppointManagerModule/houseDetail", houseBundle);
                                } catch (NumberFormatException ignored) {
                                }
                            }
                            break;
                        case "FUZZY_ROOM"://模糊搜索房间
                            Bundle searchBundle = new Bundle();
                            searchBundle.putString("cityCode", getCityCode());
                            searchBundle.putString("searchContent", bean.getText());
                            ActivityRouter.open(this, "zaldevexCustomer://housekeepermanagement/ManagemenSearchResultActivity", searchBundle);
                            break;
                    }
                }
            }
        });
        historyFlow.setAdapter(historyAdapter);

        suggestRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        suggestRecyclerView.setLayoutManager(layoutManager);
        suggestAdapter = new ManagementSearchSuggestAdapter();


        // Suggestion clicks follow the same routing as history clicks, but they also send a
        // tracking event and record the pick in history. Entry 0 records name and id. A ROOM
        // suggestion records with type "ROOM", and anything else is treated as a building and
        // recorded as "RESBLOCK".
        suggestAdapter.setListener((bean -> {
            if (resultCode == 1) {
                setResult(RESULT_OK,new Intent().putExtra("loupanId",bean.getId()));
                finish();
            }else{
                if (getSearchType() == 0) {//业绩入口
                    TrackManager.trackEvent("deep_blocksearch_click");
                    Bundle bundle = new Bundle();
                    bundle.putString("loupanId", bean.getId());
                    bundle.putString("loupanName", bean.getName());
                    ActivityRouter.open(this, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                    mPresenter.recordSearchHistory(bean.getName(), bean.getId());
                }else {//房间挂到楼盘
                    if ("ROOM".equals(bean.getType())) {
                        TrackManager.trackEvent("deep_housesearch_click1");
                        if (TextUtils.isDigitsOnly(bean.getId())) {
                            try {
                                Bundle houseBundle = new Bundle();
                                houseBundle.putInt("invId", Integer.parseInt(bean.getId()));
                                ActivityRouter.open(this, "zaldevexCustomer://zrAppointManagerModule/houseDetail", houseBundle);
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        // The room is recorded even when its id is not numeric and no page was
                        // opened.
                        mPresenter.recordSearchHistory(bean.getName(), bean.getId(), "ROOM");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("cityCode", getCityCode());
                        bundle.putString("resblockId", bean.getId());
                        bundle.putString("searchContent", bean.getName());
                        ActivityRouter.open(this, "zaldevexCustomer://housekeepermanagement/ManagemenSearchResultActivity", bundle);
                        mPresenter.recordSearchHistory(bean.getName(), bean.getId(), "RESBLOCK");
                    }
                }
            }
        }));
        suggestRecyclerView.setAdapter(suggestAdapter);

        findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            searchInput.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.iv_delete).setOnClickListener(v -> {
            removeAllSearchHistory();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // afterTextChanged fires on every edit, including the setText in initDatas and the clear
        // button. Blank text after trimming reloads history; otherwise suggestions are requested
        // for the trimmed text, so "  abc " asks for "abc".
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 0) {

                    getPresenter().getSearchHistory();
                } else {
                    getPresenter().getSearchRecommend(s.toString().trim());
                }
            }
        });
        // Only type 1 handles the keyboard action. Empty input returns false, leaving the action
        // unhandled. Otherwise it opens search results for the typed text, records it as free-text
        // history and returns true to consume the action.
        if (getSearchType() == 1) {//回车特殊逻辑
            searchInput.setOnEditorActionListener((v, actionId, event) -> {
                String content = searchInput.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                     return false;
                } else {
                    TrackManager.trackEvent("deep_housesearch_click2");
                    Bundle bundle = new Bundle();
                    bundle.putString("cityCode", getCityCode());
                    bundle.putString("searchContent", content);
                    ActivityRouter.open(this, "zaldevexCustomer://housekeepermanagement/ManagemenSearchResultActivity", bundle);
                    mPresenter.recordSearchHistory(content);
                }
                return true;
            });
        }
    }


    /**
     * 清空搜索历史
     */
    private void removeAllSearchHistory() {
        getPresenter().removeAllSearchHistory();
    }

    @Override
    public void updateSearchHistory(boolean isHistory, List<ManagementSearchHistoryItemBean> list) {
        // A false flag shows the suggestion list and hides history. The list argument is then
        // ignored.
        if (!isHistory) {
            historyLayout.setVisibility(View.GONE);
            suggestRecyclerView.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.VISIBLE);
            suggestRecyclerView.setVisibility(View.GONE);
            historyAdapter.setData(list);
            // History is capped at four lines on each load. The fold check is posted 100 ms later
            // so it runs after the flow has laid out. The expand button is shown only while the
            // history folds.
            historyFlow.setMaxLines(4);
            // Posted 100 ms later so the fold check runs after the history flow has laid out.
            historyFlow.postDelayed(this::handleFlowLayout, 100L);
            historyFlow.requestLayout();
        }
    }

    /**
     * getHasFold tells whether the four-line cap hid some history tags. The expand button is shown
     * only in that case.
     */
    private void handleFlowLayout() {
        boolean hasFold = historyFlow.getHasFold();
        if (hasFold) {
            expandButton.setVisibility(View.VISIBLE);
        } else {
            expandButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSuggestList(ArrayList<ManagementSuggestListBean.ItemBean> arrayList) {
        // Replaces the adapter's data and redraws the whole list.
        suggestAdapter.setData(arrayList);
        suggestAdapter.notifyDataSetChanged();
    }


    @Override
    public void initDatas() {

        String searchContent = getIntent().getStringExtra("searchContent");
        // Read here, before any item can be clicked, so every click handler sees the final mode.
        resultCode = getIntent().getIntExtra("resultCode", 0);
        // Without prefilled text, history is loaded directly. With prefilled text, setText fires
        // the watcher, which requests suggestions, or history if the text is only spaces.
        if (TextUtils.isEmpty(searchContent)) {
            getPresenter().getSearchHistory();
        } else {
            searchInput.setText(searchContent);
        }
    }

    @Override
    public int getSearchType() {
        return getIntent().getIntExtra("searchType", 0);
    }

    @Override
    public String getCityCode() {
        return getIntent().getStringExtra("cityCode");
    }

    @Override
    public void setRequestJson(JSONObject object) {
        // Only entry 0 adds the two rating extras from the intent to the request JSON. Other types
        // leave the object unchanged.
        if (getSearchType() == 0) {//业绩入口
            object.put("physicalRating", getIntent().getStringExtra("physicalRating"));
            object.put("opportunitRating", getIntent().getStringExtra("opportunitRating"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_search;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }
}
