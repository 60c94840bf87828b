/*
 * Lets the user search Baidu points of interest in one city by keyword and hands the chosen one
 * back to the calling screen as the activity result. Each text edit either clears the list or
 * starts a city search. The search listener turns the answer into list items for PoiSearchAdapter.
 * A tap on an item returns the PoiInfo and the current keyword, and the cancel button just closes
 * the screen. The intent extras "keyword" and "city" prefill the field and set the search city.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.TypedSelectableItem;
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil;
import com.zaldevex.ziroomcustomer.im.widget.ClearableEditText;
import com.zaldevex.ziroomcustomer.im.widget.decoration.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class IMSearchPoiActivity extends BaseActivity {

    private TextView cancelButton;
    private ClearableEditText searchEditText;

    private PoiSearchAdapter poiAdapter;
    /**
     * Replaced by a new instance on every search, so it always refers to the latest query's
     * searcher; onDestroy releases the one left at the end.
     */
    private PoiSearch poiSearch;

    /**
     * Only onGetPoiResult is handled; the detail and indoor callbacks are left empty because only
     * city searches are issued.
     */
    private OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            // The field may have been emptied while the request was in flight, so the answer is
            // dropped and the list cleared instead of showing stale results.
            if (TextUtils.isEmpty(searchEditText.getEditText().getText())) {
                IMSearchPoiActivity.this.clearList();
            } else {
                List<PoiInfo> poiList = result.getAllPoi();
                ArrayList<TypedSelectableItem<PoiInfo>> itemList = new ArrayList<>();
                // A null POI list becomes an empty item list, so fresh still runs and the old rows
                // are replaced.
                if (poiList != null) {
                    for (PoiInfo poi : poiList) {
                        TypedSelectableItem<PoiInfo> item = new TypedSelectableItem<>();
                        item.setT(poi);
                        item.setType(1);
                        itemList.add(item);
                    }
                }
                // The keyword comes from the field's current text at callback time, not from the
                // text that started the request.
                poiAdapter.setKeyword(searchEditText.getEditText().getText().toString());
                poiAdapter.fresh(itemList);
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 输入框变化就进行一次搜索
            if (s == null || TextUtils.isEmpty(s)) {
                IMSearchPoiActivity.this.clearList();
            } else {
                IMSearchPoiActivity.this.performSearch();
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_search_poi);
        // Views must be bound first because every later step uses them. initEvent must run before
        // solveIntentData so that setting the prefilled keyword fires the watcher and searches
        // right away.
        initView();
        initRecyclerView();
        initPoi();
        initEvent();
        delayShowKeyboard();
        solveIntentData();
    }

    /**
     * 处理intent数据
     */
    private void solveIntentData() {
        String keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            searchEditText.getEditText().setText(keyword);
            // Puts the cursor after the prefilled text, e.g. at 4 for a 4-character keyword.
            searchEditText.getEditText().setSelection(keyword.length());
        }
    }

    private void delayShowKeyboard() {
        // The idle handler runs once the main queue has drained, after the first layout, so the
        // field can take focus when the keyboard opens.
        Looper.myQueue().addIdleHandler(this::onIdleShowKeyboard);
    }

    private boolean onIdleShowKeyboard() {
        KeyboardUtil.showKeyboard(searchEditText.getEditText());
        // Returning false removes the idle handler, so the keyboard is shown only once.
        return false;
    }

    private void initPoi() {
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
    }

    private void initView() {
        cancelButton = findViewById(R.id.btn_cancel);
        searchEditText = findViewById(R.id.et_search);
    }

    private void initRecyclerView() {
        RecyclerView poiRecyclerView = findViewById(R.id.rv_search_result);
        poiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        poiRecyclerView.addItemDecoration(new HorizontalItemDecoration(this, R.color.im_color_f6f9fd, 1));
        poiAdapter = new PoiSearchAdapter(this);
        // A tapped row reports its PoiInfo here, which ends the screen with that POI.
        poiAdapter.setListener(this::doSelectedPosition);
        poiRecyclerView.setAdapter(poiAdapter);
    }

    private void doSelectedPosition(PoiInfo positionInfo) {
        Intent intent = new Intent();
        intent.putExtra("PoiInfo", positionInfo);
        Editable keyword = searchEditText.getEditText().getText();
        // The keyword extra is set only when the field has text, so callers must handle its
        // absence.
        if (!TextUtils.isEmpty(keyword)) {
            intent.putExtra("keyword", keyword.toString());
        }
        setResult(Activity.RESULT_OK, intent);
        supportFinishAfterTransition();
        // Called right after finishing so the closing uses the push-down animations; the cancel
        // path does the same.
        overridePendingTransition(R.anim.im_push_down_in, R.anim.im_push_down_out);
    }

    private void initEvent() {
        searchEditText.getEditText().addTextChangedListener(textWatcher);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View v) {
        // Click reporting hooks for the GrowingIO and Sensors Data analytics SDKs wrap the close
        // action.
        VdsAgent.lambdaOnClick(v);
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.im_push_down_in, R.anim.im_push_down_out);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 搜索地址
     */
    private void performSearch() {
        Editable keywordText = searchEditText.getEditText().getText();
        if (keywordText != null && !TextUtils.isEmpty(keywordText)) {
            String keyword = keywordText.toString();
            PoiCitySearchOption searchRequest = new PoiCitySearchOption();
            searchRequest.city(getCity());
            searchRequest.keyword(keyword);
            // Only the first page of up to 10 results is requested, and no later pages are
            // fetched.
            searchRequest.pageNum(0);
            searchRequest.pageCapacity(10);
            // A fresh instance per query drops pending responses to earlier queries, so only the
            // latest results reach the list.
            if (poiSearch != null) poiSearch.destroy();
            initPoi();
            poiSearch.searchInCity(searchRequest);
        }
    }

    private String getCity() {
        String city = getIntent().getStringExtra("city");
        if (TextUtils.isEmpty(city)) {
            // Used when the "city" extra is missing or empty.
            city = "北京";
        }
        return city;
    }

    /**
     * 清空列表
     */
    private void clearList() {
        poiAdapter.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (poiSearch != null) poiSearch.destroy();
    }

}
