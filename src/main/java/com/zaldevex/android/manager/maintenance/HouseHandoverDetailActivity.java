/*
 * Shows one house's handover state: house code and address, the current periodic handover,
 * single-meter handovers, meter info, handover history, owed-fee recharges and the latest customer
 * photo task. initViews reads the intent and binds views and adapters. Each onResume reloads the
 * delivery detail through HouseDeliveryDetailRequest and the recharge list through the gateway,
 * and those callbacks write back into this activity's lists, views and fields through the static
 * accessors. Nearly every entry point, accessors included, builds an AspectJ join point and hands
 * the call to TraceAspect.around, rethrowing any failure unchecked. Clicks branch by view id to a
 * new or single-meter handover, the display detail, the photo task or copying the house code.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CustomerPhotoBean;
import com.zaldevex.android.manager.bean.HireMaintenanceBean;
import com.zaldevex.android.manager.bean.HouseHandoverBean;
import com.zaldevex.android.manager.bean.LiveMeterRecharge;
import com.zaldevex.android.manager.bean.SingleMeterBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.DateFormatUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.biz_commonsrc.widget.button.B_Btn01;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：房源交割详细信息
 */
public class HouseHandoverDetailActivity extends GodActivity implements View.OnClickListener {

    /**
     * Each static join point part is assigned once by initJoinPoints from the static initializer,
     * so it is set before any wrapper passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart initViewsPoint;

    private static JoinPoint.StaticPart onResumePoint;

    private static JoinPoint.StaticPart onDestroyPoint;

    private static JoinPoint.StaticPart warnConfirmPoint;

    private static JoinPoint.StaticPart popItemClickPoint;

    private static JoinPoint.StaticPart popDismissPoint;

    private static JoinPoint.StaticPart popConfirmPoint;

    private static JoinPoint.StaticPart popCancelPoint;

    private ReformCommonTitles titleBar;

    private static JoinPoint.StaticPart bottomLayoutPoint;

    private static JoinPoint.StaticPart oweFeeListPoint;

    private static JoinPoint.StaticPart oweFeeAdapterPoint;

    static JoinPoint.StaticPart handoverListPoint;

    private static JoinPoint.StaticPart loadHandoverDetailPoint;

    static JoinPoint.StaticPart singleMeterLayoutPoint;

    static JoinPoint.StaticPart singleMeterEntryPoint;

    /**
     * Replaced by a new adapter in setData whenever the response carries single-meter deliveries;
     * null until then.
     */
    private SingleMeterHandoverAdapter singleMeterAdapter;
    /**
     * 房源编号
     */
    private String displayHouseSourceCode;

    /**
     * 房源地址
     */
    private String propertyAddress;

    /**
     * Backing list for oweFeeAdapter. loadLiveMeterRecharges replaces its contents in place, so
     * the adapter keeps seeing this same instance.
     */
    private List<LiveMeterRecharge> oweFeeList = new ArrayList<>();

    /**
     * Built in findViewBody over oweFeeList; setData also passes it the house code and address.
     */
    private OweFeeTodoAdapter oweFeeAdapter;

    /**
     * Recreated by each showPopWindowBody call; popItemClickBody toggles rows in its data.
     */
    private BottomSelectorAdapter bottomSelectorAdapter;

    /**
     * A new window is stored by each showPopWindowBody call. The cancel, shadow and confirm
     * handlers dismiss whichever instance was stored last.
     */
    private PopupWindow popupWindow;

    /**
     * Inflated view of the bottom selector, replaced on every popup.
     */
    private View popupView;

    /**
     * Passed to showAtLocation, which takes its window from this view; the placement comes from
     * the bottom, centre gravity.
     */
    private LinearLayout anchorLayout;

    private static JoinPoint.StaticPart findViewPoint;

    private static JoinPoint.StaticPart singleMeterDetailPoint;

    private static JoinPoint.StaticPart initTitlePoint;

    private static JoinPoint.StaticPart onClickPoint;

    private static JoinPoint.StaticPart showPopWindowPoint;

    private static JoinPoint.StaticPart showWarnDialogPoint;

    /**
     * 拍照数据填充
     */
    private static JoinPoint.StaticPart fillPhotoDataPoint;

    /**
     * Read from the houseSourceCode intent extra and sent with every request, and passed to each
     * screen opened from here. displayHouseSourceCode instead holds the code from the server
     * response, and that is what the copy action puts on the clipboard.
     */
    private String houseSourceCode;

    private TextView houseSourceCodeText;

    private TextView copyCodeText;

    private TextView addressText;

    private TextView notDeliveryTimeText;

    /**
     * 周期交割
     */
    private RecyclerView handoverRecycler;

    /**
     * Row for the current single-meter delivery. It is visible only when the detail response has a
     * current delivery and setData then finds no single-meter list.
     */
    private LinearLayout singleMeterEntry;


    /**
     * 单表交割（列表）
     */
    private LinearLayout singleMeterLayout;

    private RecyclerView singleMeterRecycler;

    /**
     * 租客拍照
     */
    private TextView photoTitleText;

    private TextView photoDescText;

    private TextView photoTimeText;

    private TextView photoCountdownText;

    /**
     * Shown only when the response has a recent customer photo; tapping it opens the photo task
     * screen.
     */
    private RelativeLayout customerPhotoLayout;

    private RecyclerView houseInfoRecycler;

    private RecyclerView historyRecycler;

    /**
     * Set from the current delivery's title by HouseDeliveryDetailRequest.
     */
    private TextView currentDeliveryTitleText;

    private TextView currentHandoverLabel;

    private TextView meterTitleText;

    private TextView historyTitleText;

    private TextView unusedTitleText;

    private RecyclerView oweFeeRecycler;

    /**
     * Shown only while the recharge list is non-empty.
     */
    private LinearLayout bottomLayout;

    private B_Btn01 newDeliveryButton;

    private B_Btn01 singleMeterButton;

    /**
     * 交割列表
     */
    private List<HouseHandoverBean.ListBean> handoverList = new ArrayList<>();

    /**
     * 单表集合
     */
    private List<HouseHandoverBean.SingleMeterDelivery> singleMeterDeliveries = new ArrayList<>();

    /**
     * Built in findViewBody over handoverList. HouseDeliveryDetailRequest refills that list and
     * calls notifyDataSetChanged through getHandoverAdapter.
     */
    private HandoverAdapter handoverAdapter;

    private HouseInfoAdapter houseInfoAdapter;

    private HandoverHistoryAdapter handoverHistoryAdapter;

    /**
     * houseInfoList and handoverHistoryList are cleared and refilled by setData, and their
     * adapters hold these same instances.
     */
    private List<HouseHandoverBean.HouseInfo> houseInfoList = new ArrayList<>();

