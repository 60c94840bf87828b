/*
 * Drives the renewal business-opportunity detail screen: initData stores the opportunity number,
 * and getBusoppDetail loads the detail, pushes auth, pin state and content to the view, then calls
 * requestOperateList. requestOperateList fetches the operation buttons and builds a popup that
 * showOperatePopup later displays; each item opens another screen or requests a transaction tip.
 * top flips the pin flag and reloads only the pin state. The call flow is chained: callTips shows
 * a tips dialog, its call button requests a virtual number, and confirming dials it and posts the
 * result on EventBus. busoppDetail, operateList and operatePopup are shared between these steps,
 * so top relies on a detail having been loaded first.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewbusoppdetail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.ConfirmCancelDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.PhoneUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.api.AssignmentApi;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.busopp.renew.activity.newcancelbusop.NewCancelBusopActivity;
import com.gallera.housekeeperhire.busopp.renew.activity.newcontactinfoList.NewContactInfoListActivity;
import com.gallera.housekeeperhire.busopp.renew.activity.newcontractinfo.NewContractInfoActivity;
import com.gallera.housekeeperhire.busopp.renew.adapter.StateOperateAdapter;
import com.gallera.housekeeperhire.busopp.renew.dialog.RenewCallDialog;
import com.gallera.housekeeperhire.model.ExperientBodyModel;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.SendToOwnerSuccessModel;
import com.gallera.housekeeperhire.model.StateOperateModel;
import com.gallera.housekeeperhire.model.TranscationTipModel;
import com.gallera.housekeeperhire.model.renew.CallTipsModel;
import com.gallera.housekeeperhire.model.renew.RecentCallModel;
import com.gallera.housekeeperhire.model.renew.VirtualPhoneModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RenewBusoppDetailPresenter extends BasePresenter2<RenewBusoppDetailContract.RenewBusoppDetailViewContract>
        implements RenewBusoppDetailContract.RenewBusoppDetailPresenterContract {

    /**
     * Last detail response. It is set only in getBusoppDetail after a non-null body, and top and
     * showOperatePopup read its auth flag.
     */
    private RenewBusoppDetailModel busoppDetail;
    /**
     * Owner part of the detail. When it is null, the rest of the detail handling stops before the
     * view gets the content.
     */
    private RenewBusoppDetailModel.OwnerInfo ownerInfo;
    /**
     * Key for every request here and the extra passed to each launched screen. It stays null until
     * initData runs.
     */
    private String busOppNum;
    /**
     * Built by showOperateList and set back to null by the back key, so the next showOperatePopup
     * builds a fresh one.
     */
    private PopupWindow operatePopup;
    /**
     * Last operation-button list. The popup adapter and onOperateItemClick index the same list, so
     * a position maps straight to an entry.
     */
    private List<StateOperateModel> operateList;

    public String getBusOppNum() {
        return busOppNum;
    }

    public RenewBusoppDetailModel getmBusoppDetail() {
        return busoppDetail;
    }

    public RenewBusoppDetailPresenter(RenewBusoppDetailContract.RenewBusoppDetailViewContract iView) {
        super(iView);
    }

    @Override
    public void initData(Intent intent) {
        // Must run before any request, or a null number is sent in every body.
        busOppNum = intent.getStringExtra("busOppNum");
    }

    @Override
    public void getBusoppDetail(final boolean isGetTopInfo) {
        // When isGetTopInfo is true, this is the refresh after pinning: only the auth state and
        // pin state reach the view.
        JSONObject newRequest = new JSONObject();
        newRequest.put("renewBusOppNum", busOppNum);
        newRequest.put("keeperId", UserPreferences.getUser_account());
        newRequest.put("cityCode", UserPreferences.getCityCode());
        // isKeeper is 1 when the steward type contains either of the two role labels, and 0
        // otherwise.
        if ((UserPreferences.getStewardType().contains("管家")) || (UserPreferences.getStewardType().contains("续约专员"))){
            newRequest.put("isKeeper", 1);
        }else {
            newRequest.put("isKeeper", 0);
        }
        getResponse(getService(RenewApi.class).getRenewBusOppDetail(newRequest),
                new ApiResultCallback<RenewBusoppDetailModel>() {
            @Override
            public void onNext(RenewBusoppDetailModel body) {
                if (body == null) {
                    return;
                }
                // An auth value of 0 passes the server message and false to the view. Any other
                // value clears the message and passes true. This runs before the ownerInfo check,
                // so the auth state updates even when ownerInfo is missing.
                if (body.getHasOperateAuth() == 0) {
                    mView.cannotOperateBusoppDetail(body.getNoOperateAuthMsg(), false);
                } else {
                    mView.cannotOperateBusoppDetail("", true);
                }
                // Stored before the ownerInfo check, so top and showOperatePopup see the new
                // detail even when the owner part is absent.
                busoppDetail = body;
                ownerInfo = busoppDetail.getOwnerInfo();
                if (ownerInfo == null) return;
                mView.setTopState(ownerInfo.getCanTop(), ownerInfo.getIsTop());
                // The pin-refresh path ends here, skipping the content rebind, the operate-list
                // reload and the notice dialog.
                if (isGetTopInfo) {
                    return;
                }
                mView.setBusoppDetail(body);

                // Each full load fetches the operation list again, which rebuilds the popup.
                requestOperateList();

                // A needPopup value of 1 shows a single-button notice that the floor-plan data
                // changed and a new survey is needed for a quote.
                if (body.getNeedPopup() == 1) {
                    CommonDialog dialog = new CommonDialog(mView.getMvpContext());
                    dialog.setSingleBottom(true);
                    dialog.setRightButton("知道啦");
                    dialog.setTitle("户型数据变更通知");
                    dialog.setContent("因房源户型信息发生变化，请重新实勘获取报价。");
                    dialog.show();
                }
            }
        }, true);
    }

    @Override
    public void requestOperateList() {
        JSONObject paramObject = new JSONObject();
        paramObject.put("busOppNum", busOppNum);
        paramObject.put("keeperCode", UserPreferences.getUser_account());
        paramObject.put("cityCode", UserPreferences.getCityCode());

        // Sent through the gateway service rather than the Retrofit getResponse path used
        // elsewhere, and the result is delivered to onResult.
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renewBusOpp/getOperateButtonList"
                , paramObject, new LocalCallback<List<StateOperateModel>>() {
            @Override
            public void onResult(List<StateOperateModel> body) {
                super.onResult(body);
                // An empty result is still stored. showOperatePopup then toasts instead of
                // showing, and the right button is hidden.
                operateList = body;
                if (CollectionUtils.isEmpty(operateList)) {
                    mView.setHideRightButton();
                    return;
                }
                // A non-empty result replaces the popup reference with a new, unshown popup; it is
                // displayed only by showOperatePopup.
                showOperateList();
            }
        });
    }

    private void dismissOperatePopup() {
        if (operatePopup != null && operatePopup.isShowing()) {
            operatePopup.dismiss();
        }
    }

    private void showOperateList() {
        // With no context, no popup is built and operatePopup keeps its old value. On a first load
        // that value is null, so showOperatePopup's second null check skips showing.
        if (mView.getMvpContext() == null) {
            return;
        }
        View popupView = View.inflate(mView.getMvpContext(), R.layout.house_keeper_renew_popup_busopp_operate, null);
        ListView operateListView = popupView.findViewById(R.id.lv_operate);
        LinearLayout bgDimLayout = popupView.findViewById(R.id.bg_dim_layout);
        // Tapping the dimmed background closes the popup and reports the click to analytics.
        bgDimLayout.setOnClickListener(v -> onOperatePopupCloseClick(v));
        StateOperateAdapter operateAdapter = new StateOperateAdapter(mView.getMvpContext(), operateList);
        operateListView.setAdapter(operateAdapter);
        operateListView.setOnItemClickListener((parent, view, position, id) -> onOperateItemClick(parent, view, position, id));
        // Full-screen size lets the dim layout cover the whole window.
        operatePopup = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus, outside touch and the key listener on the content view let the back key reach
        // onOperatePopupKeyDown.
        operatePopup.setFocusable(true);
        operatePopup.setOutsideTouchable(true);
        popupView.setFocusableInTouchMode(true);
        popupView.setOnKeyListener((v, keyCode, event) -> onOperatePopupKeyDown(v, keyCode, event));
    }

    private void onOperatePopupCloseClick(View v) {
        dismissOperatePopup();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onOperateItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The code of the tapped entry picks the action. "yzxx" and "cancel" start their screens
        // for result 100, which needs the context to be a FragmentActivity. "htxx" starts the
        // contract screen without a result, "bkmf" requests the transaction tip, and any other
        // code does nothing.
        String operate = operateList.get(position).getCode();
        switch (operate) {
            case "yzxx":
                Intent intent = new Intent(mView.getMvpContext(), NewContactInfoListActivity.class);
                intent.putExtra("busOppNum", busOppNum);
                ((FragmentActivity) mView.getMvpContext()).startActivityForResult(intent, 100);
                break;
            case "htxx":
                Intent contractInfoIntent = new Intent(mView.getMvpContext(), NewContractInfoActivity.class);
                contractInfoIntent.putExtra("busOppNum", busOppNum);
                mView.getMvpContext().startActivity(contractInfoIntent);
                break;
            case "bkmf":
                getTranscationTip(busOppNum);
                break;
            case "cancel":
                Intent intent1 = new Intent(mView.getMvpContext(), NewCancelBusopActivity.class);
                intent1.putExtra("busOppNum", busOppNum);
                ((FragmentActivity) mView.getMvpContext()).startActivityForResult(intent1, 100);
                break;
            default:
                break;
        }

        // The popup closes after every item, including unknown codes.
        dismissOperatePopup();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    private boolean onOperatePopupKeyDown(View view, int keyCode, KeyEvent event) {
        // Back is consumed only while the popup is showing. The reference is cleared so the next
        // open rebuilds it; all other keys return false.
        if (operatePopup != null && operatePopup.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
            operatePopup.dismiss();
            operatePopup = null;
            return true;
        }
        return false;
    }

    @Override
    public void top() {
        // Without auth, a non-empty server message is toasted and no request is sent.
        if(busoppDetail.getHasOperateAuth()==0){
            if(!HousekeeperUtils.isEmpty(busoppDetail.getNoOperateAuthMsg())){
                ToastUtils2.showToast(busoppDetail.getNoOperateAuthMsg());
            }
        }
        else{
        JSONObject object = new JSONObject();
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("category", 2);
        object.put("id", busoppDetail.getOwnerInfo().getId());
        // 0 - 取消置顶 1 - 置顶
        object.put("top", 1 - busoppDetail.getOwnerInfo().getIsTop());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizstick/top"
                , object, new ToastCallback<Object>(new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int successCode, Object body) {
                super.onSuccess(successCode, body);
                // After success, reloads with isGetTopInfo true, so only the auth and pin state
                // refresh.
                getBusoppDetail(true);
            }
        });
        }
    }

    @Override
    public void getAbGroup() {
        // Asks the assignment service which variant of one experiment the current account is in.
        // The variant name goes to the view; a missing body or experiment, or an error, gives
        // "Old".
        JSONObject params = new JSONObject();
        params.put("identifier", UserPreferences.getUser_account());
        List<String> expList = new ArrayList<>();
        expList.add("Yzrenewalmatter");
        params.put("experiments", expList);
        getResponse(getService(AssignmentApi.class).getExperiments(params),
                new ApiResultCallback<ExperientBodyModel>() {
            @Override
            public void onNext(ExperientBodyModel experientBodyNewModel) {
                if (experientBodyNewModel != null && experientBodyNewModel.getYzrenewalmatter() != null) {
                    String groupResult = experientBodyNewModel.getYzrenewalmatter().getVariantName();
                    mView.getAbGroupResult(groupResult);
                } else {
                    mView.getAbGroupResult("Old");
                }
            }

            @Override
            public void onError(ApiException e) {
                mView.getAbGroupResult("Old");
            }
        });
    }

    /**
     * 展示操作弹窗
     *
     */
    @Override
    public void showOperatePopup(View view) {
        // An empty list only toasts. If a detail is loaded without auth, the server message is
        // toasted instead. If no detail is loaded yet, the auth check is skipped and the popup is
        // shown.
        if (CollectionUtils.isEmpty(operateList)) {
            ToastUtils2.showToast("无可用操作");
            return;
        }
        if(busoppDetail!=null && busoppDetail.getHasOperateAuth()==0){
            if(!HousekeeperUtils.isEmpty(busoppDetail.getNoOperateAuthMsg())){
                ToastUtils2.showToast(busoppDetail.getNoOperateAuthMsg());
            }
        }
        else{
        // Builds the popup lazily, either on the first open or after the back key cleared it.
        if (operatePopup == null) {
            showOperateList();
        }
        if (operatePopup != null) {
            // Gravity 0 at offset 0,0 in the anchor view's window; the popup's full-screen size
            // fills it.
            operatePopup.showAtLocation(view, 0, 0, 0);
        }}
    }

    /**
     * 最近通话记录
     */
    @Override
    public void getRecentCall(String bindId) {
        // Success and error both go to getRecentCallSuccess, and an error passes null, so the view
        // handles the no-data case in one place.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bindId", bindId);
        getResponse(getService(RenewApi.class).getRecentCall(jsonObject), new ApiResultCallback<RecentCallModel>() {
            @Override
            public void onNext(RecentCallModel response) {
                mView.getRecentCallSuccess(response);
            }

            @Override
            public void onError(ApiException e) {
                mView.getRecentCallSuccess(null);
            }
        });
    }

    /**
     * 获取成交提示
     */
    @Override
    public void getTranscationTip(String busOppNum) {
        // The parameter shadows the field of the same name; onOperateItemClick passes the field.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);

        getResponse(getService(RenewApi.class).getTranscationTip(jsonObject), new ApiResultCallback<TranscationTipModel>() {
            @Override
            public void onNext(TranscationTipModel response) {
                mView.getTranscationTipSuccess(response);
            }
        },true);
    }

    /**
     * 拨打电话提示语
     */
    @Override
    public void callTips() {
        // A null model shows nothing.
        getResponse(getService(RenewApi.class).callTips(), new ApiResultCallback<CallTipsModel>() {
            @Override
            public void onNext(CallTipsModel callTipsModel) {
                if (callTipsModel != null) {
                    showCallTips(callTipsModel);
                }
            }
        });
    }

    /**
     * 展示拨打电话提示
     */
    private void showCallTips(CallTipsModel callTipsModel) {
        // Joins the lines with newlines and no trailing one: ["a","b"] gives "a\nb". A null or
        // empty list gives an empty tip text.
        StringBuilder stringBuilder = new StringBuilder();
        List<String> list = callTipsModel.getTextList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i));
                if (i < list.size() - 1) {
                    stringBuilder.append("\n");
                }
            }
        }
        RenewCallDialog renewCallDialog = new RenewCallDialog(mView.getMvpContext());
        renewCallDialog.setTips(stringBuilder.toString());
        renewCallDialog.setOnCallClickListener(new RenewCallDialog.OnCallListener() {
            @Override
            public void onCall(String callPhone) {
                // The number chosen in the dialog is sent as src, together with the field
                // busOppNum and the current account as keeperCode.
                getVirtualPhoneNum(busOppNum, callPhone, UserPreferences.getUser_account());
            }
        });
        renewCallDialog.show();
    }

    /**
     * 获取虚拟号
     */
    @Override
    public void getVirtualPhoneNum(String busOppNum, String src, String keeperCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("keeperCode", keeperCode);
        jsonObject.put("src", src);
        // A non-null result leads to the confirm dialog; a null one ends the flow silently.
        getResponse(getService(RenewApi.class).getXNum(jsonObject), new ApiResultCallback<VirtualPhoneModel>() {
            @Override
            public void onNext(VirtualPhoneModel virtualPhoneModel) {
                if (virtualPhoneModel != null) {
                    showVirtualPhoneConfirm(virtualPhoneModel);
                }
            }
        });
    }

    /**
     * 发送给业主
     *
     * @param hireContractCode 合同编号
     */
    @Override
    public void sendToOwner(String hireContractCode) {
        // The request carries the keeper id, the field busOppNum and the given contract code, and
        // the view receives the response body as it comes.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", getKeeperId());
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("hireContractCode", hireContractCode);
        getResponse(getService(RenewApi.class).sendToOwner(jsonObject), new ApiResultCallback<SendToOwnerSuccessModel>() {
            @Override
            public void onNext(SendToOwnerSuccessModel body) {
                mView.sendToOwnerSuccess(body);
            }
        }, true);
    }

    /**
     * 虚拟拨打电话
     */
    private void showVirtualPhoneConfirm(VirtualPhoneModel virtualPhoneModel) {
        // The number is captured once, so both the title and the positive button use the same
        // value.
        String xNum = virtualPhoneModel.getxNum();
        ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(mView.getMvpContext(), "确定", "取消");
        confirmCancelDialog.setOnNegativeClickListener(() -> confirmCancelDialog.dismiss());
        confirmCancelDialog.setOnPositiveClickListener(() -> dialCallPhone(xNum, confirmCancelDialog, virtualPhoneModel));
        confirmCancelDialog.show();
        // The title is set after show().
        confirmCancelDialog.setTitle("拨打电话：" + xNum);
    }

    /**
     * 拨打电话
     */
    private void dialCallPhone(String xNum, ConfirmCancelDialog confirmCancelDialog, VirtualPhoneModel virtualPhoneModel) {
        // An empty number toasts and leaves the dialog open. Otherwise the phone dials, the dialog
        // closes, and the model is posted on the default EventBus for any subscriber.
        if (TextUtils.isEmpty(xNum)) {
            ToastHelper.showToast("未获取到手机号");
        } else {
            PhoneUtils.callPhone(mView.getMvpContext(), xNum);
            confirmCancelDialog.dismiss();
            EventBus.getDefault().post(virtualPhoneModel);
        }

    }

}
