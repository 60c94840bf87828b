/*
 * Exposes the views of the owner_view_goal_achievement_statistics layout as typed fields: a
 * header, a container, a chart holder, left and right columns, one divider and sixteen text views.
 * The texts come in title, value and unit sets plus a footer note. The static inflate and bind
 * overloads pass this layout's id to ViewDataBinding. They return an instance whose fields were
 * filled once by the protected constructor and never change afterwards. The caller writes text and
 * adds chart content through these fields directly.
 */
package com.gallera.housekeeperowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Fields are declared in a different order from the constructor parameters; only the constructor
 * order decides which looked-up view lands in which field.
 */
public abstract class OwnerViewGoalAchievementStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LinearLayout rightColumn;

    @NonNull
    public final FrameLayout chartContainer;

    @NonNull
    public final LinearLayout leftColumn;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ZOTextView actualTitleText;

    @NonNull
    public final ZOTextView actualUnitText;

    @NonNull
    public final ZOTextView footerUnitText;

    @NonNull
    public final ZOTextView rateTitleText;

    @NonNull
    public final ZOTextView gapValueText;

    @NonNull
    public final ZOTextView rateUnitText;

    @NonNull
    public final ZOTextView goalTitleText;

    @NonNull
    public final ZOTextView goalValueText;

    @NonNull
    public final ZOTextView gapUnitText;

    @NonNull
    public final ZOTextView goalUnitText;

    @NonNull
    public final ZOTextView footerNoteText;

    @NonNull
    public final ZOTextView actualValueText;

    @NonNull
    public final ZOTextView gapTitleText;

    @NonNull
    public final ZOTextView footerValueText;

    @NonNull
    public final ZOTextView footerTitleText;

    @NonNull
    public final ZOTextView rateValueText;

    @NonNull
    public final View divider;
    /**
     * All sixteen text parameters share the ZOTextView type, so passing them in a different order
     * still compiles and silently puts views into the wrong fields. The subclass relies on this
     * exact sequence, which must change together with its argument list. _localFieldCount is the
     * number of observed fields.
     */
    protected OwnerViewGoalAchievementStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout headerLayout, ConstraintLayout containerLayout, FrameLayout chartContainer,
        LinearLayout leftColumn, LinearLayout rightColumn, ZOTextView goalTitleText, ZOTextView goalValueText,
        ZOTextView goalUnitText, ZOTextView actualTitleText, ZOTextView actualValueText, ZOTextView actualUnitText,
        ZOTextView rateTitleText, ZOTextView rateValueText, ZOTextView rateUnitText, ZOTextView gapTitleText,
        ZOTextView gapValueText, ZOTextView gapUnitText, ZOTextView footerTitleText, ZOTextView footerValueText,
        ZOTextView footerUnitText, ZOTextView footerNoteText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.containerLayout = containerLayout;
        this.chartContainer = chartContainer;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.goalTitleText = goalTitleText;
        this.goalValueText = goalValueText;
        this.goalUnitText = goalUnitText;
        this.actualTitleText = actualTitleText;
        this.actualValueText = actualValueText;
        this.actualUnitText = actualUnitText;
        this.rateTitleText = rateTitleText;
        this.rateValueText = rateValueText;
        this.rateUnitText = rateUnitText;
        this.gapTitleText = gapTitleText;
        this.gapValueText = gapValueText;
        this.gapUnitText = gapUnitText;
        this.footerTitleText = footerTitleText;
        this.footerValueText = footerValueText;
        this.footerUnitText = footerUnitText;
        this.footerNoteText = footerNoteText;
        this.divider = divider;
    }

    /**
     * Uses the default binding component, which is null unless one was set. When attachToRoot is
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static OwnerViewGoalAchievementStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OwnerViewGoalAchievementStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OwnerViewGoalAchievementStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.owner_view_goal_achievement_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static OwnerViewGoalAchievementStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's width and height attributes are not turned into layout
     * parameters, and the caller must attach the view.
     */
    @Deprecated
    @NonNull
    public static OwnerViewGoalAchievementStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (OwnerViewGoalAchievementStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.owner_view_goal_achievement_statistics, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from owner_view_goal_achievement_statistics;
     * the default component is used.
     */
    public static OwnerViewGoalAchievementStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OwnerViewGoalAchievementStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (OwnerViewGoalAchievementStatisticsBinding)bind(component, view, R.layout.owner_view_goal_achievement_statistics);
    }
}
