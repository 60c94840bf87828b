/*
 * Presents the quick-evaluation form: it loads decoration options from the dictionary endpoint and
 * keeps the selections the view pushes through its setters. On startEvaluation it checks them in a
 * fixed order, then posts them together with the area text. Validation stops at the first failure
 * with a toast, and clears the area field when the text does not parse or is zero. A successful
 * response either becomes a risk dialog or is serialized into an intent for the price activity.
 */
package com.gallera.housekeeperownerreport.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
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
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.activity.detail.FastEvaluatePriceActivity;
import com.gallera.housekeeperownerreport.model.DictionaryModel;
import com.gallera.housekeeperownerreport.model.EvaluationInfoModel;

import java.util.ArrayList;
import java.util.List;

public class FastEvaluatePresenter implements FastEvaluateContract.Presenter {

    private FastEvaluateContract.View2 view;
    private Context context;
    /**
     * Each successful getData response appends to this list rather than replacing it; the view
     * reads it after initDecorationPopView.
     */
    private List<DictionaryModel.DictListBean> decorationList = new ArrayList<>();
    /**
     * Stays 0 until setVillageData runs; startEvaluation compares it against 1 and sends it as
     * focusDescription.
     */
    private int villageTag;
    private String villageId;
    private String villageName;
    private String cityCode;
    private String houseRooms;
    private String houseHalls;
    private String houseBathrooms;
    private String decorationType;

    public FastEvaluatePresenter(FastEvaluateContract.View2 view, Context context) {
        this.view = HousekeeperUtils.checkNotNull(view);
        this.context = HousekeeperUtils.checkNotNull(context);
    }


    @Override
    public void getData() {
        JSONObject dictData = new JSONObject();
        dictData.put("dictType", "evaluate_decoration_level");
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/getDict", dictData, new ToastCallback<List<DictionaryModel>>(new ListJsonParser<>(DictionaryModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<DictionaryModel> dictionaryModels) {
                super.onSuccess(code, dictionaryModels);
                if(view != null){
                    if(!dictionaryModels.isEmpty()){
                        decorationList.addAll(dictionaryModels.get(0).getDictList());
                        view.initDecorationPopView();
                    }
                }
            }
        });
    }

    public void start() {

    }

    @Override
    public List<DictionaryModel.DictListBean> getDecorationList() {
        return decorationList;
    }

    @Override
    public void setVillageData(String villageId, String villageName, int villageTag, String cityCode) {
        this.villageId = villageId;
        this.villageName = villageName;
        this.villageTag = villageTag;
        this.cityCode = cityCode;
    }

    @Override
    public void setHouseRooms(String houseRooms) {
        this.houseRooms = houseRooms;
    }

    @Override
    public void setHouseHalls(String houseHalls) {
        this.houseHalls = houseHalls;
    }

    @Override
    public void setHouseBathrooms(String houseBathrooms) {
        this.houseBathrooms = houseBathrooms;
    }

    @Override
    public void setDecorationType(String decorationType) {
        this.decorationType = decorationType;
    }

    @Override
    public void startEvaluation() {
        if(villageTag > 1){
            view.showAlertDialog();
            return;
        }
        if(HousekeeperUtils.isEmpty(villageName)){
            ToastUtils2.showToast("请选择小区");
            return;
        }
        if(HousekeeperUtils.isEmpty(houseRooms)){
            ToastUtils2.showToast("请选择户型");
            return;
        }
        if(HousekeeperUtils.isEmpty(view.getAreaInput())){
            ToastUtils2.showToast("请输入面积");
            return;
        }
        if(!HousekeeperUtils.isEmpty(view.getAreaInput())){
            // The area must parse as a double; text that does not parse and an exact zero ("0",
            // "0.0") are rejected and cleared here.
            double area;
            try {
                area = Double.valueOf(view.getAreaInput());
            } catch (NumberFormatException e) {
                ToastUtils2.showToast("请输入面积");
                view.clearAreaInput();
                return;
            }
            if(area == 0){
                ToastUtils2.showToast("请输入大于0的面积");
                view.clearAreaInput();
                return;
            }
        }
        if(HousekeeperUtils.isEmpty(decorationType)){
            ToastUtils2.showToast("请选择装修类型");
            return;
        }
        // The area goes out as the raw text from the view, not the parsed double, so "80.50"
        // travels exactly as typed.
        JSONObject data = new JSONObject();
        data.put("villageId", villageId);
        data.put("villageName", villageName);
        data.put("houseRooms", houseRooms);
        data.put("houseHalls", houseHalls);
        data.put("houseBathrooms", houseBathrooms);
        data.put("area", view.getAreaInput());
        data.put("decorationType",decorationType);
        // By this point the tag is at most 1, because any value above 1 returned at the first
        // check.
        data.put("focusDescription",villageTag);
        data.put("cityCode",cityCode);
        data.put("keeperId", UserPreferences.getUser_account());
        data.put("version", "1.2.2");
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/rapidEvaluate", data, new ContextCallback<EvaluationInfoModel>(context, new ResponseParser2<>(EvaluationInfoModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, EvaluationInfoModel data) {
                super.onSuccess(statusCode, data);
                // A null parsed result ends the callback with no navigation.
                if(data == null){
                    return;
                }
                // Copies the request's city code onto the result so that it reaches the price
                // screen inside the serialized JSON.
                data.setCityCode(cityCode);
                String priceType = data.getPriceType();
                Intent intent = new Intent(mContext, FastEvaluatePriceActivity.class);
                // A priceType of "1" never opens the price screen: it shows the risk message as a
                // low-price dialog when one is present, and otherwise does nothing visible. Any
                // other value, including null or empty, navigates.
                if (!TextUtils.isEmpty(priceType) && priceType.equals("1")) {
                    if (!TextUtils.isEmpty(data.getRiskMessage())) {
                        view.showLowDialog(data.getRiskMessage());
                    }
                    return;
                }
                // The whole result model, city code included, is passed as a JSON string under the
                // fastEvaluate key.
                intent.putExtra("fastEvaluate", JSON.toJSONString(data));
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public void clearSelectData() {
        houseRooms = "";
        houseHalls = "";
        houseBathrooms = "";
        decorationType = "";
    }
}
