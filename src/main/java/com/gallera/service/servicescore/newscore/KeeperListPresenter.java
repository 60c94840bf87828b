/*
 * Loads the keepers for the signed-in account and keeps them in one list that the view reads after
 * being told to refresh. getNetData posts the current user account as keeperCode and parses the
 * reply into NewScoreKeeperList items. It then replaces the cached list's contents and calls
 * notifyView. getKeeperList returns that same list object, so a reference the view holds reflects
 * later reloads.
 */
package com.gallera.service.servicescore.newscore;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.service.servicescore.ServiceScoreApi;
import com.gallera.service.servicescore.model.NewScoreKeeperList;

import java.util.ArrayList;
import java.util.List;

public class KeeperListPresenter extends BasePresenter2<KeeperListContract.KeeperListContractView> implements KeeperListContract.KeeperListContractPresenter {

    /**
     * Never reassigned, only cleared and refilled, so a reference returned by getKeeperList stays
     * current.
     */
    private List<NewScoreKeeperList> keeperList = new ArrayList<>();

    public KeeperListPresenter(KeeperListContract.KeeperListContractView view) {
        super(view);
    }

    @Override
    public void getNetData() {
        JSONObject param = new JSONObject();
        param.put("keeperCode", UserPreferences.getUser_account());

        new ServiceScoreApi().getKeeperList(mView.getMvpContext(), param, new ToastCallback<List<NewScoreKeeperList>>(new ListJsonParser<>(NewScoreKeeperList.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<NewScoreKeeperList> data) {
                super.onSuccess(statusCode, data);
                // Clearing before the null check means a null reply leaves an empty list rather
                // than stale items.
                keeperList.clear();
                if (data != null){
                    keeperList.addAll(data);
                }
                mView.notifyView();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public List<NewScoreKeeperList> getKeeperList(){
        return keeperList;
    }

}
