/*
 * Screen that lists knowledge categories fetched from a gateway endpoint, with back, search and
 * contact-service actions. Each lifecycle, click and field-access method builds an AspectJ join
 * point and hands a closure to TraceAspect.around, and the static helpers that take the JoinPoint
 * last hold the real bodies. performCreate inflates and binds the layout, and it runs initView
 * before initData, so sourceTag is read from the intent before the request uses it to pick the
 * client type. sourceTag then also decides the title text, the search extra and the item
 * listener's page title. knowledgeList holds the categories that renderKnowledgeList turns into
 * rows, one row and one divider per entry.
 */
package com.zaldevex.android.manager.knowledge;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.zaldevex.TraceAspect;
import com.gallera.service.bean.JumpUrlBean;
import com.zaldevex.android.manager.bean.KnowledgeList;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.TypedResponseParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class KnowledgeManagementActivity extends BaseActivity {
    /**
     * Every StaticPart is null until the static block runs. After that each one describes one
     * traced method for Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart initDataJoinPoint = null;
    private static JoinPoint.StaticPart addViewJoinPoint = null;
    private static JoinPoint.StaticPart onViewClickedJoinPoint = null;
    private static JoinPoint.StaticPart jumpUrlJoinPoint = null;
    static JoinPoint.StaticPart getKnowledgeListJoinPoint = null;
    static JoinPoint.StaticPart setKnowledgeListJoinPoint = null;
    static JoinPoint.StaticPart getSourceTagJoinPoint = null;
    static JoinPoint.StaticPart setPageTitleJoinPoint = null;
    static JoinPoint.StaticPart getPageTitleJoinPoint = null;
    private static JoinPoint.StaticPart jumpUrlAccessJoinPoint = null;
    /**
     * Written only by item clicks, through access$17400, just before the detail screen is opened.
     * It stays null until then.
     */
    private String pageTitle;
    /**
     * Read from the "sourceTag" intent extra in initView. It may be null, so every comparison is
     * written as "1".equals(...).
     */
    private String sourceTag;
    @BindView(R.id.connect_service)
    Button connectService;
    @BindView(R.id.iv_knowledge_back)
    ImageView ivKnowledgeBack;
    @BindView(R.id.ll_knowledge_list)
    LinearLayout llKnowledgeList;
    @BindView(R.id.tv_knowledge_search)
    TextView tvKnowledgeSearch;
    @BindView(R.id.tv_knowledge_title)
    TextView tvKnowledgeTitle;
    /**
     * Starts empty, so rendering before any data arrives only clears the container.
     */
    private List<KnowledgeList.Data> knowledgeList = new ArrayList<>();
    /**
     * Sent as "channelID" in the contact-service request, and never changed in this class.
     */
    private String channelId = "301";

    static {
        // Runs at class load, so the join point descriptors exist before any instance method or
        // accessor can call makeJP.
        initStaticParts();
    }

    // Join point descriptions used by TraceAspect for the woven methods.
    private static void initStaticParts() {
        Factory factory = new Factory("KnowledgeManagementActivity.java", KnowledgeManagementActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 72);
        initDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initData", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "", "", "", "void"), 96);
        jumpUrlAccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity:com.zaldevex.android.manager.bean.JumpUrlBean", "x0:x1", "", "void"), 52);
        addViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addView", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "", "", "", "void"), 141);
        onViewClickedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "android.view.View", "view", "", "void"), 171);
        jumpUrlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "jumpUrl", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "com.zaldevex.android.manager.bean.JumpUrlBean", "bean", "", "void"), 217);
        getKnowledgeListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "x0", "", "java.util.List"), 52);
        setKnowledgeListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$002", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity:java.util.List", "x0:x1", "", "java.util.List"), 52);
        getSourceTagJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "x0", "", "java.lang.String"), 52);
        setPageTitleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$202", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 52);
        getPageTitleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity", "x0", "", "java.lang.String"), 52);
    }

    // Field accessors; each one runs through TraceAspect.
    static String access$17400(KnowledgeManagementActivity knowledgeManagementActivity, String str) {
        try {
            // These accessors are static, so the join point has null this and target. The activity
            // is passed as the first argument instead.
            JoinPoint makeJP = Factory.makeJP(setPageTitleJoinPoint, null, null, knowledgeManagementActivity, str);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {knowledgeManagementActivity, str, makeJP};
            // The closure holds the activity, the new title and the join point, which matches the
            // parameter list of setPageTitle.
            return (String) aspectOf.around(new KnowledgeManagementActivityStringCall(objArr).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final String setPageTitle(KnowledgeManagementActivity knowledgeManagementActivity, String pageTitle, JoinPoint joinPoint) {
        // Returns the value it stored, so the accessor can be used as an expression, just like an
        // assignment.
        knowledgeManagementActivity.pageTitle = pageTitle;
        return pageTitle;
    }

    static List access$17500(KnowledgeManagementActivity knowledgeManagementActivity) {
        try {
            JoinPoint makeJP = Factory.makeJP(getKnowledgeListJoinPoint, null, null, knowledgeManagementActivity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {knowledgeManagementActivity, makeJP};
            // The result comes back as a raw List, and callers must cast the elements to
            // KnowledgeList.Data themselves.
            return (List) aspectOf.around(new KnowledgeManagementActivityGetListCall(objArr).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static List access$17700(KnowledgeManagementActivity knowledgeManagementActivity, List list) {
        try {
            JoinPoint makeJP = Factory.makeJP(setKnowledgeListJoinPoint, null, null, knowledgeManagementActivity, list);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {knowledgeManagementActivity, list, makeJP};
            return (List) aspectOf.around(new KnowledgeManagementActivityListCall(objArr).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final List setKnowledgeList(KnowledgeManagementActivity knowledgeManagementActivity, List list, JoinPoint joinPoint) {
        // Replaces the list reference instead of copying its elements, so the caller's list
        // becomes the activity's state.
        knowledgeManagementActivity.knowledgeList = list;
        return list;
    }

    /**
     * Routes a contact-service result to jumpUrl. The anonymous callback in requestJumpUrl uses it
     * because jumpUrl is private.
     */
    static void access$17900(KnowledgeManagementActivity knowledgeManagementActivity, JumpUrlBean jumpUrlBean) {
        try {
            JoinPoint makeJP = Factory.makeJP(jumpUrlAccessJoinPoint, null, null, knowledgeManagementActivity, jumpUrlBean);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {knowledgeManagementActivity, jumpUrlBean, makeJP};
            aspectOf.around(new KnowledgeManagementActivityJumpBeanCall(objArr).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static String access$18000(KnowledgeManagementActivity knowledgeManagementActivity) {
        try {
            JoinPoint makeJP = Factory.makeJP(getSourceTagJoinPoint, null, null, knowledgeManagementActivity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {knowledgeManagementActivity, makeJP};
            return (String) aspectOf.around(new KnowledgeManagementActivitySourceTagCall(objArr).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void forwardJumpUrl(KnowledgeManagementActivity knowledgeManagementActivity, JumpUrlBean jumpUrlBean, JoinPoint joinPoint) {
        knowledgeManagementActivity.jumpUrl(jumpUrlBean);
    }

    static String access$18100(KnowledgeManagementActivity knowledgeManagementActivity) {
        try {
            JoinPoint makeJP = Factory.makeJP(getPageTitleJoinPoint, null, null, knowledgeManagementActivity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {knowledgeManagementActivity, makeJP};
            return (String) aspectOf.around(new KnowledgeManagementActivityGetTitleCall(objArr).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final List getKnowledgeList(KnowledgeManagementActivity knowledgeManagementActivity, JoinPoint joinPoint) {
        // Returns the field itself, so a caller that modifies the returned list also changes the
        // activity's list.
        return knowledgeManagementActivity.knowledgeList;
    }

    static final String getSourceTag(KnowledgeManagementActivity knowledgeManagementActivity, JoinPoint joinPoint) {
        return knowledgeManagementActivity.sourceTag;
    }

    static final String getPageTitle(KnowledgeManagementActivity knowledgeManagementActivity, JoinPoint joinPoint) {
        return knowledgeManagementActivity.pageTitle;
    }

    static final void performCreate(KnowledgeManagementActivity knowledgeManagementActivity, Bundle bundle, JoinPoint joinPoint) {
        // A static helper cannot call super.onCreate, so superOnCreate exposes it. It runs first,
        // before any view work.
        knowledgeManagementActivity.superOnCreate(bundle);
        // Only on API 23 (M) and above: the content view gets 30 dp of top padding, converted to
        // pixels (90 px at a density of 3), the status bar is switched to light mode and tinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            knowledgeManagementActivity.findViewById(android.R.id.content).setPadding(0, DensityUtils.dip2px(knowledgeManagementActivity, 30.0f), 0, 0);
            StatusBarUtil.setLightMode(knowledgeManagementActivity);
            StatusBarUtil.setColor(knowledgeManagementActivity, ContextCompat.getColor(knowledgeManagementActivity, R.color.paopan_home_activity_color), 0);
        }
        // The layout has to be inflated before ButterKnife.bind, which looks up the annotated
        // views in it. The bind also has to come before initView, which writes to
        // tvKnowledgeTitle.
        knowledgeManagementActivity.setContentView(R.layout.knowledge_management_activity);
        ButterKnife.bind(knowledgeManagementActivity);
        knowledgeManagementActivity.initView();
        // initData runs after initView so that sourceTag is already set when loadKnowledgeList
        // picks clientType.
        knowledgeManagementActivity.initData();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint makeJP = Factory.makeJP(onCreateJoinPoint, this, this, bundle);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, bundle, makeJP};
            aspectOf.around(new KnowledgeManagementActivityCreateCall(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void initView() {
        this.sourceTag = getIntent().getStringExtra("sourceTag");
        // Only a source tag of "1" replaces the title. Any other value keeps the text from the
        // layout.
        if ("1".equals(this.sourceTag)) {
            this.tvKnowledgeTitle.setText("人事咨询");
        }
    }

    static final void loadKnowledgeList(KnowledgeManagementActivity knowledgeManagementActivity, JoinPoint joinPoint) {
        JSONObject jSONObject = new JSONObject();
        try {
            // A source tag of "1" selects the "STEWARD_APP_SERVICE" client type. Any other value,
            // null included, sends "STEWARD_APP".
            if ("1".equals(knowledgeManagementActivity.sourceTag)) {
                jSONObject.put("clientType", "STEWARD_APP_SERVICE");
            } else {
                jSONObject.put("clientType", "STEWARD_APP");
            }
            // Only the first page of up to 20 categories is requested, and this class never asks
            // for further pages.
            jSONObject.put("pageSize", Integer.valueOf(20));
            jSONObject.put("pageNum", Integer.valueOf(1));
            // The request URL is the shared base URL, then "zmcApi/", then the categories path.
            // The response is parsed into KnowledgeList.Data through a TypedResponseParser with a
            // GateWayHandler.
            OkServeService.requestGateWayService(knowledgeManagementActivity,
                    ApiUrls.toreadUrl + "zmcApi/" + ApiUrls.loreCategoriesPath, jSONObject,
                    new KnowledgeManagementActivity$1(knowledgeManagementActivity, knowledgeManagementActivity,
                    new TypedResponseParser<>(KnowledgeList.Data.class, new GateWayHandler())));
        } catch (JSONException e) {
            // If building the body fails, the stack trace is printed and no request is sent, so
            // the list stays as it was.
            e.printStackTrace();
        }
    }

    private void initData() {
        try {
            JoinPoint makeJP = Factory.makeJP(initDataJoinPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, makeJP};
            aspectOf.around(new KnowledgeManagementActivityLoadCall(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void renderKnowledgeList(KnowledgeManagementActivity knowledgeManagementActivity, JoinPoint joinPoint) {
        // Clears the old rows first, so calling this again replaces the list instead of adding
        // rows to it.
        knowledgeManagementActivity.llKnowledgeList.removeAllViews();
        for (int i = 0; i < knowledgeManagementActivity.knowledgeList.size(); i++) {
            KnowledgeList.Data data = knowledgeManagementActivity.knowledgeList.get(i);
            // The inflated root must be a KnowledgeListView or the cast fails. With a null parent,
            // the root's layout_ attributes from XML are not applied.
            KnowledgeListView knowledgeListView = (KnowledgeListView) LayoutInflater.from(knowledgeManagementActivity).inflate(R.layout.knowledge_management_activity_2, null);
            knowledgeListView.setKnowledgeList(data);
            // Each row gets its own listener, and all of them point back to this activity.
            knowledgeListView.setOnViewClick(new KnowledgeManagementActivity$2(knowledgeManagementActivity));
            knowledgeManagementActivity.llKnowledgeList.addView(knowledgeListView);
            View view = new View(knowledgeManagementActivity);
            // Height 2 is raw pixels, not dp, so the divider gets
            // thinner on denser screens.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
            view.setBackgroundColor(Color.parseColor("#eeeeee"));
            // A divider follows every row, including the last one, so n categories add 2n children
            // to the container.
            knowledgeManagementActivity.llKnowledgeList.addView(view);
        }
    }

    public void addView() {
        try {
            JoinPoint makeJP = Factory.makeJP(addViewJoinPoint, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, makeJP};
            aspectOf.around(new KnowledgeManagementActivityRenderCall(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void handleClick(KnowledgeManagementActivity knowledgeManagementActivity, View view, JoinPoint joinPoint) {
        // Ids other than the three handled here are ignored.
        int id = view.getId();
        if (id != R.id.connect_service) {
            if (id != R.id.iv_knowledge_back) {
                if (id == R.id.tv_knowledge_search) {
                    // Passes the current source tag so the search screen can tell which entry
                    // point it came from.
                    ActivityNavigator.startKnowledgeSearchActivity(knowledgeManagementActivity, knowledgeManagementActivity.sourceTag);
                }
            } else {
                knowledgeManagementActivity.finish();
            }
        } else {
            // The contact-service button does not navigate right away. It first asks the gateway
            // for a jump URL.
            knowledgeManagementActivity.requestJumpUrl();
        }
    }

    @OnClick({R.id.iv_knowledge_back, R.id.tv_knowledge_search, R.id.connect_service})
    public void onViewClicked(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, view, makeJP};
            aspectOf.around(new KnowledgeManagementActivityViewCall(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void requestJumpUrl() {
        JSONObject jSONObject = new JSONObject();
        // The request body carries the stored city code, city name and agent name, plus the fixed
        // channel id.
        jSONObject.put("cityCode", UserPreferences.getCityCode());
        jSONObject.put("cityName", UserPreferences.getCityName());
        jSONObject.put("userName", UserPreferences.getAgentName());
        jSONObject.put("channelID", this.channelId);
        LocalCallback<JumpUrlBean> callback = new LocalCallback<JumpUrlBean>() {
            @Override
            public void onResult(JumpUrlBean jumpUrlBean) {
                super.onResult(jumpUrlBean);
                // A null result is dropped without feedback. A non-null one goes through
                // access$17900 to jumpUrl and opens the consult page.
                if (jumpUrlBean != null) {
                    KnowledgeManagementActivity.access$17900(KnowledgeManagementActivity.this, jumpUrlBean);
                }
            }

            @Override
            public void onFailure(String str) {
                super.onFailure(str);
                // On failure the server's message is shown to the user as a toast.
                ToastUtils2.showToast(str);
            }
        };
        // This request goes to the base URL joined with the customer jump path, without the
        // "zmcApi/" part used for the category list.
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.customerJumpPath, jSONObject, callback);
    }

    private void jumpUrl(JumpUrlBean jumpUrlBean) {
        try {
            JoinPoint makeJP = Factory.makeJP(jumpUrlJoinPoint, this, this, jumpUrlBean);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, jumpUrlBean, makeJP};
            aspectOf.around(new KnowledgeManagementActivityJumpUrlCall(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void openOnlineConsult(KnowledgeManagementActivity knowledgeManagementActivity, JumpUrlBean jumpUrlBean, JoinPoint joinPoint) {
        // Reads the appointment web URL from the bean's parameter object. It becomes the "url"
        // extra for the routed page.
        String appointWebURL = jumpUrlBean.getParameter().getAppointWebURL();
        jumpUrlBean.getTarget();
        Bundle bundle = new Bundle();
        bundle.putString("url", appointWebURL);
        bundle.putString("titleString", "在线咨询");
        // Opens the fixed router path with the URL and a fixed "在线咨询" title in the bundle.
        ActivityRouter.open(knowledgeManagementActivity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
