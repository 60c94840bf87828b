/*
 * Pages through the current user's reform records for one fixed reformStatus, collects them in
 * dataList and tells the view to redraw after each reply. refreshData sets pageNum to 1 and
 * loadMoreData advances it, and both then call getData. getData captures the page it asked for, so
 * the callbacks know whether to replace the list, append to it, or step pageNum back after a
 * failure. The view is held weakly and looked up again through getActiveView inside each callback.
 */
package com.zaldevex.housekeeperstock.changetype;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperstock.model.ChangeTypeReformMo;
import com.zaldevex.housekeeperstock.model.HouseReformListPamMo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChangeTypeListPresenter implements ChangeTypeListContract.Presenter {
    /**
     * Page size sent with each request, and also the cutoff for deciding whether more pages exist.
     */
    private int pageSize = 20;
    /**
     * Next page to request, counted from 1; getData reads it when it builds a request.
     */
    private int pageNum = 1;
    private WeakReference<ChangeTypeListContract.View2> viewRef;
    /**
     * The same list instance is handed out by getDataList, so the view reads rows from here after
     * notifyView.
     */
    List<ChangeTypeReformMo>dataList = new ArrayList<>();
    private int reformStatus;

    public ChangeTypeListPresenter(ChangeTypeListContract.View2 view,int reformStatus) {
        viewRef = new WeakReference<>(view);
        this.reformStatus = reformStatus;
        // The presenter registers itself with the view, so the view must be ready to accept it
        // during construction.
        view.setPresenter(this);
    }

    public void getData(){
        JSONObject body = new JSONObject();
        // Paging is sent twice, at top level and inside parameter, and reformStatus goes as its
        // decimal string (for example 2 becomes "2").
        body.put("keeperId",UserPreferences.getUser_account());
        body.put("pageSize", pageSize);
        body.put("pageNum", pageNum);
        HouseReformListPamMo pamMo = new HouseReformListPamMo();
        pamMo.setApplicantCode(UserPreferences.getUser_account());
        pamMo.setReformStatus(String.valueOf(reformStatus));
        pamMo.setPageNum(pageNum);
        pamMo.setPageSize(pageSize);
        body.put("parameter",pamMo);
        // pageNum can change before the reply arrives, so the callbacks compare against this copy.
        final int requestPage = pageNum;
        final ChangeTypeListContract.View2 view = getActiveView();
        // With no active view, no request is sent, and a pageNum already advanced by loadMoreData
        // stays advanced.
        if (view != null) {
            new HouseReformApi().getHouseReformList(view.getViewContext(), body, new ContextCallback<List<ChangeTypeReformMo>>(view.getViewContext(), new ListJsonParser<ChangeTypeReformMo>(ChangeTypeReformMo.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int statusCode, List<ChangeTypeReformMo>datas) {
                    super.onSuccess(statusCode, datas);
                    final ChangeTypeListContract.View2  view = getActiveView();
                    if (view == null || !view.isActive()) {
                        return;
                    }
                    // Only a first-page reply replaces the rows; any later page is appended to
                    // them.
                    if (requestPage == 1) {
                        dataList.clear();
                    }
                    // A null or empty page appends nothing and leaves the load-more flag as it
                    // was; with pageSize 20, a page of 20 turns load-more on and a page of 7 turns
                    // it off.
                    if (datas != null&&datas.size()>0) {
                        // 返回数据量小于pageSize时说明没有更多数据
                        if (datas.size() < pageSize) {
                            view.setCanLoadMore(false);
                        }else {
                            view.setCanLoadMore(true);
                        }
                        dataList.addAll(datas);
                    }
                    // Runs on every success, including empty pages.
                    view.notifyView();
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                    // Example: a load-more for page 3 fails while pageNum is still 3, so pageNum
                    // drops to 2; if a refresh has since reset pageNum to 1, it is left alone.
                    if (requestPage > 1 && pageNum == requestPage) {
                        pageNum--;
                    }
                    final ChangeTypeListContract.View2  view = getActiveView();
                    if (view != null) {
                        view.notifyView();
                    }
                }
            });
        }

    }

    /**
     * Returns the view only while it is still referenced and reports itself active, otherwise
     * null.
     */
    private ChangeTypeListContract.View2 getActiveView() {
        if (viewRef != null) {
            ChangeTypeListContract.View2 view = viewRef.get();
            if (view != null && view.isActive()) {
                return view;
            }
        }
        return null;
    }

    public void start() {
        refreshData();
    }

    @Override
    public List<ChangeTypeReformMo> getDataList() {
        // This is the live list, not a copy.
        return dataList;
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
}
