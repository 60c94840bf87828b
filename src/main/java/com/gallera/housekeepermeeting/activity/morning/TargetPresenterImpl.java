/*
 * Presenter for the meeting target screen. getData reads meeting extras and calls getTitleName,
 * which also records the ishousekeeper flag, then loads today's targets for either the attendee or
 * the meeting; both replies are parsed into MeetingHireTargetModel and passed to setData.
 * getSaveTarget posts the rows the view returns from getTargetData to the save endpoint and hands
 * the reply to setResult. Every request here uses ContextCallback with ResponseParser2 and
 * BiweeklyCleanResponseHandler.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingHireTargetModel;
import com.gallera.housekeepermeeting.model.SaveTodayTargetModel;

import java.util.List;

public class TargetPresenterImpl extends BasePresenter3<TargetContract.TargetView> implements TargetContract.TargetPresenter {
    /**
     * Read from the ishousekeeper extra by getTitleName; getData depends on it being set there
     * before it chooses which targets to load.
     */
    private boolean isHousekeeper = false;
    public TargetPresenterImpl(TargetContract.TargetView view) {
        super(view);
    }

    @Override
    public void getTitleName() {
        String titleName = getView().getExtraData().getStringExtra("title");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        boolean isLast = getView().getExtraData().getBooleanExtra("isLast", false);
        // Read before the empty-title check, so the flag is set even when no title is shown.
        isHousekeeper = getView().getExtraData().getBooleanExtra("ishousekeeper",false);
        if (TextUtils.isEmpty(titleName)) {
            return;
        }
        getView().setTitle(titleName,stepCode,isLast);
    }

    @Override
    public void getData() {
        if(getView() == null || getView().getViewContext() == null) return;
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");

        getView().initCommon(meetingCode,meetingRole,stepCode);

        // Must run before the branch below because it sets isHousekeeper; calling it here also
        // shows the title on every data load.
        getTitleName();
        if(isHousekeeper) {
            loadAttendeeTodayTarget(meetingCode);
            // The housekeeper path also hides the bottom area; the meeting path leaves it
            // unchanged.
            getView().setbottomHide(true);
        } else {
            loadMeetingTodayTarget(meetingCode);
        }
    }

    /**
     * Public but not declared in TargetPresenter, so it can only be reached through
     * TargetPresenterImpl.
     */
    public void getSaveTarget() {
        List<MeetingHireTargetModel.TableBeanX.TableBean> targetData = getView().getTargetData();

        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        // The rows are converted to a JSON tree with JSONObject.toJSON so the list nests inside
        // the request body.
        param.put("targets", JSONObject.toJSON(targetData));

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/target/save", param, new ContextCallback<SaveTodayTargetModel>(getView().getViewContext(), new ResponseParser2<>(SaveTodayTargetModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, SaveTodayTargetModel result) {
                super.onSuccess(code, result);
                if (getView() == null || getView().getViewContext() == null || result == null) {
                    return;
                }
                getView().setRefresh(false);
                getView().setResult(result);
            }

            @Override
            public void onFailure(Throwable e) {
                // The base failure handling runs only while the view and its context exist.
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                super.onFailure(e);
                getView().setRefresh(false);
            }
        });
    }

    /**
     * Used when the ishousekeeper extra is false or absent; sends the user account and
     * meetingCode.
     */
    private void  loadMeetingTodayTarget(String meetingCode) {
        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        param.put("meetingCode", meetingCode);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/target/meetingTodayTarget", param, new ContextCallback<MeetingHireTargetModel>(getView().getViewContext(), new ResponseParser2<>(MeetingHireTargetModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, MeetingHireTargetModel result) {
                getView().setRefresh(false);
                if (getView() == null || getView().getViewContext() == null || result == null) {
                    return;
                }
                super.onSuccess(code, result);
                getView().setData(result);
            }

            @Override
            public void onFailure(Throwable e) {
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                super.onFailure(e);
                getView().setRefresh(false);
            }
        });
    }

    /**
     * Same request shape as loadMeetingTodayTarget and differs only in the endpoint; the loading
     * indicator is cleared only when a result arrives.
     */
    private void loadAttendeeTodayTarget(String meetingCode) {
        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        param.put("meetingCode", meetingCode);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/target/attendeeTodayTarget", param, new ContextCallback<MeetingHireTargetModel>(getView().getViewContext(), new ResponseParser2<>(MeetingHireTargetModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, MeetingHireTargetModel result) {
                super.onSuccess(code, result);
                if (getView() == null || getView().getViewContext() == null || result == null) {
                    return;
                }
                getView().setRefresh(false);
                getView().setData(result);
            }

            @Override
            public void onFailure(Throwable e) {
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                super.onFailure(e);
                getView().setRefresh(false);
            }
        });
    }


}
