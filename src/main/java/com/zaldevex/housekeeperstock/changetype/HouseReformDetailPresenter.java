/*
 * Fetches one house-reform detail record and hands it to the view. The presenter holds the view
 * only through a weak reference and checks it twice: before sending the request, since the view
 * supplies the Context, and again when the response arrives, because the screen may have closed
 * meanwhile. The constructor registers itself with the view through setPresenter, so creating it
 * is enough to wire the pair.
 */
package com.zaldevex.housekeeperstock.changetype;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperstock.model.HouseReformDetailMo;
import com.zaldevex.housekeeperstock.model.ServiceScoreRankModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 分租改整租-待整改房源详情-presenter层
 */

public class HouseReformDetailPresenter implements HouseReformDetailContract.Presenter{
    /**
     * Weak so that a pending request does not keep a finished screen in memory; read only through
     * getView.
     */
    private WeakReference<HouseReformDetailContract.View2> viewRef;
    private int pageSize = 20;
    private int pageNum =1;
    List<ServiceScoreRankModel> rankList = new ArrayList<>();
    public HouseReformDetailPresenter(HouseReformDetailContract.View2 view) {
        viewRef = new WeakReference<>(view);
        view.setPresenter(this);
    }

    public void start() {
    }

    @Override
    public void getData(String id) {
        JSONObject paramObject = new JSONObject();
        // The id travels under the single key "parameter"; no other fields are sent.
        paramObject.put("parameter", id);
        HouseReformDetailContract.View2 view = getView();
        if(view != null) {
            HouseReformApi api = new HouseReformApi();
            api.getHouseReformDetail(view.getViewContext(), paramObject, new ContextCallback<HouseReformDetailMo>(view.getViewContext(), new ResponseParser2<>(HouseReformDetailMo.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int statusCode, HouseReformDetailMo responseObj) {
                    super.onSuccess(statusCode, responseObj);
                    // Re-read rather than captured, since the outer view may have finished while
                    // the request was in flight.
                    HouseReformDetailContract.View2 view = HouseReformDetailPresenter.this.getView();
                    if (view != null && view.isActive() && responseObj != null) {
                        view.setViewData(responseObj);
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    super.onFailure(error);
                    HouseReformDetailPresenter.this.getView();
                }
            });
        }
    }

    /**
     * Returns null when the reference was cleared or the view reports it is finishing, so callers
     * need only a null check.
     */
    private HouseReformDetailContract.View2 getView() {
        if(viewRef !=null){
            HouseReformDetailContract.View2 view = viewRef.get();
            if(view != null && view.isActive()){
                return view;
            }
        }
        return null;
    }
}
