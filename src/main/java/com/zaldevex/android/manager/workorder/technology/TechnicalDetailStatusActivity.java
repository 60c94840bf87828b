/*
 * Shows one technical work order in two tabs, detail and status, by swapping two fragment
 * instances kept in a map keyed "detail" and "status" into a single container. onCreate sets the
 * layout and reads projectId from the intent, then builds the title bar, the fragment map and the
 * tab views, and finally requests data. The order matters: the tab setup looks up the map, so the
 * map must be built first. One successful response fills both fragments, stores the status, work
 * order number and handler, and decides whether the action text is shown; tapping that text opens
 * OrderEvaluateActivity with those three values. Each method hands its arguments and a JoinPoint
 * to TraceAspect's around advice through a closure object; the static methods whose names match
 * the wrappers take the activity as $this and hold the behaviour.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.TechnicalDetailBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * State is written and read by the static methods below through their $this parameter; the widget
 * fields stay null until initTitle and initView run.
 */
public class TechnicalDetailStatusActivity extends BaseActivity implements View.OnClickListener {
   /**
    * Created with the activity rather than in onCreate, so the response callback can hand it data
    * whichever tab is shown; the same instance is swapped back in on each tab change.
    */
   TechnicalOrderDetailFragment detailFragment = new TechnicalOrderDetailFragment();

    /**
     * Null until initFragmentMap runs; the keys must be exactly the two values currentTab can
     * take, or the lookup used for replace returns null.
     */
    private HashMap<String, BaseFragment> fragments;

    /**
     * After initView, currentTab is always "detail" or "status"; fragmentTag is the raw intent
     * extra.
     */
    private String currentTab, fragmentTag;

    private RadioGroup tabGroup;

    /**
     * Static fields, assigned in initView and recoloured by the tab listener: the checked button
     * gets the highlight colour and the other gets the plain colour.
     */
    public static RadioButton detailRadio, statusRadio;

    /**
     * Sent as the only rest parameter of the request; null if the intent carries no "projectId"
     * extra.
     */
    private String projectId;

    /**
     * Registered with this activity as its click listener, so every onClick call comes from this
     * view.
     */
    private TextView actionText;

    TechnicalOrderStatusFragment statusFragment = new TechnicalOrderStatusFragment();

    /**
     * Raw status from the last successful response, forwarded to the evaluation screen; null until
     * a response arrives.
     */
    public String status;

    /**
     * Filled from the response's workOrderNum, not from the intent.
     */
    private String workOrderId;

    private String handleMan;
    private ReformCommonTitles titleBar;

