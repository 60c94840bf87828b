/*
 * Backs the survey appointment screen. It validates the booking form, creates a new survey order
 * or updates an existing one, and fetches side data such as popup state, survey types and
 * versions, and first-or-limit info. Each server result goes back through the View2 callbacks.
 * setIntentData must run first, because busOppId, busOppNum and surveyOrderId come only from the
 * intent. These ids fill the request bodies and decide whether a save creates or updates. Both
 * time pickers share one TimeSelectListener, stored by initTimePicker, which receives the chosen
 * time as a string.
 */
package com.gallera.housekeeperhire.busopp.survey.appointsurvey;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper;
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener;
import com.gallera.housekeeperhire.model.FirstOrTopLimitInfo;
import com.gallera.housekeeperhire.model.ResponseCreateSurveyOrder;
import com.gallera.housekeeperhire.model.ShowPopEntity;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataZoResponse;
import com.gallera.housekeeperhire.utils.JsonPutUtils;
import com.zaldevex.biz_commonsrc.widget.range_time_picker.OnTimePickListener;
import com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerBuilder;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.Calendar;
import java.util.Date;

public class AppointSurveyPresenter extends BasePresenter2<AppointmentSurveyContract.View2> implements AppointmentSurveyContract.Presenter{

    /**
     * Filled only by setIntentData and sent with both the create and the update request.
     */
    private String busOppId;
    /**
     * Sent as busOppCode on create, and used as the key for queryTypeAndVersion and
     * checkIfFirstOrTopLimit.
     */
    private String busOppNum;
    /**
     * When empty or null, createOrUpdateOrder creates a new order; any other value makes it update
     * that order.
     */
    private String surveyOrderId;
    /**
     * 时间选择器
     */
    private TimePickerView timePicker;
    /**
     * Set by initTimePicker and also read by showTimeTicker; while it is null, a pick from the
     * range picker is dropped.
     */
    private TimeSelectListener timeSelectListener;

    public AppointSurveyPresenter(AppointmentSurveyContract.View2 mView) {
        super(mView);
    }

