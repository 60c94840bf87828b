/*
 * Loads owner manager OKR data for the stored user account and for the business, tab and level
 * codes from the launching Intent, then renders it as tabs, a summary block and a table. The table
 * is split in two: the first column of headers and rows goes to FirstColumnAdapter, and the
 * remaining cells, row by row, go to OKRParentTargetAdapter. The two list fields are reused across
 * loads and cleared at each render. A tab click swaps tabCode and reloads; a first-column click
 * opens the team detail screen for that row.
 */
package com.gallera.main.home;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.adapter.FirstColumnAdapter;
import com.gallera.main.home.adapter.MainManagerTeamTabAdapter;
import com.gallera.main.home.adapter.ManagerOkrTotalDataAdapter;
import com.gallera.main.home.adapter.OKRParentTargetAdapter;
import com.gallera.main.model.MainManagerDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主经理OKR
 */
public class OwnerManagerOkrPresenter extends BasePresenterImpl<OwnerManagerOkrContract.View2> implements OwnerManagerOkrContract.Presenter{
    private String busCode;
    private String tabCode;
    private String queryLevelCode;
    /**
     * The first column: the first header cell, then the first cell taken from each data row.
     */
    private List<MainManagerDataModel.DetailDataListBean> detailList = new ArrayList<>();
    /**
     * The rows without their first cell; entry 0 is the header row built from columns 1 onward.
     */
    private List<List<MainManagerDataModel.DetailDataListBean>> groupedDetailList = new ArrayList<>();

    public OwnerManagerOkrPresenter(OwnerManagerOkrContract.View2 view) {
        super(view);
    }

    @Override
    public void getData() {
        if (getView() == null || !getView().isActive()) {
            return;
        }

        readExtras();
        loadOkrData();
    }

    private void readExtras() {
        if (null != getView().getExtraData()) {
            busCode = getView().getExtraData().getStringExtra("busCode");
            tabCode = getView().getExtraData().getStringExtra("tabCode");
            queryLevelCode = getView().getExtraData().getStringExtra("queryLevelCode");
        }
    }

    private void loadOkrData() {
        JSONObject param = new JSONObject();
        // keeperCode is the stored user account and isAll is always 1 here; the codes from
        // readExtras go in unchanged, null included.
        param.put("keeperCode", UserPreferences.getUser_account());
        param.put("isAll", 1);
        param.put("busCode", busCode);
        param.put("tabCode", tabCode);
        param.put("queryLevelCode", queryLevelCode);

        HomepageApi.changeOwnerManagerOkr(getView().getViewContext(), param, new LocalCallback<MainManagerDataModel>() {
            @Override
            public void onResult(MainManagerDataModel result) {
                super.onResult(result);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // No data hides the table layout; any later non-null result shows it again.
                if (result == null) {
                    getView().setTableLayoutVisible(View.GONE);
                    return;
                }
                getView().setTableLayoutVisible(View.VISIBLE);
                renderOkrData(result);
            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                ToastUtils2.showToast(errMessage);
            }
        });
    }

