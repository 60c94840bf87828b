/*
 * Loads the logged-in keeper's follow list from the server ten entries at a time and keeps the
 * entries in one list that the view's adapter displays. The constructor registers this presenter
 * with the view. getIntentExtras should run before start, because every request reads followState
 * to pick its filter. start and a refresh load page one and replace the list, while a pull-up
 * appends the next page. A successful response updates the server total and tells the view to
 * redraw, and a failed further page rolls the page counter back.
 */
package com.zaldevex.android.manager.petrelplan;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.android.manager.bean.PetrelPlanBean;
import com.zaldevex.android.manager.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PetrelPlanPresenter implements PetrelPlanContract.Presenter {


    private PetrelPlanContract.View2 view;
    private Activity activity;

    /**
     * Holds the page most recently asked for. Refreshes reset it to 1, pull-ups raise it, and
     * errors may lower it.
     */
    private int pageNumber;
    /**
     * Stays 0 until the first success, so a pull-up before then requests nothing.
     */
    private int totalCount;
    private String followState;
    /**
     * initPetrelAdapter hands this same list to the view, so it is only cleared and appended in
     * place, never replaced.
     */
    private List<PetrelPlanBean.Data.Results> results = new ArrayList<>();

    public PetrelPlanPresenter(Activity activity, PetrelPlanContract.View2 view_) {
        this.activity = CommonUtils.checkNotNull(activity);
        view = CommonUtils.checkNotNull(view_);
        view.setPresenter(this);
    }

    @Override
    public void start() {
        requestOnePageList();
    }

    private void getPetrelFollowList(final int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("keeperId", UserPreferences.getUser_account());
        // "1" and "2" select followed entries by state, anything else asks for unfollowed ones
        if ("1".equals(followState)) {
            params.put("followState", "1");
            params.put("isFollowed", "1");
        } else if ("2".equals(followState)) {
            params.put("followState", "2");
            params.put("isFollowed", "1");
        } else {
            params.put("isFollowed", "0");
        }

        // With a total of 25, pages give 10, 20 and then 25 results, after which
        // handlePullUpToLoad stops requesting.
        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(pageNum));
        new NetRequest<PetrelPlanBean>(activity, ApiUrls.rentOrderUrl, "activity/haiyan/getFollowList", params,
                PetrelPlanBean.class, UserPreferences.postMethod, 1, true) {


            @Override
            public void onSuccess(PetrelPlanBean petrelPlanBean) {
                if (null != petrelPlanBean && null != petrelPlanBean.data) {

                    totalCount = petrelPlanBean.data.total;
                    // the first page replaces whatever was loaded before
                    if (pageNum == 1) {
                        results.clear();
                    }
                    results.addAll(petrelPlanBean.data.result);

                    view.notifyPetrelAdapter();

                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                super.onError(baseJson, volleyError);
                // a failed further page is asked for again on the next pull-up
                if (pageNum > 1 && pageNum == pageNumber) {
                    pageNumber--;
                }
            }
        }.commonRequest();
    }

    @Override
    public void getIntentExtras(String followState) {
        this.followState = followState;
    }

    @Override
    public void initPetrelAdapter() {
        view.fillPetrelAdapter(results);
    }

    @Override
    public void handlePullUpToLoad() {
        // load more only while the server reports further entries
        if (results.size() < totalCount) {
            view.setRefreshing(false);
            requestMorePageList();
        }
    }

    @Override
    public void requestOnePageList() {
        pageNumber = 1;
        getPetrelFollowList(pageNumber);
    }

    private void requestMorePageList() {
        pageNumber++;
        getPetrelFollowList(pageNumber);
    }


}
