/*
 * Fetches the current user's problem list from the gateway and holds it in a list the view reads
 * by reference. Construction registers the presenter with the view through setPresenter. getData
 * posts the request, and a successful reply appends the results and asks the view to refresh.
 */
package com.gallera.workorder.compensation;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.workorder.bean.TProblemRespBean;

import java.util.ArrayList;
import java.util.List;

public class CompensationPresenter implements CompensationContract.Presenter {

    private CompensationContract.View2 view;
    /**
     * Returned by reference from getDataList so the view's adapter can share it; getData appends
     * instead of replacing, so repeated calls add to the earlier results.
     */
    private ArrayList<TProblemRespBean> dataList = new ArrayList<>();

    public CompensationPresenter(CompensationContract.View2 homeFragment){
        this.view = HousekeeperUtils.checkNotNull(homeFragment);
        view.setPresenter(this);
    }

    public void start() {

    }

    @Override
    public void getData() {
        JSONObject object = new JSONObject();
        object.put("userid", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(view.getContext(),
                ApiUrls.toreadUrl + ApiUrls.allProblemsPath, object,
                new ContextCallback<List<TProblemRespBean>>(view.getContext(),
                        new ListJsonParser<>(TProblemRespBean.class,
                                new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int result, List<TProblemRespBean> obj) {
                        super.onSuccess(result, obj);
                        // A null result leaves the list and view untouched; an empty list appends
                        // nothing but still triggers notifyData.
                        if (obj != null) {
                            dataList.addAll(obj);
                            view.notifyData();
                        }
                    }

                });
    }

    @Override
    public ArrayList<TProblemRespBean> getDataList() {
        return dataList;
    }


}
