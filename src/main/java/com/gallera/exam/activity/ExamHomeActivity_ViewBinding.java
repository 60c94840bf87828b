/*
 * Binds the ten view fields of ExamHomeActivity to views found by id in a root view, and clears
 * them again on unbind. The activity may use these fields only between construction and unbind.
 */
package com.gallera.exam.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.exam.R;
import com.gallera.main.view.banner.ConvenientOptiBanner;

import butterknife.internal.Utils;

public class ExamHomeActivity_ViewBinding implements Unbinder {
    private ExamHomeActivity target;

    public ExamHomeActivity_ViewBinding(ExamHomeActivity target) {
        // With no root given, lookups search the window's decor view, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ExamHomeActivity_ViewBinding(ExamHomeActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type,
        // so the layout and field types must stay in step.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientOptiBanner.class);
        target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mClExamingTip = Utils.findRequiredViewAsType(source, R.id.cl_examing_tip, "field 'mClExamingTip'", ConstraintLayout.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", ZOTextView.class);
        target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
        target.mTvEnterRoom = Utils.findRequiredViewAsType(source, R.id.tv_enter_room, "field 'mTvEnterRoom'", ZOTextView.class);
        target.mClCourseContainer = Utils.findRequiredViewAsType(source, R.id.cl_course_container, "field 'mClCourseContainer'", ConstraintLayout.class);
        target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
        target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExamHomeActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views; after this, the
        // activity must not touch them.
        target.mBanner = null;
        target.mRvType = null;
        target.mViewPager = null;
        target.mClExamingTip = null;
        target.mTvMore = null;
        target.mRvCourse = null;
        target.mTvEnterRoom = null;
        target.mClCourseContainer = null;
        target.mTvCourseName = null;
        target.mLlBanner = null;
    }
}
