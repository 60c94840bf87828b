/*
 * Loads the signed-in employee's resblock list from the gateway page by page and keeps it in one
 * list that the adapter shows directly. Page 1 replaces the list and later pages append to it.
 * hasMore turns false once the list reaches the server's totalCount; after that, getData() sends
 * nothing until resetPageNum() is called.
 */
package com.gallera.housingaudit.vroperate.buildinfo;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housingaudit.evaluate.bean.BuildInfoBean;

import java.util.ArrayList;

public class BuildInfoPresenterImpl implements BuildInfoContract.BuildInfoPresenter{
    private BuildInfoContract.BuildInfoView view;
    /**
     * Handed out by getBuildList() and shown by the adapter as the same object, so it is changed
     * in place and never replaced.
     */
    public ArrayList<BuildInfoBean.BuildInfoModel> buildList = new ArrayList<>();
    public int pageNum = 1;
    private boolean hasMore = true;

    /**
     * With a null view, the presenter stays unbound and getData() always returns at once.
     */
    public BuildInfoPresenterImpl(BuildInfoContract.BuildInfoView view) {
        if (view == null) {
            return;
        }
        this.view = view;
        this.view.setPresenter(this);
    }

    public void start() {
    }


    @Override
    public void getData() {
        if (view == null) {
            return;
        }
        if (!hasMore) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("empCode", UserPreferences.getUser_account());
        object.put("pageNum", pageNum);
        object.put("pageSize", 20);
        // Copies the page number at send time, so a response is handled by the page it asked for
        // even if pageNum has changed since.
        final int requestedPage = pageNum;
        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + "paladin/api/resblock/list.json", object, new ContextCallback<BuildInfoBean>(view.getViewContext(), new ResponseParser2<>(BuildInfoBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, BuildInfoBean bean) {
                super.onSuccess(statusCode, bean);
                // Results that arrive after the page has started finishing are dropped.
                if (view == null || view.mIsFinishing()) {
                    return;
                }
                if (requestedPage == 1) {
                    buildList.clear();
                }
                ArrayList<BuildInfoBean.BuildInfoModel> list = bean.resblockList;
                buildList.addAll(bean.resblockList);
                // Paging stays on while the loaded count is below totalCount. For example, 40
                // loaded with totalCount 45 keeps it on.
                if (buildList.size() < bean.totalCount) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                view.notifyView();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public void addPageNum() {
        // Only moves the counter; getData() must be called afterwards to fetch the page.
        pageNum += 1;
    }

    @Override
    public void resetPageNum() {
        // Also turns paging back on, so a refresh fetches again even after the last page was
        // reached.
        pageNum = 1;
        hasMore = true;
    }

    @Override
    public ArrayList<BuildInfoBean.BuildInfoModel> getBuildList() {
        return buildList;
    }

}