    // Join point metadata for the tracing aspect, filled in by initJoinPoints()
    private static JoinPoint.StaticPart onCreatePoint;
    private static JoinPoint.StaticPart initFragmentPoint;
    private static JoinPoint.StaticPart initTitlePoint;
    private static JoinPoint.StaticPart initViewPoint;
    private static JoinPoint.StaticPart setTopTabChangeListenerPoint;
    private static JoinPoint.StaticPart requestDataPoint;
    private static JoinPoint.StaticPart onClickPoint;
    /**
     * These static parts back the static accessors, so their join points are made with null this
     * and target and carry the activity only as an argument.
     */
    static JoinPoint.StaticPart access002Point;
    static JoinPoint.StaticPart access000Point;
    static JoinPoint.StaticPart access100Point;
    static JoinPoint.StaticPart access202Point;
    static JoinPoint.StaticPart access302Point;
    static JoinPoint.StaticPart access400Point;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The join point carries this as both this and target and the bundle as its argument,
            // so the advice sees the same call the lifecycle made.
            TraceAspect.aspectOf().around(new DetailStatusBundleVoidAdvice(new Object[]{this, savedInstanceState, Factory.makeJP(onCreatePoint, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets whatever around() throws, checked or not, leave onCreate unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Must run before initView, whose first fragment replace reads the map built here.
     */
    private void initFragment() {
        try {
            TraceAspect.aspectOf().around(new DetailStatusAVoidAdvice(new Object[]{this, Factory.makeJP(initFragmentPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Needs the layout set first, since it finds the title bar by id.
     */
    private void initTitle() {
        try {
            TraceAspect.aspectOf().around(new DetailStatusBVoidAdvice(new Object[]{this, Factory.makeJP(initTitlePoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void initView() {
        try {
            TraceAspect.aspectOf().around(new DetailStatusCVoidAdvice(new Object[]{this, Factory.makeJP(initViewPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void setTopTabChangeListener() {
        try {
            TraceAspect.aspectOf().around(new DetailStatusDVoidAdvice(new Object[]{this, Factory.makeJP(setTopTabChangeListenerPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The request completes later; this method returns before any field it fills is set.
     */
    private void requestData() {
        try {
            TraceAspect.aspectOf().around(new DetailStatusEVoidAdvice(new Object[]{this, Factory.makeJP(requestDataPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().around(new DetailStatusViewVoidAdvice(new Object[]{this, v, Factory.makeJP(onClickPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Field accessors used by the listeners and the request callback, routed through the tracing aspect
    static String readCurrentTab(TechnicalDetailStatusActivity $this) {
        try {
            // Static accessors have no receiver, so the activity travels as the single join point
            // argument.
            return (String) TraceAspect.aspectOf().around(new DetailStatusFResultAdvice(new Object[]{$this, Factory.makeJP(access000Point, null, null, $this)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static String writeCurrentTab(TechnicalDetailStatusActivity $this, String tab) {
        try {
            // Returns the value written, as an assignment expression would.
            return (String) TraceAspect.aspectOf().around(new DetailStatusStringResultAdvice(new Object[]{$this, tab, Factory.makeJP(access002Point, null, null, $this, tab)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static String writeWorkOrderId(TechnicalDetailStatusActivity $this, String workOrderId) {
        try {
            // Called from the response callback so the click handler later has an id to forward.
            return (String) TraceAspect.aspectOf().around(new DetailStatusStringBResultAdvice(new Object[]{$this, workOrderId, Factory.makeJP(access202Point, null, null, $this, workOrderId)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static HashMap readFragments(TechnicalDetailStatusActivity $this) {
        try {
            // Returns the map itself, so callers see the same entries initFragmentMap put in.
            return (HashMap) TraceAspect.aspectOf().around(new DetailStatusGResultAdvice(new Object[]{$this, Factory.makeJP(access100Point, null, null, $this)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static TextView readActionText(TechnicalDetailStatusActivity $this) {
        try {
            return (TextView) TraceAspect.aspectOf().around(new DetailStatusHResultAdvice(new Object[]{$this, Factory.makeJP(access400Point, null, null, $this)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static String writeHandleMan(TechnicalDetailStatusActivity $this, String handleMan) {
        try {
            return (String) TraceAspect.aspectOf().around(new DetailStatusStringCResultAdvice(new Object[]{$this, handleMan, Factory.makeJP(access302Point, null, null, $this, handleMan)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final HashMap getFragments(TechnicalDetailStatusActivity $this, JoinPoint joinPoint) {
        // Returns the live field; no copy is made.
        return $this.fragments;
    }

    static final void initFragmentMap(TechnicalDetailStatusActivity $this, JoinPoint joinPoint) {
        // A fresh map replaces any earlier one, holding the two fragment instances created with
        // the activity.
        $this.fragments = new HashMap<>();
        $this.fragments.put("detail", $this.detailFragment);
        $this.fragments.put("status", $this.statusFragment);
    }

    static final String setCurrentTab(TechnicalDetailStatusActivity $this, String string, JoinPoint joinPoint) {
        // No check on the value; callers pass only "detail" or "status".
        $this.currentTab = string;
        return string;
    }

    static final String getCurrentTab(TechnicalDetailStatusActivity $this, JoinPoint joinPoint) {
        return $this.currentTab;
    }

    static final void onCreateImpl(TechnicalDetailStatusActivity $this, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static method cannot use super, so the superclass onCreate is reached through an
        // instance helper.
        $this.callSuperOnCreate(savedInstanceState);
        // Must precede every findViewById call made by initTitle and initView.
        $this.setContentView(R.layout.technical_detail_status_activity);
        $this.projectId = $this.getIntent().getStringExtra("projectId");
        $this.initTitle();
        $this.initFragment();
        $this.initView();
        // Last, so the widgets and fragments it updates already exist when the callback runs.
        $this.requestData();
    }

    static final void initTitleImpl(final TechnicalDetailStatusActivity $this, JoinPoint joinPoint) {
        $this.titleBar = (ReformCommonTitles) $this.findViewById(R.id.common_titles);
        // Both buttons are enabled here; their click listeners are attached just below.
        $this.titleBar.showLeftButton(true, 0);
        $this.titleBar.showRightButton(true, 3);
        $this.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The back button only closes this screen.
                $this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        $this.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The right button opens the add-work-order screen on top of this one, which stays
                // in the back stack.
                ActivityNavigator.startAddWorkOrderActivity($this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    static final void initViewImpl(TechnicalDetailStatusActivity $this, JoinPoint joinPoint) {
        $this.fragmentTag = $this.getIntent().getStringExtra("fragmentTag");
        $this.tabGroup = (RadioGroup) $this.findViewById(R.id.technical_detail_status_activity_id_4);
        detailRadio = (RadioButton) $this.findViewById(R.id.technical_detail_status_activity_id_2);
        statusRadio = (RadioButton) $this.findViewById(R.id.technical_detail_status_activity_id_3);
        $this.actionText = (TextView) $this.findViewById(R.id.technical_detail_status_activity_id_5);
        $this.actionText.setOnClickListener($this);
        // Example: a fragmentTag of "detail" opens the detail tab; null, "status" or any other
        // value falls to the status tab.
        if ("detail".equals($this.fragmentTag)) {
            $this.currentTab = "detail";
            detailRadio.setChecked(true);
            detailRadio.setTextColor($this.getResources().getColor(R.color.paopan_home_activity_color));
            statusRadio.setTextColor($this.getResources().getColor(R.color.entry_adapter_color));
        } else {
            $this.currentTab = "status";
            statusRadio.setChecked(true);
            detailRadio.setTextColor($this.getResources().getColor(R.color.entry_adapter_color));
            statusRadio.setTextColor($this.getResources().getColor(R.color.paopan_home_activity_color));
        }
        // Shows the fragment for the chosen tab; commitAllowingStateLoss lets the commit go
        // through even after the state has been saved instead of throwing.
        $this.getSupportFragmentManager().beginTransaction().replace(R.id.technical_detail_status_activity_id, $this.fragments.get($this.currentTab)).commitAllowingStateLoss();
        // Attached after setChecked, so the initial check does not fire the listener and replace
        // the fragment a second time.
        $this.setTopTabChangeListener();
    }

    static final void setTopTabChangeListenerImpl(final TechnicalDetailStatusActivity $this, JoinPoint joinPoint) {
        $this.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // An id that matches neither case leaves currentTab as it was, and the replace
                // below shows the current fragment again.
                switch (checkedId) {
                    case R.id.technical_detail_status_activity_id_2:
                        writeCurrentTab($this, "detail");
                        $this.detailRadio.setTextColor($this.getResources().getColor(R.color.paopan_home_activity_color));
                        $this.statusRadio.setTextColor($this.getResources().getColor(R.color.entry_adapter_color));
                        break;
                    case R.id.technical_detail_status_activity_id_3:
                        $this.detailRadio.setTextColor($this.getResources().getColor(R.color.entry_adapter_color));
                        $this.statusRadio.setTextColor($this.getResources().getColor(R.color.paopan_home_activity_color));
                        // Both cases set currentTab before the replace reads it; the order
                        // relative to recolouring does not matter.
                        writeCurrentTab($this, "status");
                        break;
                }
                // The fragment is looked up through the accessors by the current tab key, so it is
                // one of the two instances created with the activity.
                $this.getSupportFragmentManager().beginTransaction().replace(R.id.technical_detail_status_activity_id, (Fragment) readFragments($this).get(readCurrentTab($this))).commitAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });
    }

    static final void requestDataImpl(final TechnicalDetailStatusActivity $this, JoinPoint joinPoint) {
        HashMap map = new HashMap();
        // restParamCount is "1" because exactly one rest parameter, restParam_0, carries the
        // project id.
        map.put("interfaceId", "6");
        map.put("restParamCount", "1");
        map.put("restParam_0", $this.projectId);
        // The response is parsed into TechnicalDetailBean; crmrequest sends it and the callbacks
        // below run when it completes.
        new NetRequest<TechnicalDetailBean>($this, "interfaceTransfer/transfer", map, TechnicalDetailBean.class) {
            @Override
            public void onSuccess(TechnicalDetailBean result) {
                // With a null result or null data nothing is updated, and the action text keeps
                // whatever visibility the layout gave it.
                if (result != null && result.data != null) {
                    $this.detailFragment.setData(result.data);
                    // Both fragments are fed from the same data object, whichever one is on
                    // screen.
                    $this.statusFragment.setdata(result.data.feedback, result.data.followUp);
                    // Assigned directly, while the id and handler go through the accessor methods.
                    $this.status = result.data.status;
                    writeWorkOrderId($this, result.data.workOrderNum);
                    writeHandleMan($this, result.data.handleMan);
                    // Exactly two status values show the action text,
                    // each with its own label. Every other status, including null, hides it.
                    if ("已评价".equals(result.data.status)) {
                        readActionText($this).setVisibility(View.VISIBLE);
                        readActionText($this).setText("查看评价");
                    } else if ("待评价".equals(result.data.status)) {
                        readActionText($this).setVisibility(View.VISIBLE);
                        readActionText($this).setText("去评价");
                    } else {
                        readActionText($this).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                // The base handling runs first; a toast follows only when the server supplied an
                // error message.
                super.onError(baseJson, error);
                if (baseJson != null && baseJson.error_message != null) {
                    Toast.makeText($this, baseJson.error_message, Toast.LENGTH_LONG).show();
                }
            }
        }.crmrequest();
    }

    static final void onClickImpl(TechnicalDetailStatusActivity $this, View v, JoinPoint joinPoint) {
        // The three extras come from the last successful response; if none has arrived yet, each
        // is null.
        Intent intent = new Intent($this, OrderEvaluateActivity.class);
        intent.putExtra("workOrderId", $this.workOrderId);
        intent.putExtra("status", $this.status);
        intent.putExtra("handleMan", $this.handleMan);
        $this.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    static final String setWorkOrderId(TechnicalDetailStatusActivity $this, String workOrderId, JoinPoint joinPoint) {
        // Returns the value written so the accessor can pass it back as its result.
        $this.workOrderId = workOrderId;
        return workOrderId;
    }

    static final String setHandleMan(TechnicalDetailStatusActivity $this, String handleMan, JoinPoint joinPoint) {
        $this.handleMan = handleMan;
        return handleMan;
    }

    static final TextView getActionText(TechnicalDetailStatusActivity $this, JoinPoint joinPoint) {
        // Read by the response callback each time it changes the action text's visibility or
        // label.
        return $this.actionText;
    }

    // Rethrows whatever the advice chain throws without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T, which is taken as RuntimeException at the call sites, lets any
        // throwable pass out unwrapped; the return type lets callers write it as a throw
        // statement.
        throw (T) thrown;
    }

    private void callSuperOnCreate(Bundle savedInstanceState) {
        // Only route from the static onCreate body to the superclass lifecycle call.
        super.onCreate(savedInstanceState);
    }

    static {
        // Runs once at class load, so every static part exists before any method builds a join
        // point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory records this source file name and class in every static part it makes.
        Factory factory = new Factory("TechnicalDetailStatusActivity.java", TechnicalDetailStatusActivity.class);
        // Signature arguments are modifiers, name, declaring type, parameter types, parameter
        // names, exception types and return type; the trailing int is the source line stored in
        // the static part.
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 46);
        initFragmentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initFragment", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "", "", "", "void"), 59);
        // Accessor signatures list both parameter types and names separated by colons, matching
        // the activity and the value written.
        access202Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$202", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 28);
        access302Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$302", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 28);
        access400Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "x0", "", "android.widget.TextView"), 28);
        initTitlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTitle", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "", "", "", "void"), 69);
        initViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "", "", "", "void"), 90);
        setTopTabChangeListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setTopTabChangeListener", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "", "", "", "void"), 118);
        requestDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "requestData", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "", "", "", "void"), 149);
        // Each static part pairs with exactly one wrapper above; leaving one out would leave that
        // wrapper's static part null.
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "android.view.View", "v", "", "void"), 0);
        access002Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$002", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 28);
        access000Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "x0", "", "java.lang.String"), 28);
        access100Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity", "x0", "", "java.util.HashMap"), 28);
    }
}
