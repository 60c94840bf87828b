/*
 * Fetches house video lists and status data for the logged-in keeper from gateway endpoints and
 * passes the results to a view. Every request is built as a JSON body, and most carry the user
 * account as belongsKeeperCode. Four paged list methods (checked orders, all houses, closed orders
 * and pending uploads) share houseList, pageNum and hasMore, so getHouseList returns rows from
 * whichever list last answered. Callers reset paging before a new query, call addPageNum before
 * fetching a further page, and check getMore to decide whether another page is worth requesting.
 * The status and ad-position calls leave the shared list alone: they pass non-null results
 * straight to the view and show failure messages as toasts.
 */
package com.gallera.housingaudit.vroperate.housevideo;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housingaudit.audit.bean.KeeperAdsPositionBean;
import com.gallera.housingaudit.evaluate.bean.HouseVideoListBean;
import com.gallera.housingaudit.evaluate.bean.StateConditionBean;

import java.util.ArrayList;

public class HouseVideoListPresenterImpl implements HouseVideoContract.Presenter {
    /**
     * Stays null when the constructor gets a null view, and every request method then returns
     * without sending anything.
     */
    HouseVideoContract.View2 view;
    /**
     * Accumulated rows across pages; a page-1 response replaces the contents and later pages
     * append to them.
     */
    public ArrayList<HouseVideoListBean.ListBean> houseList = new ArrayList<>();
    /**
     * One-based page index sent as pageNum; page size is fixed at 20.
     */
    public int pageNum = 1;
    /**
     * Starts true, is set back to true by resetPageNum, and is recomputed after each successful
     * list response that has a non-null list.
     */
    private boolean hasMore = true;

    public HouseVideoListPresenterImpl(HouseVideoContract.View2 view) {
        if (view == null) {
            return;
        }
        this.view = view;
        // Registers this presenter with the view so the view can call back into it.
        view.setPresenter(this);
    }

    public void start() {

    }

    @Override
    public void getStatus() {
        if (view == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("belongsKeeperCode", UserPreferences.getUser_account());
        // Body holds only the keeper code; the overload below adds the search fields.
        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + "cqss/house/keeper/stateCondition", jsonObject, new LocalCallback<StateConditionBean>() {
            @Override
            public void onResult(StateConditionBean stateConditionBean) {
                super.onResult(stateConditionBean);
                // A response that arrives after the view has lost its context is dropped without
                // touching the view.
                if (view.getViewContext() == null) {
                    return;
                }

                // A null result is ignored silently, with no toast and no view call.
                if (stateConditionBean != null) {
                    view.getStatusSuccess(stateConditionBean);
                }
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (view.getViewContext() == null) {
                    return;
                }
                ToastUtils2.showToast(s);
            }
        });
    }


    @Override
    public void getStatus(String searchType, String searchContent) {
        if (view == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("belongsKeeperCode", UserPreferences.getUser_account());
        // The first argument is sent as resblockName and the second as houseSourceCode, taken as
        // given rather than from the view's search key.
        jsonObject.put("resblockName", searchType);
        jsonObject.put("houseSourceCode", searchContent);
        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + "cqss/house/keeper/stateCondition", jsonObject, new LocalCallback<StateConditionBean>() {
            @Override
            public void onResult(StateConditionBean stateConditionBean) {
                super.onResult(stateConditionBean);
                if (view.getViewContext() == null) {
                    return;
                }

                if (stateConditionBean != null) {
                    view.getStatusSuccess(stateConditionBean);
                }
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (view.getViewContext() == null) {
                    return;
                }
                ToastUtils2.showToast(s);
            }
        });
    }

    @Override
    public ArrayList<HouseVideoListBean.ListBean> getHouseList() {
        return houseList;
    }

