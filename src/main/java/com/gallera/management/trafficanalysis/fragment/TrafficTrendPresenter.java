/*
 * Presenter for the traffic trend chart. getTrafficTrendTab loads tab codes from the room-level or
 * group-level endpoint, depending on the view's room id, and initTabCode builds a single
 * TabCodeAdapter. The initially checked tab and later taps reach the view through initTabType. The
 * view then calls getTrafficTrend with a code to fetch a ChartBean. Each request repeats the room
 * id check, so tabs and chart follow the same room-or-group choice as long as the view's room id
 * stays the same.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.text.TextUtils;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.R;
import com.gallera.management.model.TextCodeBean;
import com.gallera.management.model.TrafficTrendParam;
import com.gallera.management.trafficanalysis.TrafficAnalysisService;
import com.gallera.management.trafficanalysis.adapter.TabCodeAdapter;

import java.util.List;

public class TrafficTrendPresenter extends BasePresenter2<TrafficTrendContract.View2> implements TrafficTrendContract.Presenter{

    private int tabIndex = 0;
    /**
     * Created once. Once set, it means the view already has the adapter and the initial tab.
     */
    private TabCodeAdapter tabAdapter;
    public TrafficTrendPresenter(TrafficTrendContract.View2 vView) {
        super(vView);
    }

    public void getTrafficTrendTab(){
        // Neither tab endpoint takes parameters; only the room id decides which one is called.
        if (TextUtils.isEmpty(getView().getRoomId())){
            getResponse(getService(TrafficAnalysisService.class).getTrafficTrendTab(),new ApiResultCallback<List<TextCodeBean>>(){
                @Override
                public void onNext(List<TextCodeBean> result) {
                    initTabCode(result);
                }
            });
        }else {
            getResponse(getService(TrafficAnalysisService.class).getRoomTrafficTrendTab(),new ApiResultCallback<List<TextCodeBean>>(){
                @Override
                public void onNext(List<TextCodeBean> result) {
                    initTabCode(result);
                }
            });
        }
    }

    public void initTabCode(List<TextCodeBean> list){
        if (list == null){
            return;
        }
        // Only the first non-null list picks the initial tab. The break reports just the first
        // checked entry, and reloads skip the loop entirely.
        if (tabAdapter == null){
            tabAdapter = new TabCodeAdapter(R.layout.rv_item_trafficanalysis_);
            mView.setAdapter(list.size(),tabAdapter);
            for (TextCodeBean e:list) {
                if (e.isChecked()){
                    mView.initTabType(e.getCode());
                    break;
                }
            }
        }
        // Every list, first or later, replaces the adapter data.
        tabAdapter.setNewInstance(list);

        // A tap reports its tab code the same way as the initial selection; the listener is
        // installed again on each call.
        tabAdapter.setOnItemClickListener(new TabCodeAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, TextCodeBean code) {
                mView.initTabType(code.getCode());
            }
        });
    }

    public void getTrafficTrend(String tabType){
        TrafficTrendParam param = new TrafficTrendParam();
        param.setViewGroupCode(UserPreferences.getOrganizationGroupCode());
        param.setCycleType(UserPreferences.getTrafficAnalysisCycleTypeCode());
        param.setTabType(tabType);

        // With no room id the group-level getTrafficTrend is used. Otherwise the room id is added
        // to the same param, group code and cycle type included, and getTrafficRoomTrend is
        // called.
        if (TextUtils.isEmpty(getView().getRoomId())) {
            getResponse(getService(TrafficAnalysisService.class).getTrafficTrend(param), new ApiResultCallback<ChartBean>() {
                @Override
                public void onNext(ChartBean model) {
                    mView.getTrafficTrendSuccess(model);
                }
            });
        }else{
            param.setRoomId(getView().getRoomId());
            getResponse(getService(TrafficAnalysisService.class).getTrafficRoomTrend(param), new ApiResultCallback<ChartBean>() {
                @Override
                public void onNext(ChartBean model) {
                    mView.getTrafficTrendSuccess(model);
                }
            });
        }
    }
}
