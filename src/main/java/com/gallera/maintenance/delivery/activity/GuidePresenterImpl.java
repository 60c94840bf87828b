/*
 * Loads the bill period guide for one company unit through the gateway and hands the result to the
 * view. The title and name are sent first. The content list follows only when it is present.
 */
package com.gallera.maintenance.delivery.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.maintenance.delivery.model.BillPeriodGuideBean;

public class GuidePresenterImpl extends BasePresenter2<BillPeriodGuideContract.GuideView>
        implements BillPeriodGuideContract.GuidePresenter {

    public GuidePresenterImpl(BillPeriodGuideContract.GuideView mvpView) {
        super(mvpView);
    }

    @Override
    public void getBillPeriodGuide(String companyUnitCode) {
        JSONObject json = new JSONObject();
        json.put("companyUnitCode", companyUnitCode);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "propApi" +
                "/durationBillMobile/getBillPeriodGuide", json, new ContextCallback<BillPeriodGuideBean>(mView.getMvpContext(),
                new ResponseParser2<>(BillPeriodGuideBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, BillPeriodGuideBean billPeriodGuideBean) {
                super.onSuccess(code, billPeriodGuideBean);
                // A null parsed reply updates nothing on the view.
                if (billPeriodGuideBean == null) {
                    return;
                }

                mView.notifyData(billPeriodGuideBean.getCompanyUnitTitle(), billPeriodGuideBean.getCompanyUnitName());

                // With null content, the title and name are still shown, but fillAdapter is not
                // called, so the adapter keeps whatever it held.
                if(billPeriodGuideBean.getContent() != null) {
                    mView.fillAdapter(billPeriodGuideBean.getContent());
                }
            }
        });

    }
}
