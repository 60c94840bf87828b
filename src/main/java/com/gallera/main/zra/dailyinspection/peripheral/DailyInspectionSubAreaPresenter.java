/*
 * Creates the sub-area list adapter, binds it to the view and fills it with the check detail items
 * the caller passes in, without making any request.
 */
package com.gallera.main.zra.dailyinspection.peripheral;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.main.model.ZraDailyInspectionStandardInfoData;
import com.gallera.main.zra.adapter.ZraDailyInspectionItemSubAreaAdapter;

import java.util.List;

public class DailyInspectionSubAreaPresenter extends BasePresenter2<DailyInspectionSubAreaContract.View2> implements DailyInspectionSubAreaContract.Presenter {
    ZraDailyInspectionItemSubAreaAdapter subAreaAdapter;
    public DailyInspectionSubAreaPresenter(DailyInspectionSubAreaContract.View2 mView) {
        super(mView);
    }
    public void initAdapter(List<ZraDailyInspectionStandardInfoData.CheckDetailVosBean> checkDetailVosBeans) {
        subAreaAdapter = new ZraDailyInspectionItemSubAreaAdapter(R.layout.daily_inspection_sub_area_presenter_layout);
        mView.bindAdapter(subAreaAdapter);
        // Each call builds a fresh adapter, so calling initAdapter again replaces the list instead
        // of updating the old adapter.
        subAreaAdapter.setNewInstance(checkDetailVosBeans);
    }
}