    /**
     * Must run before any request method, otherwise the three ids stay null and are sent that way.
     */
    public void setIntentData(Intent intent) {
        busOppId = intent.getStringExtra("busOppId");
        busOppNum = intent.getStringExtra("busOppNum");
        surveyOrderId = intent.getStringExtra("surveyOrderId");
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one toast and returns
     * false. The order is: name present; name passes textContains and is longer than one character
     * (a one-letter name such as "A" fails); phone present and passes phoneCheck; appointTime
     * present. Room counts arrive here as living, bed, toilet, dining, kitchen, which differs from
     * createOrUpdateOrder.
     */
    public boolean checkCreateDate(String appointTime,String contactName, String contactPhone, int villaFlag, String productType, String productVersion, int livingroomNum, int bedroomNum, int toiletNum, int diningNum, int kitchenNum) {

        if (HousekeeperUtils.isEmpty(contactName)) {
            ToastHelper.showToast("联系人为空");
            return false;
        }
        if (!HousekeeperUtils.textContains(contactName) || contactName.length() <= 1) {
            ToastHelper.showToast("姓名不允许录入“男士”、“先生”、“女士”、“叔叔”、“阿姨”、“哥”、“姐”，字数限制须大于1");
            return false;
        }

        if (HousekeeperUtils.isEmpty(contactPhone) || !HousekeeperUtils.phoneCheck(contactPhone)) {
            ToastHelper.showToast("手机号长度11位，以13/14/15/16/17/18/19开头");
            return false;
        }

        if (HousekeeperUtils.isEmpty(appointTime)) {
            ToastHelper.showToast("时间为空");
            return false;
        }
        return true;
    }

    /**
     * Chooses the request by the intent's surveyOrderId, creating when it is empty and updating
     * otherwise; both report to createOrUpdateOrderResult. Room counts here are ordered bed,
     * living, dining, kitchen, toilet.
     */
    public void createOrUpdateOrder(String reserved, String appointTime, String contactName, String contactPhone, int villaFlag, String productType, String productVersion,int bedroomNum,int livingroomNum,int diningNum,
    int kitchenNum,int toiletNum) {
        if(HousekeeperUtils.isEmpty(surveyOrderId)){
            createOrder(reserved,busOppId, busOppNum, appointTime, contactName, contactPhone, villaFlag, productType, productVersion,bedroomNum,livingroomNum,diningNum,kitchenNum,toiletNum);
        }else{
            updateOrder(reserved,busOppId,surveyOrderId,appointTime,contactName,contactPhone,villaFlag,productType,productVersion,bedroomNum,livingroomNum,diningNum,kitchenNum,toiletNum);
        }
    }

    /**
     创建量房单
     @param busOppId 商机Id
     @param busOppCode 商机编号
     @param appointTime 预约时间
     @param bedroomNum 卧室数量
     @param contactName 联系人名称
     @param contactPhone 联系人电话
     @param productType 量房单类型
     @param productVersion 量房单版本号
     @param toiletNum 卫生间数量
     @param villaFlag 是否别墅
     @param diningNum 餐厅数量
     @param livingroomNum 客厅数
     @param kitchenNum 厨房数量
     */
    public void createOrder(String reserved, String busOppId, String busOppCode, String appointTime, String contactName, String contactPhone, int villaFlag, String productType, String productVersion,int bedroomNum,int livingroomNum,int diningNum,
                               int kitchenNum,int toiletNum){
        // keeperId is the logged-in account; every other value is copied from the arguments under
        // the server's field names.
        JSONObject param = new JSONObject();
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("busOppId", busOppId);//商机ID
        param.put("busOppCode", busOppCode);//商机编号
        param.put("appointTime", appointTime);//预约时间
        param.put("contactName", contactName);//联系人名称
        param.put("contactPhone", contactPhone);//联系人电话
        param.put("villaFlag", villaFlag);//是否别墅
        param.put("productType", productType);//量房单类型
        param.put("productVersion", productVersion);//量房单版本号
        param.put("bedroomNum", bedroomNum);//卧室数量
        param.put("toiletNum", toiletNum);//卫生间数量
        param.put("diningNum", diningNum);//餐厅数量
        param.put("livingroomNum", livingroomNum);//客厅数量
        param.put("kitchenNum", kitchenNum);//厨房数量
        // On success it shows a toast and passes true with the returned order. On failure the base
        // error handling runs first, then it passes false with null, so the view hears back in
        // both cases.
        getResponse(getService(HireApi.class).createSurveyOrder(param), new ApiResultCallback<ResponseCreateSurveyOrder>() {
            @Override
            public void onNext(ResponseCreateSurveyOrder responseCreateSurveyOrder) {
                ToastHelper.showToast("预约成功");
                mView.createOrUpdateOrderResult(true,responseCreateSurveyOrder);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.createOrUpdateOrderResult(false,null);
            }
        },true);
    }


    /**
     更新量房单
     * @param busOppId 商机Id
     * @param appointTime 预约时间
     * @param bedroomNum 卧室数量
     * @param contactName 联系人名称
     * @param contactPhone 联系人电话
     * @param productType 量房单类型
     * @param productVersion 量房单版本号
     * @param toiletNum 卫生间数量
     * @param villaFlag 是否别墅
     * @param diningNum 餐厅数量
     * @param livingroomNum 客厅数
     * @param kitchenNum 厨房数量
     * @param surveyOrderId 量房单ID
     */
   public void updateOrder(String reserved, String busOppId, String surveyOrderId, String appointTime, String contactName, String contactPhone, int villaFlag, String productType, String productVersion,int bedroomNum,int livingroomNum,int diningNum,
                              int kitchenNum,int toiletNum){
        // Same body as createOrder, except that surveyOrderId is sent in place of busOppCode.
        JSONObject param = new JSONObject();
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("busOppId", busOppId);//商机ID
        param.put("surveyOrderId", surveyOrderId);//量房单ID
        param.put("appointTime", appointTime);//预约时间
        param.put("contactName", contactName);//联系人名称
        param.put("contactPhone", contactPhone);//联系人电话
        param.put("villaFlag", villaFlag);//是否别墅
        param.put("productType", productType);//量房单类型
        param.put("productVersion", productVersion);//量房单版本号
        param.put("bedroomNum", bedroomNum);//卧室数量
        param.put("toiletNum", toiletNum);//卫生间数量
        param.put("diningNum", diningNum);//餐厅数量
        param.put("livingroomNum", livingroomNum);//客厅数量
        param.put("kitchenNum", kitchenNum);//厨房数量
        // Same success and failure handling as createOrder, with its own success toast.
        getResponse(getService(HireApi.class).updateSurveyOrder(param), new ApiResultCallback<ResponseCreateSurveyOrder>() {
            @Override
            public void onNext(ResponseCreateSurveyOrder responseCreateSurveyOrder) {
                ToastHelper.showToast("修改成功");
                mView.createOrUpdateOrderResult(true,responseCreateSurveyOrder);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.createOrUpdateOrderResult(false,null);
            }
        },true);

    }

    /**
     * 查询弹框
     */
    public void getPopupapear() {
        JSONObject param = new JSONObject();
        param.put("keeperId", UserPreferences.getUser_account());
        // popupType 3 is also used by closePop, so both calls address the same popup.
        param.put("popupType", 3);
        // Only onNext is overridden, so the view is told only of success.
        getResponse(getService(HireApi.class).getPopupapear(param), new ApiResultCallback<ShowPopEntity>(){

            @Override
            public void onNext(ShowPopEntity showPopEntity) {
                mView.getPopupapearSuccess(showPopEntity);
            }
        });
    }

    public void closePop() {
        JSONObject param = new JSONObject();
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("popupType", 3);
        // The reply is read as a bare RetrofitResult; the view is told only on success and does
        // not receive that result.
        getResponseNoBody(getService(HireApi.class).closePop(param), new ApiResultCallback<RetrofitResult>(){

            @Override
            public void onNext(RetrofitResult result) {
                mView.closePopSuccess();
            }
        });
    }

    /**
     * Builds the picker and stores the listener that showTimeTicker also uses, so call this before
     * either show method.
     */
    public void initTimePicker(Date date, TimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
        timePicker = TimePickerHelper.createTimePicker(mView.getMvpContext(), date, timeSelectListener,false);
    }

    /**
     * Does nothing until initTimePicker has built the picker.
     */
    public void showGoodHouseTimePicker() {
        if (timePicker != null) {
            timePicker.show();
        }
    }

    /**
     * The range runs from now to three days later at hour 19, and the pick reaches the listener
     * stored by initTimePicker.
     */
    public void showTimeTicker() {
        // 可选范围：当前时间至3天后的19点
        long currentTimeMillis = System.currentTimeMillis();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(currentTimeMillis);
        // Only the hour is set, so minutes and seconds carry over from now: starting at 14:25 on
        // the 10th, the end is 19:25 on the 13th.
        startCalendar.add(Calendar.DAY_OF_YEAR, 3);
        startCalendar.set(Calendar.HOUR_OF_DAY, 19);
        long endMillis = startCalendar.getTimeInMillis();
        new RangeTimePickerBuilder(mView.getMvpContext(), currentTimeMillis, endMillis)
                .setTitle("量房时间").setInterval(60)
                .setHourFrom(9)
                .setHourTo(19)
                .setOnTimePickListener(new OnTimePickListener() {
                    @Override
                    public void onTimeSelected(long time) {
                        // The picked millis are formatted as yyyy-MM-dd HH:mm before they reach
                        // the listener.
                        String timeString = DateUtils.convertTime("yyyy-MM-dd HH:mm", time);
                        if (timeSelectListener != null) {
                            timeSelectListener.onSelectTime(timeString);
                        }
                    }
                }).build().show();
    }

    /**
     * queryTypeAndVersion 查询量房单类型
     */
    public void queryTypeAndVersion(String villageId) {
        JSONObject param = new JSONObject();
        // busOppNum comes from setIntentData.
        JsonPutUtils.putNullValue(param, "busOppNum", busOppNum);
        JsonPutUtils.putNullValue(param, "villageId", villageId);

        // Unlike the other requests, this one goes through GateWayService with a full gateway URL
        // and a ContextCallback parsed by ResponseParser2, not through HireApi.
        String url = ApiUrls.gatewayBaseUrl + "proprietor-zo-restful/collocation/queryTypeAndVersion";
        GateWayService.requestGateWayService(mView.getMvpContext(), url, param, new ContextCallback<CollocationTypeAndVersionDataZoResponse>(mView.getMvpContext(),
                new ResponseParser2<>(CollocationTypeAndVersionDataZoResponse.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CollocationTypeAndVersionDataZoResponse response) {
                super.onSuccess(statusCode, response);
                // A null parsed response stops here, after the base onSuccess has run, and the
                // view is not told.
                if (response == null){
                    return;
                }
                mView.queryTypeAndVersionSuccess(response);
            }
        });
    }

    /**
     * Sends the tab type with the intent's busOppNum and passes the reply on unchanged. onError is
     * not overridden, so failures do not reach the view.
     */
    public void checkIfFirstOrTopLimit(String tabType) {
        JSONObject para = new JSONObject();
        para.put("type", tabType);
        para.put("busOppNum", busOppNum);
        getResponse(getService(HireApi.class).checkIfFirstOrTopLimit(para), new ApiResultCallback<FirstOrTopLimitInfo>() {

            @Override
            public void onNext(FirstOrTopLimitInfo response) {
                mView.onReceiveFirstOrTopLimitInfo(response);
            }
        });

    }
}
