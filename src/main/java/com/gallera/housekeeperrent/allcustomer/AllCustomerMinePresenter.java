/*
 * Backs a screen that loads four independent pieces of data: a paged list, a group detail,
 * permission flags and banner image info. Each getNet method sends its own request. On a non-null
 * reply it stores the result in its own field and calls the matching view callback (notifyView,
 * notifyViewGroup, notifyFlagView or notifyImgInfoView), and the view then pulls the cached value
 * through the matching getter. Three requests go through GateWayService with a ToastCallback,
 * while the group detail goes through getService(HouseRentOrderApi.class) and getResponse. The
 * requests share no state, so they may be issued in any order.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.ActivityGroupDtlBean;
import com.gallera.housekeeperrent.bean.AllCustomerAuthData;
import com.gallera.housekeeperrent.bean.AllCustomerImgInfoBean;
import com.gallera.housekeeperrent.bean.AllCustomerMineData;
import com.jaltero.baselibrary.prefs.ApiUrls;

public class AllCustomerMinePresenter extends BasePresenter2<AllCustomerContract.AllCustomerView> implements AllCustomerContract.AllCustomerModel {


    public AllCustomerMinePresenter(AllCustomerContract.AllCustomerView view) {
        super(view);
    }

    /**
     * Each field is null until its request first succeeds, and each later non-null reply
     * overwrites it.
     */
    AllCustomerMineData mineData;
    ActivityGroupDtlBean groupDetail;
    AllCustomerAuthData authData;
    AllCustomerImgInfoBean imgInfo;

    @Override
    public void getNetMineData(String pageNum,String pageSize) {
        JSONObject json = new JSONObject();
        json.put("pageNum", pageNum);
        json.put("pageSize", pageSize);
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "order/activity/getMyRecommend", json, new ToastCallback<AllCustomerMineData>(new ResponseParser2<>(AllCustomerMineData.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, AllCustomerMineData result) {
                super.onSuccess(code, result);
                // A null result keeps the earlier page and skips the redraw.
                if (result == null) {
                    return;
                }
                mineData = result;
                mView.notifyView();

            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    @Override
    public void getNetGroupData(String queryCode,String groupLevelCode) {
        JSONObject json = new JSONObject();
        // Null or empty codes are left out of the body instead of being sent blank, so passing
        // both empty sends an empty JSON object.
        if(!TextUtils.isEmpty(queryCode)) {
            json.put("queryCode", queryCode);
        }
        if(!TextUtils.isEmpty(groupLevelCode)) {
            json.put("groupLevelCode", groupLevelCode);
        }
        // The result arrives in onNext of an ApiResultCallback rather than in onSuccess, unlike
        // the three gateway requests in this class.
        getResponse(getService(HouseRentOrderApi.class).getActivityGroupDtlBean(json), new ApiResultCallback<ActivityGroupDtlBean>() {
            @Override
            public void onNext(ActivityGroupDtlBean baseResponse) {
                if (baseResponse == null) {
                    return;
                }
                groupDetail = baseResponse;
                // Signals a separate callback, so the view can tell a group reply apart from a
                // list reply.
                mView.notifyViewGroup();
            }

        }, true);

    }

    @Override
    public void getNetAuth() {
        JSONObject json = new JSONObject();
        json.put("uid","");
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "order/activity/everyoneRecommend/permissions", json, new ToastCallback<AllCustomerAuthData>(new ResponseParser2<>(AllCustomerAuthData.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, AllCustomerAuthData result) {
                super.onSuccess(code, result);
                if (result == null) {
                    return;
                }
                authData = result;
                // Permission data has its own callback so the view can update flags without
                // redrawing the list.
                mView.notifyFlagView();

            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    @Override

    public void getNetImgInfo() {
        JSONObject json = new JSONObject();
        json.put("uid","");
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "order/activity/banner/imgInfo", json, new ToastCallback<AllCustomerImgInfoBean>(new ResponseParser2<>(AllCustomerImgInfoBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, AllCustomerImgInfoBean result) {
                super.onSuccess(code, result);
                if (result == null) {
                    return;
                }
                imgInfo = result;
                // Banner info likewise has its own callback, independent of the other three
                // requests.
                mView.notifyImgInfoView();

            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * Each getter returns what the last successful reply stored, so it is best read from the
     * matching notify callback.
     */
    @Override
    public AllCustomerMineData getAllCustomerBean() {
        return mineData;
    }

    @Override
    public ActivityGroupDtlBean getAllCustomerGroupBean() {
        return groupDetail;
    }

    @Override
    public AllCustomerAuthData getAllCustomerAuthBean() {
        return authData;
    }

    @Override
    public AllCustomerImgInfoBean getAllCustomerImgInfoBean() {
        return imgInfo;
    }
}
