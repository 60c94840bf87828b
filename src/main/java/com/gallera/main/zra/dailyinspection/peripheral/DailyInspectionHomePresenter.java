/*
 * Drives a tab strip of floors and keeps one root fragment per floor in step with it. initAdapter
 * must run first: it creates the tab adapter, gives it to the view and registers the click handler
 * that the fetch callback relies on. getFloorDetailInfoData then fetches the order's floors, marks
 * the first one selected, fills the adapter, sets the title and builds the fragments. Tab clicks
 * and the initial build both go through showFragment, which hands the fragment at a list position
 * to the view.
 */
package com.gallera.main.zra.dailyinspection.peripheral;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.model.ZraDailyInspectionFloorDetailInfoData;
import com.gallera.main.zra.ZraDailyInspectionService;
import com.gallera.main.zra.adapter.ZraDailyInspectionItemHomeTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class DailyInspectionHomePresenter extends BasePresenter2<ZraDailyInspectionContract.ZraDailyInspectionView> implements ZraDailyInspectionContract.Presenter{
    /**
     * Element i is built from floor i of the adapter data, so a tab position indexes straight into
     * this list.
     */
    private List<ZraDailyInspectionRootFragment> rootFragments = new ArrayList<>();
    private ZraDailyInspectionItemHomeTabAdapter homeTabAdapter;
    /**
     * Only assigned here, so it stays 0 and createFragments always shows the first fragment,
     * matching the first floor that onNext marks selected.
     */
    private int selectedIndex = 0;
    public DailyInspectionHomePresenter(ZraDailyInspectionContract.ZraDailyInspectionView mView) {
        super(mView);
    }

    @Override
    public void initAdapter() {
        homeTabAdapter = new ZraDailyInspectionItemHomeTabAdapter(R.layout.daily_inspection_home_presenter_layout);
        mView.bindAdapter(homeTabAdapter);
        homeTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks only the clicked tab as selected and clears the rest; with three floors
                // and position 1 the flags become false, true, false.
                for (int i = 0; i < homeTabAdapter.getData().size(); i++) {
                    ZraDailyInspectionFloorDetailInfoData.FloorDtosBean item = homeTabAdapter.getData().get(i);
                    item.setSelect(i==position);
                }
                // A full refresh is used because up to two rows change: the old selection and the
                // new one.
                homeTabAdapter.notifyDataSetChanged();
                showFragment(position);
            }
        });
    }

    @Override
    public void getFloorDetailInfoData(String orderFid,String relationFId) {
        JSONObject params = new JSONObject();
        // Only orderFid is sent; relationFId is not part of the request and is passed on to every
        // fragment instead.
        params.put("orderFid",orderFid);
        getResponse(getService(ZraDailyInspectionService.class)
                        .getFloorDetailInfo(params),
                new ApiResultCallback<ZraDailyInspectionFloorDetailInfoData>() {
                    @Override
                    public void onNext(ZraDailyInspectionFloorDetailInfoData floorData) {
                        // A null response leaves the adapter, title and fragments exactly as they
                        // were.
                        if (floorData == null)
                            return;
                        String orderName = floorData.getOrderName();
                        List<ZraDailyInspectionFloorDetailInfoData.FloorDtosBean> homeInfoList = floorData.getFloorDtos();
                        // A null list becomes empty so the adapter is cleared and createFragments
                        // builds no fragments and shows none.
                        if (homeInfoList == null)
                            homeInfoList = new ArrayList<>();
                        if (!homeInfoList.isEmpty())
                            homeInfoList.get(0).setSelect(true);
                        homeTabAdapter.setNewInstance(homeInfoList);
                        mView.setTitle(orderName);
                        createFragments(homeInfoList,relationFId);
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                    }
                }, true);
    }
    /**
     * Clears first, so a repeated fetch replaces the old fragments instead of appending to them
     * and the list indices stay aligned with the tabs.
     */
    private void createFragments(List<ZraDailyInspectionFloorDetailInfoData.FloorDtosBean> homeInfoList,String relationFId) {
        rootFragments.clear();
        for (ZraDailyInspectionFloorDetailInfoData.FloorDtosBean floorDtosBean : homeInfoList) {
            // Each fragment gets its floor's own order and relation ids plus the screen-level
            // relationFId.
            ZraDailyInspectionRootFragment fragment = ZraDailyInspectionRootFragment.newInstance(floorDtosBean.getOrderFid(), floorDtosBean.getRelationFid(),relationFId);
            rootFragments.add(fragment);
        }
        // Guards against get(0) on an empty list when the response had no floors.
        if (!rootFragments.isEmpty())
            showFragment(selectedIndex);
    }
    private void showFragment(int index){
        ZraDailyInspectionRootFragment ZraDailyInspectionRootFragment = rootFragments.get(index);
        mView.setCurFragment(ZraDailyInspectionRootFragment);
    }
}
