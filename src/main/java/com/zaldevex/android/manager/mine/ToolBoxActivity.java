/*
 * Hosts the tool box screen: a title bar plus a fragment placed in the fl_tools container. Setup
 * starts at initViews. Like initTitle and initView, it routes through TraceAspect.around with an
 * argument array whose shape matches a static method: initData, setupTitle or replaceFragment.
 * initData binds views, configures the title, copies parentId and villageInfo from the launching
 * intent into the fragment's arguments, and then has the fragment committed into the layout.
 */
package com.zaldevex.android.manager.mine;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperownerreport.model.VillageSearchHistoryModel;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.service.ToolBoxFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ToolBoxActivity extends GodActivity {
    private static JoinPoint.StaticPart initViewsStaticPart = null;
    private static JoinPoint.StaticPart initViewStaticPart = null;
    private static JoinPoint.StaticPart initTitleStaticPart = null;

    /**
     * Filled by ButterKnife.bind in initData and null until then, so the title setup must not run
     * earlier.
     */
    @BindView(R.id.common_titles)
    ReformCommonTitles commonTitles;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 工具箱界面
     */
    private ToolBoxFragment toolBoxFragment;
    /**
     * 父项ID
     */
    private String parentId;
    /**
     * 小区信息
     */
    private VillageSearchHistoryModel villageInfo;

    static {
        initStaticParts();
    }

    /**
     * ButterKnife.bind has to come first because the title setup dereferences commonTitles.
     * parentId is null when the intent lacks the extra. villageInfo is cast from Serializable, so
     * a value of another class would throw ClassCastException here.
     */
    static final void initData(ToolBoxActivity activity, JoinPoint joinPoint) {
        ButterKnife.bind(activity);
        activity.context = activity;
        activity.initTitle();

        activity.parentId = activity.getIntent().getStringExtra("parentId");          // 父项Id
        activity.villageInfo = (VillageSearchHistoryModel) activity.getIntent().getSerializableExtra("villageInfo");  // 小区信息（可为空）

        // 工具箱界面
        activity.toolBoxFragment = ToolBoxFragment.newInstance();
        // Arguments must be set before the fragment is added, which happens in initView below.
        // Setting them on a fragment whose state has already been saved would throw.
        Bundle bundle = new Bundle();
        bundle.putString("parentId", activity.parentId);
        bundle.putSerializable("villageInfo", activity.villageInfo);
        bundle.putBoolean("showTitle", false);
        activity.toolBoxFragment.setArguments(bundle);

        activity.initView(activity.parentId);
    }

    @Override
    public void initViews() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewsStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new ToolBoxActivityInitInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Replaces whatever occupies fl_tools with the fragment created in initData. commit schedules
     * the transaction rather than running it at once, so the fragment's views do not exist yet
     * when this returns.
     */
    static final void replaceFragment(ToolBoxActivity activity, String parentId, JoinPoint joinPoint){
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_tools, activity.toolBoxFragment).commit();
    }

    /**
     * 初始化
     */
    private void initView(String parentId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewStaticPart, this, this, parentId);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, parentId, joinPoint};
            aspect.around(new ToolBoxActivityStringInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the middle title and shows the back button. Its clicks go to ToolBoxBackClickListener,
     * which finishes this activity.
     */
    static final void setupTitle(ToolBoxActivity activity, JoinPoint joinPoint){
        activity.commonTitles.setMiddleTitle("工具箱");
        activity.commonTitles.showLeftButton(true);
        activity.commonTitles.setOnLeftClickListener(new ToolBoxBackClickListener(activity));
    }

    protected void initTitle() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initTitleStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new ToolBoxActivityTitleInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The layout must contain common_titles and fl_tools, since view binding and the fragment
     * transaction both look them up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_tool_box;
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ToolBoxActivity.java", ToolBoxActivity.class);
        initViewsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initViews", "com.zaldevex.android.manager.mine.ToolBoxActivity", "", "", "", "void"), 45);
        initViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.mine.ToolBoxActivity", "java.lang.String", "parentId", "", "void"), 63);
        initTitleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initTitle", "com.zaldevex.android.manager.mine.ToolBoxActivity", "", "", "", "void"), 70);
    }
}
