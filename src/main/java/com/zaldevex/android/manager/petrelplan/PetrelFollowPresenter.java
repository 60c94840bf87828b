/*
 * Adds follow-up records for one follow-up order and shows the order's follow-up history through
 * the view. getIntentExtras must run first, because it is the only place followupId is set, and
 * both requests send that id. start loads the history and hands the view the followList object,
 * which the load callback later refills in place. addPetrelFollowInfo posts a remark with the
 * current followState. On success it clears the input and reloads the history, so the new record
 * shows up.
 */
package com.zaldevex.android.manager.petrelplan;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.PetrelFollowBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跟进详情 Presenter
 */

public class PetrelFollowPresenter implements PetrelFollowContract.PetrelFollowPresenter {

    private PetrelFollowContract.PetrelFollowView view;
    private Activity activity;

    /**
     * 跟进订单id
     */
    private String followupId;

    /**
     * 跟进状态
     */
    private String followState;

    /**
     * 页面展示的跟进数据
     */
    private List<PetrelFollowBean.Data> followList;

    public PetrelFollowPresenter(Activity activity, PetrelFollowContract.PetrelFollowView view) {
        this.followList = new ArrayList<>();
        // Until setFollowState is called, new records are posted with state "1".
        this.followState = "1";
        // Both collaborators are checked through StringUtils.checkNotNull before use, and the view
        // is only given this presenter once both are stored.
        this.activity = StringUtils.checkNotNull(activity);
        this.view = StringUtils.checkNotNull(view);
        this.view.setPresenter(this);
    }

    @Override
    public void getIntentExtras() {
        Intent intent = activity.getIntent();
        // If this extra is absent, followupId stays null and both requests send a null followupId.
        followupId = intent.getStringExtra("followupId");
    }

    @Override
    public void addPetrelFollowInfo(String remark) {
        // An empty remark stops here with a toast, so no request is built or sent.
        if (StringUtils.isEmpty(remark)) {
            view.showToast("请添加备注");
            return;
        }

        Map<String, String> requestParams = new HashMap<>();
        // The keeper id is read from UserPreferences on every call, so it reflects the account
        // stored at the time of submission.
        requestParams.put("keeperId", UserPreferences.getUser_account());
        requestParams.put("followupId", followupId);
        requestParams.put("followState", followState);
        requestParams.put("remark", remark);

        // stopRequestQueue is called before each request is built, both here and in
        // loadFollowList.
        NetRequest.stopRequestQueue();
        //添加跟进记录
        NetRequest addPetrelFollowRequest = new NetRequest<BaseJson>(activity, ApiUrls
                .rentOrderUrl, "activity/haiyan/addFollowInfo", requestParams, BaseJson.class, UserPreferences.postMethod, 1, true) {

            @Override
            public void onSuccess(BaseJson result) {
                // A null result gives no toast and no reload, so the list keeps its old contents.
                if (result == null) return;
                view.showToast("提交成功");
                view.setMarkNull();
                // A reload after a successful add fetches the full list again, so the new record
                // appears alongside the older ones.
                loadFollowList();
            }

            @Override
            public void onError(BaseJson error, VolleyError volleyError) {
                // Errors show a toast only when the server sent a non-empty message; otherwise
                // they pass silently.
                if (error != null && !StringUtils.isEmpty(error.error_message)) {
                    ToastUtils2.showToast(error.error_message);
                }
            }
        };
        addPetrelFollowRequest.commonRequest();
    }

    @Override
    public void setFollowState(String state) {
        this.followState = state;
    }

    @Override
    public void start() {
        loadFollowList();
        // The view gets the same list instance that the load callback fills later, so followList
        // must never be reassigned.
        view.initFollowAdapter(followList);
    }

    /**
     * 加载跟进记录
     */
    private void loadFollowList() {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("keeperId", UserPreferences.getUser_account());
        requestParams.put("followupId", followupId);
        NetRequest.stopRequestQueue();
        NetRequest<PetrelFollowBean> companyRequest = new NetRequest<PetrelFollowBean>(activity, ApiUrls
                .rentOrderUrl, "activity/haiyan/getFollowDtlList", requestParams, PetrelFollowBean.class, UserPreferences.postMethod, 1, true) {

            @Override
            public void onSuccess(PetrelFollowBean result) {
                // A missing body or missing data leaves both the list and its visibility as they
                // were.
                if (result == null || result.data == null) return;
                // An empty result hides the list but still goes on to clear followList and notify
                // the adapter.
                if (result.data.isEmpty()) {
                    view.setFollowListInvisible();
                } else {
                    view.setFollowListVisible();
                }
                // Clearing and refilling in place keeps the adapter bound to the same object it
                // received in start.
                if (!followList.isEmpty()) followList.clear();
                followList.addAll(result.data);
                view.notifyFollowAdapter();
            }

            @Override
            public void onError(BaseJson error, VolleyError volleyError) {
                if (error != null && !StringUtils.isEmpty(error.error_message)) {
                    ToastUtils2.showToast(error.error_message);
                }
            }
        };
        companyRequest.commonRequest();
    }
}
