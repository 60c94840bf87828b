/*
 * Shows this building's rental records as a paged list with a multi-select filter popup.
 * getCurBuildFilter fetches the filter options and caches them in rentDetailEnum. getCurBuilds
 * stores the base query keys, adds the current filter fields and requests one page. The popup's
 * confirm and reset handlers overwrite the filter fields and call getCurBuilds again with refresh
 * on, using the stored keys. So getCurBuilds must have run once before a filter is applied, or the
 * keys are still null. The counters pageNo and loadedCount are shared between the options request
 * and the list paging.
 */
package com.gallera.main.housepriceapproval;

import android.app.Activity;
import android.widget.LinearLayout;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.HouseKeeperApi;
import com.gallera.main.model.CurBuildBean;
import com.gallera.main.model.CurBuildParam;
import com.gallera.main.model.RentDetailEnumBean;
import com.gallera.main.model.RentDetailEnumParam;
import com.gallera.main.view.pop.FilterPopup;

import java.util.List;
import java.util.UUID;

/**
 * 本楼盘出房记录 P层
 */
public class CurBuildPresenterImpl extends BasePresenter2<CurBuildContract.CurBuildView> implements CurBuildContract.CurBuildPresenter {
    /**
     * Page counter for the list. The options request also sends its current value.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Rows received since the last refresh, compared with the server's totalCount.
     */
    private int loadedCount;
    private CurBuildAdapter adapter;
    private FilterPopup filterPopup;

    /**
     * 基础参数
     */
    private String houseSourceCode;
    /**
     * Base keys are saved by getCurBuilds so the popup handlers can rebuild the same query.
     */
    private String productCode;
    private String productType;
    private String roomCode;
    private String applyId;
    private String resblockdId;

    /**
     * Filter fields start null and are sent as null until the popup sets them. Reset sets them to
     * empty strings instead.
     */
    private String productVersionName;
    private String face;
    private String floor;
    private String hasToilet;
    private String hasBalcony;
    private String isOptimization;
    private String livingRoom;
    private String selaHouseBottom;
    private String selaHouseTop;

    /**
     * Last fetched filter options, used when the popup is first created.
     */
    private RentDetailEnumBean rentDetailEnum;

    public CurBuildPresenterImpl(CurBuildContract.CurBuildView mvpView) {
        super(mvpView);
    }

    public void initAdapter() {
        adapter = new CurBuildAdapter(R.layout.cur_build_presenter_impl_layout);
        mView.bindAdapter(adapter);
    }

    /**
     * 请求出房记录枚举检索值
     */
    public void getCurBuildFilter(String houseSourceCode, String productCode, String productType, String roomCode, String applyId, String resblockdId) {
        RentDetailEnumParam param = new RentDetailEnumParam();
        // The options request uses the same type code and data label as the list request.
        param.setApplyTypeCode("4");
        param.setZrDataLabel("4");
        param.setPageNo(pageNo);
        // A page size of 10000 asks for all filter options in one reply.
        param.setPageSize(10000);
        param.setHouseSourceCode(houseSourceCode);
        // A fresh trace id for each request: a UUID's 36 characters without its 4 dashes, leaving
        // 32.
        param.setTraceId(UUID.randomUUID().toString().replaceAll("-",""));
        param.setProductCode(productCode);
        param.setProductType(productType);
        // Room code is sent only for product type "0". For type "1" it is sent as an empty string.
        param.setRoomCode("0".equals(productType) ? roomCode : "");
        param.setApplyId(applyId);
        param.setResblockdId(resblockdId);

        getResponse(getService(HouseKeeperApi.class).getZRRentDetailEnum(param), new ApiResultCallback<RentDetailEnumBean>() {
            @Override
            public void onNext(RentDetailEnumBean bean) {
                // Kept for the popup. A popup that already exists is given the options as well.
                rentDetailEnum = bean;
                if (filterPopup != null) {
                    filterPopup.setData(bean);
                }
            }
        }, true);
    }

