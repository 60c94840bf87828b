/*
 * Drives the standards tabs for one floor and one sub fragment per standard, and sends the save
 * and end-check requests. initAdapter must run before getStandardInfoData because the fetch
 * callback fills rootTabAdapter. On a non-empty response the first standard is marked selected,
 * the adapter is filled, the view receives the list, and one sub fragment per standard is built
 * with the first one shown. getSaveCheckInfoParam posts a filled form and shows a toast;
 * getEndCheckInfoParam posts the order id and tells the view on success.
 */
package com.gallera.main.zra.dailyinspection.peripheral;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.model.ZraDailyInspectionSaveCheckInfoParam;
import com.gallera.main.model.ZraDailyInspectionStandardInfoData;
import com.gallera.main.zra.ZraDailyInspectionService;
import com.gallera.main.zra.adapter.ZraDailyInspectionItemRootTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class DailyInspectionRootPresenter extends BasePresenter2<DailyInspectionRootContract.View2> implements DailyInspectionRootContract.Presenter {
    /**
     * Index i holds the fragment for adapter item i, so a tab position is also a list index.
     */
    private List<ZraDailyInspectionSubFragment> subFragments = new ArrayList<>();
    ZraDailyInspectionItemRootTabAdapter rootTabAdapter;
    /**
     * Never reassigned, so the first fragment is shown after each fetch, matching the first item
     * that onNext marks selected.
     */
    private int selectedIndex = 0;
    public DailyInspectionRootPresenter(DailyInspectionRootContract.View2 mView) {
        super(mView);
    }
    public void initAdapter() {
        rootTabAdapter = new ZraDailyInspectionItemRootTabAdapter(R.layout.daily_inspection_root_presenter_layout);
        mView.bindAdapter(rootTabAdapter);
        rootTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same single-selection pass as the floor tabs: only the clicked position ends up
                // selected.
                for (int i = 0; i < rootTabAdapter.getData().size(); i++) {
                    ZraDailyInspectionStandardInfoData item = rootTabAdapter.getData().get(i);
                    item.setSelect(i==position);
                }
                rootTabAdapter.notifyDataSetChanged();
                showFragment(position);
            }
        });
    }

    public void getStandardInfoData(String orderFid, String relationFid) {
        JSONObject params = new JSONObject();
        params.put("orderFid",orderFid);
        // Both ids are sent, narrowing the standards to one floor of the order.
        params.put("relationFid",relationFid);
        getResponse(getService(ZraDailyInspectionService.class)
                        .getStandardInfo(params),
                new ApiResultCallback<List<ZraDailyInspectionStandardInfoData>>() {
                    @Override
                    public void onNext(List<ZraDailyInspectionStandardInfoData> homeInfoList) {
                        // Null or empty responses return early, so the adapter, the view and any
                        // existing fragments keep their previous state.
                        if (homeInfoList == null || homeInfoList.size()==0)
                            return;
                        // Sets the flag on the returned list's first element before handing the
                        // list over, so the first tab starts highlighted.
                        homeInfoList.get(0).setSelect(true);
                        rootTabAdapter.setNewInstance(homeInfoList);
                        mView.getStandardInfoDataSuccess(homeInfoList);
                        createFragments(homeInfoList);
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                    }
                }, true);
    }
    /**
     * The list must be non-empty because showFragment(0) runs without a guard; the caller's early
     * return ensures this.
     */
    private void createFragments(List<ZraDailyInspectionStandardInfoData> rootSubInfo) {
        subFragments.clear();
        for (ZraDailyInspectionStandardInfoData floorDtosBean : rootSubInfo) {
            // Each sub fragment gets that standard's check detail list and its relation id.
            ZraDailyInspectionSubFragment fragment = ZraDailyInspectionSubFragment.newInstance(floorDtosBean.getCheckDetailVos(), floorDtosBean.getRelationFId());
            subFragments.add(fragment);
        }
        showFragment(selectedIndex);
    }
    private void showFragment(int index){
        ZraDailyInspectionSubFragment ZraDailyInspectionSubFragment = subFragments.get(index);
        mView.setCurFragment(ZraDailyInspectionSubFragment);
    }
    public void getSaveCheckInfoParam(ZraDailyInspectionSaveCheckInfoParam params) {
        // Uses the no-body request variant, so success carries only the result wrapper and no data
        // is read from it.
        getResponseNoBody(getService(ZraDailyInspectionService.class)
                        .getSaveCheckInfo(params)
                , new ApiResultCallback<RetrofitResult>() {
                            @Override
                            public void onNext(RetrofitResult body) {
                                // Shows a "saved successfully" toast; the view is not notified of
                                // the save.
                                ToastUtils2.showToast("保存成功");
                            }

                            @Override
                            public void onError(ApiException apiException) {
                                super.onError(apiException);
                            }
                        });
    }
    public void getEndCheckInfoParam(String orderFid) {
        JSONObject params = new JSONObject();
        params.put("orderFid",orderFid);
        getResponseNoBody(getService(ZraDailyInspectionService.class)
                        .getEndCheckInfo(params)
                , new ApiResultCallback<RetrofitResult>() {
                            @Override
                            public void onNext(RetrofitResult body) {
                                // The view is told first, then the toast confirms that the order
                                // check was ended.
                                mView.getEndCheckInfoParamSuccess();
                                ToastUtils2.showToast("接口办结工单检查成功");
                            }

                            @Override
                            public void onError(ApiException apiException) {
                                super.onError(apiException);
                            }
                        },true);
    }
}
