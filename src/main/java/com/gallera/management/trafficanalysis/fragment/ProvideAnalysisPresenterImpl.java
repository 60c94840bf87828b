/*
 * Loads the provide-analysis report and spreads it across the view: title, tips with update time,
 * a top indicator with side items, and a table. The first cell of every table row goes to the
 * title adapter, and all other cells are flattened row by row into one content adapter.
 * initAdapter must run before a response arrives, because the top and table updates write into the
 * adapters it creates. Tapping a content cell can open the detail screen.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.model.ProvideAnalysisBean;
import com.gallera.management.model.ProvideAnalysisParam;
import com.gallera.management.trafficanalysis.TrafficAnalysisService;
import com.gallera.management.trafficanalysis.adapter.ProvideAnalysisContentAdapter;
import com.gallera.management.trafficanalysis.adapter.ProvideAnalysisTitleAdapter;
import com.gallera.management.trafficanalysis.adapter.ProvideAnalysisTopAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class ProvideAnalysisPresenterImpl extends BasePresenter2<ProvideAnalysisContract.ProvideAnalysisView> implements ProvideAnalysisContract.ProvideAnalysisPresenter {


    private ProvideAnalysisTopAdapter topAdapter;
    private ProvideAnalysisTitleAdapter titleAdapter;

    private ProvideAnalysisContentAdapter contentAdapter;

    /**
     * Both lists are cleared and refilled on each table update. firstRowData keeps the leading
     * cell of each row; otherRowData keeps every other cell, in row order.
     */
    private ArrayList<ProvideAnalysisBean.TableDataBean> firstRowData = new ArrayList<>();
    private ArrayList<ProvideAnalysisBean.TableDataBean> otherRowData = new ArrayList<>();


    /**
     * Cells per row minus the leading one, taken from the last row processed. It sets the content
     * grid width and drives the click position arithmetic.
     */
    private int columnCount;

    public ProvideAnalysisPresenterImpl(ProvideAnalysisContract.ProvideAnalysisView view) {
        super(view);
    }

    public void initAdapter() {
        // item layout resource ids
        topAdapter = new ProvideAnalysisTopAdapter(R.layout.provide_analysis_presenter_impl_layout);
        titleAdapter = new ProvideAnalysisTitleAdapter(R.layout.provide_analysis_presenter_impl_layout_2);
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });

        mView.setTopAdapter(topAdapter);
        mView.setTitleAdapter(titleAdapter);
    }

    public void getProvideAnalysis() {
        ProvideAnalysisParam param = new ProvideAnalysisParam();
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        getResponse(getService(TrafficAnalysisService.class).getProvideAnalysis(param), new ApiResultCallback<ProvideAnalysisBean>() {
            @Override
            public void onNext(ProvideAnalysisBean response) {
                // A null response leaves everything on screen unchanged.
                if (null == response) {
                    return;
                }

                String title = response.getTitle();
                mView.setTitle(title);

                List<TipsModel> appendixList = response.getTips();
                String updateTime = response.getUpdateTime();
                mView.setTipsAndUpdateTime(appendixList, updateTime);

                ProvideAnalysisBean.TopDataBean topData = response.getTopData();
                updateTopData(topData);

                List<List<ProvideAnalysisBean.TableDataBean>> tableData = response.getTableData();
                updateTableData(tableData);


            }
        });
    }

    private void updateTopData(ProvideAnalysisBean.TopDataBean topData) {

        // Without top data, the indicator and the side list keep their previous content.
        if (null == topData) {
            return;
        }

        ProvideAnalysisBean.TopDataBean.AtomIndicatorDataBean atomIndicatorData = topData.getAtomIndicatorData();
        mView.setCustomerRoomRate(atomIndicatorData);

        List<ProvideAnalysisBean.TopDataBean.SideChildDataBean> sideChildData = topData.getSideChildData();
        // topAdapter is only created in initAdapter, which must have run before this.
        topAdapter.setNewInstance(sideChildData);
    }

    private void updateTableData(List<List<ProvideAnalysisBean.TableDataBean>> tableData) {
        // A null or empty table leaves the current title and content adapters untouched.
        if (null == tableData || tableData.size() == 0) {
            return;
        }

        // Clearing first keeps a reload from appending to the previous table's cells.
        firstRowData.clear();
        otherRowData.clear();

        for (List<ProvideAnalysisBean.TableDataBean> rowDataBeans : tableData) {

            // Example: a row of 5 cells gives columnCount 4; cell 0 goes to firstRowData, and
            // cells 1 to 4 go to otherRowData.
            columnCount = rowDataBeans.size() - 1;
            for (int i = 0; i < rowDataBeans.size(); i++) {
                if (i == 0) {
                    firstRowData.add(rowDataBeans.get(i));
                } else {
                    otherRowData.add(rowDataBeans.get(i));
                }
            }
        }

        // A new content adapter is built on each update because the column count is passed through
        // its constructor.
        contentAdapter = new ProvideAnalysisContentAdapter(R.layout.provide_analysis_presenter_impl_layout_2, columnCount);
        mView.setContentAdapter(contentAdapter, columnCount);

        // The title adapter receives a fresh copy of firstRowData, while otherRowData is passed
        // directly.
        titleAdapter.setNewInstance(new ArrayList<>(firstRowData));
        contentAdapter.setNewInstance(otherRowData);

        contentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ProvideAnalysisBean.TableDataBean item = contentAdapter.getData().get(position);
                // Positions below columnCount form the first content row and never open anything.
                if (position<columnCount){
                    return;
                }
                // Example with columnCount 4: positions 4, 8 and 12 are leading cells of later
                // content rows. They open the detail screen only when getIsCanClick is 1, passing
                // the cell code as roomInfoCode.
                if (position%columnCount==0&&item.getIsCanClick()==1){
                    Bundle bundle = new Bundle();
                    bundle.putString("roomInfoCode",item.getCode());
                    bundle.putString("modelType","ProvideAnalysisChartFragment");
                    ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://housekeepermanagement/TrafficAnalysisDetailActivity",bundle);
                }

            }
        });

    }

}
