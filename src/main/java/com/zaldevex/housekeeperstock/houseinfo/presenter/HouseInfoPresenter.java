/*
 * Presenter for a house detail screen that loads data for one inventory item from gateway
 * endpoints and passes the results to a HouseInfoActivity. start() fires independent asynchronous
 * requests, and a successful house detail response caches houseDetail and then starts the
 * resblock, transaction link and action requests. The copy, call, share and navigation methods
 * read the cached houseDetail and return early when it is still null. The activity is held only
 * through a weak reference, and each callback that touches the view first checks isViewActive;
 * detachView drops the reference so late responses are ignored.
 */
package com.zaldevex.housekeeperstock.houseinfo.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManager;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.ViewHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.housekeeperstock.checkempty.model.EmptyCheckRecordDescBean;
import com.zaldevex.housekeeperstock.houseinfo.activity.HouseInfoActivity;
import com.zaldevex.housekeeperstock.houseinfo.model.CommonDisplayTipsBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseActionBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseCheckRecordDescBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseLockBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseRemoveStockBean;
import com.zaldevex.housekeeperstock.houseinfo.model.Houseflowbean;
import com.zaldevex.housekeeperstock.houseinfo.model.RentRewardBean;
import com.zaldevex.housekeeperstock.houseinfo.model.ResblockBean;
import com.zaldevex.housekeeperstock.houseinfo.model.RoomIncomeModel;
import com.zaldevex.housekeeperstock.houseinfo.model.RoommateBean;
import com.zaldevex.housekeeperstock.houseinfo.model.StatisticsDesc;
import com.zaldevex.housekeeperstock.houseinfo.widget.HouseShareUtil;
import com.zaldevex.housekeeperstock.utils.RouterNavigator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds request parameters from the constructor ids and UserPreferences. It forwards parsed
 * responses to the view and keeps the house detail and resblock responses for later user actions.
 */
public class HouseInfoPresenter {
    /**
     * Weak so a pending request does not keep a finished activity alive; after detachView it is
     * null, and getView then returns null.
     */
    private WeakReference<HouseInfoActivity> viewRef;
    /**
     * Either id can be -1. The request builders branch on that value to decide which id to send.
     */
    private int invId, invNo;
    /**
     * Null until loadHouseDetail succeeds; every action method that reads it checks for null
     * first, except getRequestParams.
     */
    private HouseDetailBean houseDetail;//房源详情
    /**
     * Set only by a successful loadResblockDetail. A later failure does not clear it.
     */
    private ResblockBean resblock;


    /**
     * Only stores the view and ids; no request starts until start() is called.
     */
    public HouseInfoPresenter(HouseInfoActivity activity, int invId, int invNo) {
        viewRef = new WeakReference<>(activity);
        this.invId = invId;
        this.invNo = invNo;
    }

    /**
     * 初始化数据
     */
    public void start() {
        // The requests below run independently, so their responses can reach the view in any
        // order. Only the resblock, change and action loads wait for this one, because they need
        // its codes.
        loadHouseDetail();//加载房源基本信息
        loadRoommateStatus();
        getRewardRecord();
        loadRoomStatistic();
        getHousePageStatistics();
        getCheckHouseRecordInfo();
        getCheckEmptyRecordInfo();
        // 房源创收
        loadRoomIncome();
    }

    // 获取抽查房源的数据
    public void getCheckHouseRecordInfo(){
        // Sends a fixed period of 30 with the user account and invNo; invNo is sent even when it
        // is -1.
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("invNo", invNo);
        param.put("period", 30);
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "censorService/api/inv/houseCheck/hisStatistics",param,
                new ContextCallback<HouseCheckRecordDescBean>(getContext(),
                        new ResponseParser2<>(HouseCheckRecordDescBean.class, new BiweeklyCleanResponseHandler())){
                    // Both paths refresh the check record section, with null on failure, so the
                    // view is updated whether or not the call works.
                    @Override
                    public void onSuccess(int code, HouseCheckRecordDescBean model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        getView().refreshHouseCheckRecord(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        if(!isViewActive()) return;
                        getView().refreshHouseCheckRecord(null);
                    }
                });
    }