    private List<HouseHandoverBean.HandoverInfo> handoverHistoryList = new ArrayList<>();

    /**
     * 表交割code
     */
    private String meterDeliveryCode;

    /**
     * 表交割状态
     */
    private String meterDisplayStatus;

    static JoinPoint.StaticPart meterInfoListPoint;

    /**
     * Filled by CustomerPhotoRequest and passed, with photoState, to the maintenance screen when a
     * new or single-meter handover starts. It stays empty until that request succeeds.
     */
    private ArrayList<CustomerPhotoBean.MeterInfoListBean> meterInfoList = new ArrayList<>();

    /**
     * liveHouseId and photoTaskId come from the recent customer photo in the detail response. They
     * key both the customer photo request and the photo task screen.
     */
    private String liveHouseId;

    private String photoTaskId;

    /**
     * 拍照状态
     */
    private int photoState = 0;

    /**
     * At most one timer runs: setPhotoData cancels the previous one before starting another, and
     * onDestroyBody cancels the last one.
     */
    private CountDownTimer countDownTimer;


    /**
     * Read by readIntent and handed as is to the customer photo screen.
     */
    private HireMaintenanceBean.ShareUrl shareUrl;

    private static JoinPoint.StaticPart getPhotoStatePoint;

    private static JoinPoint.StaticPart photoCountdownPoint;

    private static JoinPoint.StaticPart popupWindowPoint;

    private static JoinPoint.StaticPart showWarnDialogAccessPoint;

    private static JoinPoint.StaticPart showPopWindowAccessPoint;

    static JoinPoint.StaticPart fillPhotoDataAccessPoint;

    static JoinPoint.StaticPart houseSourceCodePoint;

    static JoinPoint.StaticPart photoTaskIdPoint;

    static JoinPoint.StaticPart liveHouseIdPoint;

    static JoinPoint.StaticPart customerPhotoLayoutPoint;

    static JoinPoint.StaticPart setPhotoStatePoint;

    static JoinPoint.StaticPart handoverAdapterPoint;

    static JoinPoint.StaticPart currentDeliveryTitlePoint;

    /**
     * 表交割code
     */
    static JoinPoint.StaticPart setMeterDeliveryCodePoint;

    /**
     * 表交割状态
     */
    static JoinPoint.StaticPart setMeterDisplayStatusPoint;

    static {
        // Runs once when the class loads, so every join point static part is ready before
        // initViews or any accessor can be called.
        initJoinPoints();
    }

