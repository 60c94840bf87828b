/*
 * Lets the user search house numbers and send one back to the screen that opened it. The
 * house-type id and URL type come from the intent in initViews and go to the presenter's getData
 * in loadData. Each text change trims the input and sends it to the presenter's doSearch. The
 * presenter returns results through setDatas into the adapter. Tapping a result posts a
 * ZraHouseNumberEvent on the default EventBus and closes the screen, so the caller must listen on
 * that bus to get the choice.
 */
package com.gallera.zra.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.R;
import com.gallera.zra.adapter.ZraSearchHouseNumberAdapter;
import com.gallera.zra.model.ZraHouseNumberEvent;
import com.gallera.zra.model.ZraTextValueBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the search box's TextWatcher, the click listener for its three buttons, the presenter's
 * view, and the adapter's item-click listener.
 */
public class ZraSearchHouseNumberActivity extends BaseActivity implements TextWatcher, View.OnClickListener, RoomListContract.View2, ZraSearchHouseNumberAdapter.OnItemClickListener2 {

    private ZraSearchHouseNumberAdapter adapter;

    private EditText searchInput;
    private ImageView backButton;
    private ImageView clearButton;
    private TextView cancelButton;
    private RecyclerView resultList;

    /**
     * Holds the trimmed input from the latest text change; hasKeyword is true when that text has
     * at least one character.
     */
    private String keyword = "";
    private boolean hasKeyword = false;
    /**
     * Both stay null and 0 when the intent lacks the matching extra, and loadData passes them to
     * the presenter as they are.
     */
    private String houseTypeFid;
    private int urlType;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    protected RoomListContract.Presenter2 newPresenter() {
        return new RoomListPresenter(this);
    }

    public void setPresenter(RoomListContract.Presenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Needs initViews to have read the intent extras first, or the presenter gets null and 0.
     */
    @Override
    protected void loadData() {
        ((RoomListContract.Presenter2) presenter).getData(houseTypeFid, urlType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zra_search_house_number_layout;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("zra_house_type_fid")) {
            houseTypeFid = intent.getStringExtra("zra_house_type_fid");
        }
        if (intent.hasExtra("zra_get_house_num_url_type")) {
            urlType = intent.getIntExtra("zra_get_house_num_url_type", 0);
        }
        LogUtil2.error(ZraSearchHouseNumberActivity.class.getSimpleName(),"mHouseTypeFid---" + houseTypeFid + "---mUrlType---" + urlType);
        findViews();
        initAdapter();
    }

    private void findViews() {
        //返回键
        backButton = (ImageView) findViewById(R.id.iv_zra_back_button);
        //搜索
        searchInput = (EditText) findViewById(R.id.zra_search_input);
        //删除文字
        clearButton = (ImageView) findViewById(R.id.btn_zra_clear);
        //取消
        cancelButton = (TextView) findViewById(R.id.tv_zra_search_cancel_button);
        //列表
        resultList = (RecyclerView) findViewById(R.id.zra_result_list);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);
    }

    private void initAdapter() {
        adapter = new ZraSearchHouseNumberAdapter();
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void setDatas(List<ZraTextValueBean> datas) {
        // Replaces the list shown by the adapter with the presenter's latest search results.
        adapter.setDatas(datas);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field rather than the callback argument and trims it, so "  12 " is searched
        // as "12" and all-space input counts as empty.
        keyword = searchInput.getText().toString().trim();
        int len = keyword.length();
        hasKeyword = len > 0;
        // Nothing here reverses this swap, so once text has been typed, cancel stays shown and
        // back stays hidden even after the box is cleared.
        if (hasKeyword) {
            cancelButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the clear button's space in the layout, so the input
        // does not shift as text comes and goes.
        clearButton.setVisibility(len > 0 ? View.VISIBLE : View.INVISIBLE);
        ((RoomListContract.Presenter2) presenter).doSearch(keyword);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        // The analytics calls wrap the dispatch: VdsAgent runs first and
        // SensorsDataAutoTrackHelper runs last, even after finish().
        VdsAgent.onClick(this, v);
        int clickId = v.getId();
        if (clickId == R.id.iv_zra_back_button) {
            finish();
        } else if (clickId == R.id.btn_zra_clear) {
            // Clearing the text fires onTextChanged, which hides the clear button and searches
            // with an empty keyword.
            searchInput.setText("");
        } else if (clickId == R.id.tv_zra_search_cancel_button) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onItemClick(int position, ZraTextValueBean bean) {
        // A null item is ignored, and the screen stays open.
        if (bean == null) {return;}
        ZraHouseNumberEvent event = new ZraHouseNumberEvent();
        event.setText(bean.getText());
        event.setValue(bean.getValue());
        // The event carries only the item's text and value; the position is not sent.
        EventBus.getDefault().post(event);
        finish();
    }
}
