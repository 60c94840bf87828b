/*
 * Shows the per-year breakdown of a sign-year option. getData reads the "renewData" JSON string
 * from the view's intent, parses it into detail rows and hands them to the view. An empty extra
 * leaves the view untouched.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;

import java.util.List;

public class RenewYearDetailPresenter extends BasePresenter<RenewYearDetailContract.View2> implements RenewYearDetailContract.Presenter {
    private List<RenewQuoteDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList;

    public RenewYearDetailPresenter(RenewYearDetailContract.View2 view) {
        super(view);
    }

    @Override
    public void getData() {
        String data = getView().getExtraData().getStringExtra("renewData");
        if(HousekeeperUtils.isEmpty(data)){
            return;
        }
        // The anonymous TypeToken keeps the list's element type for Gson, so each element is
        // parsed as a detail row and not as a generic map.
        yearMoreDetailList=new Gson().fromJson(data,new TypeToken<List<RenewQuoteDetailBean.SignYearVo.YearMoreDetailList>>(){}.getType());
        getView().setListData(yearMoreDetailList);
    }
}
