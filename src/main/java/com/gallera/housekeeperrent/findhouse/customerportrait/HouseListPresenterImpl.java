/*
 * Loads a paged list of houses for one resblock from a gateway endpoint and hands each received
 * page to a weakly held view. The constructor binds the presenter to the view and then calls
 * start(), which reads the resblockId, displayStatus and isFire filters from the hosting
 * activity's intent. reFresh resets the page to 1 and loadMore advances it; both then call
 * getHouseList, which posts the filters with pageNum and a page size of 15. A successful response
 * replaces the held list and is passed on to the view. A failure, or a null response for a page
 * above 1, steps the counter back.
 */
package com.gallera.housekeeperrent.findhouse.customerportrait;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.bean.HouseListBean;
import com.gallera.housekeeperrent.bean.HouseListItemBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HouseListPresenterImpl implements HouseListContract.Presenter {
    /**
     * The view is reached only through getActiveView, so a cleared reference or an inactive view
     * makes every entry point return early.
     */
    private WeakReference<HouseListContract.View2> viewRef; //弱引用
    /**
     * Holds only the latest page: each successful response clears it before adding, so it never
     * accumulates across loadMore calls.
     */
    private List<HouseListItemBean> houseList = new ArrayList<>();
    private int pageNum = 1;
    private String resblockId;
    private String displayStatus;
    private String isFire;
    public HouseListPresenterImpl(HouseListContract.View2 view) {
        viewRef = new WeakReference<HouseListContract.View2>(view);
        view.setPresenter(this);
        // start() runs only after viewRef is set, because it reaches the intent through
        // getActiveView; if the view is not active yet, the three filter fields stay null.
        start();
    }

    /**
     * 获取绑定且仍处于活动状态的View
     */
    private HouseListContract.View2 getActiveView() {
        if (viewRef != null) {
            HouseListContract.View2 view = viewRef.get();
            if (view != null && view.isActive()) {
                return view;
            }
        }
        return null;
    }
    @Override
    public void start() {
        HouseListContract.View2 view = getActiveView();
        if(view==null){
            return;
        }
        resblockId = view.getViewActivity().getIntent().getStringExtra("resblockId");
        displayStatus =  view.getViewActivity().getIntent().getStringExtra("displayStatus");
        isFire = view.getViewActivity().getIntent().getStringExtra("isFire");
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request is sent; the callbacks step it back if that page
        // fails.
        pageNum++;
        getHouseList();
    }
    @Override
    public void reFresh() {
        pageNum = 1;
        getHouseList();
    }

    public void getHouseList() {
        HouseListContract.View2 view = getActiveView();
        if(view==null){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resblockId", resblockId);
        jsonObject.put("displayStatus", displayStatus);
        jsonObject.put("isFire", isFire);
        jsonObject.put("pageNum", pageNum);
        // The callbacks roll back only while pageNum still equals this captured value. For
        // example, a loadMore to page 3 that fails returns pageNum to 2, but if a reFresh has
        // meanwhile set it to 1, the counter is left alone.
        final int requestedPage = pageNum;
        jsonObject.put("pageSize", 15);
        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + "paladin/api/inv/list/byResblock", jsonObject, new ContextCallback<HouseListBean>(view.getViewContext(), new ResponseParser2<>(HouseListBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, HouseListBean response) {
                super.onSuccess( code, response);
                // The view is looked up again because it may have gone inactive while the request
                // ran. A null response leaves both the list and the view untouched, and undoes a
                // load-more page advance.
                HouseListContract.View2 view = getActiveView();
                if(view==null||response==null){
                    if (response == null && requestedPage > 1 && pageNum == requestedPage) {
                        pageNum--;
                    }
                    return;
                }
                houseList.clear();
                if(response.getHouseList()!=null) {
                    houseList.addAll(response.getHouseList());
                }
                // The view gets the raw response list, which can be null even though houseList is
                // then empty.
                view.notifyView(response.getHouseList());
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (requestedPage > 1 && pageNum == requestedPage) {
                    pageNum--;
                }
            }
        });
    }

}
