/*
 * Drives the quotation-difference screen through three gateway requests keyed by orderCode. start
 * loads the room list, takes the first starred room (or the first room) as the current group,
 * fills the room list, applies the server's default filter and so triggers the detail request. The
 * detail request sends the held groupCode, groupNum and filter flag and pushes formatted totals,
 * money and punishment text to the view. confirmDifference submits the order and maps the reply's
 * successType to closing the screen, a refresh dialog or a toast. groupCode, groupNum and
 * filterFlag are shared state between these requests and the view's setters.
 */
package com.garbevia.visual;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.ConfirmDifferenceBean;
import com.garbevia.bean.DifferenceDetailBean;
import com.garbevia.bean.DifferenceRoomBean;

public class DifferenceInfoPresenter implements DifferenceContract.DifferencePresenter {

    /**
     * Sent as onlyDifferentItems; "1" asks only for items with a price difference, "0" for all
     * items.
     */
    private String filterFlag = "0";
    private DifferenceContract.DifferenceView view;
    private String orderCode;
    /**
     * groupCode and groupNum pick the room whose items the detail request loads; they stay null
     * until the room list arrives or the view sets them.
     */
    private String groupCode;
    private String groupNum;

    public DifferenceInfoPresenter(DifferenceContract.DifferenceView view, String orderCode) {
        this.view = view;
        this.orderCode = orderCode;
        // The presenter registers itself with the view here, so the view can call back as soon as
        // it is built.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        loadDifferenceRooms();
    }

    /**
     * 获取差异房间列表
     */
    private void loadDifferenceRooms() {
        JSONObject object = new JSONObject();
        object.put("orderCode", orderCode);
        GateWayService.requestGateWayService(
                view.getContext(),
                ApiUrls.toreadUrl + "zrpdw/api/quotation/difference/rooms",
                object,
                new ContextCallback<DifferenceRoomBean>(view.getContext(), new ResponseParser2<>(DifferenceRoomBean.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int statusCode, DifferenceRoomBean bean) {
                        // An empty reply stops here, so neither the filter switch nor the room
                        // list is touched and no detail request goes out.
                        super.onSuccess(statusCode, bean);
                        if (bean== null){
                            return;
                        }
                        //默认初始化filter状态
                        view.setSwitchFilter(bean.isOnlyPriceDifferent());
                        if (bean.getRoomInfoVos() != null && !bean.getRoomInfoVos().isEmpty()){
                            //标记星星位置
                            int starPosition = 0;
                            for (int i = 0; i < bean.getRoomInfoVos().size(); i++){
                                if (bean.getRoomInfoVos().get(i).isStarFlag()) {
                                    starPosition = i;
                                    break;
                                }
                            }
                            //记录房间groupCode及groupNum
                            groupCode = bean.getRoomInfoVos().get(starPosition).getGroupCode();
                            groupNum = bean.getRoomInfoVos().get(starPosition).getGroupNum();
                            view.fillRoomAdapter(bean.getRoomInfoVos(), starPosition);
                        }
                        // Runs even when the room list is empty; the detail request then goes out
                        // with the group values already held, null on first load.
                        switchFilterAction(bean.isOnlyPriceDifferent());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures get only the callback's base handling; the view receives no
                        // call.
                        super.onFailure(e);

                    }
                }
        );
    }

    /**
     * 处理filter开关逻辑
     */
    @Override
    public void switchFilterAction(boolean isSwitchOn) {
        //switch状态，'0'代表关，'1'代表开
        if (isSwitchOn) {
            filterFlag = "1";
        } else {
            filterFlag = "0";
        }
        getDifferenceDetail();
    }

