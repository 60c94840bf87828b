/*
 * Searches partners and returns the matches to the view. getPartnerList puts the search text and
 * the stored user account into a JSON body and posts it to the practice employee list endpoint.
 * ListJsonParser turns the reply into a list of PartnerListBean, and a non-null list goes to
 * refreshPartnerList.
 */
package com.gallera.exam.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.exam.bean.PartnerListBean;

import java.util.List;

public class PartnerListPresenter extends BasePresenter2<PartnerContract.View2> implements PartnerContract.Presenter {
    public PartnerListPresenter(PartnerContract.View2 mView) {
        super(mView);
    }

    @Override
    public void getPartnerList(String empCodeOrName) {
        JSONObject object = new JSONObject();
        // The search text is sent exactly as given; a null or empty value is not filtered here, so
        // the server decides what it matches.
        object.put("empCodeOrName", empCodeOrName);
        object.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/practice/empList", object, new ToastCallback<List<PartnerListBean>>(new ListJsonParser<>(PartnerListBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<PartnerListBean> partnerListBeans) {
                super.onSuccess(code, partnerListBeans);
                // Only a null list is dropped, so an empty match list still reaches
                // refreshPartnerList.
                if (partnerListBeans!=null) {
                    mView.refreshPartnerList(partnerListBeans);
                }
            }
        });
    }
}
