/*
 * Loads the keeper's subscription filter groups into one list that the filter adapter reads and
 * that keeperSubscript later scans for ticked business circles. A successful subscribe call asks
 * the view to reload its subscribed circles and then fetches the filter data again, so the ticks
 * shown come back from the server. The clue pool check is a separate request whose result goes
 * straight to the view.
 */
package com.gallera.housekeeperrent.highsea;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.bean.GetShowClueModule;
import com.gallera.housekeeperrent.bean.HighSeaFilterMo;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

class HighSeaFilterPresenterImpl extends BasePresenter2<HighSeaFilterContract.HighSeaFilterView> implements HighSeaFilterContract.HighSeaFilterPresenter {
    public HighSeaFilterPresenterImpl(HighSeaFilterContract.HighSeaFilterView view) {
        super(view);
    }

    @Override
    public void getCluePoolModuleShow() {
        JSONObject param = new JSONObject();
        String url = ApiUrls.toreadUrl + "order/clue/pool/showCluePoolModule";
        GateWayService.requestGateWayService(mView.getMvpContext(), url, param, new LocalCallback<GetShowClueModule>() {
            @Override
            public void onResult(GetShowClueModule getShowClueModule) {
                mView.showCluePoolModule(getShowClueModule);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // A null failure message produces no toast; any other message is shown as it is.
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * Refilled in place by getFilterData rather than replaced, so the reference returned by
     * getFilterList stays current across reloads.
     */
    private List<HighSeaFilterMo> filterList = new ArrayList<>();

    @Override
    public void getFilterData() {
        JSONObject param = new JSONObject();
        param.put("keeperId",UserPreferences.getUser_account());
        // Without a context no request is made and the current list is left as it is.
        if (mView.getMvpContext() == null) {
            return;
        }
        HighSeaApi highSeaApi = new HighSeaApi();
        highSeaApi.getFilterData(mView.getMvpContext(), param, new ContextCallback<List<HighSeaFilterMo>>(mView.getMvpContext(), new ListJsonParser<>(HighSeaFilterMo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<HighSeaFilterMo> object) {
                super.onSuccess(code, object);
                // A null result keeps the previous groups and skips the redraw.
                if(object != null){
                    filterList.clear();
                    filterList.addAll(object);
                    // 更新adapter
                    mView.notifyFilterView();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public List<HighSeaFilterMo> getFilterList() {
        return filterList;
    }
    @Override
    public void keeperSubscript(String flag, boolean isSelectAll) {
        JSONObject param = new JSONObject();
        param.put("keeperId",UserPreferences.getUser_account());
        param.put("type",flag);
        List<String> values = new ArrayList<>();
        // Circle values are collected only for a partial choice: when isSelectAll is true the
        // loops add nothing and an empty values list is sent. Circles whose
        // getSubscriptionTypeRange is true are skipped, and a ticked circle also needs a non-empty
        // value. Example: ticked circles with values a and b plus a ticked range circle give
        // values [a, b].
        for (HighSeaFilterMo highSeaFilterMo : filterList) {
            for (HighSeaFilterMo.BizCircle bizCircle : highSeaFilterMo.getBizcircles()) {
                if (isSelectAll == false ){
                    if (!bizCircle.getSubscriptionTypeRange()){
                        if (bizCircle.isSelected() && !HousekeeperUtils.isEmpty(bizCircle.getValue())) {
                            values.add(bizCircle.getValue());
                        }
                    }
                }

            }
        }
        param.put("values",values);
        if (mView.getMvpContext() == null) {
            return;
        }
        HighSeaApi highSeaApi = new HighSeaApi();
        highSeaApi.keeperSubscript(mView.getMvpContext(), param, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object object) {
                super.onSuccess(statusCode, object);
                // The view reloads its subscribed circles first, then the groups are refetched so
                // the ticks match the new server state.
                mView.getSubscriptCircleData();
                getFilterData();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });

    }



}
