/*
 * Sends follow-up records, renewal ratings and recommend requests to the server, fetches option
 * lists, and reports each result to the view. The reason and direction choices are held in fields
 * set through the setters before addFollow, which reads them when it builds its request. The
 * presenter never clears these fields, so a later addFollow sends the last values set. addFollow
 * and getFilterListInfo use the gateway service with URLs built on ApiUrls.toreadUrl; the rating
 * and recommend calls go through RenewApi using the base presenter's response helpers.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.RemoteCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.StateOperateModel;
import com.gallera.housekeeperhire.model.renew.LevelOption;
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel;

import java.util.List;

public class NewAddFollowPresenter extends BasePresenter2<NewAddFollowContract.View2> implements NewAddFollowContract.Presenter {

    /**
     * Added to the request only when non-empty; the three LevelOption fields are put into it
     * whatever their value.
     */
    private String houseWhereabouts ;
    private LevelOption noIntentionReason ;

    /**
     * The setter names carry an m prefix that the fields lack; each setter only stores the value
     * for addFollow to read later.
     */
    public void setmHouseDirection(LevelOption houseDirection) {
        this.houseDirection = houseDirection;
    }

    private LevelOption houseDirection ;

    public void setmHesitateReason(LevelOption hesitateReason) {
        this.hesitateReason = hesitateReason;
    }

    private LevelOption hesitateReason ;

    public NewAddFollowPresenter(NewAddFollowContract.View2 view) {
        super(view);
    }
    /**
     * code is captured by the callback and returned with the result, so the view can tell which
     * list a response answers when several requests are running.
     */
    public void getFilterListInfo(final String code){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityCode",UserPreferences.getCityCode());
        jsonObject.put("code",code);
        GateWayService.requestGateWayService(mView.getMvpContext(),
            ApiUrls.toreadUrl
                +"yz-radar/proprietor-zo-restful/renew/dictionary/v1/findDictionaryInfo",
            jsonObject,
            new RemoteCallback<List<StateOperateModel>>() {
                @Override
                public void onResult(List<StateOperateModel> data) {
                    // Runs the base handling, then passes the list to the view together with the
                    // code it was requested for.
                    super.onResult(data);
                    mView.onReceiveFilterListInfo(data,code);
                }
            }
        );
    }
    
    /**
     * 新增跟进
     *
     * @param busOppNum       续约编号
     * @param customerIntent  客户意向
     * @param followType      跟进方式 1：电话;2：微信;3：业主面访
     * @param remark          备注 （选填）
     * @param netPath          续约接口路径
     * @param bindId          业主绑定房源信息id
     * @param callId          电话关联id
     * @param pictureUrlList  图片
     */
    public void addFollow(String busOppNum, String customerIntent, String followType, String remark, String netPath,
                          String bindId, String callId, List<String> pictureUrlList) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("customerIntent", customerIntent);
        // An empty value, as judged by HousekeeperUtils.isEmpty, leaves the houseWhereabouts key
        // out of the body.
        if(!HousekeeperUtils.isEmpty(houseWhereabouts)){
            jsonObject.put("houseWhereabouts",houseWhereabouts);
        }
        jsonObject.put("followType", followType);
        jsonObject.put("remark", remark);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("bindId", bindId);
        jsonObject.put("callId", callId);
        // A null picture list leaves the key out; an empty list is still sent.
        if(pictureUrlList!=null){
            jsonObject.put("pictureList", pictureUrlList);
        }
        // These are put without any check, so a reason that was never set is placed in the body as
        // null.
        jsonObject.put("noIntentionReason",noIntentionReason);
        jsonObject.put("houseDirection",houseDirection);
        jsonObject.put("hesitateReason",hesitateReason);
        // netPath is appended to the fixed prefix, so this one method can target different
        // follow-up endpoints.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/"+netPath, jsonObject,
            new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int code, Object response) {
                    super.onSuccess(code, response);
                    mView.addFollowSuccess();
                }
            });
    }

    /**
     * 评估接口
     */
    public void saveRatingInfo(String busOppNum,int operatorScene,String renewRate,String estimateTime){
        // keeperId comes from the same user account that addFollow sends as keeperCode. There is
        // no onError override, so failures get only the base callback's handling.
        JSONObject jsonObject  = new JSONObject();
        jsonObject.put("busOppNum",busOppNum);
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        jsonObject.put("operatorScene",operatorScene);
        jsonObject.put("estimateRenewRate",renewRate);
        jsonObject.put("estimateRenewDate",estimateTime);
        getResponseNoBody(getService(RenewApi.class).saveRenewBusOppGrade(jsonObject), new ApiResultCallback<RetrofitResult>() {

            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.saveRatingInfoSuccess();
            }

        });
    }
    /**
     * Both outcomes reach the view: success passes true and an ApiException passes false, so the
     * view can update its state either way.
     */
    public void recommend(String busOppNum){
        JSONObject jsonObject  = new JSONObject();
        jsonObject.put("busOppNum",busOppNum);
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        getResponseNoBody(getService(RenewApi.class).recommendFollow(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.recommendSuccess(true);
            }

            @Override
            public void onError(ApiException e) {
                mView.recommendSuccess(false);
            }
        });
    }
    /**
     * Uses getResponse, which expects a body, unlike the save and recommend calls that use
     * getResponseNoBody.
     */
    public void queryRatingInfo(String busOppNum){
        JSONObject jsonObject  = new JSONObject();
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        jsonObject.put("busOppNum",busOppNum);
        getResponse(getService(RenewApi.class).queryRenewBusOppGrade(jsonObject),
            new ApiResultCallback<RenewGradeInfoModel>() {

                @Override
                public void onNext(RenewGradeInfoModel renewGradeInfoModel) {
                    // A null model is dropped without telling the view, so the view keeps showing
                    // whatever it had before.
                    if (renewGradeInfoModel != null) {
                        mView.queryRatingInfoSuccess(renewGradeInfoModel);
                    }
                }
            }, true);
    }

    public void setmHouseWhereabouts(String houseWhereabouts) {
        this.houseWhereabouts = houseWhereabouts;
    }

    public void setmNoIntentionReason(LevelOption noIntentionReason) {
        this.noIntentionReason = noIntentionReason;
    }
}