    @Override
    public void setRoomGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    @Override
    public void setRoomGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    /**
     * 查询差异详情
     */
    @Override
    public void getDifferenceDetail() {
        // Each call reads the current orderCode, groupCode, groupNum and filterFlag, so a room
        // change must go through the setters before this call.
        JSONObject object = new JSONObject();
        object.put("orderCode", orderCode);
        object.put("groupCode", groupCode);
        object.put("groupNum", groupNum);
        object.put("onlyDifferentItems", filterFlag);//返回差异报价项
        GateWayService.requestGateWayService(
                view.getContext(),
                ApiUrls.toreadUrl + "zrpdw/api/quotation/difference/info",
                object,
                new ContextCallback<DifferenceDetailBean>(view.getContext(), new ResponseParser2<>(DifferenceDetailBean.class, new BiweeklyCleanResponseHandler())){

                    @Override
                    public void onSuccess(int statusCode, DifferenceDetailBean bean) {
                        super.onSuccess(statusCode, bean);
                        if (bean == null){
                            return;
                        }
                        // A null item list leaves the previous items on screen; an empty one is
                        // passed on and clears them.
                        if (bean.getQuotationItems() != null){
                            view.fillDetailAdapter(bean.getQuotationItems());
                        }
                        // Each figure is only written when present, so a missing value keeps the
                        // text from the previous room; e.g. totalDifferentNums "5" shows as 差异共5项.
                        if (!HousekeeperUtils.isEmpty(bean.getTotalDifferentNums())){
                            view.setTotalDifferentNum("差异共" + bean.getTotalDifferentNums() + "项");
                        }
                        if (!HousekeeperUtils.isEmpty(bean.getEstimateDifferentMoney())){
                            view.setEstimateDifferentMoney("¥" + bean.getEstimateDifferentMoney());
                        }
                        if (!HousekeeperUtils.isEmpty(bean.getOriginEstimateMoney())){
                            view.setOriginEstimateMoney("（原收房预估成本为¥"+ bean.getOriginEstimateMoney() + "）");
                        }
                        if (!HousekeeperUtils.isEmpty(bean.getDifferentRate())){
                            view.setDifferentRate(bean.getDifferentRate());
                        }
                        // The punishment title is passed on even when it is null or empty.
                        view.setPunishMoneyTips(bean.getPunishTitle());
                        // The punishment row is shown only with a non-empty amount, e.g. "200"
                        // gives ¥200, and hidden otherwise.
                        if (!HousekeeperUtils.isEmpty(bean.getEstimatePunishMoney())){
                            view.setPunishMoneyView(true);
                            view.setEstimatePunishMoney("¥"+ bean.getEstimatePunishMoney());
                        }else {
                            view.setPunishMoneyView(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);

                    }
                }
        );
    }

    /**
     * 确定按钮
     */
    @Override
    public void confirmDifference() {
        // Confirmation covers the whole order, so only orderCode is sent, not the current room.
        JSONObject object = new JSONObject();
        object.put("orderCode",orderCode);
        GateWayService.requestGateWayService(
                view.getContext(),
                ApiUrls.toreadUrl + "zrpdw/api/quotation/difference/confirm",
                object,
                new ContextCallback<ConfirmDifferenceBean>(view.getContext(), new ResponseParser2<>(ConfirmDifferenceBean.class, new BiweeklyCleanResponseHandler())){

                    @Override
                    public void onSuccess(int statusCode, ConfirmDifferenceBean bean) {
                        super.onSuccess(statusCode, bean);
                        if (bean == null){
                            return;
                        }
                        // A null reply does nothing; otherwise the success type decides what the
                        // screen does next.
                        handleConfirmResult(bean);

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);

                    }
                }
        );

    }

    private void handleConfirmResult(ConfirmDifferenceBean bean) {
        int type;
        // Maps the server's success type string to a number: "0", "1" and "2" map to themselves
        // and every other value to -1, which does nothing.
        switch (bean.getSuccessType()){
            case "0":
                type = 0;
                break;
            case "1":
                type = 1;
                break;
            case "2":
                type = 2;
                break;
            default:
                type = -1;
                break;
        }
        switch (type){
            case 0:
                // Type 0 closes the screen.
                view.finishActivity();
                break;
            case 1:
                // Types 1 and 2 show the server message as a refresh dialog or a toast, and show
                // nothing when the message is empty.
                if (!HousekeeperUtils.isEmpty(bean.getMessage())){
                    view.showRefreshDialog(bean.getMessage());
                }
                break;
            case 2:
                if (!HousekeeperUtils.isEmpty(bean.getMessage())){
                    view.showToastMsg(bean.getMessage());
                }
                break;
            default:
                break;
        }
    }
}
