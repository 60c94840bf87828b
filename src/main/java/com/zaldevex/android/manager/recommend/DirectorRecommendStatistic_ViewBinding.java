/*
 * Binds views from a layout to the fields of a DirectorRecommendStatistic and later clears them,
 * with unbinding routed through an AspectJ trace aspect. The constructor looks up each required
 * view by id and stores it in the target. It also attaches a debounced click handler on the date
 * picker row that calls the target's onViewClicked. unbind builds a join point from the static
 * part made at class load and passes a closure to TraceAspect's around advice, which leads to
 * unbindViews. unbindViews nulls every field and detaches the listener, and a second unbind
 * throws.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DirectorRecommendStatistic_ViewBinding implements Unbinder {
    /**
     * Created once by the static initializer and shared by every instance; unbind depends on it
     * being set.
     */
    private static JoinPoint.StaticPart unbindPoint = null;
    private DirectorRecommendStatistic target;
    /**
     * Kept so unbindViews can remove the click listener it attached.
     */
    private View rlPickDateView;

    static {
        // Runs on class load, before any instance can call unbind, so makeJP never sees a null
        // static part.
        initJoinPoints();
    }public DirectorRecommendStatistic_ViewBinding(DirectorRecommendStatistic target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // has the wrong type. The quoted text names the field in that error.
        target.tvYesterdayRecommend = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_recommend, "field 'tvYesterdayRecommend'", TextView.class);
        target.tvLastWeekRecommend = Utils.findRequiredViewAsType(source, R.id.tv_last_week_recommend, "field 'tvLastWeekRecommend'", TextView.class);
        target.tvWeekRecommend = Utils.findRequiredViewAsType(source, R.id.tv_week_recommend, "field 'tvWeekRecommend'", TextView.class);
        target.tvLastMonthRecommend = Utils.findRequiredViewAsType(source, R.id.tv_last_month_recommend, "field 'tvLastMonthRecommend'", TextView.class);
        target.tvMonthRecommend = Utils.findRequiredViewAsType(source, R.id.tv_month_recommend, "field 'tvMonthRecommend'", TextView.class);
        target.tvYearRecommend = Utils.findRequiredViewAsType(source, R.id.tv_year_recommend, "field 'tvYearRecommend'", TextView.class);
        target.tvStatisticDate = Utils.findRequiredViewAsType(source, R.id.tv_statistic_date, "field 'tvStatisticDate'", TextView.class);
        target.ivPickDate = Utils.findRequiredViewAsType(source, R.id.iv_pick_date, "field 'ivPickDate'", ImageView.class);
        // One lookup serves both the field and the click binding, which is why the description
        // names both.
        View view = Utils.findRequiredView(source, R.id.rl_pick_date, "field 'rlPickDate' and method 'onViewClicked'");
        target.rlPickDate = Utils.castView(view, R.id.rl_pick_date, "field 'rlPickDate'", RelativeLayout.class);
        this.rlPickDateView = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of taps does not open
        // the date picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.lvKeeperRecommendRank = Utils.findRequiredViewAsType(source, R.id.lv_keeper_recommend_rank, "field 'lvKeeperRecommendRank'", ExpandableListView.class);
        target.tvPersonalRecommendNum = Utils.findRequiredViewAsType(source, R.id.tv_personal_recommend_num, "field 'tvPersonalRecommendNum'", TextView.class);
        target.tvGroupRank = Utils.findRequiredViewAsType(source, R.id.tv_group_rank, "field 'tvGroupRank'", TextView.class);
        target.tvGroupRecommendNum = Utils.findRequiredViewAsType(source, R.id.tv_group_recommend_num, "field 'tvGroupRecommendNum'", TextView.class);
        target.tvMyGroupName = Utils.findRequiredViewAsType(source, R.id.tv_my_group_name, "field 'tvMyGroupName'", TextView.class);
        target.goneView = Utils.findRequiredViewAsType(source, R.id.gone_view, "field 'goneView'", LinearLayout.class);
    }

    private static void initJoinPoints(){
        final Factory factory = new Factory("DirectorRecommendStatistic_ViewBinding.java", DirectorRecommendStatistic_ViewBinding.class);
        unbindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.recommend.DirectorRecommendStatistic_ViewBinding", "", "", "", "void"), 58);
    }

    @Override
    public void unbind() {
        try {
            // unbindViews runs inside the aspect's around advice
            final JoinPoint joinPoint = Factory.makeJP(unbindPoint, this,this);
            // The closure carries this and the join point; the around advice decides when
            // unbindViews runs through it.
            TraceAspect.aspectOf().around(new DirectorRecommendStatisticViewBindingUnbindClosure(new Object[]{this,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes checked throwables from the advice through unchanged, without
            // wrapping or declaring them.
            throw rethrow(throwable);
        }
    }

    static final void unbindViews(DirectorRecommendStatistic_ViewBinding binding, JoinPoint joinPoint) {
        DirectorRecommendStatistic target = binding.target;
        // binding.target is cleared before the fields, so a repeat unbind fails here and touches
        // no fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        binding.target = null;

        target.tvYesterdayRecommend = null;
        target.tvLastWeekRecommend = null;
        target.tvWeekRecommend = null;
        target.tvLastMonthRecommend = null;
        target.tvMonthRecommend = null;
        target.tvYearRecommend = null;
        target.tvStatisticDate = null;
        target.ivPickDate = null;
        target.rlPickDate = null;
        target.lvKeeperRecommendRank = null;
        target.tvPersonalRecommendNum = null;
        target.tvGroupRank = null;
        target.tvGroupRecommendNum = null;
        target.tvMyGroupName = null;
        target.goneView = null;

        // Removing the listener drops the anonymous class that still references the target.
        binding.rlPickDateView.setOnClickListener(null);
        binding.rlPickDateView = null;
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable escapes as is. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