    //获取广告位拍摄数据
    @Override
    public void getAdPositionInfo() {
        if (view == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // Sent with an empty body, so no keeper code or paging fields.
        GateWayService.requestGateWayService(view.getViewContext(),
                ApiUrls.toreadUrl + "cqss/crm/advertising/keeper", jsonObject,
                new LocalCallback<KeeperAdsPositionBean>() {
                    @Override
                    public void onResult(KeeperAdsPositionBean data) {
                        super.onResult(data);
                        if (view.getViewContext() == null) {
                            return;
                        }
                        if (data != null) {
                            view.refreshAdInfo(data);
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        if (view.getViewContext() == null) {
                            return;
                        }
                        ToastUtils2.showToast(s);
                    }
                });

    }

    @Override
    public void addPageNum() {
        // Does not consult hasMore; callers check getMore before advancing.
        pageNum++;
    }

    @Override
    public void resetPageNum() {
        pageNum = 1;
        // Also re-arms hasMore, so a new search can page again after an earlier list ran out.
        hasMore = true;
    }

    public void getWillUploadHouse() {

    }


    @Override
    public void getCheckedList(String searchType, int pageType, String searchContent,
                               String roomStatusTitle) {
        if (view == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("belongsKeeperCode", UserPreferences.getUser_account());
        // pageType selects which audit status the order list is filtered by.
        jsonObject.put("auditStatus", pageType);
        // The search text comes from view.getSearchKey(), not from searchContent, which only acts
        // as a flag. For example, with searchType null, searchContent "x" and a search key "A12",
        // houseSourceCode becomes "A12".
        if (searchContent != null && searchType == null) {
            jsonObject.put("houseSourceCode", view.getSearchKey());
        }
        // When both searchContent and roomStatusTitle are non-null and searchType is null, the
        // same search key is sent in both fields.
        if (roomStatusTitle != null && searchType == null) {
            jsonObject.put("resblockName", view.getSearchKey());
        }
        jsonObject.put("pageNum", pageNum);
        // Captures the page number at send time, so a later addPageNum before the response arrives
        // cannot turn a page-1 reply into an append.
        final int requestedPage = pageNum;
        // Must match the 20 used in the hasMore check below, or a full page would look like the
        // last page.
        jsonObject.put("pageSize", 20);
        GateWayService.requestGateWayService(view.getViewContext(),
                ApiUrls.toreadUrl + "cqss/house/keeper/orderList", jsonObject,
                new ContextCallback<HouseVideoListBean>(view.getViewContext(),
                        new ResponseParser2<>(HouseVideoListBean.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, HouseVideoListBean data) {
                        super.onSuccess(statusCode, data);
                        // Skips all list updates unless the view reports isAdd as true.
                        if (view == null || !view.isAdd()) {
                            return;
                        }
                        // Returns before clearing, so with a null list the previous rows stay and
                        // the view is not notified.
                        if (data.getList() == null) {
                            return;
                        }

                        // A first-page reply replaces the stale rows, including rows from a
                        // different list type loaded earlier.
                        if (requestedPage == 1) {

                            houseList.clear();
                        }

                        // An empty page adds nothing but still goes on to the hasMore check and
                        // the notify call.
                        if (data.getList() != null && data.getList().size() != 0) {
                            houseList.addAll(data.getList());
                        }

                        //判断有无加载更多
                        if (data.getList().size() < 20) {
                            // Fewer than 20 rows means the server has run out: with 45 rows in
                            // total, page 3 returns 5 rows and paging stops.
                            hasMore = false;
                        } else if (houseList.size() <= data.getTotal()) {
                            // A full page keeps paging while the accumulated count has not passed
                            // the total: 40 rows held and a total of 45 gives true.
                            hasMore = true;
                        } else {
                            // Reached when more rows are held than the reported total.
                            hasMore = false;
                        }
                        // The list type comes from the response, so the view can tell which kind
                        // of list it is redrawing.
                        view.notifyView(data.getListType());

                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        // A failure leaves houseList, pageNum and hasMore unchanged and does not
                        // notify the view.
                        super.onFailure(cause);
                    }
                });
    }

    @Override
    public void getData(String searchType, String searchContent, String roomStatusTitle) {

    }

    @Override
    public void getAllHouseVideo(String searchType, String searchContent, String roomStatusTitle) {
        if (view == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("belongsKeeperCode", UserPreferences.getUser_account());
        // resblockName starts as roomStatusTitle and is replaced by the view's search key when
        // roomStatusTitle is non-null and searchType is null.
        jsonObject.put("resblockName", roomStatusTitle);
        if (searchContent != null && searchType == null) {
            jsonObject.put("houseSourceCode", view.getSearchKey());
        }
        if (roomStatusTitle != null && searchType == null) {
            jsonObject.put("resblockName", view.getSearchKey());
        }
        jsonObject.put("pageNum", pageNum);
        final int requestedPage = pageNum;
        jsonObject.put("pageSize", 20);
        // Same paging and merge rules as the order list, against the all-houses endpoint and with
        // no audit status.
        GateWayService.requestGateWayService(view.getViewContext(),
                ApiUrls.toreadUrl + "cqss/house/keeper/myHouses", jsonObject,
                new ContextCallback<HouseVideoListBean>(view.getViewContext(),
                        new ResponseParser2<>(HouseVideoListBean.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, HouseVideoListBean data) {
                        super.onSuccess(statusCode, data);
                        if (view == null || !view.isAdd()) {
                            return;
                        }
                        if (data.getList() == null) {
                            return;
                        }
                        // Paging state is shared with the other list methods, so callers reset it
                        // before switching list types.
                        if (requestedPage == 1) {

                            houseList.clear();
                        }

                        if (data.getList() != null && data.getList().size() != 0) {
                            houseList.addAll(data.getList());
                        }

                        //判断有无加载更多
                        if (data.getList().size() < 20) {
                            hasMore = false;
                        } else if (houseList.size() <= data.getTotal()) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        view.notifyView(data.getListType());

                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        super.onFailure(cause);
                    }
                });
    }

    @Override
    public void getCancelOrder(String searchType, String searchContent, String resblockName) {
        if (view == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("belongsKeeperCode", UserPreferences.getUser_account());
        // Here resblockName acts only as a flag; the value sent is the view's search key.
        if (searchContent != null && searchType == null) {
            jsonObject.put("houseSourceCode", view.getSearchKey());
        }
        if (resblockName != null && searchType == null) {
            jsonObject.put("resblockName", view.getSearchKey());
        }
        jsonObject.put("pageNum", pageNum);
        final int requestedPage = pageNum;
        jsonObject.put("pageSize", 20);
        // Closed-order list, with the same response handling as the other paged lists.
        GateWayService.requestGateWayService(view.getViewContext(),
                ApiUrls.toreadUrl + "cqss/house/keeper/closeList", jsonObject,
                new ContextCallback<HouseVideoListBean>(view.getViewContext(),
                        new ResponseParser2<>(HouseVideoListBean.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, HouseVideoListBean data) {
                        super.onSuccess(statusCode, data);
                        if (view == null || !view.isAdd()) {
                            return;
                        }
                        if (data.getList() == null) {
                            return;
                        }

                        if (requestedPage == 1) {

                            houseList.clear();
                        }

                        if (data.getList() != null && data.getList().size() != 0) {
                            houseList.addAll(data.getList());
                        }

                        //判断有无加载更多
                        if (data.getList().size() < 20) {
                            hasMore = false;
                        } else if (houseList.size() <= data.getTotal()) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        view.notifyView(data.getListType());

                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        super.onFailure(cause);
                    }
                });
    }

    @Override
    public void getWillUploadList(String searchType, String searchContent, String resblockName) {
        if (view == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("belongsKeeperCode", UserPreferences.getUser_account());
        // Same search-key rule: searchContent and resblockName only decide which fields get the
        // view's search key.
        if (searchContent != null && searchType == null) {
            jsonObject.put("houseSourceCode", view.getSearchKey());
        }
        if (resblockName != null && searchType == null) {
            jsonObject.put("resblockName", view.getSearchKey());
        }
        jsonObject.put("pageNum", pageNum);
        final int requestedPage = pageNum;
        jsonObject.put("pageSize", 20);
        // Pending-upload list, with the same replace-or-append and hasMore handling.
        GateWayService.requestGateWayService(view.getViewContext(),
                ApiUrls.toreadUrl + "cqss/house/keeper/uploadList", jsonObject,
                new ContextCallback<HouseVideoListBean>(view.getViewContext(),
                        new ResponseParser2<>(HouseVideoListBean.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, HouseVideoListBean data) {
                        super.onSuccess(statusCode, data);
                        if (view == null || !view.isAdd()) {
                            return;
                        }
                        if (data.getList() == null) {
                            return;
                        }
                        if (requestedPage == 1) {

                            houseList.clear();
                        }

                        if (data.getList() != null && data.getList().size() != 0) {
                            houseList.addAll(data.getList());
                        }

                        //判断有无加载更多
                        if (data.getList().size() < 20) {
                            hasMore = false;
                        } else if (houseList.size() <= data.getTotal()) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        view.notifyView(data.getListType());

                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        super.onFailure(cause);
                    }
                });
    }

    @Override
    public boolean getMore() {
        // Reflects only the most recent successful list response, or true after construction or a
        // reset.
        return hasMore;
    }
}
