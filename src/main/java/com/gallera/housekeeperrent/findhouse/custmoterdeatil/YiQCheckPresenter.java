/*
 * Runs a check for one customer and keeper through RentApi.checkYiQ and gives the view the parsed
 * list. The ToastCallback parses the reply as a JSON list of YiQCheckBean with ListJsonParser, and
 * onSuccess forwards it to notifyView.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.api.RentApi;
import com.gallera.housekeeperrent.bean.YiQCheckBean;

import java.util.List;

public class YiQCheckPresenter extends BasePresenter2<YiQCheckContract.View2> implements YiQCheckContract.Presenter {

    public YiQCheckPresenter(YiQCheckContract.View2 view) {
        super(view);
    }

    public void checkYiQ(String id, String idCode){
        JSONObject jsonObject = new JSONObject();
        // The names cross over here: id is sent as uid and idCode as keeperId.
        jsonObject.put("uid",id);
        jsonObject.put("keeperId",idCode);
        // Only the EPIDEMIC check type is requested.
        jsonObject.put("checkTypes","EPIDEMIC");
        RentApi.checkYiQ(mView.getMvpContext(), jsonObject, new ToastCallback<List<YiQCheckBean>>(new ListJsonParser<YiQCheckBean>
                (YiQCheckBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<YiQCheckBean> yiQCheckBeans) {
                super.onSuccess(statusCode, yiQCheckBeans);
                mView.notifyView(yiQCheckBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures stop at ToastCallback's handling, and notifyView is not called.
                super.onFailure(throwable);
            }
        });
    }
}