    // 获取空置房检查记录的数据
    public void getCheckEmptyRecordInfo(){
        // Only invNo is sent; the empty-check statistic is not scoped to the current user.
        JSONObject param = new JSONObject();
        param.put("invNo", invNo);
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "censorService/api/inv/checkEmpty/statistic",param,
                new ContextCallback<EmptyCheckRecordDescBean>(getContext(),
                        new ResponseParser2<>(EmptyCheckRecordDescBean.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, EmptyCheckRecordDescBean model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        getView().refreshEmptyCheckRecord(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        if(!isViewActive()) return;
                        getView().refreshEmptyCheckRecord(null);
                    }
                });
    }

    // 获取房源统计情况
    public void getHousePageStatistics(){
        // Sends only the city code, so the result does not depend on which house is shown.
        JSONObject param = new JSONObject();
        param.put("cityCode", UserPreferences.getCityCode());
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "azeroth/task/reward/getHousePageStatistics",param,
                new ContextCallback<StatisticsDesc>(getContext(),
                        new ResponseParser2<>(StatisticsDesc.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, StatisticsDesc model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        // A null model is ignored and the view keeps what it had; there is no
                        // failure override here.
                        if(model!=null) {
                            getView().refreshHouseStatics(model);
                        }
                    }
                });
    }

    // 取消出房悬赏
    public void cancleRecord(String houseCode){
        // Unlike the loads, this takes the house code from the caller instead of from houseDetail.
        JSONObject param = new JSONObject();
        param.put("houseCode", houseCode);
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "azeroth/task/cancelOrder",param,
                new ContextCallback<Object>(getContext(),
                        new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, Object model) {
                        super.onSuccess(code, model);
                        // The toast comes before the active check, so it still appears if the
                        // screen has gone.
                        ToastHelper.showToast("出房悬赏已结束");
                        if(!isViewActive()) return;
                        getView().refreshCancelRecord();
                    }
                });
    }

    // 修改卖点
    public void changeHouseSellingPoint(String houseCode, String sellingPoint){
        // The new text is sent as orderDesc.
        JSONObject param = new JSONObject();
        param.put("houseCode", houseCode);
        param.put("orderDesc", sellingPoint);
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "azeroth/task/changeDesc",param,
                new ContextCallback<Object>(getContext(),
                        new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, Object model) {
                        super.onSuccess(code, model);
                        ToastHelper.showToast("卖点修改成功");
                        if(!isViewActive()) return;
                        // The view gets the sellingPoint the caller passed, not a value from the
                        // response. It is refreshed only when the parsed model is non-null,
                        // although the success toast is shown either way.
                        if(model!=null) {
                            getView().refreshChangeSellPoint(sellingPoint);
                        }
                    }
                });
    }

    // 发送房源的门锁密码
    public void sendLockPassword(String applyNo){
        // The apply number comes from the caller; the success callback makes no view changes.
        JSONObject param = new JSONObject();
        param.put("applyNo", applyNo);
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "invservice/api/houseChange/sendPwd",param,
                new ContextCallback<Object>(getContext(),
                        new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, Object model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        if(model==null) {
                        }
                    }
                });
    }

    // 加载房源的可操作项
    private void loadHouseAction(String houseSourceCode, String roomCode){
        // The user account is included here but not in loadHouseChange, though both take the same
        // codes.
        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        param.put("houseSourceCode", houseSourceCode);
        // roomCode is added only when it is non-empty. A whole-house item with no room code is
        // queried by houseSourceCode alone.
        if(!TextUtils.isEmpty(roomCode)) {
            param.put("roomCode", roomCode);
        }
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "invservice/api/houseChange/houseDetail/operations/iteration",param,
                new ContextCallback<HouseActionBean>(getContext(),
                        new ResponseParser2<>(HouseActionBean.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, HouseActionBean model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        if(model!=null) {
                            getView().showHouseAction(model);
                        }
                    }
                });
    }

    // 加载房源的交易节点信息
    private void loadHouseChange(String houseSourceCode, String roomCode){
        // Called only from the house detail success path, with the codes from that response.
        JSONObject param = new JSONObject();
        param.put("houseSourceCode", houseSourceCode);
        if(!TextUtils.isEmpty(roomCode)) {
            param.put("roomCode", roomCode);
        }
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "invservice/api/houseChange/houseDetail/link",param,
                new ContextCallback<HouseLockBean>(getContext(),
                        new ResponseParser2<>(HouseLockBean.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, HouseLockBean model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        if(model!=null) {
                            getView().showHouseChange(model);
                        }
                    }
                });
    }

    // 加载租客基本信息状态
    private void loadRoommateStatus() {
        // Keyed by invNo alone, without the invId fallback used by other loads.
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("invNo", invNo);
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "paladin/api/inv/lessee/info",param,
                new ContextCallback<RoommateBean>(getContext(),
                        new ResponseParser2<>(RoommateBean.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, RoommateBean model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        // The model is passed through even when null, so the view must handle a
                        // null roommate status.
                        getView().showRoommateStatus(model);
                    }
                });
    }

    //加载房源流量统计数据
    private void loadRoomStatistic() {
        // The traffic API takes keepId, the account, not empCode as most calls here do.
        JSONObject param = new JSONObject();
        param.put("keepId", UserPreferences.getUser_account());
        // If invNo is -1 the room is identified by invId as roomId; otherwise invNo is sent as
        // roomNo. For example, invNo 5 sends roomNo 5 and no roomId.
        if (invNo == -1) {
            param.put("roomId", invId);
        } else {
            param.put("roomNo", invNo);
        }
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "arya/api/zo/traffic/roomStatistic",param,
                new ContextCallback<List<Houseflowbean>>(getContext(),
                        new ListJsonParser<>(Houseflowbean.class,new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, List<Houseflowbean> list) {
                        super.onSuccess(code, list);
                        if(!isViewActive()) return;
                        getView().showFlowLayout(list);
                    }

                    // Failure only runs the base callback; the flow layout is left untouched.
                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    /**
     * 获取租金激励数据
     */
    public void getRewardRecord(){
        // Sends invId when invNo is -1, otherwise invNo, the same rule as loadRoomStatistic.
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        if(invNo == -1) {
            param.put("invId", invId);
        } else {
            param.put("invNo", invNo);
        }
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "paladin/api/inv/reward/info",param,
                new ContextCallback<RentRewardBean>(getContext(),
                        new ResponseParser2<>(RentRewardBean.class,new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, RentRewardBean model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        // A null reward model shows the screen's shared error state, the same one
                        // loadHouseDetail uses, so either call can switch it on or off.
                        if(model==null) {
                            getView().showError();
                            return;
                        }
                        getView().closeError();
                        getView().showRentRewardData(model);
                    }

                    // Any failure shows the error state. If the exception message contains the
                    // text "失效", a re-login toast is also shown.
                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        if(!isViewActive()) return;
                        getView().showError();
                        if(!TextUtils.isEmpty(throwable.getMessage())&&throwable.getMessage().contains("失效")) {
                            ToastUtils2.showToast("登录失效 请退出，重新登录");
                        }
                    }
                });
    }

    /**
     * 加载房源基本数据
     *
     */
    private void loadHouseDetail() {
        // The test is the reverse of the reward and traffic loads: invNo is used only when invId
        // is -1, so when both ids are set, invId wins here but invNo wins there.
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        if(invId == -1) {
            param.put("invNo", invNo);
        } else {
            param.put("invId", invId);
        }
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "paladin/api/inv/house/detail",param,
                new ContextCallback<HouseDetailBean>(getContext(),
                        new ResponseParser2<>(HouseDetailBean.class,new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, HouseDetailBean model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        if(model==null) {
                            getView().showError();
                            return;
                        }
                        getView().closeError();
                        // The field must be assigned before the calls below. getBannerImages and
                        // the later user actions read houseDetail, not the local model.
                        HouseInfoPresenter.this.houseDetail = model;
                        // The numeric resblock id is turned into a String by appending an empty
                        // string.
                        loadResblockDetail(houseDetail.getResblockId() + "");//加载公寓详情
                        loadHouseChange(houseDetail.getHouseSourceCode(), houseDetail.getRoomCode());
                        loadHouseAction(houseDetail.getHouseSourceCode(), houseDetail.getRoomCode());
                        // Banner and basic info are shown only after the three dependent requests
                        // have been sent; those results arrive later through their own callbacks.
                        getView().showBanner(getBannerImages());//加载房源照片
                        getView().showHouseBasicInfo(houseDetail);//加载房源基本信息
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        if(!isViewActive()) return;
                        getView().showError();
                        if(!TextUtils.isEmpty(throwable.getMessage())&&throwable.getMessage().contains("失效")) {
                            ToastUtils2.showToast("登录失效 请退出，重新登录");
                        }
                    }
                });

    }


    // 组装轮播图片列表
    private List<String> getBannerImages() {
        // Returns an empty list when no detail is cached. Otherwise order is first pic, hx pic,
        // each room's urls in room order, then kitchen, toilet, parlour and balcony. For example,
        // rooms [null, 3 urls] and a kitchen list of 1 give 2 + 3 + 1 = 6 entries.
        List<String> list = new ArrayList<>();
        if (houseDetail == null) return list;
        list.add(houseDetail.getFirstPic());
        list.add(houseDetail.getHxPic());
        if (houseDetail.getRoomPic() != null) {
            for (int i = 0; i < houseDetail.getRoomPic().size(); i++) {
                // A null room entry is skipped so the loop can go on to later rooms.
                if (houseDetail.getRoomPic().get(i) == null) {
                    continue;
                }
                list.addAll(houseDetail.getRoomPic().get(i).getPicUrls());
            }
        }
        if (houseDetail.getUnitPic() != null) {
            appendPics(list, houseDetail.getUnitPic().getKitchen());
            appendPics(list, houseDetail.getUnitPic().getToilet());
            appendPics(list, houseDetail.getUnitPic().getParlour());
            appendPics(list, houseDetail.getUnitPic().getBalcony());
        }

        return list;
    }

    // 加载房源的一些房源创收数据
    private void loadRoomIncome(){
        JSONObject param = new JSONObject();
        param.put("invId", invId);
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "arya/api/zo/incomeAnalysis/room/income",param,
                new ToastCallback<RoomIncomeModel>(new ResponseParser2<>(RoomIncomeModel.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, RoomIncomeModel model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        getView().setIncome(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    /**
     * Same request body as loadRoomIncome, sent to the "more" endpoint, with the result going to
     * setIncomeMore. It is not part of start(), so the view must call it.
     */
    public void getRoomIncomeMore(){
        JSONObject param = new JSONObject();
        param.put("invId", invId);
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "arya/api/zo/incomeAnalysis/room/income/more",param,
                new ToastCallback<RoomIncomeModel>(new ResponseParser2<>(RoomIncomeModel.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, RoomIncomeModel model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        getView().setIncomeMore(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    /**
     * Tolerates a null picture group, so a missing category adds nothing instead of failing.
     */
    private void appendPics(List<String> list, List<String> pics) {
        if (list == null || pics == null) return;
        list.addAll(pics);
    }

    /**
     * 加载公寓详情
     *
     * @param resblockId
     */
    private void loadResblockDetail(String resblockId) {
        // resblockId is the string built from houseDetail in loadHouseDetail.
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("resblockId", resblockId);
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "zrbd/api/resblocks/details/id",param,
                new ToastCallback<ResblockBean>(new ResponseParser2<>(ResblockBean.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, ResblockBean model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        // Cached for showResblockInfoPop; a null model is stored too, which makes
                        // that popup do nothing.
                        HouseInfoPresenter.this.resblock = model;
                        getView().showResblockInfo(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        if(!isViewActive()) return;
                        // On failure the view gets null, but any resblock cached earlier is kept.
                        getView().showResblockInfo(null);
                    }
                });

    }

    //显示公寓信息弹窗
    public void showResblockInfoPop() {
        // Does nothing until a successful loadResblockDetail has set resblock.
        if (resblock == null) return;
        getView().showResblockInfoPop(resblock.getDetail());
    }

    //显示周边交通信息弹窗
    public void showAroundTrafficInfo() {
        // Does nothing until house detail has loaded.
        if (houseDetail == null) return;
        // Null evaluations become empty strings, so the popup always receives two non-null texts.
        String around = houseDetail.getCircumEval() == null ? "" : houseDetail.getCircumEval();
        String traffic = houseDetail.getTrafficEval() != null ? houseDetail.getTrafficEval() : "";
        getView().showAroundPop(around, traffic);
    }

    /**
     * 复制房源编号
     */
    public void copyHouseCode() {
        // Both the cached detail and a live context are needed; the house source code is copied as
        // returned.
        if (houseDetail == null || getContext() == null) return;
        ClipboardTool.copyText(getContext(), houseDetail.getHouseSourceCode());
    }

    /**
     * 复制租约合同编号
     */
    public void copyRentContractCode() {
        // Also skips an empty rent contract code, so an unsigned house copies nothing instead of
        // an empty clip.
        if (getContext() == null || (houseDetail == null || TextUtils.isEmpty(houseDetail.getRentContractCode())))
            return;
        ClipboardTool.copyText(getContext(), houseDetail.getRentContractCode());
    }

    /**
     * 复制代管合同编号
     */
    public void copyContractCode() {
        if (houseDetail == null || getContext() == null) return;
        ClipboardTool.copyText(getContext(), houseDetail.getHireContractCode());
    }

    /**
     * 拨打服务管家电话
     */
    public void callKeeper() {
        // Covers both the not-yet-loaded detail and a missing service phone with the same toast.
        if (houseDetail == null || StringUtils.isNull(houseDetail.getServiceMobile())) {
            ToastUtils2.showToast("未找到所属服务管家!");
            return;
        }
        ViewHelper.callContactsPhone(getContext(), houseDetail.getServiceMobile());
    }

    /**
     * 进入报事报修
     */
    public void report() {
        // Casts the view context to Activity with no null or detail check, so it needs a view that
        // is still attached.
        RouterNavigator.startAddWorkOrderActivity((Activity) getContext());
    }

    /**
     * 进入智能门锁
     */
    public void viewLockPassword() {
        if (getContext() == null || houseDetail == null) return;
        // For three specific job codes it opens the Flutter lock page with house code, invNo as a
        // string, and a flag that is true only for "101081". All other job codes open the plain
        // lock page with the house code only.
        if (UserPreferences.getContrastJobCode().equals("100113") || UserPreferences.getContrastJobCode().equals("100759") || UserPreferences.getContrastJobCode().equals("101081")) {
            RouterNavigator.startFlutterIntelligentLockActivity((FragmentActivity) getContext(), houseDetail.getHouseSourceCode(), houseDetail.getInvNo() + "", UserPreferences.getContrastJobCode().equals("101081"));
        } else {
            RouterNavigator.startIntelligentLockActivity((FragmentActivity) getContext(), houseDetail.getHouseSourceCode());
        }
    }

    /**
     * 分享
     */
    public void showShare(String imgUrl) {
        if (houseDetail == null) return;
        HouseShareUtil instance = HouseShareUtil.getInstance();
        // The flag 26 is set on the shared HouseShareUtil instance before each share, so it
        // persists on that singleton.
        instance.setPaltFormShowFlag(26);
        instance.shareFromBottom((FragmentActivity) getContext(), houseDetail.getHouseSourceCode(), houseDetail.getRoomCode(),
                houseDetail.getShareUrl(), houseDetail.getShareTitle(), imgUrl, houseDetail.getThumbFirstPic());
    }

    /**
     * 客户跟踪详情
     */
    public void viewGuestTrackDetail() {
        if (houseDetail == null) return;
        // Ids and the isWhole value are turned into strings by appending an empty string before
        // routing.
        RouterNavigator.startFollowStatisticsActivity((FragmentActivity) getContext(), houseDetail.getInvHouseCode() + "", houseDetail.getInvRoomCode() + "", houseDetail.getIsWhole() + "");
    }

    /**
     * 客户预约详情
     */
    public void viewGuestAppointDetail() {
        if (houseDetail == null) return;
        RouterNavigator.startBringLookActivity((FragmentActivity) getContext(), houseDetail.getInvHouseCode() + "", houseDetail.getInvRoomCode() + "", houseDetail.getIsWhole() + ""
        );
    }

    //-----------------逻辑处理-----------------
    public HouseInfoActivity getView() {
        // Null after detachView, or once the activity has been collected.
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * Clearing and nulling the reference makes every later isViewActive return false, so pending
     * callbacks stop touching the view.
     */
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * Needs both a live reference and the activity's own isActive flag. A view that still exists
     * but is no longer active is treated as gone.
     */
    private boolean isViewActive() {
        return getView() != null && getView().isActive();
    }

    /**
     * Null when the view is gone; the request methods pass this value straight to the gateway and
     * callbacks.
     */
    private Context getContext() {
        return getView() == null ? null : getView().getViewContext();
    }

    /**
     * 复制核验码
     */
    public void copyVerifyCode() {
        if (getContext() == null || houseDetail == null) {
            return;
        }
        ClipboardTool.copyText(getContext(), houseDetail.getVerifyCode());
    }

    /**
     * 请求下架原因入参
     */
    public JSONObject getRequestParams() {
        // Reads houseDetail directly, so it expects loadHouseDetail to have succeeded before it is
        // called.
        JSONObject params = new JSONObject();
        params.put("empCode", UserPreferences.getUser_account());
        params.put("invNo", houseDetail.getInvNo());
        return params;
    }

    /**
     * 请求获取下架历史记录
     */
    public void requestRemoveStockDetail() {
        // The body comes from getRequestParams. A null model or an inactive view makes the success
        // callback do nothing.
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "paladin/api/inv/shelf/reasons", getRequestParams(),
                new ContextCallback<HouseRemoveStockBean>(getContext(),
                        new ResponseParser2<>(HouseRemoveStockBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, HouseRemoveStockBean model) {
                        super.onSuccess(code, model);
                        if (!isViewActive() || model == null) return;
                        getView().showRemoveStockDetail(model);
                    }
                });
    }
    /**
     * Fixed module and page codes select the tip shown for describing the house on this detail
     * page.
     */
    public void requestDescribeHouseTip() {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("moduleCode", "narrate");
        param.put("pageCode", "houseDetail");
        GateWayService.requestGateWayService(getContext(), ApiUrls.gatewayUrl + "inv-ultraman/api/inv/common/display/tips",param,
                new ContextCallback<CommonDisplayTipsBean>(getContext(),
                        new ResponseParser2<>(CommonDisplayTipsBean.class,new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int code, CommonDisplayTipsBean model) {
                        super.onSuccess(code, model);
                        if(!isViewActive()) return;
                        if(model==null) {
                            return;
                        }
                        getView().showDescribeHouseTip(model);
                    }
                });
    }

    /**
     * The page-view event is sent only while the activity is still referenced and reports a
     * non-null MVP context.
     */
    public void trackEvent() {
        if (viewRef != null && viewRef.get() != null && viewRef.get().getMvpContext() != null) {
            TrackManager.trackEvent("KC_listingdetails_pv");
        }
    }
}
