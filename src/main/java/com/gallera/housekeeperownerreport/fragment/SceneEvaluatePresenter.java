/*
 * Presents the on-site evaluation form. It loads decoration-level and product-type options in one
 * dictionary request and keeps the village, decoration and product choices the view sets. On
 * startEvaluation it validates these together with the cost and rent text fields, then posts a
 * survey request. Checks stop at the first failure with a toast or dialog. A successful result
 * either raises a risk dialog or is serialized into an intent for the survey price activity.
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
import com.gallera.housekeeperownerreport.activity.detail.SceneEvaluatePriceActivity;
import com.gallera.housekeeperownerreport.model.DictionaryModel;
import com.gallera.housekeeperownerreport.model.EvaluationInfoModel;

import java.util.ArrayList;
import java.util.List;

public class SceneEvaluatePresenter implements SurveyEvaluationContract.Presenter {

    private SurveyEvaluationContract.View2 view;
    private Context context;
    /**
     * Both lists are appended to, not replaced, by each successful getFilterData response.
     */
    private List<DictionaryModel.DictListBean> decorationList = new ArrayList<>();
    private List<DictionaryModel.DictListBean> productTypeList = new ArrayList<>();
    private String villageId;
    private String villageName;
    private int villageTag;
    private String cityCode;
    private String productType;
    private String decorationType;

    /**
     * The argument order is context first, view second, the reverse of FastEvaluatePresenter's
     * constructor.
     */
    public SceneEvaluatePresenter(Context context, SurveyEvaluationContract.View2 view) {
        this.context = HousekeeperUtils.checkNotNull(context);
        this.view = HousekeeperUtils.checkNotNull(view);
    }

    public void start() {

    }

    @Override
    public void getFilterData() {
        JSONObject dict = new JSONObject();
        dict.put("dictType", "evaluate_decoration_level,survey_evaluate_product_type");
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/getDict", dict, new ToastCallback<List<DictionaryModel>>(new ListJsonParser<>(DictionaryModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<DictionaryModel> dictionaryModels) {
                super.onSuccess(code, dictionaryModels);
                if (dictionaryModels.isEmpty() || view == null) {
                    return;
                }
                for (DictionaryModel dictionaryModel : dictionaryModels) {
                    if ("evaluate_decoration_level".equals(dictionaryModel.getDictType())) {
                        decorationList.addAll(dictionaryModel.getDictList());
                    }
                    if ("survey_evaluate_product_type".equals(dictionaryModel.getDictType())) {
                        productTypeList.addAll(dictionaryModel.getDictList());
                    }
                }
                view.initFilterPopView();
            }
        });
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
        if(HousekeeperUtils.isEmpty(decorationType)){
            ToastUtils2.showToast("请选择装修类型");
            return;
        }
        if(HousekeeperUtils.isEmpty(productType)){
            ToastUtils2.showToast("请选择产品类型");
            return;
        }
        if(HousekeeperUtils.isEmpty(view.getCostPriceInput())){
            ToastUtils2.showToast("请选择配置成本");
            return;
        }
        if(HousekeeperUtils.isEmpty(view.getRentPriceInPut())){
            ToastUtils2.showToast("请输入出房价");
            return;
        }
        // Integer.valueOf accepts only whole numbers; "0" and "000" both equal 0, so the rent
        // field is cleared.
        if(!HousekeeperUtils.isEmpty(view.getRentPriceInPut())){
            if(Integer.valueOf(view.getRentPriceInPut()) == 0){
                ToastUtils2.showToast("请输入大于0的出房价");
                view.clearRentPriceInput();
                return;
            }
        }
        // Cost is compared as an integer, so "1200" passes and "1199" shows a toast. Unlike a zero
        // rent, the typed cost is left in its field.
        if(Integer.valueOf(view.getCostPriceInput()) < 1200){
            ToastUtils2.showToast("新签装配成本过低，请重新输入");
            return;
        }
        // Rent and cost go out as the trimmed text from the view, not as the parsed integers.
        JSONObject data = new JSONObject();
        data.put("cityCode", cityCode);
        data.put("villageId", villageId);
        data.put("villageName", villageName);
        data.put("productType", productType);
        data.put("decorationType", decorationType);
        data.put("rentPrice", view.getRentPriceInPut());
        data.put("cost",view.getCostPriceInput());
        // focusDescription carries the village tag, which is at most 1 once past the first check.
        data.put("focusDescription",villageTag);
        data.put("keeperId", UserPreferences.getUser_account());
        data.put("version", "1.2.2");
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/surveyEvaluate", data, new ContextCallback<EvaluationInfoModel>(context, new ResponseParser2<>(EvaluationInfoModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, EvaluationInfoModel data) {
                super.onSuccess(statusCode, data);
                if(data == null){
                    return;
                }
                // Copies the request's city code onto the result before it is serialized.
                data.setCityCode(cityCode);
                Intent intent = new Intent(mContext, SceneEvaluatePriceActivity.class);
                String priceType = data.getPriceType();
                // A priceType of "1" shows the risk message when one is present and never opens
                // the price screen. Any other value navigates with the result as JSON under the
                // fastEvaluate key, the same key the quick evaluation uses.
                if (!TextUtils.isEmpty(priceType) && priceType.equals("1")) {
                    if (!TextUtils.isEmpty(data.getRiskMessage())) {
                        view.showLowDialog(data.getRiskMessage());
                    }
                    return;
                }
                intent.putExtra("fastEvaluate", JSON.toJSONString(data));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public List<DictionaryModel.DictListBean> getDecorationList() {
        return decorationList;
    }

    @Override
    public List<DictionaryModel.DictListBean> getProductTypeList() {
        return productTypeList;
    }

    @Override
    public void setDecorationType(String decorationType) {
        this.decorationType = decorationType;
    }

    @Override
    public void setProductType(String productType) {
        this.productType = productType;
    }

    @Override
    public void setVillageData(String villageId, String villageName, int villageTag, String cityCode) {
        this.villageId = villageId;
        this.villageName = villageName;
        this.villageTag = villageTag;
        this.cityCode = cityCode;
    }

    @Override
    public void clearSelectData() {
        productType = "";
        decorationType = "";
    }
}
