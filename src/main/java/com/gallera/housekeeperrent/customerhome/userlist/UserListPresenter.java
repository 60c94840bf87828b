/*
 * Pages through a user list from the gateway for the list screen. Each getData sends the current
 * pageNum with a fixed page size of 20 plus any stored organization codes, extMap filter and
 * keywords; refreshData resets to page 1 and loadMoreData advances first. Results accumulate in
 * userList, cleared only when page 1 succeeds, and the view is told the total and whether more can
 * load. A failed page steps pageNum back so the next loadMoreData asks for the same page again.
 */
package com.gallera.housekeeperrent.customerhome.userlist;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.bean.UserListBeanV3;
import com.gallera.housekeeperrent.bean.UserListModelV3;

import java.util.ArrayList;
import java.util.List;

public class UserListPresenter extends BasePresenter2<UserListContract2.UserListView> implements UserListContract2.UserListPresenterContract {
    private List<UserListBeanV3> userList = new ArrayList<>();
    /**
     * Page of the next or in-flight request, starting at 1; changed only by refreshData,
     * loadMoreData and the failure rollback.
     */
    private int pageNum = 1;
    private String codeType;
    private String code;
    private String name;
    private JSONObject param;
    private String keywords;

    public UserListPresenter(UserListContract2.UserListView mView) {
        super(mView);
    }


    public void getData() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", 20);
        if (!HousekeeperUtils.isEmpty(codeType)) {
            jsonObject.put("codeType", codeType);
        }
        if (!HousekeeperUtils.isEmpty(code)) {
            jsonObject.put("code", code);
        }
        if (!HousekeeperUtils.isEmpty(name)) {
            jsonObject.put("name", name);
        }
        if (param != null) {
            jsonObject.put("extMap", param);
        }
        if (!HousekeeperUtils.isEmpty(keywords)) {
            jsonObject.put("keywords", keywords);
        }

        String url = ApiUrls.toreadUrl + "order/oUser/getUserListV5";

        GateWayService.requestGateWayService(mView.getViewContext(), url, jsonObject, new ContextCallback<UserListModelV3>(mView.getViewContext(), new ResponseParser2<>(UserListModelV3.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, UserListModelV3 userListModelV3) {
                super.onSuccess(statusCode, userListModelV3);
                if (userListModelV3 == null) {
                    // A null body leaves the list and the view untouched.
                    return;
                }


                // Page 1 replaces the list; later pages append to it.
                if (pageNum == 1) {
                    userList.clear();
                }

                if (userListModelV3.getResult() != null) {
                    userList.addAll(userListModelV3.getResult());
                }

                // More pages exist while fewer items are held than the server total: 40 held of
                // total 45 allows loading, 45 of 45 does not.
                if (userList.size() < userListModelV3.getTotal()) {
                    mView.setCanLoadMore(true);
                } else {
                    mView.setCanLoadMore(false);
                }

                mView.notifyView(userListModelV3.getTotal());


            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // If loadMoreData raised pageNum from 2 to 3 and that request fails, pageNum
                // returns to 2; page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }


                mView.onFailure();
            }
        });

    }

    public void refreshData() {
        pageNum = 1;
        getData();
    }

    public void loadMoreData() {
        pageNum++;
        getData();
    }

    public void setCodeType(String codeType, String code, String name) {
        this.codeType = codeType;
        this.code = code;
        this.name = name;
    }

    public void setParam(JSONObject param) {
        this.param = param;
    }

    public void setSearchKey(String keywords) {
        this.keywords = keywords;
    }

    public List<UserListBeanV3> getUserList() {
        return userList;
    }


}
