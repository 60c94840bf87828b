/*
 * Loads the detail list page by page and keeps the collected rows in one list that the adapter
 * shares. refreshData resets to page 1 and loadMoreData moves to the next page. Both send the same
 * request with the user account, page number, type code and a page size of 10, to a rent or hire
 * endpoint chosen from preferences. On success, page 1 replaces the list and later pages append to
 * it; load-more stays enabled while fewer rows are held than the server total. The view is held
 * weakly, and every callback stops early once the view is gone or detached.
 */
package com.norrilio.keeper.deatillist;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.norrilio.model.KeeperDetailListModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DetailListPresenter implements DetailListContract.Presenter{
    /**
     * Weak, so a pending request does not keep the fragment alive.
     */
    private WeakReference<DetailListContract.View> viewRef;

    //刷新页数
    private int pageNum = 1;
    //接口地址
    private String apiPath;
    //筛选条件
    private String typeCode;

    private List<KeeperDetailListModel.DetailModel> modelList=new ArrayList<>();

    public DetailListPresenter(DetailListContract.View view,String typeCode) {
        viewRef = new WeakReference<>(view);
        this.typeCode=typeCode;
        view.setPresenter(this);
    }


    /**
     * Returns null when the view has been collected or is no longer added.
     */
    private DetailListContract.View getActiveView() {
        if (viewRef != null) {
            DetailListContract.View view = viewRef.get();
            return view != null && view.isActive()
                    ? view
                    : null;
        }
        return null;
    }

    @Override
    public void start() {
    }





    @Override
    public void refreshData() {
        pageNum = 1;
        getNetData();
    }

    @Override
    public void loadMoreData() {
        // Advanced before the request. onFailure steps it back, so a retry asks for the same page
        // again.
        pageNum ++;
        getNetData();
    }


    public void getNetData(){
        JSONObject object=new JSONObject();
        if(UserPreferences.getIsRent()){
            apiPath = "arya/api/zo/performance/rentPerformanceDetails";
        }else{
            apiPath="arya/api/zo/performance/hirePerformanceDetails";
        }
        object.put("personId", UserPreferences.getUser_account());
        object.put("pageNum", pageNum);
        object.put("typeCode",typeCode);
        object.put("pageSize", "10");
        // The request needs the view's context, so nothing is sent without an active view.
        DetailListContract.View view = getActiveView();
        if (view == null) {
            return;
        }
        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + apiPath, object, new ContextCallback<KeeperDetailListModel>(view.getViewContext(), new ResponseParser2<>(KeeperDetailListModel.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, KeeperDetailListModel model) {
                super.onSuccess(statusCode, model);
                DetailListContract.View view = getActiveView();
                if (view == null) {
                    return;
                }
                // A refresh after three pages leaves only the ten new rows, not forty.
                if(pageNum==1){
                    modelList.clear();
                }

                modelList.addAll(model.getData());
                // Example with a server total of 25: after pages 1 and 2 the list holds 20, so
                // load-more stays on; after page 3 it holds 25 and load-more turns off.
                if (modelList.size() < model.getTotal()) {
                    view.setCanLoadMore(true);
                } else {
                    view.setCanLoadMore(false);
                }
                view.notifyView();

            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Never drops below 1. A failed refresh stays on page 1, and a failed load of page
                // 3 goes back to 2.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    @Override
    public List<KeeperDetailListModel.DetailModel> getModelList() {
        return modelList;
    }
}
