/*
 * Runs a screen that looks up a contract by the code typed into it, shows the cost groups the
 * gateway returns for that contract, lets the user pick whole groups and then opens the
 * add-payment screen with the chosen costs. Every lifecycle method, click handler and static
 * accessor builds an AspectJ join point and hands a closure to TraceAspect.around, while the
 * matching static ...Content method holds the plain work. A query fills groupList and the
 * contract-related fields in handlerSuccess. The expandable-list adapter and its group click
 * listener read groupList and toggle entries in selectedGroups. Submit flattens selectedGroups
 * into selectedCosts.
 */
package com.zaldevex.android.manager.scancodepay;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SelectCostListBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.ModelCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The activity registers itself as the click listener for the query and submit buttons, so both
 * arrive at one onClick and are told apart by view id in handleClick.
 */
public class NewPaymentBillCheckActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static join-point descriptions, filled once by initStaticParts, for the static accessors;
     * each is passed to Factory.makeJP each time its accessor runs.
     */
    static JoinPoint.StaticPart access102Point = null;
    static JoinPoint.StaticPart access100Point = null;
    static JoinPoint.StaticPart access200Point = null;
    static JoinPoint.StaticPart access300Point = null;
    static JoinPoint.StaticPart access400Point = null;
    static JoinPoint.StaticPart access502Point = null;
    static JoinPoint.StaticPart access600Point = null;
    static JoinPoint.StaticPart access700Point = null;
    static JoinPoint.StaticPart access802Point = null;
    static JoinPoint.StaticPart access902Point = null;
    static JoinPoint.StaticPart access1002Point = null;
    static JoinPoint.StaticPart access1102Point = null;
    static JoinPoint.StaticPart access1200Point = null;
    static JoinPoint.StaticPart access1300Point = null;
    /**
     * Static join-point descriptions for the lifecycle, setup and click methods, set in
     * initStaticParts before any instance exists.
     */
    private static JoinPoint.StaticPart onCreatePoint = null;
    private static JoinPoint.StaticPart initViewPoint = null;
    private static JoinPoint.StaticPart contractInputActionListenerPoint = null;
    private static JoinPoint.StaticPart contractInputLetterConvertPoint = null;
    private static JoinPoint.StaticPart checkContractCodePoint = null;
    private static JoinPoint.StaticPart initTitlePoint = null;
    private static JoinPoint.StaticPart onClickPoint = null;
    static JoinPoint.StaticPart access000Point = null;

    private ReformCommonTitles titleBar;
    private EditText contractCodeEdit; // 合同号输入框
    private TextView queryButton; // 查询按钮
    private LinearLayout resultLayout; // 查询后的合同布局
    private TextView contractInfoView; // 合同信息显示区
    private ExpandableListView costListView; // 费用列表
    private PayTypeListAdapter payTypeAdapter; // 费用项适配器
    private TextView submitButton; // 提交新增按钮

    /**
     * The adapter reads this list on every bind, so handlerSuccess refills this same object
     * instead of replacing it; a new list would leave the adapter reading stale data.
     */
    private List<SelectCostListBean.GroupList> groupList = new ArrayList<>(); // 费用项分组数据

    // 已选的费用项分组
    private ArrayList<SelectCostListBean.GroupList> selectedGroups = new ArrayList<>();
    /**
     * Rebuilt from selectedGroups on each submit, so its contents reflect only the most recent
     * press.
     */
    private ArrayList<SelectCostListBean.GroupList.CostList> selectedCosts = new ArrayList<>(); // 选中的费用项
    /**
     * Set from handlerSuccess, so it holds the last code whose query succeeded rather than
     * whatever is currently typed in the box; it stays null until a query succeeds.
     */
    private String contractCode; // 填入的合同号
    /**
     * Filled only through the setPayParamNContent methods and passed in numeric order to
     * ActivityNavigator.startPayAddDealActivity on submit.
     */
    private String payParam1, payParam2, payParam3, payParam4, payParam5;

    static {
        // Must run before any wrapper method, because each of them passes one of the static parts
        // to Factory.makeJP.
        initStaticParts();
    }

    // 登记各织入方法的切点信息
    private static void initStaticParts() {
        // The factory pairs each method signature with the source file and class so that every
        // join point built later can report where it came from.
        Factory factory = new Factory("NewPaymentBillCheckActivity.java", NewPaymentBillCheckActivity.class);
        onCreatePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 66);
        initViewPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "", "", "", "void"), 73);
        access200Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity:java.lang.String", "x0:x1", "", "void"), 45);
        access300Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "x0", "", "java.util.List"), 45);
        access400Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "x0", "", "java.util.ArrayList"), 45);
        access502Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$502", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 45);
        access600Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$600", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "x0", "", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity$PayTypeListAdapter"), 45);
        access700Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$700", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "x0", "", "android.widget.LinearLayout"), 45);
        access802Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$802", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 45);
        access902Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$902", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 45);
        access1002Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$1002", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 45);
        access1102Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$1102", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 45);
        contractInputActionListenerPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "contractInputActionListener", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "", "", "", "void"), 111);
        access1200Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$1200", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "x0", "", "android.widget.ExpandableListView"), 45);
        access1300Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$1300", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "x0", "", "android.widget.TextView"), 45);
        contractInputLetterConvertPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "contractInputLetterConvert", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "", "", "", "void"), 134);
        checkContractCodePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "checkContractCode", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "java.lang.String", "edtContractCode", "", "void"), 158);
        initTitlePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initTitle", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "", "", "", "void"), 272);
        // MyOnclick registers its own onClick signature in its own static block, so this entry
        // covers only the activity's click handler.
        onClickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "android.view.View", "v", "", "void"), 0);
        access000Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "x0", "", "android.widget.EditText"), 45);
        access102Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$102", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 45);
        access100Point = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity", "x0", "", "java.lang.String"), 45);
    }

    /*onCreate*/
    static final void onCreateContent(final NewPaymentBillCheckActivity activity, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint) {
        // A static method cannot call super directly, so the super call goes through the instance
        // helper superOnCreate.
        activity.superOnCreate(savedInstanceState);
        // The layout has to be set before initTitle and initView, because both resolve their views
        // with findViewById.
        activity.setContentView(R.layout.activity_payment_bill_check);
        activity.initTitle();
        activity.initView();
    }

    /**
     * Exists only so the static onCreateContent can reach Activity.onCreate through this instance.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds a join point carrying the bundle, packs this, the bundle and the join point into the
     * closure state, and lets TraceAspect.around run the closure, which receives the same array.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onCreatePoint, this, this, savedInstanceState);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {this, savedInstanceState, joinPoint};
            aspectOf.around(new NewPaymentBillCheckInvokeABundle(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or the closure is thrown again unchanged through
            // rethrow, without being wrapped.
            throw rethrow(throwable);
        }
    }

    /*initView*/
    private void initView() {
        // Same wrapping pattern as onCreate; the closure state holds no argument beyond the
        // activity and its join point.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(initViewPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspectOf.around(new NewPaymentBillCheckInvokeAJoinPoint(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /*init View*/
    static final void initViewContent(final NewPaymentBillCheckActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        // Each lookup depends on activity_payment_bill_check having been inflated in
        // onCreateContent; a missing id yields null and the calls that follow would fail.
        activity.contractCodeEdit = (EditText) activity.findViewById(R.id.accurate_search_contract);
        activity.queryButton = (TextView) activity.findViewById(R.id.new_payment_bill_check_btn);
        activity.resultLayout = (LinearLayout) activity.findViewById(R.id.ll_pay_new_search_result);
        activity.contractInfoView = (TextView) activity.findViewById(R.id.new_payment_contract_info_view);
        activity.costListView = (ExpandableListView) activity.findViewById(R.id.new_pay_type_lv);
        // The default group arrow is removed because getGroupView draws its own expanded or
        // collapsed indicator from isExpanded.
        activity.costListView.setGroupIndicator(null);
        activity.submitButton = (TextView) activity.findViewById(R.id.tv_pay_new_submit_btn);
        // Both buttons share the activity listener; handleClick tells them apart with v.getId().
        activity.submitButton.setOnClickListener(activity);
        activity.queryButton.setOnClickListener(activity);
        activity.contractInputLetterConvert();
        activity.contractInputActionListener();
        // PayTypeListAdapter is an inner class, so it is created through the activity instance and
        // reads the activity's lists through it.
        activity.payTypeAdapter = activity.new PayTypeListAdapter();
        activity.costListView.setAdapter(activity.payTypeAdapter);
        // Hidden until handlerSuccess makes it visible, so no empty result area shows before a
        // lookup succeeds.
        activity.resultLayout.setVisibility(View.GONE);
        activity.contractCodeEdit.setTransformationMethod(new StringUtils.InputTransformation());
        // Upper-cases every edit. For example, typing "bj1" leaves "BJ1" in the box with the
        // cursor after the 1, which matters because the city check in checkContractCodeContent
        // compares uppercase prefixes with startsWith.
        activity.contractCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText fires the watchers again, so the watcher removes itself first; without
                // this, onTextChanged would call itself again and again.
                NewPaymentBillCheckActivity.access$000(activity).removeTextChangedListener(this);
                NewPaymentBillCheckActivity.access$000(activity).setText(s.toString().toUpperCase());
                // setText moves the cursor to the start, so it is put back at the end of the new
                // text.
                NewPaymentBillCheckActivity.access$000(activity).setSelection(s.toString().length());
                NewPaymentBillCheckActivity.access$000(activity).addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /*contractInputActionListener*/
    private void contractInputActionListener() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(contractInputActionListenerPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspectOf.around(new NewPaymentBillCheckInvokeB(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void contractInputActionListenerContent(NewPaymentBillCheckActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        // Lets the keyboard's search key start the same lookup as the query button.
        activity.contractCodeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed by returning true; for any other action,
                // returning false leaves the default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) NewPaymentBillCheckActivity.access$000(activity).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the view that has focus, before
                    // the request is sent.
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed code is stored in contractCode only when its query succeeds, so a
                    // later submit sends the code whose costs were listed.
                    NewPaymentBillCheckActivity.access$200(activity, NewPaymentBillCheckActivity.access$000(activity).getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }


    /*contractInputLetterConvert*/
    private void contractInputLetterConvert() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(contractInputLetterConvertPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspectOf.around(new NewPaymentBillCheckInvokeC(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void contractInputLetterConvertContent(NewPaymentBillCheckActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        // Installs an uppercase-on-edit watcher with the same remove, setText, setSelection and
        // re-add sequence, and for the same reason, as the one in initViewContent.
        activity.contractCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                NewPaymentBillCheckActivity.access$000(activity).removeTextChangedListener(this);
                NewPaymentBillCheckActivity.access$000(activity).setText(s.toString().toUpperCase());
                NewPaymentBillCheckActivity.access$000(activity).setSelection(s.toString().length());
                NewPaymentBillCheckActivity.access$000(activity).addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /*checkContractCode*/
    private void checkContractCode(String contractCode) {
        // Wraps the lookup so that TraceAspect sees the contract code as the join point argument.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(checkContractCodePoint, this, this, contractCode);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {this, contractCode, joinPoint};
            aspectOf.around(new NewPaymentBillCheckInvokeAString(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void checkContractCodeContent(final NewPaymentBillCheckActivity activity, final String edtContractCode, org.aspectj.lang.JoinPoint joinPoint) {
        // An empty code shows a toast and sends no request. The query button and the search key
        // both trim first, so input made only of spaces ends here too.
        if (StringUtils.isEmpty(edtContractCode)) {
            ToastUtils2.showToast("请输入合同号查询");
            return;
        } else {
            // The switch assumes a non-null city code, because a switch on a null String throws
            // NullPointerException.
            String cityCode = UserPreferences.getCityCode();
            // 合同号前缀需与当前登录城市一致
            switch (cityCode) {
                // Each listed city code requires its own two-letter prefix. For example, with
                // "310000" the input "BJ123" fails startsWith("SH"), shows the wrong-city toast
                // and returns before any request.
                case "110000":
                    if (!edtContractCode.startsWith("BJ")) {
                        ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                        return;
                    }
                    break;
                case "310000":
                    if (!edtContractCode.startsWith("SH")) {
                        ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                        return;
                    }
                    break;
                case "440300":
                    if (!edtContractCode.startsWith("SZ")) {
                        ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                        return;
                    }
                    break;
                case "320100":
                    if (!edtContractCode.startsWith("NJ")) {
                        ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                        return;
                    }
                    break;
                case "330100":
                    if (!edtContractCode.startsWith("HZ")) {
                        ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                        return;
                    }
                    break;
                case "420100":
                    if (!edtContractCode.startsWith("WH")) {
                        ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                        return;
                    }
                    break;
                case "510100":
                    if (!edtContractCode.startsWith("CD")) {
                        ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                        return;
                    }
                    break;
                case "440100":
                    if (!edtContractCode.startsWith("GZ")) {
                        ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                        return;
                    }
                    break;
                case "120000":
                    if (!edtContractCode.startsWith("TJ")) {
                        ToastUtils2.showToast("合同号输入错误，请确认当前登录城市是否正确");
                        return;
                    }
                    break;
                // A city code not listed above skips the prefix check, so any non-empty code is
                // sent.
                default:
                    break;
            }
        }
        // The request body carries a fixed groupMark value together with the trimmed contract
        // code.
        JSONObject params = new JSONObject();
        params.put("groupMark","dgjsmzf");
        params.put("contractCode",edtContractCode);
        // The gateway response is parsed into SelectCostListBean by ModelHandlerParser with a
        // GateWayHandler. Only handlerSuccess is overridden here, so a failed request leaves the
        // previous results and fields as they were.
        OkServeService.requestGateWayService(activity, ApiUrls.toreadUrl + ApiUrls.costListByContractPath, params,
                new ModelCallback<SelectCostListBean>(activity, new ModelHandlerParser<>(SelectCostListBean.class, new GateWayHandler())) {
                    @Override
                    public void handlerSuccess(SelectCostListBean selectCostListBean) {
                        // 成功则显示分组数据
                        NewPaymentBillCheckActivity.access$300(activity).clear();
                        // Clearing and then adding into the same list keeps the adapter pointing
                        // at the current data. The adapter's sizes come from this list, so it must
                        // be refilled before notifyDataSetChanged.
                        NewPaymentBillCheckActivity.access$300(activity).addAll(selectCostListBean.groupList);
                        // Selections from an earlier contract are dropped so that a submit cannot
                        // mix cost groups from two contracts.
                        NewPaymentBillCheckActivity.access$400(activity).clear();
                        // Stores the queried code, which the submit later passes on, only now that
                        // the lookup has succeeded.
                        NewPaymentBillCheckActivity.access$102(activity, edtContractCode);
                        NewPaymentBillCheckActivity.access$502(activity, selectCostListBean.payParam1);
                        // Rebinds the rows after the lists change, which also redraws every
                        // group's check icon from the now-empty selection.
                        NewPaymentBillCheckActivity.access$600(activity).notifyDataSetChanged();
                        NewPaymentBillCheckActivity.access$700(activity).setVisibility(View.VISIBLE);

                        // 保存支付附加信息
                        NewPaymentBillCheckActivity.access$802(activity, selectCostListBean.resblockId);
                        // Each value from the response is handed to its own static accessor; the
                        // fields these writes set are later passed as the pay parameters on
                        // submit.
                        NewPaymentBillCheckActivity.access$902(activity, selectCostListBean.nameSpace);
                        NewPaymentBillCheckActivity.access$1002(activity, selectCostListBean.payParam2);
                        NewPaymentBillCheckActivity.access$1102(activity, selectCostListBean.schemaName);

                        // Opens every group so that all cost items show at once. It runs after
                        // notifyDataSetChanged, so index i refers to the new groups; for example,
                        // 3 groups expand positions 0, 1 and 2.
                        for (int i = 0; i < NewPaymentBillCheckActivity.access$300(activity).size(); i++) {
                            NewPaymentBillCheckActivity.access$1200(activity).expandGroup(i);
                        }

                        // 处理合同信息要显示的内容
                        String contractInfoText = "合同开始时间："+selectCostListBean.contractStart
                                +"\n合同结束时间："+selectCostListBean.contractEnd
                                +"\n合同状态："+selectCostListBean.contractState
                                +"\n租客："+selectCostListBean.custName;
                        // String concatenation turns a null field in the response into the text
                        // "null" in this view.
                        NewPaymentBillCheckActivity.access$1300(activity).setText(contractInfoText);
                    }
                });
    }



    /**
     * Same wrapping pattern as initView, for the title bar setup.
     */
    private void initTitle() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(initTitlePoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspectOf.around(new NewPaymentBillCheckInvokeD(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /*init title*/
    static final void initTitleContent(final NewPaymentBillCheckActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        // Shows the back button, hides the right button and sets the page title.
        activity.titleBar = (ReformCommonTitles) activity.findViewById(R.id.title_bar);
        activity.titleBar.showLeftButton(true, 0);
        activity.titleBar.showRightButton(false);
        activity.titleBar.setMiddleTitle("新增账单");
        // The back button only finishes this activity; no query state is kept.
        activity.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VdsAgent and SensorsDataAutoTrackHelper bracket the click so that both analytics
                // SDKs record it.
                VdsAgent.onClick(this, v);
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            aspectOf.around(new NewPaymentBillCheckInvokeAView(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /*onClick*/
    static final void handleClick(final NewPaymentBillCheckActivity activity, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // Reports the click to VdsAgent before acting on it.
        VdsAgent.onClick(activity, v);
        switch (v.getId()) {
            case R.id.new_payment_bill_check_btn: // 仅查询
                // Sends whatever is in the box, trimmed; checkContractCodeContent does the empty
                // and prefix checks.
                activity.checkContractCode(activity.contractCodeEdit.getText().toString().trim());
                break;
            case R.id.tv_pay_new_submit_btn: // 提交新增
                // At least one group has to be selected; the early return still reports the click
                // to Sensors Data.
                if (activity.selectedGroups.size() < 1) {
                    ToastUtils2.showToast("请选择费用类型");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Concatenates the cost lists of the selected groups in the order they were
                // picked. For example, picking group A with 2 costs and then group B with 1 cost
                // gives A1, A2, B1.
                activity.selectedCosts.clear();
                for (int i = 0; i < activity.selectedGroups.size(); i++) {
                    activity.selectedCosts.addAll(activity.selectedGroups.get(i).costList);
                }

                // Passes contractCode from the last successful query, not the text now in the box,
                // along with the five pay parameters.
                ActivityNavigator.startPayAddDealActivity(activity, activity.selectedCosts, activity.contractCode,
                        activity.payParam1, activity.payParam2, activity.payParam3, activity.payParam4, activity.payParam5);
                break;
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable, checked or not, is
        // thrown as is. The RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Shows groupList as expandable groups with their costList items as children. The
     * select-a-group toggle sits on each group row and writes to selectedGroups.
     */
    class PayTypeListAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            // Zero before any successful query, so the list starts empty.
            return NewPaymentBillCheckActivity.access$300(NewPaymentBillCheckActivity.this).size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Assumes every group has a non-null costList; an empty one gives a group with no
            // children.
            return ((SelectCostListBean.GroupList) NewPaymentBillCheckActivity.access$300(NewPaymentBillCheckActivity.this).get(groupPosition)).costList.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return NewPaymentBillCheckActivity.access$300(NewPaymentBillCheckActivity.this).get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return ((SelectCostListBean.GroupList) NewPaymentBillCheckActivity.access$300(NewPaymentBillCheckActivity.this).get(groupPosition)).costList.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Every id is 0, which fits hasStableIds returning false; the list cannot match rows
            // across data changes by id.
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder groupHolder = null;

            // A recycled row reuses the holder stored in its tag, so findViewById runs only once
            // for each inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(NewPaymentBillCheckActivity.this).inflate(R.layout.item_pay_new_pay_type_group, null);
                groupHolder = new GroupViewHolder();
                groupHolder.container = (LinearLayout) convertView.findViewById(R.id.item_group_container_ll);
                groupHolder.arrowIcon = (ImageView) convertView.findViewById(R.id.pay_type_arrow_ic);
                groupHolder.groupNameView = (TextView) convertView.findViewById(R.id.pay_new_pay_type_group_name);
                groupHolder.toggleLayout = (LinearLayout) convertView.findViewById(R.id.ll_toggle_container_ll);
                groupHolder.indicatorIcon = (ImageView) convertView.findViewById(R.id.pay_type_group_indicate_ic);
                convertView.setTag(groupHolder);
            }else {
                groupHolder = (GroupViewHolder) convertView.getTag();
            }
            groupHolder.groupNameView.setText(((SelectCostListBean.GroupList) NewPaymentBillCheckActivity.access$300(NewPaymentBillCheckActivity.this).get(groupPosition)).groupName);

            // 根据选择状态显示对应的勾选图标
            if (NewPaymentBillCheckActivity.access$400(NewPaymentBillCheckActivity.this).contains(NewPaymentBillCheckActivity.access$300(NewPaymentBillCheckActivity.this).get(groupPosition))) { // 已选
                groupHolder.arrowIcon.setBackgroundResource(R.drawable.guanbi);
            }else {
                groupHolder.arrowIcon.setBackgroundResource(R.drawable.forward);
            }

            // paytypelist点击监听器
            groupHolder.toggleLayout.setOnClickListener(new MyOnclick(groupPosition, groupHolder.arrowIcon));

            // 开关状态
            if (isExpanded) {
                // Shows the up or down indicator from isExpanded; this replaces the default group
                // indicator that initViewContent removed.
                groupHolder.indicatorIcon.setBackgroundResource(R.drawable.arrow_top);
            }else {
                groupHolder.indicatorIcon.setBackgroundResource(R.drawable.finished_down);
            }

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder childHolder = null;

            // Uses the same recycling pattern as group rows; each child shows only the cost name.
            if (convertView == null) {
                convertView = LayoutInflater.from(NewPaymentBillCheckActivity.this).inflate(R.layout.item_pay_new_pay_type_child, null);
                childHolder = new ChildViewHolder();
                childHolder.container = (LinearLayout) convertView.findViewById(R.id.item_child_container_ll);
                childHolder.nameView = (TextView) convertView.findViewById(R.id.pay_new_pay_type_child_name);
                convertView.setTag(childHolder);
            }else {
                childHolder = (ChildViewHolder) convertView.getTag();
            }
            childHolder.nameView.setText(((SelectCostListBean.GroupList) NewPaymentBillCheckActivity.access$300(NewPaymentBillCheckActivity.this).get(groupPosition)).costList.get(childPosition).costName);

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Every cost item can be selected.
            return true;
        }

        // 分组条目的控件
        class GroupViewHolder {
            /**
             * Views found once when a group row is inflated and kept in the row tag.
             */
            public LinearLayout container;
            public ImageView arrowIcon;
            public TextView groupNameView;
            public LinearLayout toggleLayout;
            public ImageView indicatorIcon;
        }

        class ChildViewHolder {
            public LinearLayout container;
            public TextView nameView;
        }

        /**
         * Handles the select toggle for one group row. It keeps the position and the arrow icon
         * from the bind that created it and changes that icon directly, without notifying the
         * adapter.
         */
        public class MyOnclick implements View.OnClickListener{
            int groupPosition;
            ImageView checkIcon;

            public MyOnclick(int groupPosition, ImageView checkIcon) {
                this.groupPosition = groupPosition;
                this.checkIcon = checkIcon;
            }

            /**
             * Toggles the group in selectedGroups: a group with no costs is refused with a toast,
             * a selected group is removed and gets the forward icon, and an unselected group is
             * added and gets the guanbi icon.
             */
            static final void handleGroupClick(MyOnclick myOnclick, View view, JoinPoint joinPoint) {
                VdsAgent.onClick(myOnclick, view);
                // 检测当前分组是否有费用类型，没有则提示，不加入已选框内
                if (((SelectCostListBean.GroupList) NewPaymentBillCheckActivity.access$300(myOnclick.outerAdapter().outerActivity()).get(myOnclick.groupPosition)).costList.isEmpty()) {
                    ToastUtils2.showToast("该分组还没有配置费用项");
                }else{
                    // 检测当前分组在已选框内的情况
                    if (NewPaymentBillCheckActivity.access$400(myOnclick.outerAdapter().outerActivity()).contains(NewPaymentBillCheckActivity.access$300(myOnclick.outerAdapter().outerActivity()).get(myOnclick.groupPosition))) { // 已存在则移除
                        // remove and contains use the group object from groupList, so selection
                        // tracks the objects of the current query, not group names.
                        NewPaymentBillCheckActivity.access$400(myOnclick.outerAdapter().outerActivity()).remove(NewPaymentBillCheckActivity.access$300(myOnclick.outerAdapter().outerActivity()).get(myOnclick.groupPosition));
                        myOnclick.checkIcon.setBackgroundResource(R.drawable.forward);
                    } else { // 未选则加入
                        // Adding happens only when contains was false, so each group appears at
                        // most once.
                        NewPaymentBillCheckActivity.access$400(myOnclick.outerAdapter().outerActivity()).add(NewPaymentBillCheckActivity.access$300(myOnclick.outerAdapter().outerActivity()).get(myOnclick.groupPosition));
                        myOnclick.checkIcon.setBackgroundResource(R.drawable.guanbi);
                    }
                }
                // Reports the click to Sensors Data on every path, including the empty-group
                // toast.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void onClick(View view) {
                try {
                    // Passes this listener, the clicked view and the join point as the closure
                    // state, following the same around pattern as the activity's wrappers.
                    JoinPoint makeJP = Factory.makeJP(clickPoint, this, this, view);
                    TraceAspect aspectOf = TraceAspect.aspectOf();
                    aspectOf.around(new NewPaymentBillCheckClickInvoke(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Same unchecked rethrow as the activity's, so exceptions from the aspect pass through
             * unwrapped.
             */
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Gives the static handleGroupClick a path from a listener instance back to its
             * adapter, and through outerActivity to the activity.
             */
            private PayTypeListAdapter outerAdapter() {
                return PayTypeListAdapter.this;
            }

            private static JoinPoint.StaticPart clickPoint = null;

            static {
                // Registers this listener's onClick signature once when the class loads;
                // clickPoint is read each time a group toggle is clicked.
                Factory factory = new Factory("NewPaymentBillCheckActivity.java", MyOnclick.class);
                clickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.scancodepay.NewPaymentBillCheckActivity$PayTypeListAdapter$MyOnclick", "android.view.View", "v", "", "void"), 0);
            }
        }

        /**
         * Returns the enclosing activity, so code that holds only a listener can reach the
         * activity's lists.
         */
        final NewPaymentBillCheckActivity outerActivity() {
            return NewPaymentBillCheckActivity.this;
        }
    }

    /**
     * Static accessor: builds a join point with no this or target, wraps the activity and the
     * string in a closure, and returns the String that TraceAspect.around returns. handlerSuccess
     * calls it with the queried code.
     */
    static String access$102(NewPaymentBillCheckActivity activity, String str) {
        try {
            JoinPoint makeJP = Factory.makeJP(access102Point, null, null, activity, str);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (String) aspectOf.around(new NewPaymentBillCheckaccess1002Invoke(new Object[]{activity, str, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the code on the activity and returns it, so the write can also be used as an
     * expression.
     */
    static final String setContractCodeContent(NewPaymentBillCheckActivity activity, String contractCode, JoinPoint joinPoint) {
        activity.contractCode = contractCode;
        return contractCode;
    }

    /**
     * Returns the EditText that TraceAspect.around produces for this join point; the text watchers
     * and the search-key handler use it as the contract-code box.
     */
    static EditText access$000(NewPaymentBillCheckActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(access000Point, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (EditText) aspectOf.around(new NewPaymentBillCheckaccess002Invoke(new Object[]{activity, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain read of contractCodeEdit with no side effects.
     */
    static final EditText getContractCodeEditContent(NewPaymentBillCheckActivity activity, JoinPoint joinPoint) {
        return activity.contractCodeEdit;
    }

    /**
     * Same pattern as the other accessors, returning a String.
     */
    static String access$100(NewPaymentBillCheckActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(access100Point, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (String) aspectOf.around(new NewPaymentBillCheckaccess001Invoke(new Object[]{activity, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain read of the stored contract code, which is null until a query succeeds.
     */
    static final String getContractCodeContent(NewPaymentBillCheckActivity activity, JoinPoint joinPoint) {
        return activity.contractCode;
    }

    /**
     * Static accessor with no return value; the search-key handler calls it with the trimmed box
     * text.
     */
    static void access$200(NewPaymentBillCheckActivity activity, String str) {
        try {
            JoinPoint makeJP = Factory.makeJP(access200Point, null, null, activity, str);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new NewPaymentBillCheckaccess00Invoke(new Object[]{activity, str, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Starts the same wrapped lookup as the query button.
     */
    static final void callCheckContractCodeContent(NewPaymentBillCheckActivity activity, String contractCode, JoinPoint joinPoint) {
        activity.checkContractCode(contractCode);
    }

    /**
     * Returns the List produced by the aspect; handlerSuccess and the adapter treat it as
     * groupList and change it in place.
     */
    static List access$300(NewPaymentBillCheckActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(access300Point, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (List) aspectOf.around(new NewPaymentBillCheckaccess0Invoke(new Object[]{activity, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the live groupList, not a copy, so callers that clear or fill it change what the
     * adapter shows.
     */
    static final List getGroupListContent(NewPaymentBillCheckActivity activity, JoinPoint joinPoint) {
        return activity.groupList;
    }

    /**
     * Returns the ArrayList produced by the aspect; the adapter and handlerSuccess treat it as the
     * selected groups.
     */
    static ArrayList access$400(NewPaymentBillCheckActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(access400Point, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (ArrayList) aspectOf.around(new NewPaymentBillCheckInvokeAccess400(new Object[]{activity, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the live selectedGroups list, so adding or removing through it changes what submit
     * sees.
     */
    static final ArrayList getSelectedGroupsContent(NewPaymentBillCheckActivity activity, JoinPoint joinPoint) {
        return activity.selectedGroups;
    }

    /**
     * Same pattern as access$102; handlerSuccess passes payParam1 from the response.
     */
    static String access$502(NewPaymentBillCheckActivity activity, String str) {
        try {
            JoinPoint makeJP = Factory.makeJP(access502Point, null, null, activity, str);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (String) aspectOf.around(new NewPaymentBillCheckInvokeAccess502(new Object[]{activity, str, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the first pay parameter and returns it.
     */
    static final String setPayParam1Content(NewPaymentBillCheckActivity activity, String payParam1, JoinPoint joinPoint) {
        activity.payParam1 = payParam1;
        return payParam1;
    }

    /**
     * Returns the adapter object produced by the aspect; handlerSuccess calls notifyDataSetChanged
     * on it.
     */
    static PayTypeListAdapter access$600(NewPaymentBillCheckActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(access600Point, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (PayTypeListAdapter) aspectOf.around(new NewPaymentBillCheckInvokeAccess600(new Object[]{activity, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain read of the adapter created in initViewContent; it is null before initView runs.
     */
    static final PayTypeListAdapter getPayTypeAdapterContent(NewPaymentBillCheckActivity activity, JoinPoint joinPoint) {
        return activity.payTypeAdapter;
    }

    /**
     * Returns the LinearLayout produced by the aspect; handlerSuccess makes it visible.
     */
    static LinearLayout access$700(NewPaymentBillCheckActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(access700Point, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (LinearLayout) aspectOf.around(new NewPaymentBillCheckaccessInvoke(new Object[]{activity, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain read of the result area.
     */
    static final LinearLayout getResultLayoutContent(NewPaymentBillCheckActivity activity, JoinPoint joinPoint) {
        return activity.resultLayout;
    }

    /**
     * Same pattern as the other setters; handlerSuccess passes resblockId from the response here.
     */
    static String access$802(NewPaymentBillCheckActivity activity, String str) {
        try {
            JoinPoint makeJP = Factory.makeJP(access802Point, null, null, activity, str);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (String) aspectOf.around(new NewPaymentBillCheckInvokeAccess802(new Object[]{activity, str, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the second pay parameter and returns it.
     */
    static final String setPayParam2Content(NewPaymentBillCheckActivity activity, String payParam2, JoinPoint joinPoint) {
        activity.payParam2 = payParam2;
        return payParam2;
    }

    /**
     * Same pattern; handlerSuccess passes nameSpace from the response here.
     */
    static String access$902(NewPaymentBillCheckActivity activity, String str) {
        try {
            JoinPoint makeJP = Factory.makeJP(access902Point, null, null, activity, str);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (String) aspectOf.around(new NewPaymentBillCheckInvokeAccess902(new Object[]{activity, str, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the third pay parameter and returns it.
     */
    static final String setPayParam3Content(NewPaymentBillCheckActivity activity, String payParam3, JoinPoint joinPoint) {
        activity.payParam3 = payParam3;
        return payParam3;
    }

    /**
     * Same pattern; handlerSuccess passes payParam2 from the response here.
     */
    static String access$1002(NewPaymentBillCheckActivity activity, String str) {
        try {
            JoinPoint makeJP = Factory.makeJP(access1002Point, null, null, activity, str);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (String) aspectOf.around(new NewPaymentBillCheckInvokeAccess1002(new Object[]{activity, str, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the fourth pay parameter and returns it.
     */
    static final String setPayParam4Content(NewPaymentBillCheckActivity activity, String payParam4, JoinPoint joinPoint) {
        activity.payParam4 = payParam4;
        return payParam4;
    }

    /**
     * Same pattern; handlerSuccess passes schemaName from the response here.
     */
    static String access$1102(NewPaymentBillCheckActivity activity, String str) {
        try {
            JoinPoint makeJP = Factory.makeJP(access1102Point, null, null, activity, str);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (String) aspectOf.around(new NewPaymentBillCheckInvokeAccess1102(new Object[]{activity, str, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the fifth pay parameter and returns it.
     */
    static final String setPayParam5Content(NewPaymentBillCheckActivity activity, String payParam5, JoinPoint joinPoint) {
        activity.payParam5 = payParam5;
        return payParam5;
    }

    /**
     * Returns the ExpandableListView produced by the aspect; handlerSuccess expands each group
     * through it.
     */
    static ExpandableListView access$1200(NewPaymentBillCheckActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(access1200Point, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (ExpandableListView) aspectOf.around(new NewPaymentBillCheckInvokeAccess1200(new Object[]{activity, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain read of the cost list view.
     */
    static final ExpandableListView getCostListViewContent(NewPaymentBillCheckActivity activity, JoinPoint joinPoint) {
        return activity.costListView;
    }

    /**
     * Returns the TextView produced by the aspect; handlerSuccess writes the contract summary into
     * it.
     */
    static TextView access$1300(NewPaymentBillCheckActivity activity) {
        try {
            JoinPoint makeJP = Factory.makeJP(access1300Point, null, null, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return (TextView) aspectOf.around(new NewPaymentBillCheckaccess01Invoke(new Object[]{activity, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain read of the contract info view.
     */
    static final TextView getContractInfoViewContent(NewPaymentBillCheckActivity activity, JoinPoint joinPoint) {
        return activity.contractInfoView;
    }
}