    /**
     * 获取本楼盘出房记录
     */
    public void getCurBuilds(String houseSourceCode, String productCode, String productType, String roomCode, String applyId, String resblockdId, boolean isRefresh) {
        // Stored before building the request, so later filter changes reuse these keys.
        this.houseSourceCode = houseSourceCode;
        this.productCode = productCode;
        this.productType = productType;
        this.roomCode = roomCode;
        this.applyId = applyId;
        this.resblockdId = resblockdId;

        // A refresh restarts at page 1. Filter confirm and reset always come through here with
        // refresh on.
        if (isRefresh) {
            pageNo = 1;
            loadedCount = 0;
        }
        CurBuildParam param = new CurBuildParam();
        param.setPageNo(pageNo);
        param.setPageSize(pageSize);
        param.setApplyTypeCode("4");
        param.setZrDataLabel("4");
        param.setTraceId(UUID.randomUUID().toString().replaceAll("-",""));
        param.setHouseSourceCode(this.houseSourceCode);
        param.setProductCode(this.productCode);
        param.setProductType(this.productType);
        param.setRoomCode("0".equals(this.productType) ? this.roomCode : "");
        param.setApplyId(this.applyId);
        param.setResblockdId(this.resblockdId);

        // Adds the current popup filter values to every page request, so load-more pages keep the
        // same filter.
        param.setFace(face);
        param.setFloor(floor);
        param.setProductVersionName(productVersionName);
        param.setHasBalcony(hasBalcony);
        param.setHasToilet(hasToilet);
        param.setIsOptimization(isOptimization);
        param.setLivingRoom(livingRoom);
        param.setSelaHouseBottom(selaHouseBottom);
        param.setSelaHouseTop(selaHouseTop);

        getResponse(getService(HouseKeeperApi.class).getZRRentDetail(param), new ApiResultCallback<CurBuildBean>() {
            @Override
            public void onNext(CurBuildBean bean) {
                // A reply with no list ends paging but, unlike a normal refresh, leaves the rows
                // already shown in place.
                if (bean == null || bean.getList() == null) {
                    if (isRefresh) {
                        mView.finishRefresh();
                    }
                    mView.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Advanced only on a reply that has a list, so a failed page is requested again on
                // the next load-more.
                pageNo++;
                List<CurBuildBean.ListBean> list = bean.getList();
                int totalCount = bean.getTotalCount();
                loadedCount += list.size();
                if (isRefresh) {
                    adapter.setNewInstance(list);
                    mView.finishRefresh();
                } else {
                    LogUtil2.d("OkHttp_Log", loadedCount + "  ----  " + totalCount);
                    adapter.addData(list);
                    // For example, with totalCount 25 the pages add 10, 10 and 5 rows; after the
                    // third page loadedCount is 25, so no more pages are offered.
                    if (loadedCount < totalCount) {
                        mView.finishLoadMore();
                    } else {
                        mView.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        }, isRefresh);
    }

    /**
     * Uses the cached options. If the options reply has not arrived yet, the popup starts with
     * that null value and is given the options when they come.
     */
    public void showMultiFilterPopupWindow(LinearLayout layout, Activity context) {
        showFilterPopup(rentDetailEnum, context);
        filterPopup.showAsDropDown(layout);
    }

    /**
     * 多选展示
     */
    private void showFilterPopup(final RentDetailEnumBean rentDetailEnum, Activity context) {
        // 如果正在显示，就不重复打开了
        if (filterPopup != null && filterPopup.isShowing()) {
            return;
        }

        // 首次创建弹窗
        if (filterPopup == null) {
            // The popup is created once and reused; a filter reply that arrives later sets its data again.
            filterPopup = new FilterPopup(context);
            filterPopup.setData(rentDetailEnum);
        }
        // The confirm and reset listener is set again each time the popup is shown while not
        // already showing.
        filterPopup.setOnConfirmClickListener(new FilterPopup.FilterConfirmListener() {
            @Override
            public void onConfirmClick(String productVersionName, String face, String floor, String hasToilet, String hasBalcony, String isOptimization, String livingRoom, String selaHouseBottom, String selaHouseTop) {
                CurBuildPresenterImpl.this.productVersionName = productVersionName;
                CurBuildPresenterImpl.this.face = face;
                CurBuildPresenterImpl.this.floor = floor;
                CurBuildPresenterImpl.this.hasToilet = hasToilet;
                CurBuildPresenterImpl.this.hasBalcony = hasBalcony;
                CurBuildPresenterImpl.this.isOptimization = isOptimization;
                CurBuildPresenterImpl.this.livingRoom = livingRoom;
                CurBuildPresenterImpl.this.selaHouseBottom = selaHouseBottom;
                CurBuildPresenterImpl.this.selaHouseTop = selaHouseTop;

                // Applying a filter reloads from page 1 with the stored base keys and the new
                // filter values.
                getCurBuilds(houseSourceCode, productCode, productType, roomCode, applyId, resblockdId, true);
            }

            @Override
            public void onResetClick() {
                // Reset clears every filter to an empty string and then reloads from page 1.
                CurBuildPresenterImpl.this.productVersionName = "";
                CurBuildPresenterImpl.this.face = "";
                CurBuildPresenterImpl.this.floor = "";
                CurBuildPresenterImpl.this.hasToilet = "";
                CurBuildPresenterImpl.this.hasBalcony = "";
                CurBuildPresenterImpl.this.isOptimization = "";
                CurBuildPresenterImpl.this.livingRoom = "";
                CurBuildPresenterImpl.this.selaHouseBottom = "";
                CurBuildPresenterImpl.this.selaHouseTop = "";

                getCurBuilds(houseSourceCode, productCode, productType, roomCode, applyId, resblockdId, true);
            }
        });
    }
}
