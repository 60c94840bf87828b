/*
 * Presenter for the room-layout survey screen: each public method builds a fastjson body, posts it
 * to a gateway endpoint and reports the parsed result back to the MVP view, or opens a
 * confirmation dialog. The main path starts in setRoomTypeDialog, whose room dialog's confirm
 * button runs checkRoomCount. Its success runs getRecomendAgain, which either offers a matching
 * stored layout through showSimilarLayoutDialog or hands the user's rooms to the view. The one
 * piece of shared state is roomTypeDialog, so setRoomTypeDialog must run before changeRoomType,
 * showAddRoomTypeDialog or dissmissDialog can do anything.
 */
package com.gallera.housekeeperhire.busopp.survey.roomtype;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.AddRoomStyleModel;
import com.gallera.housekeeperhire.model.GetAgainRecomendRoomModel;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.housekeeperhire.model.RecommendRoomDataModel;
import com.gallera.housekeeperhire.model.ShowPopEntity;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.view.dialog.RoomStyleDialog;

import java.util.ArrayList;
import java.util.List;

public class RoomTypePresenter2 extends BasePresenter2<RecommendRoomContract.View2> implements RecommendRoomContract.Presenter {
    /**
     * Created only in setRoomTypeDialog; until then it is null, and every method that touches it
     * silently does nothing.
     */
    private RoomStyleDialog roomTypeDialog;


    public RoomTypePresenter2(RecommendRoomContract.View2 view) {
        super(view);
    }


    /**
     * Calling this again replaces the dialog, and the new listener captures this call's houseCode,
     * area and busOppNum for every later confirm.
     */
    public void setRoomTypeDialog(final String houseCode, final String area, final String busOppNum) {
        roomTypeDialog = new RoomStyleDialog(mView.getMvpContext(), true);
        // The dialog hands back the edited room list and its add/edit flag, which together start
        // the check-then-recommend chain.
        roomTypeDialog.setOnPositiveListener((roomStyleModels, isAdd) -> {
                onRoomDialogConfirmed(houseCode, area, busOppNum, roomStyleModels, isAdd);

        });

    }


    /**
     * Only reorders the arguments into checkRoomCount's parameter order.
     */
    private void onRoomDialogConfirmed(String houseCode, String area, String busOppNum, List<AddRoomStyleModel> roomStyleModels, boolean isAdd) {


        checkRoomCount(roomStyleModels, houseCode, area, isAdd, busOppNum);

    }


