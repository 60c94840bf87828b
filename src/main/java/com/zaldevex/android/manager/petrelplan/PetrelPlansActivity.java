/*
 * Shows a three-page plan list in a ViewPager, with a RadioGroup of tabs kept in step with the
 * pages and a status filter dropdown that passes the chosen status code to the pager adapter.
 * onCreate sets the layout, sends a read-message request, builds the title bar, then finds views
 * and wires the adapters before it attaches the tab and page listeners. Every lifecycle method and
 * click handler, and every field access made from the listeners, runs through TraceAspect's around
 * advice. A thin wrapper builds a JoinPoint from a static part registered in the static
 * initializer and hands a closure to the aspect. The static methods that take a JoinPoint hold the
 * body of each step, and the anonymous listeners reach private fields only through the static
 * access methods.
 */
package com.zaldevex.android.manager.petrelplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.PetrelPagerAdapter;
import com.zaldevex.android.manager.adapter.StatusAdapter;
import com.zaldevex.android.manager.bean.StatusItem;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PetrelPlansActivity extends BaseActivity implements View.OnClickListener {

    private ReformCommonTitles titleBar;
    /**
     * Type value passed to StatusAdapter.setData when the filter opens; the list item handler acts
     * only when the adapter reports this same value, 2.
     */
    private final int defaultType;
    private TextView statusText;
    /**
     * Dropdown container shown or hidden by onClick; its visibility follows arrowImage's selected
     * state.
     */
    private FrameLayout filterPanel;

    private ListView statusListView;
    /**
     * Its selected flag is the open or closed state of the filter: selected means the panel is
     * showing.
     */
    private ImageView arrowImage;
    private StatusAdapter statusAdapter;
    private String statusCode;// 状态code  0为全部  1为通过  2为不通过  3为已签约
    /**
     * Filter choices built by initStatusItems_aroundBody2; onItemClick uses the clicked list
     * position as an index here, which lines up because onClick fills the adapter from this same
     * list.
     */
    private ArrayList<StatusItem> statusItems;
    private RadioGroup tabGroup;
    private RelativeLayout filterLayout;
    private ViewPager viewPager;

    /**
     * Receives the chosen status code through onSwitchStatus and is notified after a matching
     * activity result.
     */
    private PetrelPagerAdapter pagerAdapter;

    public PetrelPlansActivity() {
        defaultType = 2;
    }

    // Field accessors used by the listeners; every access runs through TraceAspect.
    static ViewPager accessViewPager(PetrelPlansActivity o) {
        // Each access wrapper builds a JoinPoint with no this or target and the instance as its
        // only argument, then casts whatever the aspect's around advice returns.
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpGetViewPager, null, null, o);
            return (ViewPager) TraceAspect.aspectOf().around(new PetrelPlansViewPagerAccessClosure(new Object[]{o, jp}).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Traced setter; like a Java assignment expression, it returns the value just stored.
     */
    static String accessSetStatusCode(PetrelPlansActivity o, String s) {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpSetStatusCode, null, null, o, s);
            return (String) TraceAspect.aspectOf().around(new PetrelPlansStatusCodeSetClosure(new Object[]{o, s, jp}).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Untraced setter body; stores s as given, null included, and reads the field back as the
     * result.
     */
    static final String setStatusCode(PetrelPlansActivity o, String s, JoinPoint jp) {
        o.statusCode = s;
        return o.statusCode;
    }

    static RelativeLayout accessFilterLayout(PetrelPlansActivity o) {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpGetFilterLayout, null, null, o);
            return (RelativeLayout) TraceAspect.aspectOf().around(new PetrelPlansFilterLayoutAccessClosure(new Object[]{o, jp}).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static RadioGroup accessTabGroup(PetrelPlansActivity o) {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpGetTabGroup, null, null, o);
            return (RadioGroup) TraceAspect.aspectOf().around(new PetrelPlansTabGroupAccessClosure(new Object[]{o, jp}).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static StatusAdapter accessStatusAdapter(PetrelPlansActivity o) {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpGetStatusAdapter, null, null, o);
            return (StatusAdapter) TraceAspect.aspectOf().around(new PetrelPlansStatusAdapterAccessClosure(new Object[]{o, jp}).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static ArrayList accessStatusItems(PetrelPlansActivity o) {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpGetStatusItems, null, null, o);
            return (ArrayList) TraceAspect.aspectOf().around(new PetrelPlansStatusItemsAccessClosure(new Object[]{o, jp}).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static TextView accessStatusText(PetrelPlansActivity o) {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpGetStatusText, null, null, o);
            return (TextView) TraceAspect.aspectOf().around(new PetrelPlansStatusTextAccessClosure(new Object[]{o, jp}).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * These bodies return the field directly with no tracing of their own.
     */
    static final ViewPager getViewPager_aroundBody2(PetrelPlansActivity o, JoinPoint jp) {
        return o.viewPager;
    }
    static final RelativeLayout getFilterLayout_aroundBody4(PetrelPlansActivity o, JoinPoint jp) {
        return o.filterLayout;
    }

    static String accessStatusCode(PetrelPlansActivity o) {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpGetStatusCode, null, null, o);
            return (String) TraceAspect.aspectOf().around(new PetrelPlansStatusCodeAccessClosure(new Object[]{o, jp}).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final RadioGroup getTabGroup_aroundBody6(PetrelPlansActivity o, JoinPoint jp) {
        return o.tabGroup;
    }

    static PetrelPagerAdapter accessPagerAdapter(PetrelPlansActivity o) {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpGetPagerAdapter, null, null, o);
            return (PetrelPagerAdapter) TraceAspect.aspectOf().around(new PetrelPlansPagerAdapterAccessClosure(new Object[]{o, jp}).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final StatusAdapter getStatusAdapter_aroundBody8(PetrelPlansActivity o, JoinPoint jp) {
        return o.statusAdapter;
    }
    static final ArrayList getStatusItems_aroundBody10(PetrelPlansActivity o, JoinPoint jp) {
        return o.statusItems;
    }
    static final TextView getStatusText_aroundBody12(PetrelPlansActivity o, JoinPoint jp) {
        return o.statusText;
    }
    static final String getStatusCode_aroundBody14(PetrelPlansActivity o, JoinPoint jp) {
        return o.statusCode;
    }
    static final PetrelPagerAdapter getPagerAdapter_aroundBody16(PetrelPlansActivity o, JoinPoint jp) {
        return o.pagerAdapter;
    }
    /**
     * Filled once by initJoinPoints16; each wrapper passes its descriptor to Factory.makeJP, so
     * none may be null when a wrapper first runs.
     */
    static JoinPoint.StaticPart jpSetStatusCode;
    static JoinPoint.StaticPart jpGetViewPager;
    static JoinPoint.StaticPart jpGetFilterLayout;
    static JoinPoint.StaticPart jpGetTabGroup;
    static JoinPoint.StaticPart jpGetStatusAdapter;
    static JoinPoint.StaticPart jpGetStatusItems;
    static JoinPoint.StaticPart jpGetStatusText;
    static JoinPoint.StaticPart jpGetStatusCode;
    static JoinPoint.StaticPart jpGetPagerAdapter;
    private static JoinPoint.StaticPart jpOnCreate;
    private static JoinPoint.StaticPart jpInitFollowStatus;
    private static JoinPoint.StaticPart jpReadMessage;
    private static JoinPoint.StaticPart jpSetViewListener;
    private static JoinPoint.StaticPart jpInitView;
    private static JoinPoint.StaticPart jpInitTitle;
    private static JoinPoint.StaticPart jpOnActivityResult;
    private static JoinPoint.StaticPart jpOnClick;

    static {
        initJoinPoints16();
    }

    private static void initJoinPoints16() {

        // Each makeSJP call pairs the join-point kind with a method signature given as modifiers,
        // name, declaring type, parameter types, parameter names, exceptions and return type, for
        // the aspect to read.
        Factory factory = new Factory("PetrelPlansActivity.java", PetrelPlansActivity.class);
        jpOnCreate = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 52);
        jpInitFollowStatus = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initFollowStatus", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "", "", "", "void"), 62);
        jpReadMessage = factory.makeSJP("method-execution", factory.makeMethodSig("2", "readMessage", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "", "", "", "void"), 70);
        jpSetViewListener = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setViewListener", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "", "", "", "void"), 91);
        jpInitView = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "", "", "", "void"), 148);
        jpInitTitle = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTittle", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "", "", "", "void"), 181);
        jpOnActivityResult = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 202);
        jpOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "android.view.View", "view", "", "void"), 0);
        jpGetViewPager = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "x0", "", "androidx.viewpager.widget.ViewPager"), 35);
        jpGetFilterLayout = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "x0", "", "android.widget.RelativeLayout"), 35);
        jpGetTabGroup = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "x0", "", "android.widget.RadioGroup"), 35);
        jpGetStatusAdapter = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "x0", "", "com.zaldevex.android.manager.adapter.StatusAdapter"), 35);
        jpSetStatusCode = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$402", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 35);
        jpGetStatusItems = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "x0", "", "java.util.ArrayList"), 35);
        jpGetStatusText = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "x0", "", "android.widget.TextView"), 35);
        jpGetStatusCode = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "x0", "", "java.lang.String"), 35);
        jpGetPagerAdapter = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "com.zaldevex.android.manager.petrelplan.PetrelPlansActivity", "x0", "", "com.zaldevex.android.manager.adapter.PetrelPagerAdapter"), 35);
    }

    /**
     * Order matters: setContentView must come before any findViewById in initTittle and initView,
     * and setViewListener comes last because it uses tabGroup and viewPager, which initView
     * assigns. Because the tab listener is attached only afterwards, initView's tabGroup.check
     * does not move the pager, so initView also calls setCurrentItem(0).
     */
    static final void onCreateImpl(PetrelPlansActivity o, Bundle savedInstanceState, JoinPoint jp) {
        // Goes through a private helper because a static method cannot call super.
        o.superOnCreate(savedInstanceState);
        o.setContentView(R.layout.activity_petrel_plans);
        o.readMessage();
        o.initTittle();
        o.initFollowStatus();
        o.initView();
        o.setViewListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint jp;
        try {
            // Captures this and the bundle in a JoinPoint; the around advice runs the closure, and
            // any throwable from the body leaves unchanged through rethrow.
            jp = Factory.makeJP(jpOnCreate, this, this, savedInstanceState);
            TraceAspect.aspectOf().around(new PetrelPlansOnCreateClosure(new Object[]{this, savedInstanceState, jp}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Traced wrapper with no result, using the same makeJP-then-around pattern as onCreate.
     */
    private void initFollowStatus() {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpInitFollowStatus, this, this);
            TraceAspect.aspectOf().around(new PetrelPlansInitFollowStatusClosure(new Object[]{this, jp}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Creates a fresh list on each call, replacing any earlier one; codes "0" to "3" match the
     * statusCode field comment, and the names mean all statuses, review passed, review failed and
     * signed.
     */
    static final void initStatusItems_aroundBody2(PetrelPlansActivity o, JoinPoint jp) {
        o.statusItems = new ArrayList<>();
        o.statusItems.add(new StatusItem("全部状态", "0"));
        o.statusItems.add(new StatusItem("审核通过", "1"));
        o.statusItems.add(new StatusItem("审核失败", "2"));
        o.statusItems.add(new StatusItem("已经签约", "3"));
    }

    private void readMessage() {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpReadMessage, this, this);
            TraceAspect.aspectOf().around(new PetrelPlansReadMessageClosure(new Object[]{this, jp}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Marks messages as read for the logged-in account: msgKey is the user account, and msgSource
     * and msgType are both "2", sent with UserPreferences.postMethod to the userMsg/readMessage
     * path under ApiUrls.crmReserveUrl.
     */
    static final void readMessage_aroundBody6(PetrelPlansActivity o, JoinPoint jp) {
        Map<String, String> params = new HashMap<>();
        params.put("msgKey", UserPreferences.getUser_account());
        params.put("msgSource", "2");
        params.put("msgType", "2");
        NetRequest<BaseJson> request = new NetRequest<BaseJson>(o, ApiUrls.crmReserveUrl, "userMsg/readMessage",
                params, BaseJson.class, UserPreferences.postMethod, 1) {
            // Both callbacks are empty, so success or failure leaves the screen unchanged and no
            // error is shown.
            @Override
            public void onSuccess(BaseJson obj) {
            }

            @Override
            public void onError(BaseJson obj, VolleyError err) {
            }
        };
        // Sends the request; onCreate continues without waiting for the reply.
        request.commonRequest();
    }


    private void setViewListener() {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpSetViewListener, this, this);
            TraceAspect.aspectOf().around(new PetrelPlansSetViewListenerClosure(new Object[]{this, jp}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The tab listener and the page listener update each other: tapping a tab moves the pager, and
     * swiping the pager checks the matching tab. The second update targets the tab or page that is
     * already current, so the exchange stops there.
     */
    static final void setViewListener_aroundBody10(PetrelPlansActivity o, JoinPoint jp) {
        o.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Tab ids map to pages 0, 1 and 2; the filter bar is visible on the first two and
                // GONE on page 2, so the status filter is offered only on the first two pages.
                switch (checkedId) {
                    case R.id.tab_daigenjin:
                        accessViewPager(o).setCurrentItem(0);
                        accessFilterLayout(o).setVisibility(View.VISIBLE);
                        break;

                    case R.id.tab_weufeng:
                        accessViewPager(o).setCurrentItem(1);
                        accessFilterLayout(o).setVisibility(View.VISIBLE);
                        break;

                    case R.id.tab_follow_finish:
                        accessViewPager(o).setCurrentItem(2);
                        accessFilterLayout(o).setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
                // Tracking runs after the switch for every id, unknown ones included.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }

        });
        o.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the tab switch: swiping to position 2 checks tab_follow_finish and hides
                // the filter bar, while a position beyond 2 changes nothing.
                switch (position) {
                    case 0:
                        accessTabGroup(o).check(R.id.tab_daigenjin);
                        accessFilterLayout(o).setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        accessTabGroup(o).check(R.id.tab_weufeng);

                        accessFilterLayout(o).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        accessTabGroup(o).check(R.id.tab_follow_finish);
                        accessFilterLayout(o).setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpInitView, this, this);
            TraceAspect.aspectOf().around(new PetrelPlansInitViewClosure(new Object[]{this, jp}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initViewImpl(PetrelPlansActivity o, JoinPoint jp) {
        // These lookups need the content view set in onCreateImpl; each cast follows the field
        // type, so a layout whose ids name other widget types fails here with a
        // ClassCastException.
        o.tabGroup = o.findViewById(R.id.tab_panel);
        o.viewPager = o.findViewById(R.id.vp_petrel_plans);
        o.filterLayout = o.findViewById(R.id.rl_filter);
        o.filterPanel = o.findViewById(R.id.fl_filter_panel);
        // The activity itself handles filter-bar clicks, in onClick below.
        o.filterLayout.setOnClickListener(o);
        o.statusListView = o.findViewById(R.id.lv_filter);
        o.statusText = o.findViewById(R.id.tv_contract_status);
        o.arrowImage = o.findViewById(R.id.iv_selector);

        o.statusAdapter = new StatusAdapter();
        o.statusListView.setAdapter(o.statusAdapter);
        // A tap stores the chosen code, shows its name, closes the panel by clicking the filter
        // bar, then passes the code to the pager adapter. For example, tapping position 2 sets
        // statusCode to "2" and the label to the review-failed name.
        o.statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Ignores taps unless the adapter reports type 2, the value onClick passes as
                // defaultType.
                if (accessStatusAdapter(o).getType() == 2) {
                    accessSetStatusCode(o, ((StatusItem) accessStatusItems(o).get(position)).status_code);
                    accessStatusText(o).setText(((StatusItem) accessStatusItems(o).get(position)).status_name);
                    // performClick calls this activity's onClick for rl_filter; the panel is open,
                    // so the arrow is selected, and the toggle deselects it and hides the panel.
                    accessFilterLayout(o).performClick();
                    accessPagerAdapter(o).onSwitchStatus(accessStatusCode(o));
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        o.pagerAdapter = new PetrelPagerAdapter(o);
        o.viewPager.setAdapter(o.pagerAdapter);
        // With three pages, a limit of 2 on each side keeps every page alive, so switching tabs
        // does not rebuild a page.
        o.viewPager.setOffscreenPageLimit(2);
        // The tab listener is not attached yet, so the pager is moved separately on the next line.
        o.tabGroup.check(R.id.tab_daigenjin);
        o.viewPager.setCurrentItem(0);
    }

    private void initTittle() {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpInitTitle, this, this);
            TraceAspect.aspectOf().around(new PetrelPlansInitTittleClosure(new Object[]{this, jp}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sets up the title bar: the left button finishes the activity, the middle shows the plan
     * title, and the right button is hidden.
     */
    static final void initTittle_aroundBody18(PetrelPlansActivity o, JoinPoint jp) {
        o.titleBar = o.findViewById(R.id.titles);
        o.titleBar.showLeftButton(true, 0);
        o.titleBar.setMiddleTitle("海燕计划");
        o.titleBar.showRightButton(false);

        o.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                o.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        o.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityNavigator.startNewsActivity(o);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Acts only when requestCode is 1314 and resultCode is 1028; any other pair is only passed to
     * the superclass handler.
     */
    static final void onActivityResult_aroundBody20(PetrelPlansActivity o, int requestCode, int resultCode, Intent data, JoinPoint jp) {
        o.superOnActivityResult(requestCode, resultCode, data);
        if (resultCode == 1028 && requestCode == 1314) {
            // data is read without a null check, so a matching result must carry an Intent.
            String lastFollowState = data.getStringExtra("lastFollowState");
            // "1" selects tab_weufeng and page 1; any other value, including a missing extra read
            // as null, selects tab_follow_finish and page 2.
            if ("1".equals(lastFollowState)) {
                o.tabGroup.check(R.id.tab_weufeng);
                o.viewPager.setCurrentItem(1);
            } else {
                o.tabGroup.check(R.id.tab_follow_finish);
                o.viewPager.setCurrentItem(2);
            }
            // Runs in both branches, after the tab and page are set.
            o.pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        JoinPoint jp;
        try {
            // The ints are boxed with Conversions.intObject because the join point and the closure
            // take an Object array.
            jp = Factory.makeJP(jpOnActivityResult, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            TraceAspect.aspectOf().around(new PetrelPlansOnActivityResultClosure(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, jp}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody26(PetrelPlansActivity o, View v, JoinPoint jp) {
        VdsAgent.onClick(o, v);
        // Only rl_filter is handled; clicks on any other view are just tracked.
        int id = v.getId();
        if (id == R.id.rl_filter) {
            // Shows the panel before the toggle, and the branch below sets its final state. For
            // example, an unselected arrow becomes selected, so the panel shows and the four items
            // load with type 2. A second click deselects it and makes the panel INVISIBLE, where
            // it still takes layout space.
            o.filterPanel.setVisibility(View.VISIBLE);
            o.arrowImage.setSelected(!o.arrowImage.isSelected());
            if (o.arrowImage.isSelected()) {
                o.filterPanel.setVisibility(View.VISIBLE);
                // Refills the adapter each time the panel opens, passing defaultType so that item
                // taps are accepted.
                o.statusAdapter.setData(o.statusItems, o.defaultType);
            } else {
                o.filterPanel.setVisibility(View.INVISIBLE);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClick(View view) {
        JoinPoint jp;
        try {
            jp = Factory.makeJP(jpOnClick, this, this, view);
            TraceAspect.aspectOf().around(new PetrelPlansOnClickClosure(new Object[]{this, view, jp}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked so the wrappers need no throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the original throwable, checked or not,
        // propagates as it is. The RuntimeException return type lets callers write throw
        // rethrow(t), so the compiler sees the catch block end.
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Lets the static result body reach Activity.onActivityResult, since static code cannot call
     * super.
     */
    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
