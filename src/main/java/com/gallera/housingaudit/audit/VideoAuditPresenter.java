/*
 * Loads the video audit page data and keeps it for later reads. initData posts id, status, type
 * and the signed-in account's empCode to the order audit path and parses the reply into a
 * VideoAuditBean. On a non-null reply it stores the bean and shows it. getBean returns that stored
 * bean, which is null until the first successful reply.
 */
package com.gallera.housingaudit.audit;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.gallera.housingaudit.base.UrlConfig;

/**
 * @desc 视频审核
 * 本页面主要绑定data，提供接口给外部获取data数据
 */

public class VideoAuditPresenter extends BasePresenter<VideoAuditContract.View2> implements VideoAuditContract.Presenter{
   /**
    * Written only from the success callback, so reads made before the reply arrives see null or
    * the data from an earlier load.
    */
   private VideoAuditBean bean;
    public VideoAuditPresenter(VideoAuditContract.View2 view) {
        super(view);
    }

    @Override
    public void initData(String id,int status,int type) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("status", status);
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("type", type);

        // Only success is handled; a failed request leaves bean unchanged.
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "cqss/house/ctt/v1/order/audit", jsonObject, new ContextCallback<VideoAuditBean>(getView().getViewContext(),new ResponseParser2<>(VideoAuditBean.class, new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int status, VideoAuditBean model) {
                super.onSuccess(status, model);
                // A null reply or a vanished view discards the result without touching the stored
                // bean.
                if(getView() != null && model != null) {
                    bean = model;
                    getView().setData(model);
                }
            }
        });
    }

    @Override
    public VideoAuditBean getBean(){
        return bean;
    }
}
