/*
 * Searches the current user's houses with up to four optional filters and pages the results into
 * houseList for a weakly held view. The setters store the filters, and refreshData or loadMoreData
 * then sets pageNum and calls getData, which sends only the non-empty filters. A first-page reply
 * replaces the list and later pages append to it. A failed load-more steps pageNum back. start
 * does nothing, so the first load must come from refreshData.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperstock.model.HouseReformMo;
import com.zaldevex.housekeeperstock.model.HouseTypeParameter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HouseReformListPresenter implements HouseReformListContract.Presenter {
    private int pageSize = 20;
    /**
     * Next page to request, counted from 1.
     */
    private int pageNum = 1;
    private WeakReference<HouseReformListContract.View2> viewRef;
    /**
     * Shared with the view through getHouseList as the same instance.
     */
    List<HouseReformMo>houseList = new ArrayList<>();
    /**
     * A null or empty filter is left out of the request.
     */
    private String houseSourceCode;
    private String ratingAddress;
    private String houseCode;
    private String hireContractCode;

    public HouseReformListPresenter(HouseReformListContract.View2 view) {
        viewRef = new WeakReference<>(view);
        view.setPresenter(this);
    }

    public void getData(){
        JSONObject body = new JSONObject();
        HouseTypeParameter parameter= new HouseTypeParameter();
        // Example: after reSetPam all four filters are empty, so only the applicant code and
        // paging are sent.
        parameter.setApplicantCode(UserPreferences.getUser_account());
        if(!TextUtils.isEmpty(houseSourceCode)){
            parameter.setHouseSourceCode(houseSourceCode);
        }
        if(!TextUtils.isEmpty(ratingAddress)){
            parameter.setRatingAddress(ratingAddress);
        }
        if(!TextUtils.isEmpty(houseCode)){
            parameter.setHouseCode(houseCode);
        }
        if(!TextUtils.isEmpty(hireContractCode)){
            parameter.setHireContractCode(hireContractCode);
        }
        parameter.setPageNum(pageNum);
        parameter.setPageSize(pageSize);
        body.put("parameter",parameter);
        // A snapshot of the page this request is for; it decides between replacing and appending.
        final int requestPage = pageNum;
        final HouseReformListContract.View2 view = getActiveView();
        if (view != null) {
            new HouseReformApi().searchHouseReformList(view.getViewContext(), body, new ContextCallback<List<HouseReformMo>>(view.getViewContext(), new ListJsonParser<HouseReformMo>(HouseReformMo.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int statusCode, List<HouseReformMo>datas) {
                    super.onSuccess(statusCode, datas);
                    final HouseReformListContract.View2  view = getActiveView();
                    // getActiveView already returns null for an inactive view, so the null check
                    // alone covers both cases.
                    if (view == null) {
                        return;
                    }
                    if (requestPage == 1) {
                        houseList.clear();
                    }
                    if (datas != null&&datas.size()>0) {
                        // 返回数据量小于pageSize时说明没有更多数据
                        if (datas.size() < pageSize) {
                            view.setCanLoadMore(false);
                        }else {
                            view.setCanLoadMore(true);
                        }
                        houseList.addAll(datas);
                    }
                    view.notifyView();
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                    // A failed load-more gives back its page so the next load-more asks for it again.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    final HouseReformListContract.View2  view = getActiveView();
                    if (view != null) {
                        // Even on failure the view is told to redraw, with the list unchanged.
                        view.notifyView();
                    }
                }
            });
        }

    }

    @Override
    public List<HouseReformMo> getHouseList() {
        // This is the live list, not a copy.
        return houseList;
    }

    @Override
    public void refreshData() {
        pageNum = 1;
        getData();
    }

    @Override
    public void loadMoreData() {
        pageNum++;
        getData();
    }

    @Override
    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    @Override
    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    @Override
    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    @Override
    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    @Override
    public void reSetPam() {
        // Empty strings are skipped by getData just as null is.
        this.houseSourceCode = "";
        this.ratingAddress = "";
        this.houseCode = "";
        this.hireContractCode = "";
    }

    private HouseReformListContract.View2 getActiveView() {
        if (viewRef != null) {
            HouseReformListContract.View2 view = viewRef.get();
            if (view != null && view.isActive()) {
                return view;
            }
        }
        return null;
    }

    /**
     * This does nothing, so creating the presenter triggers no load.
     */
    public void start() {

    }

}
