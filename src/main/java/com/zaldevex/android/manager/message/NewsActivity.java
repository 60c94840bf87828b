package com.zaldevex.android.manager.message;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.TypedJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AllNews;
import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.bean.HistoryNewsBean;
import com.zaldevex.android.manager.bean.MissionMessage;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.ManagerRequest;
import com.zaldevex.android.manager.view.BadgeView;
import com.zaldevex.android.manager.view.LazyViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Message centre: three tabs over a LazyViewPager, kept in step with a radio group. Page 0 is the
 * paged push history, 1 the app version notice, 2 the push message list (all pushes, task
 * messages, system messages). Each tab carries a badge with its unread count.
 */
public class NewsActivity extends BaseActivity {
    /** 任务消息 */
    public static final String TASK_NEWS_PATH = "mbs/api/message/taskMessageList";
    private static final int[] TAB_IDS = {R.id.rb_news_history, R.id.rb_news_version, R.id.rb_news_push};

    private ImageView backView;
    private TextView titleView;
    private RadioGroup radioGroup;
    private LazyViewPager viewPager;
    private FrameLayout chatContainer;
    private NewsPagerAdapter pagerAdapter;
    private BadgeView taskBadge;
    private BadgeView systemBadge;
    private BadgeView allBadge;

    /** Every message of page 2, newest first. */
    private final ArrayList<AllNews> displayList = new ArrayList<>();
    /** 推送消息 */
    private final ArrayList<AllNews> allNewsList = new ArrayList<>();
    /** 任务消息 */
    private final ArrayList<AllNews> taskNewsList = new ArrayList<>();
    /** 系统消息 */
    private final ArrayList<AllNews> systemNewsList = new ArrayList<>();
    /** 历史消息 (page 0, filled by the pager adapter) */
    private final ArrayList<HistoryNewsBean> houseNewsList = new ArrayList<>();
    /** 版本消息 */
    private final ArrayList<CommonAppVersion.VersionInfo> versionNewsList = new ArrayList<>();

    private int allUnread;
    private int systemUnread;
    private int taskUnread;
    private int newsCount;

    private static JoinPoint.StaticPart onCreateSP, onResumeSP, onPauseSP, onDestroySP, findViewSP, initTitleSP,
            initStatusBarSP, initBadgeViewSP, fillDataSP, requestTaskNewsSP, requestVersionNewsSP, switchRadioGroupSP,
            setCurrentFragmentSP, backSP, accessSP;

