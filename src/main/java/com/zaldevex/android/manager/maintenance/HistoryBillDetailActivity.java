package com.zaldevex.android.manager.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 历史账单详情: the bills of one house ("houseId" extra), one pager page per pay state
 * (未支付 / 已支付 / 部分支付, the order BillDetailAdapter pages them in).
 */
public class HistoryBillDetailActivity extends BaseActivity {
    private ReformCommonTitles titleBar;
    private ViewPager viewPager;
    private BillDetailAdapter billAdapter;
    private List<TextView> tabs = new ArrayList<>();
    private String houseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            ExecutionAspect.aspectOf().around(new HistoryBillDetailActivityBundleInvoker(new Object[]{this, savedInstanceState, Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void loadBundle(HistoryBillDetailActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_history_bill_detail);
        // Read before initViewPager, which hands it to the pager's pages.
        activity.houseId = activity.getIntent().getStringExtra("houseId");
        activity.initTitle();
        activity.initTabs();
        activity.initViewPager();
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initTitle() {
        try {
            ExecutionAspect.aspectOf().around(new HistoryBillDetailFirstVoidInvoker(new Object[]{this, Factory.makeJP(initTitleStaticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void firstVoidAroundBody(final HistoryBillDetailActivity activity, JoinPoint joinPoint) {
        activity.titleBar = (ReformCommonTitles) activity.findViewById(R.id.rct_history_bill_title);
        activity.titleBar.showLeftButton(true, 0);
        activity.titleBar.showRightButton(false);
        activity.titleBar.setMiddleTitle("历史账单");
        activity.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initTabs() {
        try {
            ExecutionAspect.aspectOf().around(new HistoryBillDetailSecondVoidInvoker(new Object[]{this, Factory.makeJP(initTabsStaticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void secondVoidAroundBody(final HistoryBillDetailActivity activity, JoinPoint joinPoint) {
        activity.tabs.clear();
        activity.tabs.add((TextView) activity.findViewById(R.id.tv_history_bill_unpaid));
        activity.tabs.add((TextView) activity.findViewById(R.id.tv_history_bill_paid));
        activity.tabs.add((TextView) activity.findViewById(R.id.tv_history_bill_part_paid));
        for (int i = 0; i < activity.tabs.size(); i++) {
            final int position = i;
            activity.tabs.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    HistoryBillDetailActivity.accessViewPager(activity).setCurrentItem(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void initViewPager() {
        try {
            ExecutionAspect.aspectOf().around(new HistoryBillDetailThirdVoidInvoker(new Object[]{this, Factory.makeJP(initViewPagerStaticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void thirdVoidAroundBody(final HistoryBillDetailActivity activity, JoinPoint joinPoint) {
        activity.viewPager = (ViewPager) activity.findViewById(R.id.vp_history_bill);
        activity.billAdapter = new BillDetailAdapter(activity, activity.houseId);
        activity.viewPager.setAdapter(activity.billAdapter);
        activity.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                List<TextView> tabs = HistoryBillDetailActivity.accessTabs(activity);
                for (int i = 0; i < tabs.size(); i++) {
                    tabs.get(i).setSelected(i == position);
                }
            }
        });
        activity.tabs.get(0).setSelected(true);
    }

    static ViewPager accessViewPager(HistoryBillDetailActivity activity) {
        try {
            return (ViewPager) ExecutionAspect.aspectOf().around(new HistoryBillDetailFirstValueInvoker(new Object[]{activity, Factory.makeJP(viewPagerAccessStaticPart, null, null, activity)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ViewPager firstValueAroundBody(HistoryBillDetailActivity activity, JoinPoint joinPoint) {
        return activity.viewPager;
    }

    static List<TextView> accessTabs(HistoryBillDetailActivity activity) {
        try {
            return (List<TextView>) ExecutionAspect.aspectOf().around(new HistoryBillDetailSecondValueInvoker(new Object[]{activity, Factory.makeJP(tabsAccessStaticPart, null, null, activity)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final List<TextView> secondValueAroundBody(HistoryBillDetailActivity activity, JoinPoint joinPoint) {
        return activity.tabs;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            ExecutionAspect.aspectOf().around(new HistoryBillDetailIntentVoidInvoker(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, Factory.makeJP(onActivityResultStaticPart, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onActivityResultAroundBody(HistoryBillDetailActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        activity.superOnActivityResult(requestCode, resultCode, data);
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private static JoinPoint.StaticPart initTitleStaticPart = null;
    private static JoinPoint.StaticPart initTabsStaticPart = null;
    private static JoinPoint.StaticPart initViewPagerStaticPart = null;
    private static JoinPoint.StaticPart viewPagerAccessStaticPart = null;
    private static JoinPoint.StaticPart tabsAccessStaticPart = null;
    private static JoinPoint.StaticPart onActivityResultStaticPart = null;

    static {
        // Below the StaticPart fields, whose "= null" initializers would otherwise overwrite these.
        Factory factory = new Factory("HistoryBillDetailActivity.java", HistoryBillDetailActivity.class);
        String cls = "com.zaldevex.android.manager.maintenance.HistoryBillDetailActivity";
        onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", cls, "android.os.Bundle", "savedInstanceState", "", "void"), 36);
        initTitleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTitle", cls, "", "", "", "void"), 57);
        initTabsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTabs", cls, "", "", "", "void"), 80);
        initViewPagerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initViewPager", cls, "", "", "", "void"), 105);
        viewPagerAccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", cls, cls, "x0", "", "androidx.viewpager.widget.ViewPager"), 28);
        tabsAccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", cls, cls, "x0", "", "java.util.List"), 28);
        onActivityResultStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", cls, "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 146);
    }
}
