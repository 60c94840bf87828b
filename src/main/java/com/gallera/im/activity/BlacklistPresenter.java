/*
 * Drives the blacklist-mark screen by sending gateway requests that carry the current keeper's
 * account, and hands the results to a view it holds only weakly. start loads the option list.
 * checkMark posts a check request and, only if that succeeds, calls saveMark. saveMark posts the
 * add request, broadcasts "app_" plus the user id on EventBus, and opens the success page with the
 * returned card URL. Each entry point and each callback reads the view again first and stops if it
 * is gone or inactive. Failures are shown as toasts.
 */
package com.gallera.im.activity;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.model.BlackBean;
import com.gallera.im.model.MarkSuccessBean;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 *  黑名单标记
 */
public class BlacklistPresenter implements BlacklistContract.Presenter{

    /**
     * Held weakly so a pending request callback does not keep the screen alive, which means get()
     * may return null at any time.
     */
    private WeakReference<BlacklistContract.View2> viewReference;
    public BlacklistPresenter(BlacklistContract.View2 view){
        viewReference = new WeakReference<>(view);
        // Registers itself with the view at once, so the view passed in must not be null.
        viewReference.get().setPresenter(this);
    }
    @Override
    public void detachView() {
    }

    @Override
    public void saveMark(final String userId, final String blacklistType,final String comment) {
        // Returns without sending anything when the view has been collected or is no longer
        // active.
        if(getView() == null || !getView().isActive())return;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId",userId);
        // keeperId comes from the logged-in account in ImSettings, not from a parameter.
        jsonObject.put("keeperId", ImSettings.getUser_account());
        jsonObject.put("blacklistType",blacklistType);
        jsonObject.put("comment",comment);

        // ResponseParser2 with BiweeklyCleanResponseHandler turns the response into a
        // MarkSuccessBean before onSuccess is called.
        GateWayService.requestGateWayService(getView().getViewContext(),UrlConfig.webUrl+"order/blacklist/add", jsonObject, new ContextCallback<MarkSuccessBean>(getView().getViewContext(),new ResponseParser2<>(MarkSuccessBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, MarkSuccessBean responseObject) {
                super.onSuccess(statusCode, responseObject);
                // cardUrl stays null when the parsed body is null, and that null is still passed
                // to the view.
                String cardUrl = null;
                if(responseObject != null){
                    cardUrl = responseObject.getResult();
                }
                // Checked again because the screen may have closed while the request was in
                // flight.
                if(BlacklistPresenter.this.getView() == null || !BlacklistPresenter.this.getView().isActive())return;
                // Posts a plain String event, for example "app_123" for user id 123, before
                // navigating, so String subscribers learn that this user was marked.
                EventBus.getDefault().post("app_"+userId);
                BlacklistPresenter.this.getView().toMarkSuccessActivity(cardUrl);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Only a non-empty message is toasted, so a null throwable or a blank message
                // shows nothing.
                if(throwable != null && !HousekeeperUtils.isEmpty(throwable.getMessage())){
                    ToastUtil.showToast(throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void checkMark(final String userId, final String blacklistType,final String comment) {
        if(getView() == null || !getView().isActive())return;

        JSONObject jsonObject = new JSONObject();
        // Only userId and keeperId are sent for the check, while blacklistType and comment are
        // captured and passed on unchanged to saveMark.
        jsonObject.put("userId",userId);
        jsonObject.put("keeperId",ImSettings.getUser_account());
        GateWayService.requestGateWayService(getView().getViewContext(),UrlConfig.webUrl+"order/blacklist/check", jsonObject, new LocalCallback<String>() {
            @Override
            public void onResult(String bean) {
                // The returned string is not inspected: reaching onResult counts as passing, and
                // saveMark then checks the view again on its own.
                super.onResult(bean);
                if(BlacklistPresenter.this.getView() == null || !BlacklistPresenter.this.getView().isActive())return;
                saveMark(userId,blacklistType,comment);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Unlike saveMark, the message is toasted even when it is null or empty.
                ToastUtil.showToast(message);
            }
        });
    }

    @Override
    public void start() {
        // Loads the configured blacklist options for the current keeper.
        if(getView() == null || !getView().isActive())return;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", ImSettings.getUser_account());
        GateWayService.requestGateWayService(getView().getViewContext(),UrlConfig.webUrl+"order/blacklist/conf/list", jsonObject, new LocalCallback<BlackBean>() {
            @Override
            public void onResult(BlackBean bean) {
                super.onResult(bean);
                if(BlacklistPresenter.this.getView() == null || !BlacklistPresenter.this.getView().isActive())return;
                // A null body leaves the view unchanged, and a null list inside a non-null body is
                // still passed through.
                if(bean == null)return;
                BlacklistPresenter.this.getView().showView(bean.getBlacklist());
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                ToastUtil.showToast(message);
            }
        });
    }

    @Override
    public BlacklistContract.View2 getView() {
        // Returns null both when the reference field is null and when the view has been collected.
        if (null != viewReference) {
            return viewReference.get();
        }
        return null;
    }
}