    @Override
    public void initViews() {
        // Builds a join point for initViews and passes the activity and that point to
        // TraceAspect.around. Any Throwable from there is rethrown unchecked through sneakyThrow.
        // Every wrapper method below follows this same shape.
        try {
            JoinPoint point = Factory.makeJP(initViewsPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new HouseHandoverDetailFirstVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The order matters. The base initialisation runs first, then readIntent sets houseSourceCode
     * and shareUrl. Only then do initTitle and findView look up views and build the adapters that
     * the later network callbacks fill.
     */
    static final void initViewsBody(HouseHandoverDetailActivity activity, JoinPoint joinPoint) {
        activity.superInitViews();
        activity.readIntent();
        activity.initTitle();
        activity.findView();
    }

    /**
     * 仅限本类使用
     */
    private void superInitViews() {
        // Gives the static body a way to reach GodActivity.initViews, since a static method cannot
        // call through super.
        super.initViews();
    }

    @Override
    public int getLayoutId() {
        // Layout whose ids initTitleBody and findViewBody look up.
        return R.layout.activity_house_handover_detail;
    }

    private void readIntent() {
        // With no intent, houseSourceCode and shareUrl stay null, and later requests send a null
        // house code.
        if (getIntent() == null) {
            return;
        }
        houseSourceCode =  getIntent().getStringExtra("houseSourceCode");
        // Two formats are accepted. When a sourceTag extra exists, the shareUrl extra is a JSON
        // string parsed with fastjson; otherwise it is read as a Serializable ShareUrl.
        if (getIntent().hasExtra("sourceTag")) {
            String shareJson = getIntent().getStringExtra("shareUrl");
            shareUrl = JSONObject.parseObject(shareJson, HireMaintenanceBean.ShareUrl.class);
        } else {
            shareUrl = (HireMaintenanceBean.ShareUrl) getIntent().getSerializableExtra("shareUrl");
        }

    }

    @Override
    protected void onResume() {
        try {
            JoinPoint point = Factory.makeJP(onResumePoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new HouseHandoverDetailFourthVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs on every resume, including the first and each return from a screen opened here. It
     * reloads the delivery detail and the recharge list, so the page reflects changes made on
     * those screens.
     */
    static final void onResumeBody(HouseHandoverDetailActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
        activity.loadHandoverDetail();
        activity.loadLiveMeterRecharges();
    }

    /**
     * 仅限本类使用
     */
    private void superOnResume() {
        super.onResume();
    }

    private void loadLiveMeterRecharges() {
        // Only houseSourceCode is sent; the callback either replaces oweFeeList or hides the
        // bottom layout.
        JSONObject params = new JSONObject();
        params.put("houseSourceCode", houseSourceCode);
        GateWayService.requestGateWayService(this.mContext, ApiUrls.toreadUrl + "propApi/liveMeterRecharge/recharge/list", params, new ToastCallback<List<LiveMeterRecharge>>(new ListJsonParser<>(LiveMeterRecharge.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<LiveMeterRecharge> list) {
                super.onSuccess(code, list);
                // A null or empty result hides the bottom layout and leaves the previous
                // oweFeeList contents as they were.
                if (list == null || list.isEmpty()) {
                    getBottomLayout(HouseHandoverDetailActivity.this).setVisibility(View.GONE);
                    return;
                }
                // The layout is shown before the list is refilled and notified, so it appears with
                // the new rows.
                getBottomLayout(HouseHandoverDetailActivity.this).setVisibility(View.VISIBLE);
                getOweFeeList(HouseHandoverDetailActivity.this).clear();
                getOweFeeList(HouseHandoverDetailActivity.this).addAll(list);
                getOweFeeAdapter(HouseHandoverDetailActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Only a failure with a non-empty message shows this extra toast; super.onFailure
                // runs first in both cases.
                if (StringUtils.isEmpty(throwable.getMessage())) {
                    return;
                }
                ToastUtils2.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * 加载房源数据
     */
    private void loadHandoverDetail() {
        try {
            // The static part used here was made from a method signature named fillData rather
            // than loadHandoverDetail.
            JoinPoint point = Factory.makeJP(loadHandoverDetailPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new HouseHandoverDetailFifthVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Posts the app token and houseSourceCode to meterDisplay/getHouseDeliveryDetail on devCrmUrl.
     * The response goes to HouseDeliveryDetailRequest.onSuccess, which updates the current
     * delivery and photo sections and then calls setData.
     */
    static final void fillData(HouseHandoverDetailActivity activity, JoinPoint joinPoint) {
        final Map<String, String> param = new HashMap<>();
        param.put("token", UserPreferences.getAppToken());
        param.put("houseSourceCode", activity.houseSourceCode);
        HouseDeliveryDetailRequest request = new HouseDeliveryDetailRequest(activity, activity, ApiUrls.devCrmUrl, "meterDisplay/getHouseDeliveryDetail", param, HouseHandoverBean.class, UserPreferences.postMethod, 1);
        request.commonRequest();
    }

    /**
     * Fills the header, meter, history and single-meter sections from one delivery detail. It
     * expects getHouseMeter and getHistoryDelivery, and their lists, to be non-null, because each
     * is dereferenced directly. The views and adapters must already exist, so it may only run
     * after findViewBody.
     */
    public void setData(HouseHandoverBean.DataBean data) {
        meterTitleText.setText(data.getHouseMeter().getTitle());
        historyTitleText.setText(data.getHistoryDelivery().getTitle());
        houseSourceCodeText.setText(data.getHouseSourceCode());
        // The copy action is hidden when StringUtils reports the server code empty, so a copy
        // click can only happen while a code is shown.
        if (StringUtils.isEmpty(data.getHouseSourceCode())) {
            copyCodeText.setVisibility(View.GONE);
        } else {
            copyCodeText.setVisibility(View.VISIBLE);
        }
        addressText.setText(data.getPropertyAddress());
        displayHouseSourceCode = data.getHouseSourceCode();
        propertyAddress = data.getPropertyAddress();
        notDeliveryTimeText.setText(data.getNotDeliveryTime());
        // oweFeeAdapter is created in findViewBody; this check covers a call made before that.
        if (oweFeeAdapter != null) {
            oweFeeAdapter.setHouseSourceCode(displayHouseSourceCode, propertyAddress);
        }
        // Clearing and then calling addAll replaces the contents in place, keeping the list
        // instance the adapter was built with.
        if (houseInfoList.size() > 0) {
            houseInfoList.clear();
        }
        houseInfoList.addAll(data.getHouseMeter().getList());
        houseInfoAdapter.notifyDataSetChanged();
        if (handoverHistoryList.size() > 0) {
            handoverHistoryList.clear();
        }
        handoverHistoryList.addAll(data.getHistoryDelivery().getList());
        handoverHistoryAdapter.notifyDataSetChanged();

        // A non-null single-meter list overrides the visibility set by HouseDeliveryDetailRequest,
        // which calls this method last: the entry row is hidden and the list shown. When the list
        // is null, the layout stays as that request left it.
        if (data.getSingleMeterDeliverys() != null) {
            singleMeterEntry.setVisibility(View.GONE);
            singleMeterLayout.setVisibility(View.VISIBLE);
            currentHandoverLabel.setText("当前交割");
            singleMeterDeliveries.clear();
            singleMeterDeliveries.addAll(data.getSingleMeterDeliverys());
            // A new adapter and click listener are made on each load instead of notifying the
            // previous adapter.
            singleMeterAdapter = new SingleMeterHandoverAdapter(HouseHandoverDetailActivity.this, singleMeterDeliveries);
            singleMeterRecycler.setAdapter(singleMeterAdapter);
            singleMeterAdapter.notifyDataSetChanged();
            singleMeterAdapter.setOnSingleMeterClickListener(new SingleMeterClickListener(this));
        }
    }

    /**
     * Expects a non-null photo bean; HouseDeliveryDetailRequest only calls it after its own null
     * check.
     */
    public void setPhotoData(HouseHandoverBean.RecentCustomerPhotoBean recentCustomerPhoto) {
        photoTitleText.setText(recentCustomerPhoto.getTitle());
        photoDescText.setText(recentCustomerPhoto.getDescription());
        photoTimeText.setText("拍摄时间  " + recentCustomerPhoto.getValue());
        // 重新加载时先停掉上一个倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // getDeadlineTime is used as the remaining time in milliseconds, with one tick per second.
        // For 90000 the text counts down over about a minute and a half, and onFinish then writes
        // 00:00:00. Each tick reaches the countdown view through the static accessor.
        countDownTimer = new CountDownTimer(recentCustomerPhoto.getDeadlineTime(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                getPhotoCountdownText(HouseHandoverDetailActivity.this).setText(DateFormatUtils.getDayOrTimeByLong(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                getPhotoCountdownText(HouseHandoverDetailActivity.this).setText("00:00:00");
            }
        }.start();
    }

    /**
     * Requests the uploaded photo info with the method from UserPreferences.getMethod. liveHouseId
     * and photoTaskId must already be stored from the detail response, and CustomerPhotoRequest
     * then replaces meterInfoList.
     */
    static final void requestCustomerPhoto(HouseHandoverDetailActivity activity, JoinPoint joinPoint) {
        final Map<String, String> param = new HashMap<>();
        param.put("liveHouseId", activity.liveHouseId);
        param.put("photoTaskId", activity.photoTaskId);
        CustomerPhotoRequest request = new CustomerPhotoRequest(activity, activity, ApiUrls.devCrmUrl, "customerMeterPhoto/getUploadPicByZo", param, CustomerPhotoBean.class, UserPreferences.getMethod, 1);
        request.commonRequest();
    }

    /**
     * Reached from HouseDeliveryDetailRequest through refreshPhotoSection, after liveHouseId and
     * photoTaskId are stored.
     */
    private void fillPhotoData() {
        try {
            JoinPoint point = Factory.makeJP(fillPhotoDataPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new HouseHandoverDetailSecondVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls the base onDestroy first, then cancels the countdown so its ticks stop writing to this
     * screen's text view.
     */
    static final void onDestroyBody(HouseHandoverDetailActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
        CountDownTimer timer = activity.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(onDestroyPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new HouseHandoverDetailThirdVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 仅限本类使用
     */
    private void superOnDestroy() {
        super.onDestroy();
    }

    /**
     * Creates one static part for each wrapped method. Each part records a method-execution kind,
     * the method name, declaring type, parameter types and names, and return type. Any field left
     * unset here would hand a null static part to Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("HouseHandoverDetailActivity.java", HouseHandoverDetailActivity.class);
        initViewsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initViews", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "", "", "", "void"), 123);
        onResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "", "", "", "void"), 143);
        onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "", "", "", "void"), 562);
        warnConfirmPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$showWarnDialog$4", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "java.util.List:android.view.View:boolean", "meterList:v:isConfirm", "", "void"), 511);
        popItemClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$showPopWindow$3", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view12:position", "", "void"), 470);
        popDismissPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$showPopWindow$2", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "android.view.View", "v", "", "void"), 465);
        popConfirmPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$showPopWindow$1", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "java.util.List:android.view.View", "meterList:v", "", "void"), 449);
        popCancelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$showPopWindow$0", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "android.view.View", "v", "", "void"), 445);
        bottomLayoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "android.widget.LinearLayout"), 61);
        oweFeeListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "java.util.List"), 61);
        oweFeeAdapterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "com.zaldevex.android.manager.maintenance.OweFeeTodoAdapter"), 61);
        handoverListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "java.util.List"), 61);
        loadHandoverDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fillData", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "", "", "", "void"), 183);
        singleMeterEntryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "android.widget.LinearLayout"), 61);
        singleMeterLayoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "android.widget.LinearLayout"), 61);
        setMeterDeliveryCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$602", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 61);
        setMeterDisplayStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$702", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 61);
        currentDeliveryTitlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$800", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "android.widget.TextView"), 61);
        handoverAdapterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$900", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "com.zaldevex.android.manager.maintenance.HandoverAdapter"), 61);
        setPhotoStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1002", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity:int", "x0:x1", "", "int"), 61);
        customerPhotoLayoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1100", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "android.widget.RelativeLayout"), 61);
        liveHouseIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1202", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 61);
        photoTaskIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1302", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 61);
        findViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findView", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "", "", "", "void"), 279);
        fillPhotoDataAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1400", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "void"), 61);
        houseSourceCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1500", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "java.lang.String"), 61);
        showPopWindowAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1600", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity:java.util.List", "x0:x1", "", "void"), 61);
        showWarnDialogAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1700", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity:java.lang.String:java.util.List", "x0:x1:x2", "", "void"), 61);
        popupWindowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1800", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "android.widget.PopupWindow"), 61);
        getPhotoStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1000", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "int"), 61);
        meterInfoListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1900", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "java.util.ArrayList"), 61);
        photoCountdownPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2000", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "x0", "", "android.widget.TextView"), 61);
        initTitlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTitle", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "", "", "", "void"), 346);
        // The part for onClick, whose single parameter is the clicked view.
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "android.view.View", "v", "", "void"), 0);
        showPopWindowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showPopWindow", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "java.util.List", "meterList", "", "void"), 415);
        singleMeterDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "singleMeterDetail", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "java.util.List", "list", "", "void"), 476);
        showWarnDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showWarnDialog", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "java.lang.String:java.util.List", "popText:meterList", "", "void"), 501);
        fillPhotoDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fillPhotoData", "com.zaldevex.android.manager.maintenance.HouseHandoverDetailActivity", "", "", "", "void"), 538);
    }

    /**
     * 事件点击统一处理入口
     */
    @Override
    public void onClick(View v) {
        // Here the clicked view goes into both the join point and the argument array passed to
        // around.
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.around(new HouseHandoverDetailViewVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accessors used by the requests and callbacks follow. Each form without a JoinPoint builds a
     * join point with no this or target and passes it to around, and the overload that takes a
     * JoinPoint reads or writes the field. Setters return the value they store, so
     * setPhotoState(a, 1) returns 1.
     */
    static int setPhotoState(HouseHandoverDetailActivity houseHandoverDetailActivity, int state) {
        try {
            // Conversions.intObject boxes the int for the join point, and intValue turns around's
            // Object result back into an int.
            JoinPoint point = Factory.makeJP(setPhotoStatePoint, null, null, houseHandoverDetailActivity, Conversions.intObject(state));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, Conversions.intObject(state), point};
            return Conversions.intValue(aspect.around(new SetPhotoStateClosure(args).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * photoState is 1 when the detail has a recent customer photo and 0 otherwise, as set by
     * HouseDeliveryDetailRequest. It is forwarded to the maintenance screen on both handover
     * paths.
     */
    static final int setPhotoState(HouseHandoverDetailActivity houseHandoverDetailActivity, int state, JoinPoint joinPoint) {
        houseHandoverDetailActivity.photoState = state;
        return state;
    }

    /**
     * Lets the recharge callback show or hide the bottom layout.
     */
    static LinearLayout getBottomLayout(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(bottomLayoutPoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            return (LinearLayout) aspect.around(new BottomLayoutClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final LinearLayout getBottomLayout(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        return houseHandoverDetailActivity.bottomLayout;
    }

    /**
     * Stores the current delivery's code, which the single-meter entry row passes to the display
     * detail screen.
     */
    static String setMeterDeliveryCode(HouseHandoverDetailActivity houseHandoverDetailActivity, String value) {
        try {
            JoinPoint point = Factory.makeJP(setMeterDeliveryCodePoint, null, null, houseHandoverDetailActivity, value);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, value, point};
            return (String) aspect.around(new MeterDeliveryCodeClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final String setMeterDeliveryCode(HouseHandoverDetailActivity houseHandoverDetailActivity, String value, JoinPoint joinPoint) {
        houseHandoverDetailActivity.meterDeliveryCode = value;
        return value;
    }

    /**
     * Stores the audit status that onClickBody compares with wait_pass and reject.
     */
    static String setMeterDisplayStatus(HouseHandoverDetailActivity houseHandoverDetailActivity, String value) {
        try {
            JoinPoint point = Factory.makeJP(setMeterDisplayStatusPoint, null, null, houseHandoverDetailActivity, value);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, value, point};
            return (String) aspect.around(new MeterDisplayStatusClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final String setMeterDisplayStatus(HouseHandoverDetailActivity houseHandoverDetailActivity, String value, JoinPoint joinPoint) {
        houseHandoverDetailActivity.meterDisplayStatus = value;
        return value;
    }

    /**
     * Stores the id used by requestCustomerPhoto and by the photo task screen.
     */
    static String setLiveHouseId(HouseHandoverDetailActivity houseHandoverDetailActivity, String value) {
        try {
            JoinPoint point = Factory.makeJP(liveHouseIdPoint, null, null, houseHandoverDetailActivity, value);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, value, point};
            return (String) aspect.around(new LiveHouseIdClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final String setLiveHouseId(HouseHandoverDetailActivity houseHandoverDetailActivity, String value, JoinPoint joinPoint) {
        houseHandoverDetailActivity.liveHouseId = value;
        return value;
    }

    /**
     * Stores the task id used by requestCustomerPhoto and by the photo task screen.
     */
    static String setPhotoTaskId(HouseHandoverDetailActivity houseHandoverDetailActivity, String value) {
        try {
            JoinPoint point = Factory.makeJP(photoTaskIdPoint, null, null, houseHandoverDetailActivity, value);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, value, point};
            return (String) aspect.around(new PhotoTaskIdClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final String setPhotoTaskId(HouseHandoverDetailActivity houseHandoverDetailActivity, String value, JoinPoint joinPoint) {
        houseHandoverDetailActivity.photoTaskId = value;
        return value;
    }

    /**
     * Returns the live list backing oweFeeAdapter, so callers change it in place.
     */
    static List getOweFeeList(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(oweFeeListPoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            return (List) aspect.around(new OweFeeListClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final List getOweFeeList(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        return houseHandoverDetailActivity.oweFeeList;
    }

    /**
     * Lets the recharge callback notify the adapter after refilling its list.
     */
    static OweFeeTodoAdapter getOweFeeAdapter(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(oweFeeAdapterPoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            return (OweFeeTodoAdapter) aspect.around(new OweFeeAdapterClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final OweFeeTodoAdapter getOweFeeAdapter(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        return houseHandoverDetailActivity.oweFeeAdapter;
    }

    /**
     * Routes the gateway callback to the private showWarnDialog; the three arguments go into the
     * join point as one array.
     */
    static void showWarnDialogCall(HouseHandoverDetailActivity houseHandoverDetailActivity, String popText, List list) {
        try {
            JoinPoint point = Factory.makeJP(showWarnDialogAccessPoint, null, null, new Object[]{houseHandoverDetailActivity, popText, list});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, popText, list, point};
            aspect.around(new ShowWarnDialogAccessClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void showWarnDialogCall(HouseHandoverDetailActivity houseHandoverDetailActivity, String popText, List list, JoinPoint joinPoint) {
        houseHandoverDetailActivity.showWarnDialog(popText, list);
    }

    /**
     * Routes the gateway callback to the private showPopWindow with the meter list.
     */
    static void showPopWindowCall(HouseHandoverDetailActivity houseHandoverDetailActivity, List list) {
        try {
            JoinPoint point = Factory.makeJP(showPopWindowAccessPoint, null, null, houseHandoverDetailActivity, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, list, point};
            aspect.around(new ShowPopWindowAccessClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void showPopWindowCall(HouseHandoverDetailActivity houseHandoverDetailActivity, List list, JoinPoint joinPoint) {
        houseHandoverDetailActivity.showPopWindow(list);
    }

    /**
     * Returns the live list behind handoverAdapter, which HouseDeliveryDetailRequest clears and
     * refills.
     */
    static List getHandoverList(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(handoverListPoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            return (List) aspect.around(new HandoverListClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final List getHandoverList(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        return houseHandoverDetailActivity.handoverList;
    }

    /**
     * Both layout accessors are used by HouseDeliveryDetailRequest to switch between the
     * single-meter entry row and the list.
     */
    static LinearLayout getSingleMeterEntry(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(singleMeterEntryPoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            return (LinearLayout) aspect.around(new SingleMeterEntryClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final LinearLayout getSingleMeterEntry(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        return houseHandoverDetailActivity.singleMeterEntry;
    }

    static LinearLayout getSingleMeterLayout(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(singleMeterLayoutPoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            return (LinearLayout) aspect.around(new SingleMeterLayoutClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final LinearLayout getSingleMeterLayout(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        return houseHandoverDetailActivity.singleMeterLayout;
    }

    static TextView getCurrentDeliveryTitleText(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(currentDeliveryTitlePoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            return (TextView) aspect.around(new CurrentDeliveryTitleClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final TextView getCurrentDeliveryTitleText(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        return houseHandoverDetailActivity.currentDeliveryTitleText;
    }

    /**
     * Used to notify the adapter after the handover list is refilled.
     */
    static HandoverAdapter getHandoverAdapter(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(handoverAdapterPoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            return (HandoverAdapter) aspect.around(new HandoverAdapterClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final HandoverAdapter getHandoverAdapter(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        return houseHandoverDetailActivity.handoverAdapter;
    }

    /**
     * Used to show or hide the photo section, depending on whether a recent photo exists.
     */
    static RelativeLayout getCustomerPhotoLayout(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(customerPhotoLayoutPoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            return (RelativeLayout) aspect.around(new CustomerPhotoLayoutClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final RelativeLayout getCustomerPhotoLayout(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        return houseHandoverDetailActivity.customerPhotoLayout;
    }

    /**
     * Runs fillPhotoData on behalf of HouseDeliveryDetailRequest, which cannot call the private
     * method.
     */
    static void refreshPhotoSection(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(fillPhotoDataAccessPoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            aspect.around(new FillPhotoDataAccessClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void refreshPhotoSection(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        houseHandoverDetailActivity.fillPhotoData();
    }

    /**
     * Used by SingleMeterClickListener, which holds only the activity.
     */
    static String getHouseSourceCode(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(houseSourceCodePoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            return (String) aspect.around(new HouseSourceCodeClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final String getHouseSourceCode(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        return houseHandoverDetailActivity.houseSourceCode;
    }

    /**
     * Returns the raw ArrayList instance that CustomerPhotoRequest clears and adds to.
     */
    static ArrayList getMeterInfoList(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(meterInfoListPoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            return (ArrayList) aspect.around(new MeterInfoListClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final ArrayList getMeterInfoList(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        return houseHandoverDetailActivity.meterInfoList;
    }

    /**
     * Read by the countdown timer on every tick and when it finishes.
     */
    static TextView getPhotoCountdownText(HouseHandoverDetailActivity houseHandoverDetailActivity) {
        try {
            JoinPoint point = Factory.makeJP(photoCountdownPoint, null, null, houseHandoverDetailActivity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {houseHandoverDetailActivity, point};
            return (TextView) aspect.around(new PhotoCountdownTextClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final TextView getPhotoCountdownText(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        return houseHandoverDetailActivity.photoCountdownText;
    }

    private void findView() {
        try {
            JoinPoint point = Factory.makeJP(findViewPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new FindViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 初始化所有控件
     */
    static final void findViewBody(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {

        // All lookups must follow the base initialisation that sets the layout; an id missing from
        // the layout leaves its field null, and later calls on it fail.
        houseHandoverDetailActivity.anchorLayout = houseHandoverDetailActivity.findViewById(R.id.bottom_anchor_layout);

        houseHandoverDetailActivity.houseSourceCodeText = houseHandoverDetailActivity.findViewById(R.id.display_house_source_code);

        houseHandoverDetailActivity.copyCodeText = houseHandoverDetailActivity.findViewById(R.id.copy_code_text);

        houseHandoverDetailActivity.addressText = houseHandoverDetailActivity.findViewById(R.id.address_text);

        houseHandoverDetailActivity.notDeliveryTimeText = houseHandoverDetailActivity.findViewById(R.id.not_delivery_time);

        houseHandoverDetailActivity.handoverRecycler = houseHandoverDetailActivity.findViewById(R.id.handover_recycler_view);
        houseHandoverDetailActivity.singleMeterEntry = houseHandoverDetailActivity.findViewById(R.id.single_meter_entry);
        houseHandoverDetailActivity.photoTitleText = houseHandoverDetailActivity.findViewById(R.id.customer_photo_title_text);
        houseHandoverDetailActivity.photoDescText = houseHandoverDetailActivity.findViewById(R.id.customer_photo_desc_text);
        houseHandoverDetailActivity.photoTimeText = houseHandoverDetailActivity.findViewById(R.id.customer_photo_time_text);
        houseHandoverDetailActivity.photoCountdownText = houseHandoverDetailActivity.findViewById(R.id.countdownText);
        houseHandoverDetailActivity.customerPhotoLayout = houseHandoverDetailActivity.findViewById(R.id.customer_photo_layout);
        houseHandoverDetailActivity.houseInfoRecycler = houseHandoverDetailActivity.findViewById(R.id.house_info_recycler_view);
        houseHandoverDetailActivity.historyRecycler = houseHandoverDetailActivity.findViewById(R.id.handover_history_recycler_view);
        houseHandoverDetailActivity.currentDeliveryTitleText = houseHandoverDetailActivity.findViewById(R.id.current_delivery_title_text);
        houseHandoverDetailActivity.meterTitleText = houseHandoverDetailActivity.findViewById(R.id.meter_title_text);
        houseHandoverDetailActivity.historyTitleText = houseHandoverDetailActivity.findViewById(R.id.history_title_text);
        houseHandoverDetailActivity.unusedTitleText = houseHandoverDetailActivity.findViewById(R.id.unused_title_text);
        houseHandoverDetailActivity.oweFeeRecycler = houseHandoverDetailActivity.findViewById(R.id.owe_fee_recycler);
        houseHandoverDetailActivity.bottomLayout = houseHandoverDetailActivity.findViewById(R.id.bottom_layout);
        houseHandoverDetailActivity.newDeliveryButton = houseHandoverDetailActivity.findViewById(R.id.new_delivery_button);
        houseHandoverDetailActivity.singleMeterButton = houseHandoverDetailActivity.findViewById(R.id.single_meter_button);
        // The two buttons are labelled as the new periodic handover form and the single-meter
        // handover.
        houseHandoverDetailActivity.newDeliveryButton.setText01Text("新增周期交割单");
        houseHandoverDetailActivity.singleMeterButton.setText01Text("单表交割");
        houseHandoverDetailActivity.singleMeterLayout = houseHandoverDetailActivity.findViewById(R.id.single_meter_layout);
        houseHandoverDetailActivity.currentHandoverLabel = houseHandoverDetailActivity.findViewById(R.id.current_handover_label);
        houseHandoverDetailActivity.singleMeterRecycler = houseHandoverDetailActivity.findViewById(R.id.single_meter_recycler_view);
        // All five clickable views share this activity as their listener, so onClickBody tells
        // them apart by view id.
        houseHandoverDetailActivity.singleMeterEntry.setOnClickListener(houseHandoverDetailActivity);
        houseHandoverDetailActivity.customerPhotoLayout.setOnClickListener(houseHandoverDetailActivity);
        houseHandoverDetailActivity.newDeliveryButton.setOnClickListener(houseHandoverDetailActivity);
        houseHandoverDetailActivity.singleMeterButton.setOnClickListener(houseHandoverDetailActivity);
        houseHandoverDetailActivity.copyCodeText.setOnClickListener(houseHandoverDetailActivity);

        // Nested scrolling is turned off on each list, so scrolling is handled by the parent
        // rather than by each RecyclerView.
        houseHandoverDetailActivity.historyRecycler.setNestedScrollingEnabled(false);
        houseHandoverDetailActivity.houseInfoRecycler.setNestedScrollingEnabled(false);
        houseHandoverDetailActivity.handoverRecycler.setNestedScrollingEnabled(false);
        houseHandoverDetailActivity.singleMeterRecycler.setNestedScrollingEnabled(false);
        houseHandoverDetailActivity.oweFeeRecycler.setNestedScrollingEnabled(false);

        houseHandoverDetailActivity.handoverRecycler.setLayoutManager(new LinearLayoutManager(houseHandoverDetailActivity, LinearLayoutManager.VERTICAL, false));
        houseHandoverDetailActivity.singleMeterRecycler.setLayoutManager(new LinearLayoutManager(houseHandoverDetailActivity, LinearLayoutManager.VERTICAL, false));
        // Adapters are built over the activity's own list fields. Later code refills those lists
        // in place and notifies, so the list fields must not be reassigned.
        houseHandoverDetailActivity.handoverAdapter = new HandoverAdapter(houseHandoverDetailActivity, houseHandoverDetailActivity.handoverList);
        houseHandoverDetailActivity.handoverRecycler.setAdapter(houseHandoverDetailActivity.handoverAdapter);

        houseHandoverDetailActivity.houseInfoRecycler.setLayoutManager(new LinearLayoutManager(houseHandoverDetailActivity, LinearLayoutManager.VERTICAL, false));
        houseHandoverDetailActivity.houseInfoAdapter = new HouseInfoAdapter(houseHandoverDetailActivity, houseHandoverDetailActivity.houseInfoList);
        houseHandoverDetailActivity.houseInfoRecycler.setAdapter(houseHandoverDetailActivity.houseInfoAdapter);

        houseHandoverDetailActivity.historyRecycler.setLayoutManager(new LinearLayoutManager(houseHandoverDetailActivity, LinearLayoutManager.VERTICAL, false));
        houseHandoverDetailActivity.handoverHistoryAdapter = new HandoverHistoryAdapter(houseHandoverDetailActivity, houseHandoverDetailActivity.handoverHistoryList);
        houseHandoverDetailActivity.historyRecycler.setAdapter(houseHandoverDetailActivity.handoverHistoryAdapter);

        houseHandoverDetailActivity.oweFeeRecycler.setLayoutManager(new LinearLayoutManager(houseHandoverDetailActivity, LinearLayoutManager.VERTICAL, false));
        // oweFeeAdapter exists only from here on; setData checks it for null before passing the
        // house code and address.
        houseHandoverDetailActivity.oweFeeAdapter = new OweFeeTodoAdapter(houseHandoverDetailActivity, houseHandoverDetailActivity.oweFeeList);
        houseHandoverDetailActivity.oweFeeRecycler.setAdapter(houseHandoverDetailActivity.oweFeeAdapter);
    }

    private void initTitle() {
        try {
            JoinPoint point = Factory.makeJP(initTitlePoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new InitTitleClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the title text and makes the back arrow finish the activity through
     * TitleBackClickListener.
     */
    static final void initTitleBody(HouseHandoverDetailActivity houseHandoverDetailActivity, JoinPoint joinPoint) {
        houseHandoverDetailActivity.titleBar = houseHandoverDetailActivity.findViewById(R.id.common_title);
        houseHandoverDetailActivity.titleBar.setMiddleTitle("房源交割详细信息");
        houseHandoverDetailActivity.titleBar.setOnLeftClickListener(new TitleBackClickListener(houseHandoverDetailActivity));
    }

    static final void onClickBody(HouseHandoverDetailActivity houseHandoverDetailActivity, View view, JoinPoint joinPoint) {
        // Branches on the view id; an id not listed here does nothing.
        int id = view.getId();
        if (id == R.id.new_delivery_button) {
            // Starts a new periodic handover with an empty meter code string, passing photoState
            // and meterInfoList as currently loaded.
            ActivityNavigator.startMaintenanceActivity(houseHandoverDetailActivity, houseHandoverDetailActivity.houseSourceCode, houseHandoverDetailActivity.photoState, houseHandoverDetailActivity.meterInfoList, "");
        } else if (id == R.id.single_meter_button) {
            // A single-meter handover first asks the server for the pending meters; the popup or
            // the warning opens from that callback.
            houseHandoverDetailActivity.loadSingleMeterList();
        } else if (id == R.id.single_meter_entry) {
            LogUtils.e("status", "====" + houseHandoverDetailActivity.meterDisplayStatus);
            // With no audit status, the click is only tracked. wait_pass opens the display detail
            // with "1" and reject with "2"; any other status does nothing.
            if (StringUtils.isEmpty(houseHandoverDetailActivity.meterDisplayStatus)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else if ("wait_pass".equals(houseHandoverDetailActivity.meterDisplayStatus)) {
                ActivityNavigator.startEnterDisplayDetailActivity(houseHandoverDetailActivity, houseHandoverDetailActivity.houseSourceCode, houseHandoverDetailActivity.meterDeliveryCode, "1");
            } else if ("reject".equals(houseHandoverDetailActivity.meterDisplayStatus)) {
                ActivityNavigator.startEnterDisplayDetailActivity(houseHandoverDetailActivity, houseHandoverDetailActivity.houseSourceCode, houseHandoverDetailActivity.meterDeliveryCode, "2");
            }
        } else if (id == R.id.customer_photo_layout) {
            // Opens the photo task with the ids stored from the detail response and the shareUrl
            // from the intent.
            ActivityNavigator.startCustomerPhotoActivity(houseHandoverDetailActivity, houseHandoverDetailActivity.liveHouseId, houseHandoverDetailActivity.photoTaskId, houseHandoverDetailActivity.houseSourceCode, houseHandoverDetailActivity.shareUrl);
        } else if (id == R.id.copy_code_text) {
            ((ClipboardManager) houseHandoverDetailActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", houseHandoverDetailActivity.displayHouseSourceCode));
            // The text copied just above is displayHouseSourceCode from the server response, not
            // the intent's houseSourceCode.
            ToastUtils2.showToast("复制成功");
        }
    }

    /**
     * 查询待交割表单列表
     */
    private void loadSingleMeterList() {
        // keeperCode is the logged-in account from UserPreferences.
        JSONObject params = new JSONObject();
        params.put("keeperCode", UserPreferences.getUser_account());
        params.put("houseSourceCode", houseSourceCode);

        GateWayService.requestGateWayService(this.mContext, ApiUrls.toreadUrl + "propApi/meterDisplay/single/meterList", params, new ContextCallback<SingleMeterBean>(this.mContext, new ResponseParser2<>(SingleMeterBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, SingleMeterBean responseJson) {
                super.onSuccess(code, responseJson);
                // A null body does nothing beyond the base callback.
                if (responseJson == null) {
                    return;
                }
                // A flagTip of 1 goes straight to the selection popup. Any other value first shows
                // popText in a confirm dialog, and the popup opens only if the user confirms.
                if (responseJson.getFlagTip() == 1) {
                    showPopWindowCall(HouseHandoverDetailActivity.this, responseJson.getMeterLists());
                } else {
                    showWarnDialogCall(HouseHandoverDetailActivity.this, responseJson.getPopText(), responseJson.getMeterLists());
                }
            }
        });
    }

    /**
     * 底部pop
     */
    private void showPopWindow(List<SingleMeterBean.MeterList> meterList) {
        try {
            JoinPoint point = Factory.makeJP(showPopWindowPoint, this, this, meterList);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, meterList, point};
            aspect.around(new HouseHandoverDetailListVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void showPopWindowBody(HouseHandoverDetailActivity houseHandoverDetailActivity,
                                        List<SingleMeterBean.MeterList> list, JoinPoint joinPoint) {
        // A null or empty meter list shows a toast instead of an empty popup; this also covers the
        // path through the warning dialog.
        if (list == null || list.isEmpty()) {
            ToastUtils2.showToast("暂无后付费表交割表");
            return;
        }
        // A new adapter, view and popup are made on each call, replacing the ones held in the
        // fields.
        houseHandoverDetailActivity.bottomSelectorAdapter = new BottomSelectorAdapter("checkbox");
        houseHandoverDetailActivity.popupView = LayoutInflater.from(houseHandoverDetailActivity.mContext).inflate(R.layout.layout_bottom_selector, null);

        ZOTextView cancelButton = houseHandoverDetailActivity.popupView.findViewById(R.id.btn_cancel);
        ZOTextView confirmButton = houseHandoverDetailActivity.popupView.findViewById(R.id.btn_confirm);
        ZOTextView titleText = houseHandoverDetailActivity.popupView.findViewById(R.id.dialog_title);
        RecyclerView recyclerView = houseHandoverDetailActivity.popupView.findViewById(R.id.recycler_view);
        View shadowLayout = houseHandoverDetailActivity.popupView.findViewById(R.id.shadow_layout);

        recyclerView.setAdapter(houseHandoverDetailActivity.bottomSelectorAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(houseHandoverDetailActivity.mContext));
        // The adapter is given the same list that the confirm handler later reads selections from.
        houseHandoverDetailActivity.bottomSelectorAdapter.setNewInstance(list);
        titleText.setText("请选择交割的后付费表");
        // -1 is MATCH_PARENT for both width and height, so the popup covers the whole window.
        houseHandoverDetailActivity.popupWindow = new PopupWindow(houseHandoverDetailActivity.popupView, -1, -1);

        houseHandoverDetailActivity.popupWindow.setFocusable(true);
        // A background drawable is set so that, with outside touch enabled, touches outside can
        // dismiss the focusable popup.
        houseHandoverDetailActivity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        houseHandoverDetailActivity.popupWindow.setOutsideTouchable(true);
        houseHandoverDetailActivity.popupWindow.setTouchable(true);
        // Anchored at the bottom, horizontally centred, with no offset.
        houseHandoverDetailActivity.popupWindow.showAtLocation(houseHandoverDetailActivity.anchorLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        cancelButton.setOnClickListener(v ->
                houseHandoverDetailActivity.onSelectorCancel(v));

        // The confirm handler reads isSelect from the list instance captured here.
        confirmButton.setOnClickListener(v ->
                houseHandoverDetailActivity.onPopConfirm(list, v));

        // Tapping the shadow area dismisses the popup just as cancel does.
        shadowLayout.setOnClickListener(v ->
                houseHandoverDetailActivity.onPopDismiss(v));

        // Registers close_image and item_view as clickable child views of each row.
        houseHandoverDetailActivity.bottomSelectorAdapter.addChildClickViewIds(R.id.close_image, R.id.item_view);

        // Tapping a row toggles that row's select flag.
        houseHandoverDetailActivity.bottomSelectorAdapter.setOnItemClickListener((adapter, view, position) ->
                houseHandoverDetailActivity.onPopItemClick(adapter, view, position));
    }

    private void onSelectorCancel(View v) {
        try {
            JoinPoint point = Factory.makeJP(popCancelPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.around(new HouseHandoverDetailViewThirdVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dismisses, then tracks the click; popupWindow is set by then, because this handler is only
     * attached in showPopWindowBody.
     */
    static final void dismissPopWindowBody(HouseHandoverDetailActivity houseHandoverDetailActivity, View view, JoinPoint joinPoint) {
        houseHandoverDetailActivity.popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPopDismiss(View v) {
        try {
            JoinPoint point = Factory.makeJP(popDismissPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.around(new HouseHandoverDetailViewSecondVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects the meter codes of the selected rows in list order. For rows A1 (selected), B2 (not
     * selected) and C3 (selected), the codes are [A1, C3], passed on as the string "[A1, C3]" from
     * ArrayList.toString. With nothing selected, it shows a toast and keeps the popup open.
     */
    static final void confirmPopSelectionBody(HouseHandoverDetailActivity houseHandoverDetailActivity, List<SingleMeterBean.MeterList> list, View view, JoinPoint joinPoint) {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                stringList.add(list.get(i).getMeterCode());
            }
        }
        if (stringList.isEmpty()) {
            ToastUtils2.showToast("请选择交割表");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The popup is dismissed before navigating away.
        houseHandoverDetailActivity.popupWindow.dismiss();
        ActivityNavigator.startMaintenanceActivity(houseHandoverDetailActivity, houseHandoverDetailActivity.houseSourceCode, houseHandoverDetailActivity.photoState, houseHandoverDetailActivity.meterInfoList, stringList.toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPopConfirm(List<SingleMeterBean.MeterList> meterList, View v) {
        try {
            JoinPoint point = Factory.makeJP(popConfirmPoint, this, this, meterList, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, meterList, v, point};
            aspect.around(new HouseHandoverDetailListViewVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dismisses the current popup, then tracks the click.
     */
    static final void closePopWindowBody(HouseHandoverDetailActivity houseHandoverDetailActivity, View view, JoinPoint joinPoint) {
        houseHandoverDetailActivity.popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPopItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            JoinPoint point = Factory.makeJP(popItemClickPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, adapter, view, Conversions.intObject(position), point};
            aspect.around(new HouseHandoverDetailAdapterViewIntVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void popItemClickBody(HouseHandoverDetailActivity houseHandoverDetailActivity, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position, JoinPoint joinPoint) {
        // Toggles isSelect on the tapped row and redraws all rows; position indexes the adapter's
        // current data.
        houseHandoverDetailActivity.bottomSelectorAdapter.getData().get(position).setSelect(!houseHandoverDetailActivity.bottomSelectorAdapter.getData().get(position).isSelect());
        houseHandoverDetailActivity.bottomSelectorAdapter.notifyDataSetChanged();
    }

    /**
     * 提示警告弹窗
     */
    private void showWarnDialog(String popText, List<SingleMeterBean.MeterList> meterList) {
        try {
            JoinPoint point = Factory.makeJP(showWarnDialogPoint, this, this, popText, meterList);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, popText, meterList, point};
            aspect.around(new HouseHandoverDetailStringListVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void showWarnDialogBody(HouseHandoverDetailActivity houseHandoverDetailActivity, String popText, List<SingleMeterBean.MeterList> list, JoinPoint joinPoint) {
        // A modal dialog: it can't be cancelled by back or by touching outside, and the confirm
        // text is red. The callback's isConfirm flag decides whether the meter popup opens.
        CommonEditDialog.newBuilder(houseHandoverDetailActivity.mContext).hiddenTitle(true).setContent(popText)
                .hiddenCancelButton(false).setCanceledOnTouchOutside(false).setConfirmText("确定").setCancelText("取消")
                .setIsCancelable(false).setConfirmTextColor(ContextCompat.getColor(houseHandoverDetailActivity.mContext,
                        R.color.text_color_e33a50)).setOnConfirmClickListener((view, isConfirm) -> {
            houseHandoverDetailActivity.onWarnConfirm(list, view, isConfirm);
        }).build().show();
    }

    private void onWarnConfirm(List<SingleMeterBean.MeterList> meterList, View v, boolean isConfirm) {
        try {
            JoinPoint point = Factory.makeJP(warnConfirmPoint, this, this, new Object[]{meterList, v, Conversions.booleanObject(isConfirm)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, meterList, v, Conversions.booleanObject(isConfirm), point};
            aspect.around(new HouseHandoverDetailListViewBooleanVoidInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void warnConfirmBody(HouseHandoverDetailActivity houservActivity, List<SingleMeterBean.MeterList> list, View view, boolean isConfirm, JoinPoint joinPoint) {
        // Cancel leaves everything as it is; confirm opens the popup with the same list that the
        // server returned.
        if (isConfirm) {
            houservActivity.showPopWindow(list);
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so the unchecked cast lets any
     * Throwable, checked or not, leave methods that declare none. The return type only lets
     * callers write throw, since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
