/*
 * Loads the filter tabs and a paged clue list for a keeper, and keeps both lists here for the view
 * to draw. refreshData stores the keeper id and fetches the tabs. A tab whose code equals
 * followResultCode is checked, and the list is then reloaded from page one. getData merges each
 * page into clueList and tells the view whether more pages remain. Refresh, load-more and error
 * handling all read and change pageNum.
 */
package com.gallera.housekeeperrent.highsea.cluepool.poolList;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperrent.bean.ApplyStatusBean;
import com.gallera.housekeeperrent.bean.ClueListData;
import com.gallera.housekeeperrent.bean.ClueListMode;
import com.gallera.housekeeperrent.bean.FollowResultsData;
import com.gallera.housekeeperrent.highsea.cluepool.CluePoolApi;

import java.util.ArrayList;
import java.util.List;

public class CluePoolListPresenter extends BasePresenter2<CluePoolListContract.CluePoolListView> implements CluePoolListContract.CluePoolListPresenterContract {

    private List<ClueListMode> clueList = new ArrayList<>();
    private List<FollowResultsData.FollowResult> followResults = new ArrayList<>();
    private String keeperId;
    /**
     * Page to request next: refreshCluePoolList resets it to 1, loadMoreData raises it, and a
     * failed later page lowers it again.
     */
    private int pageNum = 1;
    private String nearDay;
    /**
     * Starts as "0", so the first list request filters by "0" and the tab with that code is
     * checked. It must stay non-null because getFollowResultsNet calls equals on it.
     */
    private String followResultCode = "0";

    public CluePoolListPresenter(CluePoolListContract.CluePoolListView view) {
        super(view);
    }


    public void getData() {
        JSONObject param = new JSONObject();
        param.put("keeperId", keeperId);
        param.put("pageNum", pageNum);
        param.put("pageSize", 20);
        // A null or empty filter is left out of the request instead of being sent.
        if (!TextUtils.isEmpty(followResultCode)){
            param.put("followResultCode", followResultCode);
        }
        if(!TextUtils.isEmpty(nearDay)){
            param.put("nearDay", nearDay);
        }

        getResponse(getService(CluePoolApi.class).getClueList(param), new ApiResultCallback<ClueListData>() {
            @Override
            public void onNext(ClueListData data) {
                if (data == null) return;
                // 通知提示文案
                mView.notifyTipView(data.getClueApplyDesc());
                // 无数据
                if (data.getClueData() == null) {
                    // If page one has no clues, the old list is emptied and load-more is turned
                    // off. On a later page, a null result leaves the list, pageNum and load-more
                    // as they were.
                    if (pageNum == 1) {
                        clueList.clear();
                        mView.setCanLoadMore(false);
                        mView.notifyView();
                    }
                    return;
                }
                // 有数据
                if (pageNum == 1) {
                    clueList.clear();
                }
                clueList.addAll(data.getClueData());
                // Example: with a total of 45 and a page size of 20, the list holds 20, then 40,
                // then 45. Load-more stays on after pages 1 and 2 and turns off after page 3.
                if (data.getTotal() > clueList.size()) {
                    // 开启加载更多
                    mView.setCanLoadMore(true);
                } else {
                    mView.setCanLoadMore(false);
                }
                mView.notifyView();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // If page 3 fails, pageNum drops to 2, and the next loadMoreData asks for page 3
                // again. Page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                mView.onFailure();
            }
        }, true);
    }

    public void getFollowResultsNet() {
        JSONObject param = new JSONObject();
        param.put("keeperId", keeperId);
        param.put("isKeeper", UserPreferences.getStewardType().contains("管家"));

        getResponse(getService(CluePoolApi.class).getFollowResults(param), new ApiResultCallback<FollowResultsData>() {
            @Override
            public void onNext(FollowResultsData data) {
                if (data != null && data.getFollowResults() != null) {
                    // 设置默认选中
                    for (FollowResultsData.FollowResult item : data.getFollowResults()) {
                        // The flag is set before the items replace followResults, so the view sees
                        // the default tab checked. A match also reloads the list with that code;
                        // with no match, nothing is reloaded.
                        if (followResultCode.equals(item.getCode())) {
                            item.setCheck(true);
                            setFollowResultCode(item.getCode());
                            refreshCluePoolList();
                        }
                    }
                    followResults.clear();
                    followResults.addAll(data.getFollowResults());
                    mView.notifyTabView();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.onFailure();
            }
        }, true);
    }

    public void setFollowResultCode(String code) {
        followResultCode = code;
    }

    public void setNearDay(String code) {
        nearDay = code;
    }

    public void refreshData(String keeperId) {
        this.keeperId = keeperId;
        getFollowResultsNet();
    }

    public void refreshCluePoolList() {
        pageNum = 1;
        getData();
    }

    /**
     * pageNum is raised before the request, and getData's onError lowers it if that page fails.
     */
    public void loadMoreData(String keeperId) {
        this.keeperId = keeperId;
        pageNum++;
        getData();
    }

    /**
     * 申请更多线索
     */
    public void applyCluePool() {
        JSONObject param = new JSONObject();
        getResponseNoBody(getService(CluePoolApi.class).applyCluePool(param), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.applyCluePoolOk();
            }
        }, true);
    }

    public void applyCluePoolStatus() {
        JSONObject param = new JSONObject();
        getResponse(getService(CluePoolApi.class).applyCluePoolStatus(param), new ApiResultCallback<ApplyStatusBean>() {
            @Override
            public void onNext(ApplyStatusBean data) {
                // Only a true flag reloads the tabs and list for the current keeperId and notifies
                // the view.
                if (data != null && data.isFlag()) {
                    refreshData(keeperId);
                    mView.applyCluePoolStatusTrue();
                }
            }
        });
    }

    /**
     * Returns the same instance that getData clears and fills, so a bound view sees new items
     * after notifyView.
     */
    public List<ClueListMode> getClueList() {
        return clueList;
    }

    public List<FollowResultsData.FollowResult> getFollowResults() {
        return followResults;
    }
}
