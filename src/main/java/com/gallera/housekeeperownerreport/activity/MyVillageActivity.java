/*
 * Lists the villages the user belongs to and returns the tapped one to the caller. onCreate builds
 * the presenter, sets up the views and asks for the first page. The presenter delivers data
 * through setListData and reports through setCanLoadMore whether more pages exist. The refresh
 * gesture is turned off, so further pages come only from load-more. A tapped village is saved to
 * the search history and sent back with result code 1028, then the activity closes.
 */
package com.gallera.housekeeperownerreport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperownerreport.adapter.VillageSearchAdapter;
import com.gallera.housekeeperownerreport.base.BaseActivity;
import com.gallera.housekeeperownerreport.model.VillageSearchModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyVillageActivity extends BaseActivity implements VillageListContract.View2 {
    private VillageSearchAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout refreshLayout;
    private VillageListContract.Presenter presenter;
    private ReformCommonTitles titleBar;

    @Override
    public void setPresenter(VillageListContract.Presenter presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_village_activity);
        this.presenter = new VillageListPresenter(this, this);
        initViews();
        this.presenter.getListData(true);
    }

    private void initViews() {
        this.titleBar = (ReformCommonTitles) findViewById(R.id.common_titles);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view_29);
        this.refreshLayout = (SwipeControlDataLayout) findViewById(R.id.refresh_layout_8);
        this.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyVillageActivity.this.onBackClicked(view);
            }
        });
        this.titleBar.setMiddleTitle("所属小区");
        // Only the load-more gesture stays active, so the list is fetched from the start only in
        // onCreate.
        this.refreshLayout.setEnabled(false);
        this.refreshLayout.setOnLoadMoreListener(() -> MyVillageActivity.this.loadMoreVillages());
    }

    private void onBackClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void loadMoreVillages() {
        this.presenter.getListData(false);
        // finishLoading runs right after the request is made, not when data arrives, so the
        // loading indicator stops whatever the request's outcome.
        this.refreshLayout.finishLoading();
    }

    @Override
    public void setListData(List<VillageSearchModel> list) {
        // The adapter is built once around the first list. Later calls ignore their list argument
        // and only call notifyDataSetChanged on that adapter.
        if (this.adapter == null) {
            this.adapter = new VillageSearchAdapter(this, list);
            this.adapter.setOnItemClickListener(new VillageSearchAdapter.VillageSearchItemClickListener() {
                @Override
                public final void OnItemClick(View view, VillageSearchModel villageSearchModel, int i) {
                    MyVillageActivity.this.onVillageItemClick(view, villageSearchModel, i);
                }
            });
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            this.recyclerView.setAdapter(this.adapter);
            return;
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Saves the choice to the search history, then puts id, name, focus type (as villageTag) and
     * city code into the result intent. HousePriceMeasurementActivity reads these extras when it
     * gets result code 1028.
     */
    private void onVillageItemClick(View view, VillageSearchModel villageSearchModel, int position) {
        this.presenter.addHistoryData(villageSearchModel.getVillageId(), villageSearchModel.getVillageName(), villageSearchModel.getFocusType(), villageSearchModel.getCityCode());
        Intent intent = new Intent();
        intent.putExtra("villageId", villageSearchModel.getVillageId());
        intent.putExtra("villageName", villageSearchModel.getVillageName());
        intent.putExtra("villageTag", villageSearchModel.getFocusType());
        intent.putExtra("cityCode", villageSearchModel.getCityCode());
        setResult(1028, intent);
        finish();
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        // Forwarded to the refresh layout, so load-more stays available only while the presenter
        // reports further pages.
        this.refreshLayout.setCanLoadMore(canLoadMore);
    }
}
