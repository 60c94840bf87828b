/*
 * Shows a store's data modules in a pull-to-refresh list and lets the user filter them by time
 * range and, for role "1", by clerk. The filter state lives in dataType, storeCode, startDate,
 * endDate and clerkCodes. Every change from DataConditionSelectionView and every pull-to-refresh
 * calls loadData, which passes all of these fields to the presenter, and the presenter answers
 * through refreshStoreData. The code needs initViews to have run before initDatas, because the
 * first load and its reply use the adapter, dialog and listeners set up there. Item child clicks
 * open tips or a second-level page for one module, and store clicks open another store's data for
 * roles "3" and "4".
 */
package com.gallera.housekeeperstore.activity.data;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.R2;
import com.gallera.housekeeperstore.adapter.StoreDataAdapter;
import com.gallera.housekeeperstore.bean.StoreAllEmployeeBean;
import com.gallera.housekeeperstore.bean.StoreDataBean;
import com.gallera.housekeeperstore.view.DataConditionSelectionView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class StoreDataTabFragment extends GodFragment<StoreDataContract.StoreDataPresenterContract> implements OnItemChildClickListener, StoreDataContract.StoreDataViewContract, StoreDataAdapter.StoreClickListener {
    @BindView(R2.id.rv_storedata)
    RecyclerView mRvStoredata;
    @BindView(R2.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R2.id.empty_view)
    View mEmptyView;
    @BindView(R2.id.dcsv_selection)
    DataConditionSelectionView mDcsvSelection;
    private StoreDataAdapter adapter;
    private TipsDialog tipsDialog;
    /**
     * -1 means no type is sent; it only survives when the fragment has no arguments at all, since
     * initDatas otherwise replaces it.
     */
    private int dataType = -1;
    private String storeCode;
    private String startDate;
    private String endDate;
    /**
     * Null means no clerk filter is sent; it is set from the selection view's defaults and from
     * its clerk picks.
     */
    private List<String> clerkCodes;

    /**
     * Used when a specific store and data type are to be shown; both values are read back in
     * initDatas.
     */
    public static StoreDataTabFragment newInstance(int dataType, String storeCode) {
        Bundle args = new Bundle();
        args.putInt("dataType", dataType);
        args.putString("storeCode", storeCode);
        StoreDataTabFragment fragment = new StoreDataTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The Bundle is empty but non-null, so initDatas falls back to dataType 1 and a null
     * storeCode.
     */
    public static StoreDataTabFragment newInstance() {
        Bundle args = new Bundle();
        StoreDataTabFragment fragment = new StoreDataTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // initAdapter must come first because it creates the adapter configured on the next lines.
        initAdapter();
        adapter.addChildClickViewIds(R.id.iv_tishi, R.id.tv_checkdata, R.id.tv_checkdata2);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnStoreClicklistener(this);

        mDcsvSelection.setmOnConditionSelectedListener(new DataConditionSelectionView.ConditionSelectedListener() {
            @Override
            public void onTimeSelected(String startTime, String endTime) {
                startDate=startTime;
                endDate=endTime;
                // Each filter change reloads with all current filters, not just the one that
                // changed.
                loadData();
            }

            @Override
            public void onClerkSelected(List<String> empCodes) {
                clerkCodes=empCodes;
                loadData();
            }

            @Override
            public void shouldGetClerks() {
                // The selection view asks for clerks; the answer arrives in
                // getStoreAllEmployeeSuc, which refills its list.
                mPresenter.getStoreAllEmployee();
            }
        });

        if (isManagerRole()){
            //如果是管家才展示有关管家的ui
            mDcsvSelection.showClerkCondition();
        }
    }

    /**
     * 角色是否是管家，是的话要展示“管家选择”搜索条件
     */
    private boolean isManagerRole(){
        return "1".equals(UserPreferences.getEmpRole());
    }

    private void loadData(){
        mPresenter.getStoreData(dataType,storeCode,startDate,endDate,clerkCodes);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Bundle bundle = getArguments();

        // Filters start from the selection view's defaults so the first request matches what the
        // view shows.
        startDate =mDcsvSelection.getDefaultStartTime();
        endDate =mDcsvSelection.getDefaultEndTime();
        clerkCodes=mDcsvSelection.getDefaultEmploys();


        if (bundle != null) {
            // An arguments Bundle without the key yields 1, as from newInstance(); storeCode then
            // stays null and is left out of the request.
            dataType = bundle.getInt("dataType", 1);
            storeCode = bundle.getString("storeCode");
        }

        loadData();

        // Managers also get the clerk list up front so the clerk filter is filled.
        if (isManagerRole()){
            mPresenter.getStoreAllEmployee();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_storedata;
    }

    @Override
    public void refreshStoreData(List<StoreDataBean.Module> modelList) {
        // The refresh header is stopped before the empty check, so it also ends when there is
        // nothing to show.
        mSrl.finishRefresh();
        // On a null or empty list the adapter keeps its previous rows; only visibility changes.
        if (modelList == null || modelList.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRvStoredata.setVisibility(View.GONE);
            return;
        }
        // The new list replaces the adapter's data instead of being appended to it.
        adapter.setNewInstance(modelList);
        mEmptyView.setVisibility(View.GONE);
        mRvStoredata.setVisibility(View.VISIBLE);
    }

    @Override
    public void getStoreAllEmployeeSuc(StoreAllEmployeeBean stoveAllEmployeeBean) {
        if (stoveAllEmployeeBean!=null){
            mDcsvSelection.resetClerksList(stoveAllEmployeeBean.list);
        }
    }

    @Override
    public StoreDataContract.StoreDataPresenterContract getPresenter() {
        // Each call builds a new presenter bound to this fragment as its view.
        return new StoreDataPresenter(this);
    }

    /**
     * Depends on tipsDialog, which is created in initAdapter, so it only works after initViews.
     */
    private void showTips(List<TipsModel> tipsModels) {
        tipsDialog.setTitle("数据说明");
        tipsDialog.show();
        tipsDialog.setData(tipsModels);
    }

    private void initAdapter() {
        adapter = new StoreDataAdapter();
        mRvStoredata.setAdapter(adapter);
        mRvStoredata.setLayoutManager(new LinearLayoutManager(getContext()));
        tipsDialog = new TipsDialog(mContext);

        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Load-more is off because each response replaces the whole module list.
        mSrl.setEnableLoadMore(false);
        mSrl.setEnableRefresh(true);
        ZoRefreshHeaderView classicsHeader = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        classicsHeader.setBackgroundColor(Color.WHITE);
        classicsHeader.setRefreshTextVisible(true);
        classicsHeader.setRefreshTextSize(DensityUtils.dip2px(mContext, 13));
        classicsHeader.setRefreshTextColor(ContextCompat.getColor(mContext, R.color.text_888888));
        mSrl.setRefreshHeader(classicsHeader);
        // A pull-to-refresh reloads with the current filters; the header is stopped when
        // refreshStoreData runs.
        mSrl.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * 每个列表子View点击事件
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (this.adapter != null) {
            List<StoreDataBean.Module> modules = this.adapter.getData();
            if (modules != null && modules.size() > 0) {
                // position indexes the adapter's current data, which is the list last passed to
                // setNewInstance.
                StoreDataBean.Module module = modules.get(position);
                if (module != null) {
                    // The tips icon opens the tips dialog and logs the module's track point when
                    // one is set.
                    if (view.getId() == R.id.iv_tishi) {
                        List<TipsModel> tipsModels = module.getTips();
                        String point = module.getModulePoint();
                        showTips(tipsModels);
                        if (!HousekeeperUtils.isEmpty(point)) {
                            TrackManager.trackEvent(point);
                        }
                    } else if (view.getId() == R.id.tv_checkdata) {
                        if (getContext() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("entity",module);
                            bundle.putBoolean("screen",true);
                            ActivityRouter.open(getContext(),"zaldevexCustomer://zrStoreModule/StoreDataSecondPageActivity",bundle);
                        }
                    } else if (view.getId() == R.id.tv_checkdata2) {
                        if (getContext() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("entity",module);
                            bundle.putBoolean("screen",false);
                            ActivityRouter.open(getContext(),"zaldevexCustomer://zrStoreModule/StoreDataSecondPageActivity",bundle);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStoreClick(String store) {
        if (getContext() != null) {
            // Only roles "3" and "4" can drill into another store; for other roles the click does
            // nothing.
            if ("3".equals(UserPreferences.getEmpRole()) || "4".equals(UserPreferences.getEmpRole())) {
                Bundle bundle = new Bundle();
                bundle.putString("storeCode", store);
                ActivityRouter.open(getContext(),"zaldevexCustomer://zrStoreModule/StoreDataActivity",bundle);
            }
        }
    }
}
