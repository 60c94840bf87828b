/*
 * Loads house data for a single order code through the gateway service and passes each result to
 * the view. start calls only requestLiangFangInfo. Its one response holds the measurement, score,
 * room and delivery parts and a string list, and each part goes to its own view method. The other
 * request methods fetch single parts from separate endpoints. Every request posts a JSON body
 * holding only orderCode and takes its Context from the view.
 */
package com.garbevia.visual;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.ApiResult;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.SearchConfigOrderBean;
import com.garbevia.bean.VisualHouseDepartHouse;
import com.garbevia.bean.VisualHouseLiangFang;
import com.garbevia.bean.VisualHouseLiangfangInfo;
import com.garbevia.bean.VisualHouseRoomInfo;
import com.garbevia.bean.VisualHouseScoreInfo;

import java.util.List;

public class VisualHouseInfoPresenter implements VisualHouseContract.VisualHousePresenter {


  private VisualHouseContract.VisualHouseView view;

  private String orderCode;
  /**
   * Base address from ApiUrls; each request appends its endpoint path to it.
   */
  public static final String apiBaseUrl = ApiUrls.toreadUrl;

  public VisualHouseInfoPresenter(
      VisualHouseContract.VisualHouseView view,String orderCode) {
    this.view = view;
    this.orderCode = orderCode;
    // Because the presenter registers itself in the constructor, the view already holds it when
    // the constructor returns and can call start straight away.
    view.setPresenter(this);
  }

  @Override
  public void requestLiangFangInfo() {
    JSONObject jsonObject=new JSONObject();
    jsonObject.put("orderCode",orderCode);
    GateWayService.requestGateWayService(view.getContext(), apiBaseUrl+"zrpdw/api/amountHouseInfo/findAmountHouseInfo", jsonObject,new LocalCallback<VisualHouseLiangfangInfo>(){
      @Override
      public void onResult(VisualHouseLiangfangInfo data) {
        super.onResult(data);
        // The locals start as null, so when data is null every show method below is still called,
        // with null, and the view can reset each section.
        VisualHouseLiangFang amountHouseInfoResponse = null;
        VisualHouseScoreInfo amountScoreZoResponse = null;
        VisualHouseDepartHouse hireDeliveryZoResponse = null;
        VisualHouseRoomInfo houseRoomZoResponse = null;
        List<String> list = null;
        if (data != null){
          amountHouseInfoResponse = data.getAmountHouseInfoResponse();
          amountScoreZoResponse = data.getAmountScoreZoResponse();
          hireDeliveryZoResponse = data.getHireDeliveryZoResponse();
          houseRoomZoResponse = data.getHouseRoomZoResponse();
          list = data.getList();
          // An empty confirm flag skips the button call and leaves the view as it was. The penalty
          // text is set whenever data is non-null: an empty amount gives the no-penalty text, and
          // "120" becomes "¥120".
          if (!HousekeeperUtils.isEmpty(data.getWhetherConfirm())){
            view.showConfirmDifferButton(data.getWhetherConfirm());
          }
          view.setConfirmPunishMoney(HousekeeperUtils.isEmpty(data.getConfirmPunishMoney())?"未产生扣罚":"¥"+data.getConfirmPunishMoney());
        }
        view.showLiangFangInfo(amountHouseInfoResponse);
        view.showDaFenInfo(amountScoreZoResponse);
        view.showFangwuInfo(houseRoomZoResponse);
        view.showWYGJInfo(hireDeliveryZoResponse);
        view.showCloseWaterExperimentInfo(list);
      }

      @Override
      public void onFailure(String result) {
        super.onFailure(result);
        // On failure only the toast is shown; none of the section show methods run.
        view.showFailureToast(result);
      }
    });

  }

  @Override
  public void requestHouseDepartInfo() {
    JSONObject jsonObject=new JSONObject();
    jsonObject.put("orderCode",orderCode);
    GateWayService.requestGateWayService(view.getContext(), apiBaseUrl+"zrpdw/api/amountHouseRoom/findZoHouseRoomInfo", jsonObject,new LocalCallback<SearchConfigOrderBean>(){
      @Override
      public void onSuccess(ApiResult<SearchConfigOrderBean> data) {
        super.onSuccess(data);
        SearchConfigOrderBean result = data.getData();
      }

    });
  }

  @Override
  public void requestRoomInfo() {

    JSONObject jsonObject=new JSONObject();
    jsonObject.put("orderCode",orderCode);
    // Fetches the room details on their own and forwards whatever onResult receives to
    // showFangwuInfo.
    GateWayService.requestGateWayService(view.getContext(), apiBaseUrl+"zrpdw/api/amountHouseRoom/findZoHouseRoomInfo", jsonObject,new LocalCallback<VisualHouseRoomInfo>(){
      @Override
      public void onResult(VisualHouseRoomInfo data) {
        super.onResult(data);
        view.showFangwuInfo(data);
      }
    });
  }

  @Override
  public void requestScoreInfo() {
    JSONObject jsonObject=new JSONObject();
    jsonObject.put("orderCode",orderCode);
    // Fetches the score details on their own and forwards them to showDaFenInfo.
    GateWayService.requestGateWayService(view.getContext(), apiBaseUrl+"zrpdw/api/amountScore/findZoAmountScoreInfo", jsonObject,new LocalCallback<VisualHouseScoreInfo>(){
      @Override
      public void onResult(VisualHouseScoreInfo data) {
        super.onResult(data);
        view.showDaFenInfo(data);

      }
    });

  }

  @Override public void gotoWaterElectricView() {

  }

  @Override
  public void start() {
    // Only the combined request runs on start, because its response already fills every section.
    requestLiangFangInfo();
  }
}