    static {
        Factory factory = new Factory("NewsActivity.java", NewsActivity.class);
        String self = "com.zaldevex.android.manager.message.NewsActivity";
        onCreateSP = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", self, "android.os.Bundle", "savedInstanceState", "", "void"), 90);
        onResumeSP = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", self, "", "", "", "void"), 100);
        onPauseSP = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", self, "", "", "", "void"), 106);
        onDestroySP = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", self, "", "", "", "void"), 111);
        findViewSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findView", self, "", "", "", "void"), 116);
        initTitleSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTitle", self, "", "", "", "void"), 140);
        initStatusBarSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initStatusBar", self, "", "", "", "void"), 146);
        initBadgeViewSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initBadgeView", self, "com.zaldevex.android.manager.view.BadgeView:int", "badgeView:count", "", "void"), 153);
        fillDataSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fillData", self, "", "", "", "void"), 160);
        requestTaskNewsSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "requestTaskNews", self, "", "", "", "void"), 190);
        requestVersionNewsSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "requestVersionNews", self, "", "", "", "void"), 215);
        switchRadioGroupSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "switchRadioGroup", self, "int", "index", "", "void"), 235);
        setCurrentFragmentSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrentFragment", self, "androidx.fragment.app.Fragment:int", "fragment:index", "", "void"), 242);
        backSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "back", self, "android.view.View", "v", "", "void"), 250);
        accessSP = factory.makeSJP("method-execution", factory.makeMethodSig("8", "access", self, self, "activity", "", "java.lang.Object"), 0);
    }

    // ---- woven calls ----

    private static Object weave(AroundClosure closure) {
        try {
            return TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private JoinPoint jp(JoinPoint.StaticPart part, Object... args) {
        return Factory.makeJP(part, this, this, args);
    }

    private static JoinPoint accessJp(NewsActivity activity) {
        return Factory.makeJP(accessSP, null, null, activity);
    }

    // ---- lifecycle ----

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        weave(new NewsActivityBundleInvoker(new Object[]{this, savedInstanceState, jp(onCreateSP, savedInstanceState)}));
    }

    static final void onCreateBody(NewsActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_news);
        activity.initStatusBar();
        activity.findView();
        activity.initTitle();
        activity.requestVersionNews();
        activity.fillData();
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        weave(new NewsActivityOnResumeInvoker(new Object[]{this, jp(onResumeSP)}));
    }

    /** Task messages are fetched on every return to the screen, so read states stay current. */
    static final void onResumeBody(NewsActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
        activity.requestTaskNews();
    }

    private void superOnResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        weave(new NewsActivityOnPauseInvoker(new Object[]{this, jp(onPauseSP)}));
    }

    static final void onPauseBody(NewsActivity activity, JoinPoint joinPoint) {
        activity.superOnPause();
    }

    private void superOnPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        weave(new NewsActivityOnDestroyInvoker(new Object[]{this, jp(onDestroySP)}));
    }

    static final void onDestroyBody(NewsActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    // ---- views ----

    private void findView() {
        weave(new NewsActivityVoidAdviceC(new Object[]{this, jp(findViewSP)}));
    }

    /**
     * Tabs and pages move together: checking a tab shows its page, a swipe checks the tab. The
     * badges sit on the tabs.
     */
    static final void findViewBody(NewsActivity activity, JoinPoint joinPoint) {
        activity.backView = activity.findViewById(R.id.iv_news_back);
        activity.titleView = activity.findViewById(R.id.tv_news_title);
        activity.radioGroup = activity.findViewById(R.id.rg_news);
        activity.viewPager = activity.findViewById(R.id.vp_news);
        activity.chatContainer = activity.findViewById(R.id.fl_news_chat);

        activity.taskBadge = new BadgeView(activity);
        activity.taskBadge.setTargetView(activity.findViewById(R.id.v_news_badge_history));
        activity.systemBadge = new BadgeView(activity);
        activity.systemBadge.setTargetView(activity.findViewById(R.id.v_news_badge_version));
        activity.allBadge = new BadgeView(activity);
        activity.allBadge.setTargetView(activity.findViewById(R.id.v_news_badge_push));

        activity.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    getViewPager(activity).setCurrentItem(i);
                }
            }
        });
        activity.viewPager.setOnPageChangeListener(new PageChangeListener(activity));
        activity.pagerAdapter = new NewsPagerAdapter(activity, activity.houseNewsList);
        activity.viewPager.setAdapter(activity.pagerAdapter);
        activity.switchRadioGroup(0);
    }

    private void initTitle() {
        weave(new NewsActivityVoidClosure1(new Object[]{this, jp(initTitleSP)}));
    }

    static final void initTitleBody(NewsActivity activity, JoinPoint joinPoint) {
        activity.titleView.setText("消息");
        activity.backView.setOnClickListener(v -> activity.back(v));
    }

    private void initStatusBar() {
        weave(new NewsActivityInitStatusBarInvoker(new Object[]{this, jp(initStatusBarSP)}));
    }

    /** White status bar with dark icons, matching the white title bar. */
    static final void initStatusBarBody(NewsActivity activity, JoinPoint joinPoint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().setStatusBarColor(Color.WHITE);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initBadgeView(BadgeView badgeView, int count) {
        weave(new NewsActivityBadgeViewInvoker(new Object[]{this, badgeView, Conversions.intObject(count), jp(initBadgeViewSP, badgeView, Conversions.intObject(count))}));
    }

    /** A count of 0 hides the badge. */
    static final void initBadgeViewBody(NewsActivity activity, BadgeView badgeView, int count, JoinPoint joinPoint) {
        badgeView.setBadgeGravity(android.view.Gravity.TOP | android.view.Gravity.RIGHT);
        badgeView.setBackground(12, Color.parseColor("#ff5757"));
        badgeView.setTextSize(10.0f);
        badgeView.setBadgeCount(count);
    }

    // ---- data ----

    private void fillData() {
        weave(new NewsActivityFillDataInvoker(new Object[]{this, jp(fillDataSP)}));
    }

    /**
     * Hands the three message lists to page 2, rebuilds the merged list and recounts the unread
     * messages of each tab.
     */
    static final void fillDataBody(NewsActivity activity, JoinPoint joinPoint) {
        List<AllNews> display = getDisplayList(activity);
        display.clear();
        display.addAll(getAllNewsList(activity));
        display.addAll(getTaskNewsList(activity));
        display.addAll(getSystemNewsList(activity));
        Collections.sort(display);
        getPagerAdapter(activity).setData(activity.allNewsList, activity.taskNewsList, activity.systemNewsList);

        activity.allUnread = 0;
        activity.taskUnread = 0;
        setNewsCount(activity, 0);
        for (AllNews news : activity.allNewsList) {
            if (!news.isRead) {
                nextAllUnread(activity);
            }
        }
        for (AllNews news : activity.systemNewsList) {
            if (!news.isRead) {
                nextAllUnread(activity);
            }
        }
        for (AllNews news : activity.taskNewsList) {
            if (!news.isRead) {
                activity.taskUnread++;
            }
        }
        for (AllNews news : display) {
            if (!news.isRead) {
                nextNewsCount(activity);
            }
        }
        activity.initBadgeView(getTaskBadge(activity), getTaskUnread(activity));
        activity.initBadgeView(getSystemBadge(activity), getSystemUnread(activity));
        activity.initBadgeView(getAllBadge(activity), getAllUnread(activity));
        getChatContainer(activity).setVisibility(getNewsCount(activity) == 0 && display.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void requestTaskNews() {
        weave(new NewsActivityRequestTaskNewsInvoker(new Object[]{this, jp(requestTaskNewsSP)}));
    }

    /**
     * Task messages of the signed-in user; isPulled "1" marks one as read. The answer is read
     * whole: MissionMessage is the envelope, and its inner Data can only be made inside it.
     */
    static final void requestTaskNewsBody(NewsActivity activity, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("cityCode", UserPreferences.getCityCode());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + TASK_NEWS_PATH, params,
                new ToastCallback<MissionMessage>(new TypedJsonParser<>(MissionMessage.class)) {
                    @Override
                    public void onSuccess(int code, MissionMessage answer) {
                        super.onSuccess(code, answer);
                        MissionMessage.Data data = answer == null ? null : answer.data;
                        List<AllNews> tasks = getTaskNewsList(activity);
                        tasks.clear();
                        if (data != null && data.messageList != null) {
                            for (MissionMessage.Data.MessageList message : data.messageList) {
                                tasks.add(new AllNews(message.title, message.content, message.sendTime, "1".equals(message.isPulled), message));
                            }
                        }
                        callFillData(activity);
                    }
                });
    }

    private void requestVersionNews() {
        weave(new NewsActivityRequestVersionNewsInvoker(new Object[]{this, jp(requestVersionNewsSP)}));
    }

    /** The version tab shows the newest app version; it counts as unread while an upgrade is offered. */
    static final void requestVersionNewsBody(NewsActivity activity, JoinPoint joinPoint) {
        ManagerRequest.checkAppVersion(activity, false, new ToastCallback<CommonAppVersion>(new ResponseParser2<>(CommonAppVersion.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CommonAppVersion appVersion) {
                super.onSuccess(code, appVersion);
                List<CommonAppVersion.VersionInfo> versions = getVersionNewsList(activity);
                versions.clear();
                activity.systemUnread = 0;
                if (appVersion != null) {
                    if (appVersion.getVersionInfo() != null) {
                        versions.add(appVersion.getVersionInfo());
                    }
                    if (appVersion.getCanUpgrade() == 1) {
                        nextSystemUnread(activity);
                    }
                    getPagerAdapter(activity).setVersionData(appVersion);
                    getPagerAdapter(activity).notifyDataSetChanged();
                }
                callFillData(activity);
            }
        });
    }

    // ---- tabs ----

    private void switchRadioGroup(int index) {
        weave(new NewsActivityVoidAdviceIntA(new Object[]{this, Conversions.intObject(index), jp(switchRadioGroupSP, Conversions.intObject(index))}));
    }

    static final void switchRadioGroupBody(NewsActivity activity, int index, JoinPoint joinPoint) {
        if (index < 0 || index >= TAB_IDS.length) {
            return;
        }
        ((RadioButton) activity.findViewById(TAB_IDS[index])).setChecked(true);
        activity.viewPager.setCurrentItem(index);
    }

    /** Shows fragment in the chat container and checks the tab at index. */
    public void setCurrentFragment(Fragment fragment, int index) {
        weave(new NewsActivityFragmentInvoker(new Object[]{this, fragment, Conversions.intObject(index), jp(setCurrentFragmentSP, fragment, Conversions.intObject(index))}));
    }

    static final void setCurrentFragmentBody(NewsActivity activity, Fragment fragment, int index, JoinPoint joinPoint) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_news_chat, fragment).commitAllowingStateLoss();
        activity.chatContainer.setVisibility(View.VISIBLE);
        activity.switchRadioGroup(index);
    }

    private void back(View v) {
        weave(new NewsActivityViewInvoker(new Object[]{this, v, jp(backSP, v)}));
    }

    static final void backBody(NewsActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    /** Keeps the radio group on the page the user swiped to. */
    static class PageChangeListener implements LazyViewPager.OnPageChangeListener {
        private final NewsActivity activity;
        private static JoinPoint.StaticPart scrolledSP, selectedSP, stateSP;

        static {
            Factory factory = new Factory("NewsActivity.java", PageChangeListener.class);
            String self = "com.zaldevex.android.manager.message.NewsActivity$PageChangeListener";
            scrolledSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", self, "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 262);
            selectedSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", self, "int", "position", "", "void"), 266);
            stateSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", self, "int", "state", "", "void"), 271);
        }

        PageChangeListener(NewsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Object[] args = {Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)};
            weave(new NewsActivity5IntFloatInvoker(new Object[]{this, args[0], args[1], args[2], Factory.makeJP(scrolledSP, this, this, args)}));
        }

        static final void onPageScrolledNoOp(PageChangeListener listener, int position, float positionOffset, int positionOffsetPixels, JoinPoint joinPoint) {
        }

        @Override
        public void onPageSelected(int position) {
            weave(new NewsActivity5PageSelectedInvoker(new Object[]{this, Conversions.intObject(position), Factory.makeJP(selectedSP, this, this, Conversions.intObject(position))}));
        }

        static final void onPageSelectedBody(PageChangeListener listener, int position, JoinPoint joinPoint) {
            callSwitchRadioGroup(listener.activity, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            weave(new NewsActivity5PageSelectedNoOpInvoker(new Object[]{this, Conversions.intObject(state), Factory.makeJP(stateSP, this, this, Conversions.intObject(state))}));
        }

        static final void onPageSelectedNoOp(PageChangeListener listener, int state, JoinPoint joinPoint) {
        }
    }

    // ---- accessors for the callbacks and listeners, woven like the rest ----

    static List<AllNews> getDisplayList(NewsActivity activity) {
        return (List<AllNews>) weave(new NewsActivityReturnClosure1(new Object[]{activity, accessJp(activity)}));
    }

    static final List<AllNews> getDisplayList(NewsActivity activity, JoinPoint joinPoint) {
        return activity.displayList;
    }

    static List<AllNews> getAllNewsList(NewsActivity activity) {
        return (List<AllNews>) weave(new NewsActivityReturnClosure2(new Object[]{activity, accessJp(activity)}));
    }

    static final List<AllNews> getAllNewsList(NewsActivity activity, JoinPoint joinPoint) {
        return activity.allNewsList;
    }

    static List<HistoryNewsBean> getHouseNewsList(NewsActivity activity) {
        return (List<HistoryNewsBean>) weave(new NewsActivityReturnClosure3(new Object[]{activity, accessJp(activity)}));
    }

    static final List<HistoryNewsBean> getHouseNewsList(NewsActivity activity, JoinPoint joinPoint) {
        return activity.houseNewsList;
    }

    static List<AllNews> getTaskNewsList(NewsActivity activity) {
        return (List<AllNews>) weave(new NewsActivityReturnClosure4(new Object[]{activity, accessJp(activity)}));
    }

    static final List<AllNews> getTaskNewsList(NewsActivity activity, JoinPoint joinPoint) {
        return activity.taskNewsList;
    }

    static List<CommonAppVersion.VersionInfo> getVersionNewsList(NewsActivity activity) {
        return (List<CommonAppVersion.VersionInfo>) weave(new NewsActivityReturnClosure5(new Object[]{activity, accessJp(activity)}));
    }

    static final List<CommonAppVersion.VersionInfo> getVersionNewsList(NewsActivity activity, JoinPoint joinPoint) {
        return activity.versionNewsList;
    }

    static List<AllNews> getSystemNewsList(NewsActivity activity) {
        return (List<AllNews>) weave(new NewsActivitySystemNewsListInvoker(new Object[]{activity, accessJp(activity)}));
    }

    static final List<AllNews> getSystemNewsList(NewsActivity activity, JoinPoint joinPoint) {
        return activity.systemNewsList;
    }

    static BadgeView getSystemBadge(NewsActivity activity) {
        return (BadgeView) weave(new NewsActivityReturnClosure6(new Object[]{activity, accessJp(activity)}));
    }

    static final BadgeView getSystemBadge(NewsActivity activity, JoinPoint joinPoint) {
        return activity.systemBadge;
    }

    static BadgeView getAllBadge(NewsActivity activity) {
        return (BadgeView) weave(new NewsActivityObjectAdviceC(new Object[]{activity, accessJp(activity)}));
    }

    static final BadgeView getAllBadge(NewsActivity activity, JoinPoint joinPoint) {
        return activity.allBadge;
    }

    static BadgeView getTaskBadge(NewsActivity activity) {
        return (BadgeView) weave(new NewsActivityObjectAdviceY(new Object[]{activity, accessJp(activity)}));
    }

    static final BadgeView getTaskBadge(NewsActivity activity, JoinPoint joinPoint) {
        return activity.taskBadge;
    }

    static NewsPagerAdapter getPagerAdapter(NewsActivity activity) {
        return (NewsPagerAdapter) weave(new NewsActivityReturnClosure7(new Object[]{activity, accessJp(activity)}));
    }

    static final NewsPagerAdapter getPagerAdapter(NewsActivity activity, JoinPoint joinPoint) {
        return activity.pagerAdapter;
    }

    static LazyViewPager getViewPager(NewsActivity activity) {
        return (LazyViewPager) weave(new NewsActivityReturnClosure8(new Object[]{activity, accessJp(activity)}));
    }

    static final LazyViewPager getViewPager(NewsActivity activity, JoinPoint joinPoint) {
        return activity.viewPager;
    }

    static View getChatContainer(NewsActivity activity) {
        return (View) weave(new NewsActivityReturnClosure9(new Object[]{activity, accessJp(activity)}));
    }

    static final View getChatContainer(NewsActivity activity, JoinPoint joinPoint) {
        return activity.chatContainer;
    }

    static int getAllUnread(NewsActivity activity) {
        return Conversions.intValue(weave(new NewsActivityIntAdviceB(new Object[]{activity, accessJp(activity)})));
    }

    static final int getAllUnread(NewsActivity activity, JoinPoint joinPoint) {
        return activity.allUnread;
    }

    /** Adds one unread message, returning the count before it. */
    static int nextAllUnread(NewsActivity activity) {
        return Conversions.intValue(weave(new NewsActivityIntAdviceA(new Object[]{activity, accessJp(activity)})));
    }

    static final int nextAllUnread(NewsActivity activity, JoinPoint joinPoint) {
        return activity.allUnread++;
    }

    static int getSystemUnread(NewsActivity activity) {
        return Conversions.intValue(weave(new NewsActivityIntAdviceZ(new Object[]{activity, accessJp(activity)})));
    }

    static final int getSystemUnread(NewsActivity activity, JoinPoint joinPoint) {
        return activity.systemUnread;
    }

    static int nextSystemUnread(NewsActivity activity) {
        return Conversions.intValue(weave(new NewsActivityIntAdviceW(new Object[]{activity, accessJp(activity)})));
    }

    static final int nextSystemUnread(NewsActivity activity, JoinPoint joinPoint) {
        return activity.systemUnread++;
    }

    static int getTaskUnread(NewsActivity activity) {
        return Conversions.intValue(weave(new NewsActivityIntAdviceX(new Object[]{activity, accessJp(activity)})));
    }

    static final int getTaskUnread(NewsActivity activity, JoinPoint joinPoint) {
        return activity.taskUnread;
    }

    static int getNewsCount(NewsActivity activity) {
        return Conversions.intValue(weave(new NewsActivityNewsCountInvoker(new Object[]{activity, accessJp(activity)})));
    }

    static final int getNewsCount(NewsActivity activity, JoinPoint joinPoint) {
        return activity.newsCount;
    }

    static int nextNewsCount(NewsActivity activity) {
        return Conversions.intValue(weave(new NewsActivityNextNewsCountInvoker(new Object[]{activity, accessJp(activity)})));
    }

    static final int nextNewsCount(NewsActivity activity, JoinPoint joinPoint) {
        return activity.newsCount++;
    }

    static int setNewsCount(NewsActivity activity, int newsCount) {
        return Conversions.intValue(weave(new NewsActivityIntReturnClosure(new Object[]{activity, Conversions.intObject(newsCount), accessJp(activity)})));
    }

    static final int setNewsCount(NewsActivity activity, int newsCount, JoinPoint joinPoint) {
        activity.newsCount = newsCount;
        return newsCount;
    }

    static void callSwitchRadioGroup(NewsActivity activity, int index) {
        weave(new NewsActivityIntVoidClosure(new Object[]{activity, Conversions.intObject(index), accessJp(activity)}));
    }

    static final void callSwitchRadioGroup(NewsActivity activity, int index, JoinPoint joinPoint) {
        activity.switchRadioGroup(index);
    }

    static void callFillData(NewsActivity activity) {
        weave(new NewsActivityVoidClosure2(new Object[]{activity, accessJp(activity)}));
    }

    static final void callFillData(NewsActivity activity, JoinPoint joinPoint) {
        activity.fillData();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
