/*
 * Runs the gateway requests behind the remark list screen: paged remark loading, remark creation,
 * an owner-message check and a first-follow-page check. `initData` stores the opportunity, owner
 * and house ids that these requests read. So it must be called before any request, or the ids are
 * sent as null. Each request parses its reply with `ResponseParser2` and hands the result to the
 * matching view callback after the base callback's own handling.
 */
package com.gallera.housekeeperhire.busopp.remark;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperhire.model.CheckOwnerMessageBean;
import com.gallera.housekeeperhire.model.RemarkOperationBean;
import com.gallera.housekeeperhire.model.ownerhouse.CheckFirstFollowPageCompletedModel;

public class RemarkPresenter extends BasePresenter2<RemarkContract.RemarkView> implements RemarkContract.RemarkPresenterContract {

    /**
     * Sent by `getRemarkList`, `createRemark` and `checkOwnerMessage`.
     */
    private String busOppId;
    /**
     * Read only by `checkFirstFollowPageCompleted`.
     */
    private String ownerPortraitId;
    /**
     * Fixed page size for `getRemarkList`. For example, `pageNum` 3 asks for remarks 41 to 60.
     */
    private int pageSize = 20;
    //房屋id
    private String houseId;
    //商机id
    private String busOppNum;

    public RemarkPresenter(RemarkContract.RemarkView mView) {
        super(mView);
    }

    /**
     * 初始化参数
     */
    public void initData(String busOppId, String ownerPortraitId, String houseId, String busOppNum) {
        // Overwrites all four ids at once. Calling it again points every later request at the new
        // opportunity.
        this.busOppId = busOppId;
        this.ownerPortraitId = ownerPortraitId;
        this.houseId = houseId;
        this.busOppNum = busOppNum;
    }

    /**
     * 获取备注列表
     * @param pageNum 页码
     */
    public void getRemarkList(int pageNum) {
        JSONObject params = new JSONObject();
        // Only the opportunity id and the paging values are sent, not the keeper identity.
        params.put("busOppId", busOppId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "proprietor-zo-restful/bizbusoppRemark/remarkList", params,
                new ToastCallback<RemarkOperationBean>(new ResponseParser2<>(RemarkOperationBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, RemarkOperationBean response) {
                        super.onSuccess(statusCode, response);
                        mView.getRemarkListSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                        mView.getRemarkListFailed();
                    }
                });
    }

    public void checkFirstFollowPageCompleted() {
        // Sends type "0" with the owner portrait id and the opportunity number, both taken from
        // `initData`.
        JSONObject params = new JSONObject();
        params.put("type", "0");
        params.put("ownerPortraitId", ownerPortraitId);
        params.put("busOppNum", busOppNum);
        // Only `onSuccess` is overridden, so a failed check reaches only the base callback and the
        // view gets no callback.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "yz-radar/proprietor-zo-restful/bizoppFollow/first/checkFirstFollowPageCompleted", params,
                new ToastCallback<CheckFirstFollowPageCompletedModel>(new ResponseParser2<>(CheckFirstFollowPageCompletedModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, CheckFirstFollowPageCompletedModel response) {
                        super.onSuccess(statusCode, response);
                        mView.checkFirstFollowPageCompletedSuccess(response);
                    }
                });
    }
    /**
     * 提交备注
     *
     * @param remark 备注内容
     */
    public void createRemark(String remark) {
        // Keeper id and name come from user preferences, while the opportunity and house ids come
        // from `initData`. Only the remark text is a parameter.
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("keeperName", UserPreferences.getAgentName());
        params.put("busOppId", busOppId);
        params.put("houseId", houseId);
        params.put("remark", remark);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "proprietor-zo-restful/bizbusoppRemark/createRemark", params,
                new ToastCallback<Object>(new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, Object response) {
                        super.onSuccess(statusCode, response);
                        mView.createRemarkSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                        mView.createRemarkFailed();
                    }
                });
    }

    /**
     * 检查业主号码变更
     */
    public void checkOwnerMessage() {
        // Checks the owner's phone data for the current opportunity with `interfaceType` 0.
        JSONObject params = new JSONObject();
        params.put("busOppId", busOppId);
        params.put("interfaceType", 0);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "proprietor-zo-restful/bizopp/phoneBaseCheck", params,
                new ContextCallback<CheckOwnerMessageBean>(mView.getMvpContext(), new ResponseParser2<>(CheckOwnerMessageBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, CheckOwnerMessageBean response) {
                        super.onSuccess(statusCode, response);
                        mView.checkOwnerMessageSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                        // The throwable is passed on so the view can tell failure causes apart.
                        mView.checkOwnerMessageFailed(t);
                    }
                });
    }
}