    private void renderOkrData(MainManagerDataModel dataModel) {
        getView().setTitle(dataModel.getBusName());
        if (null != dataModel.getTabList() && !dataModel.getTabList().isEmpty()) {
            for (MainManagerDataModel.TabListBean bean : dataModel.getTabList()) {
                if (null != tabCode && tabCode.equals(bean.getTabCode())) {
                    bean.setSelect(true);
                }
            }
            final MainManagerTeamTabAdapter tabAdapter = new MainManagerTeamTabAdapter(getView().getViewContext(), dataModel.getTabList(), true);
            tabAdapter.setOnTabClickListener(new MainManagerTeamTabAdapter.TabClickListener() {
                @Override
                public void onTabClick(View view, int position, String tabCode2) {
                    tabCode = tabCode2;
                    loadOkrData();
                }
            });
            // The view receives the tab count along with the adapter.
            getView().setTabAdapter(dataModel.getTabList().size(), tabAdapter);
        }

        //左边
        if(null!=dataModel.getManagerTabDataVoNew()&&null!=dataModel.getManagerTabDataVoNew().getTabTotalDataList()){
            ManagerOkrTotalDataAdapter tabDataAdapter = new ManagerOkrTotalDataAdapter(getView().getViewContext(), dataModel.getManagerTabDataVoNew().getTabTotalDataList(),true);
            getView().setDataAdapter(tabDataAdapter);
        }


        //右边
        if(null==dataModel.getManagerTabDataVoNew()){
            // Without this object the table is not rebuilt, and its old adapters stay on the view.
            return;
        }
        // Cleared because these fields survive reloads; otherwise a tab switch would append to the
        // previous table.
        if(!detailList.isEmpty()){
            detailList.clear();
        }
        if(!groupedDetailList.isEmpty()){
            groupedDetailList.clear();
        }
        // Example: columns [Name, A, B] give detailList [Name] and topList [A, B], with each
        // column's text wrapped in a bean through setTotalValue.
        List<MainManagerDataModel.DetailDataListBean> topList = new ArrayList<>();
        topList.clear();
        for (int i = 0; i < dataModel.getManagerTabDataVoNew().getDetailColumnList().size(); i++) {
            MainManagerDataModel.DetailDataListBean detailData = new MainManagerDataModel.DetailDataListBean(); // 创建新的实例
            detailData.setTotalValue(dataModel.getManagerTabDataVoNew().getDetailColumnList().get(i));
            if (i == 0) {
                detailList.add(detailData); // 将新的实例添加到列表中
            }else{
                topList.add(detailData);
            }
        }
        groupedDetailList.add(topList);

        // Moves cell 0 of each row into detailList and removes it from that row inside the
        // response model. Only j == 0 acts, so exactly one cell moves per non-empty row: a row [x,
        // 1, 2] adds x to detailList and [1, 2] to groupedDetailList.
        for(int i=0;i<dataModel.getManagerTabDataVoNew().getDetailDataList().size();i++){
            for(int j=0;j<dataModel.getManagerTabDataVoNew().getDetailDataList().get(i).size();j++){
                if(j==0){
                    detailList.add(dataModel.getManagerTabDataVoNew().getDetailDataList().get(i).get(j));
                    dataModel.getManagerTabDataVoNew().getDetailDataList().get(i).remove(j);
                }
            }

            groupedDetailList.add(dataModel.getManagerTabDataVoNew().getDetailDataList().get(i));
        }


        // detailList has entries whenever there is at least one column or one non-empty row.
        if(!detailList.isEmpty()){
            LogUtil2.e("firstColumnList", "-----" + detailList.toString());
            FirstColumnAdapter firstColumnAdapter = new FirstColumnAdapter(detailList,getView().getViewContext());
            firstColumnAdapter.setOnTabClickListener(new FirstColumnAdapter.OnTabClickListener() {

                @Override
                public void onTabClick(View view, int position, String tabCode, String busCode, String queryLevelCode) {
                    LogUtil2.e("queryLevelCode", "====" + queryLevelCode);
                    // The listener's parameters shadow the fields of the same names, so the detail
                    // screen gets the clicked row's codes rather than the presenter's current
                    // ones.
                    Intent intent = new Intent(getView().getViewContext(), MainHireTeamOkrDetailActivity.class);
                    intent.putExtra("busCode",busCode);
                    intent.putExtra("tabCode",tabCode);
                    intent.putExtra("queryLevelCode",queryLevelCode);
                    getView().getViewContext().startActivity(intent);
                }
            });
            getView().setTotalTabAdapter(firstColumnAdapter);
        }

        // Always true at this point, since topList was added even when it is empty.
        if(!groupedDetailList.isEmpty()){
            LogUtil2.e("tableDataList", "-----" + new Gson().toJson(groupedDetailList));
            OKRParentTargetAdapter parentTargetAdapter = new OKRParentTargetAdapter(getView().getViewContext(),groupedDetailList);
            getView().setTotalDataAdapter(parentTargetAdapter);
        }

    }


}