    /**
     * 获取推荐房型列表
     */
    public void getRecommendRoomList(String houseCode, String surveyRecordCode, String surveyId, int bedroomCount,
                                     int toiletCount, String area) {
        // Optional fields are left out of the body when empty, so the server sees them as absent
        // rather than blank.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("houseCode", houseCode);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        if (!HousekeeperUtils.isEmpty(surveyRecordCode)) {
            jsonObject.put("surveyRecordCode", surveyRecordCode);
        }
        if (!HousekeeperUtils.isEmpty(area)) {
            jsonObject.put("buildingArea", area);
        }
        if (!HousekeeperUtils.isEmpty(surveyId)) {
            jsonObject.put("surveyOrderCode", surveyId);
        }
        // A bedroomCount of 0 is omitted, but toiletCount is always sent, even as 0. For example,
        // bedroomCount 0 and toiletCount 0 with empty strings gives a body with only houseCode,
        // keeperId and toiletCount.
        if (bedroomCount != 0) {
            jsonObject.put("bedroomCount", bedroomCount);
        }
        jsonObject.put("toiletCount", toiletCount);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "proprietor-zo-restful/measureHouse/layout/recommendList", jsonObject, new ContextCallback<RecommendRoomDataModel>(mView.getMvpContext(), new ResponseParser2<>(RecommendRoomDataModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, RecommendRoomDataModel result) {
                super.onSuccess(statusCode, result);
                // A null result ends here without any call to the view.
                if (result == null) {
                    return;
                }
                mView.getRecommendRoomListSuccess(result);
            }


        });

    }

    /**
     * 校验房间个数是否正确
     */
    public void checkRoomCount(final List<AddRoomStyleModel> roomStyleModels, final String houseCode, final String area, boolean isAdd, final String busOppNum) {
        // Each count is HouseRoomUtils.getRoomNum over the dialog's models for one room-type
        // label; getRecomendAgain works the same five counts out again from the same list.
        final int bedroomCount = HouseRoomUtils.getRoomNum(roomStyleModels, "卧室");
        final int livingRoomCount = HouseRoomUtils.getRoomNum(roomStyleModels, "起居室");
        final int diningRoomCount = HouseRoomUtils.getRoomNum(roomStyleModels, "餐厅");
        final int kitchenCount = HouseRoomUtils.getRoomNum(roomStyleModels, "厨房");
        final int toiletCount = HouseRoomUtils.getRoomNum(roomStyleModels, "卫生间");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bedroomCount", bedroomCount);
        jsonObject.put("livingRoomCount", livingRoomCount);
        jsonObject.put("diningRoomCount", diningRoomCount);
        jsonObject.put("kitchenCount", kitchenCount);
        jsonObject.put("toiletCount", toiletCount);
        // busOppNum is sent only to this check; houseCode and area are not sent here but are
        // passed on to the next step.
        jsonObject.put("busOppNum", busOppNum);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "proprietor-zo-restful/newLayout/checkRoomCount", jsonObject, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object result) {
                // The next request starts only after the check succeeds; this callback does not
                // override onFailure, so failures get ContextCallback's default handling and the
                // chain stops.
                super.onSuccess(statusCode, result);
                getRecomendAgain(roomStyleModels, houseCode, area, isAdd);

            }

        });

    }

    /**
     *获取是否展示弹窗展示
     */
    public void getPopupapear(int popupType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("popupType", popupType);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "yz-radar/proprietor-zo-restful/common/popup/displayed", jsonObject, new ContextCallback<ShowPopEntity>(mView.getMvpContext(), new ResponseParser2<>(ShowPopEntity.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ShowPopEntity result) {
                super.onSuccess(statusCode, result);
                // If the view is gone by the time the reply arrives, the result is dropped.
                if (mView == null) {
                    return;
                }
                mView.getIsAppearPop(result);
            }

            // Overriding without calling super means a failed request runs none of the base
            // failure handling and the view is not told.
            @Override
            public void onFailure(Throwable throwable) {
            }
        });

    }


    /**
     *确认关闭提示弹窗
     */
    public void closePop(int popupType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("popupType", popupType);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "yz-radar/proprietor-zo-restful/common/popup/close", jsonObject, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object result) {
                super.onSuccess(statusCode, result);
                // The view is notified only after the server confirms the close.
                mView.closePopSuccess();
            }

        });

    }


    /**
     * 重新获取系统内相似户型
     */
    public void getRecomendAgain(final List<AddRoomStyleModel> roomStyleModels, final String houseCode, final String area, final boolean isAdd) {
        final int bedroomCount = HouseRoomUtils.getRoomNum(roomStyleModels, "卧室");
        final int livingRoomCount = HouseRoomUtils.getRoomNum(roomStyleModels, "起居室");
        final int diningRoomCount = HouseRoomUtils.getRoomNum(roomStyleModels, "餐厅");
        final int kitchenCount = HouseRoomUtils.getRoomNum(roomStyleModels, "厨房");
        final int toiletCount = HouseRoomUtils.getRoomNum(roomStyleModels, "卫生间");

        // Unlike getRecommendRoomList, houseCode and buildingArea are put in unconditionally, even
        // when empty.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("houseCode", houseCode);
        jsonObject.put("buildingArea", area);
        jsonObject.put("bedroomCount", bedroomCount);
        jsonObject.put("livingRoomCount", livingRoomCount);
        jsonObject.put("diningRoomCount", diningRoomCount);
        jsonObject.put("kitchenCount", kitchenCount);
        jsonObject.put("toiletCount", toiletCount);



        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "yz-radar/proprietor-zo-restful/measureHouse/getLayoutAgain", jsonObject, new ContextCallback<GetAgainRecomendRoomModel>(mView.getMvpContext(), new ResponseParser2<>(GetAgainRecomendRoomModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, GetAgainRecomendRoomModel result) {
                super.onSuccess(statusCode, result);

                // A non-null result means the server returned a similar layout; a null one sends
                // the user's own rooms straight to the view.
                if (result != null) {
                    // The room dialog is closed first so the similar-layout dialog is not shown on
                    // top of it.
                    dissmissDialog(); //跳过增加户型弹窗

                    HouseLayoutModel houseLayoutModel = new HouseLayoutModel();
                    // Room counts come from the user's local selection, not the server reply; only
                    // isCurrentLayout, the tag and layoutId come from result.
                    houseLayoutModel.setBedroomCount(bedroomCount);
                    houseLayoutModel.setKitchenCount(kitchenCount);
                    houseLayoutModel.setDiningRoomCount(diningRoomCount);
                    houseLayoutModel.setIsCurrentLayout(result.getIsCurrentLayout());
                    houseLayoutModel.setLivingRoomCount(livingRoomCount);
                    houseLayoutModel.setToiletCount(toiletCount);

                    ArrayList<String> tags = new ArrayList<>();
                    // The tag list always has exactly one entry, the layout source, even if that
                    // source is null.
                    tags.add(result.getLayoutSource());
                    houseLayoutModel.setTags(tags);

                    // Long.parseLong needs a decimal digit string, so "1024" becomes 1024L; an
                    // empty id leaves layoutId unset on the model.
                    if (!HousekeeperUtils.isEmpty(result.getLayoutId())) {
                        houseLayoutModel.setLayoutId(Long.parseLong(result.getLayoutId()));
                    }

                    showSimilarLayoutDialog(roomStyleModels, result, houseLayoutModel);

                } else {

                    // isAdd is used only on this path, to tell the view whether the rooms were
                    // added or edited.
                    mView.checkRoomCountSuccess(roomStyleModels, isAdd);
                }
            }

        });

    }


    /**
     * 调研布局页面统计
     */
    public void resblockLayoutStat(String houseCode, int type, int period) {
        // Statistics call whose reply is ignored; nothing reaches the view.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("houseCode", houseCode);
        jsonObject.put("layoutType", type);
        jsonObject.put("period", period);


        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "yz-radar/proprietor-zo-restful/measureHouse/resblockLayoutStat", jsonObject, new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object result) {
                super.onSuccess(statusCode, result);

            }
        });

    }




    /**
     * 切换户型二次弹窗
     */
    public void rechangeRoomtypeDialog(final int type) {
        // The left button just closes; the right one asks the view to switch to the given layout
        // type and then closes.
        final CommonDialog dialog = new CommonDialog(mView.getMvpContext());
        dialog.setLeftButton("否");
        dialog.setRightButton("是");
        dialog.setContent("切换户型后，各功能区已录入的详细数据将会更换为新的户型数据，是否确认切换？");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                mView.rechangeRoomtype(type);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 显示修改房型二次弹窗
     */
    public void showChangeRoomTypeDialog(final List<AddRoomStyleModel> roomStyleModelList) {
        // Either button also closes the room dialog. The left one discards the edit, and the right
        // one gives the view the edited list with false as the add flag.
        final CommonDialog dialog = new CommonDialog(mView.getMvpContext());
        dialog.setLeftButton("否");
        dialog.setRightButton("是");
        dialog.setContent("修改户型信息后，各功能区已录入的详细数据将会清空，是否确认修改？");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
                dissmissDialog();
            }

            @Override
            public void onClickRight() {
                mView.addNewRoomType(roomStyleModelList, false);
                dissmissDialog();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 关闭增加户型弹窗
     */
    public void dissmissDialog() {
        // The null and isShowing checks make this a no-op before setRoomTypeDialog or after the
        // dialog is already closed.
        if (roomTypeDialog != null && roomTypeDialog.isShowing()) {
            roomTypeDialog.dismiss();
        }
    }


    /**
     * 改变房间类型
     */
    public void changeRoomType(List<AddRoomStyleModel> roomStyleModels) {

        // Edit mode is set and the current rooms loaded before show, so the dialog opens already
        // filled in.
        if (roomTypeDialog != null) {
            roomTypeDialog.setIsAdd(false);
            roomTypeDialog.setRoomStyleModelList(roomStyleModels);
            roomTypeDialog.show();
        }
    }


    /**
     * 展示增加户型弹窗
     */
    public void showAddRoomTypeDialog() {
        // Opens the dialog with whatever mode and rooms it currently holds.
        if (roomTypeDialog != null) {
            roomTypeDialog.show();
        }
    }


    /**
     * 查看状态下不可修改的提示弹窗
     */
    public void showNotEditableDialog() {
        // Single-button dialog whose only button just dismisses it.
        CommonDialog dialog = new CommonDialog(mView.getMvpContext());
        dialog.setOnSingleClickDialogListener(dialog::dismiss);
        dialog.setContent("当前为查看状态，不能修改信息哦~如果要修改的话请点击“再次报价”按钮");
        dialog.setSingleBottom(true);
        dialog.setRightButton("知道啦");
        dialog.show();

    }


    /**
     * 系统内相似户型弹窗
     */
    private void showSimilarLayoutDialog(final List<AddRoomStyleModel> roomStyleModelList, GetAgainRecomendRoomModel result, final HouseLayoutModel houseLayoutModel) {

        // The tracking event fires before the dialog appears, so it counts every time the dialog
        // is offered, whatever the user chooses.
        TrackManager.trackEvent("BeforeRecommendSec");

        final CommonDialog dialog = new CommonDialog(mView.getMvpContext());
        // String concatenation writes a null area or source as the text "null".
        dialog.setContent("系统内已有相似户型，建筑面积" + result.getArea() + ",数据来源"
                + result.getLayoutSource() + ",是否选择使用?");
        dialog.setLeftButton("暂不使用");
        dialog.setRightButton("确认使用");

        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                // Declining keeps the user's own rooms, passing true as the add flag, whereas
                // showChangeRoomTypeDialog passes false.
                TrackManager.trackEvent("BeforeNotuse");
                mView.addNewRoomType(roomStyleModelList, true);
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // Accepting moves on to the survey with the model built in getRecomendAgain, which
                // carries the local counts and the server's layoutId.
                TrackManager.trackEvent("BeforeConfirm");
                mView.jumpToSurvey(houseLayoutModel);
                dialog.dismiss();
            }
        });
        dialog.show();


    }


}
