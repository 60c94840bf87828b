/*
 * Screen where the keeper picks a village. It shows search history and the keeper's own villages,
 * searches as the user types, and returns the choice to the screen that opened it.
 * VillageSearchPresenter does the loading and calls back through the View2 methods to fill the
 * three lists and toggle their empty and visibility states. Every pick, whether from history, my
 * villages, search results or the MyVillageActivity result, goes through finishWithResult, which
 * sets result code 1028 with the village id, name, tag and city code. Picks made on this screen
 * are also posted to search history first.
 */
package com.gallera.housekeeperownerreport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.adapter.VillageSearchAdapter;
import com.gallera.housekeeperownerreport.adapter.VillageSearchHistoryAdapter;
import com.gallera.housekeeperownerreport.base.BaseActivity;
import com.gallera.housekeeperownerreport.model.VillageSearchHistoryModel;
import com.gallera.housekeeperownerreport.model.VillageSearchModel;
import com.gallera.housekeeperownerreport.popup.CitySelectPopWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 搜索小区
 */
public class VillageSearchActivity extends BaseActivity implements VillageSearchContract.View2,View.OnClickListener {
    private TextView cityText,clearText,myVillageMoreText;
    private ImageView clearHistoryButton,cityArrow;
    private EditText searchInput;
    private LinearLayout cityLayout,searchNoDataLayout;
    private RelativeLayout noHistoryLayout,myVillageLayout;
    private RecyclerView historyRecycler,myVillageRecycler,searchRecycler;
    private SwipeControlDataLayout searchSwipeLayout;
    /**
     * Created directly in onCreate; setPresenter does not store anything.
     */
    private VillageSearchContract.Presenter presenter;
    private CitySelectPopWindow cityPopup;
    /**
     * Built on the first search result and then reused, so later results only refresh its data.
     */
    private VillageSearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_search2);
        // The presenter must exist before initViews, whose listeners call it, and before getData
        // fills the lists.
        presenter = new VillageSearchPresenter(this,this);
        initViews();
        presenter.getData();
    }

    /**
     * Must run after setContentView, since every lookup searches that layout.
     */
    private void initViews(){
        cityText = findViewById(R.id.tv_city);
        cityArrow = findViewById(R.id.iv_city_arrow);
        cityLayout = findViewById(R.id.ll_city);
        searchInput = findViewById(R.id.item_search);
        clearText = findViewById(R.id.tv_clear);
        clearHistoryButton = findViewById(R.id.tv_clear_history);
        historyRecycler = findViewById(R.id.rv_history);
        myVillageMoreText = findViewById(R.id.tv_my_village_more);
        myVillageRecycler = findViewById(R.id.rv_myvillage);
        searchRecycler = findViewById(R.id.rv_search_data);
        searchSwipeLayout = findViewById(R.id.search_sc_layout);
        noHistoryLayout = findViewById(R.id.rl_nohistory);
        myVillageLayout = findViewById(R.id.rl_myvillage);
        searchNoDataLayout = findViewById(R.id.ll_nodata);

        // The four clickable views share onClick, which dispatches on the view id.
        cityLayout.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);
        clearText.setOnClickListener(this);
        myVillageMoreText.setOnClickListener(this);

        //城市弹窗
        cityPopup = new CitySelectPopWindow(this,1);
        // Choosing a city resets the arrow, shows the city's remark as the label and passes its
        // value to the presenter as the city code. A null city only resets the arrow.
        cityPopup.setOnCitySelectedListener((view, city) -> {
            cityArrow.setImageResource(R.drawable.ic_arrow_down);
            if(city != null){
                cityText.setText(city.remark);
                presenter.setCityCode(city.value);
            }
        });

        // The search key with blank input shows a toast and returns false, leaving the action
        // unconsumed. Non-blank input starts a fresh search with ifUpdateCache true and consumes
        // the action.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (HousekeeperUtils.isEmpty(searchInput.getText().toString().trim())){
                    ToastUtils2.showToast("请输入搜索内容");
                    return false;
                }
                presenter.getSearchData(searchInput.getText().toString().trim(),true);
                return true;
            }
            return false;
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change with non-blank text starts a new search, so typing 'abc' issues
                // three requests. Emptying the field hides the results and no-data panels instead
                // of searching.
                if (!HousekeeperUtils.isEmpty(s.toString().trim())){
                    presenter.getSearchData(s.toString().trim(),true);
                }else {
                    if (searchSwipeLayout.getVisibility() == View.VISIBLE){
                        searchSwipeLayout.setVisibility(View.GONE);
                    }
                    if (searchNoDataLayout.getVisibility() == View.VISIBLE){
                        searchNoDataLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchSwipeLayout.setEnabled(false);
        // Load-more repeats the current query with ifUpdateCache false to ask for the next page.
        // The loading indicator is finished right after the call returns, not when the results
        // arrive.
        searchSwipeLayout.setOnLoadMoreListener(() -> {
            presenter.getSearchData(searchInput.getText().toString().trim(),false);
            searchSwipeLayout.finishLoading();
        });
    }


    @Override
    public void setMyVillageMoreVisible(int visible) {
        // Receives a View constant such as VISIBLE or GONE from the presenter.
        myVillageMoreText.setVisibility(visible);
    }

    @Override
    public void setNoHistoryDataVisible(boolean isShow) {
        // true hides both the no-history layout and the history list; false shows both.
        if (isShow){
            noHistoryLayout.setVisibility(View.GONE);
            historyRecycler.setVisibility(View.GONE);
        }else {
            noHistoryLayout.setVisibility(View.VISIBLE);
            historyRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setHistoryData(List<VillageSearchHistoryModel> data) {
        //历史搜索记录
        VillageSearchHistoryAdapter historyAdapter = new VillageSearchHistoryAdapter(this,data);
        historyAdapter.setOnItemClickListener((view, model, position) -> {
            //参数model是点击小区对象,添加历史记录
            presenter.addHistoryData(model.getVillageId(),model.getVillageName(),model.getVillageTag(),model.getCityCode());
            finishWithResult(model.getVillageId(),model.getVillageName(),model.getVillageTag(),model.getCityCode());
        });
        historyRecycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        historyRecycler.setAdapter(historyAdapter);
    }

    @Override
    public void setMyVillageData(List<VillageSearchModel> data) {
        //我的小区
        VillageSearchAdapter myVillageAdapter = new VillageSearchAdapter(this,data);
        myVillageAdapter.setOnItemClickListener((view, model, position) -> {
            //参数model是点击小区对象,添加历史记录
            presenter.addHistoryData(model.getVillageId(),model.getVillageName(),model.getFocusType(),model.getCityCode());
            finishWithResult(model.getVillageId(),model.getVillageName(),model.getFocusType(),model.getCityCode());
        });
        myVillageRecycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        myVillageRecycler.setAdapter(myVillageAdapter);
    }

    @Override
    public void setMyVillageVisible(int visible) {
        myVillageLayout.setVisibility(visible);
        myVillageRecycler.setVisibility(visible);
    }

    @Override
    public void setSearchListCanLoadMore(boolean canLoad) {
        searchSwipeLayout.setCanLoadMore(canLoad);
    }

    @Override
    public void setSearchData(List<VillageSearchModel> data) {
        // Only the first call creates the adapter. Later calls give it the current query text and
        // swap in the new data through refreshData.
        if (searchAdapter == null){
            searchAdapter = new VillageSearchAdapter(this,data);
            // The trimmed query is read from the input at the moment the data arrives.
            searchAdapter.setText(searchInput.getText().toString().trim());
            searchAdapter.setOnItemClickListener((view, model, position) -> {
                //参数model是点击小区对象,添加历史记录
                presenter.addHistoryData(model.getVillageId(),model.getVillageName(),model.getFocusType(),model.getCityCode());
                finishWithResult(model.getVillageId(),model.getVillageName(),model.getFocusType(),model.getCityCode());
            });
            searchRecycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
            searchRecycler.setAdapter(searchAdapter);
        }else {
            searchAdapter.setText(searchInput.getText().toString().trim());
            searchAdapter.refreshData(data);
        }
    }

    @Override
    public void setSearchLayoutVisible(int visible) {
        // The results panel is shown or hidden independently of the no-data panel.
        searchSwipeLayout.setVisibility(visible);
    }

    @Override
    public void setSearchNoDataVisible(int visible) {
        searchNoDataLayout.setVisibility(visible);
    }

    /**
     * Intentionally empty, because the presenter is constructed here in onCreate.
     */
    @Override
    public void setPresenter(VillageSearchContract.Presenter presenter) {

    }

    @Override
    public void onClick(View v) {
        // Click tracking wraps the dispatch: it is reported on entry, and trackViewOnClick runs
        // after every branch.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_clear_history) {
            //清空历史记录
            presenter.deleteHistoryData();
        } else if (id == R.id.ll_city) {
            //选择城市
            ViewHelper.closeSoftInput(this, searchInput);
            // The popup toggles: the arrow points up while it is shown and down after it is
            // dismissed.
            if (cityPopup!=null){
                if (!cityPopup.isShowPopWindow()) {
                    cityArrow.setImageResource(R.drawable.ic_arrow_up);
                    cityPopup.showPopWindow(cityLayout);
                }else {
                    cityArrow.setImageResource(R.drawable.ic_arrow_down);
                    cityPopup.dismissPopWindow();
                }
            }
        } else if (id == R.id.tv_clear) {
            // The clear button has three roles, checked in order. With results showing, it empties
            // the input and hides the results. With text but no results, it only empties the
            // input. With an empty input, it closes the screen without a result. setText("") also
            // fires onTextChanged, which hides the result panels.
            if (searchSwipeLayout.getVisibility() == View.VISIBLE){
                searchInput.setText("");
                searchSwipeLayout.setVisibility(View.GONE);
            }else if (!HousekeeperUtils.isEmpty(searchInput.getText().toString().trim())){
                searchInput.setText("");
            }else if (HousekeeperUtils.isEmpty(searchInput.getText().toString().trim())){
                VillageSearchActivity.this.finish();
            }
        } else if (id == R.id.tv_my_village_more) {
            //进入我的小区列表
            startActivityForResult(new Intent(this, MyVillageActivity.class), 1029);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1029 matches the MyVillageActivity launch in onClick, and 1028 is the code
        // finishWithResult sets. A pick made there is relayed unchanged to this screen's caller,
        // with villageTag defaulting to 0 when absent.
        if (requestCode == 1029 && resultCode == 1028){
            finishWithResult(data.getStringExtra("villageId"),data.getStringExtra("villageName"),data.getIntExtra("villageTag",0),data.getStringExtra("cityCode"));
        }
    }


    /**
     * The extras use the keys villageId, villageName, villageTag and cityCode, which callers read
     * on result code 1028. finish() runs right after, so each pick closes the screen.
     */
    private void finishWithResult(String villageId,String villageName,int villageTag,String cityCode) {
        Intent intent = new Intent();
        //回传的数据
        intent.putExtra("villageId",villageId);
        intent.putExtra("villageName",villageName);
        intent.putExtra("villageTag",villageTag);
        intent.putExtra("cityCode",cityCode);
        setResult(1028, intent);
        finish();
    }
}
