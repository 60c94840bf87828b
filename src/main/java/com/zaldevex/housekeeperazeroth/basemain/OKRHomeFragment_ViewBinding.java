/*
 * Binds an inflated layout's views to the fields of an OKRHomeFragment, routes clicks on five of
 * those views to the fragment's single onViewClicked handler, and later undoes all of it. The
 * constructor looks up each view by id in source, checks its type, assigns it to the fragment's
 * field, and for clickable views also keeps the view privately and installs a debouncing listener.
 * unbind is meant to be called once, after construction: it nulls every bound field, detaches the
 * five listeners and drops the private references. A second unbind call throws
 * IllegalStateException.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.housekeeperazeroth.view.azeroth.SwipeMenuLayout;

public class OKRHomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the bindings; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private OKRHomeFragment target;

    /**
     * Clickable views are kept here as well as in the fragment's fields, so that unbind can still
     * reach them to detach their listeners after it has nulled those fields.
     */
    private View viewCircleImage;

    private View viewOkrDcLin;

    private View viewOkrZbLin;

    private View viewGotoMyTaskList;

    private View viewReloadPage;

    public OKRHomeFragment_ViewBinding(final OKRHomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source. The description string is used
        // only to build that error message, which is why it names both the field and the handler.
        view = Utils.findRequiredView(source, R.id.circle_image_view, "field 'mCircleImageView' and method 'onViewClicked'");
        // castView checks that the view is a CircleImageView and throws with the field description
        // if it is not.
        target.mCircleImageView = Utils.castView(view, R.id.circle_image_view, "field 'mCircleImageView'", CircleImageView.class);
        viewCircleImage = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable post has run, so a double tap reaches onViewClicked once. All five listeners
        // call the same handler, which must tell the views apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // findRequiredViewAsType combines lookup and type check. Only clickable views go through
        // the separate findRequiredView and castView pair, because they also need the raw View
        // kept for the listener.
        target.headFrame = Utils.findRequiredViewAsType(source, R.id.head_frame, "field 'headFrame'", ImageView.class);
        target.mTvKeeperName = Utils.findRequiredViewAsType(source, R.id.tv_keeper_name, "field 'mTvKeeperName'", TextView.class);
        target.mTvKeeperGroup = Utils.findRequiredViewAsType(source, R.id.tv_keeper_group, "field 'mTvKeeperGroup'", TextView.class);
        target.mTvPerformance = Utils.findRequiredViewAsType(source, R.id.tv_performance, "field 'mTvPerformance'", TextView.class);
        target.mMiddleRecyclerView = Utils.findRequiredViewAsType(source, R.id.middle_RecyclerView, "field 'mMiddleRecyclerView'", RecyclerView.class);
        target.mBtnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'mBtnShare'", Button.class);
        target.mSwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.smuTask, "field 'mSwipeMenuLayout'", SwipeMenuLayout.class);
        target.mBottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottom_RecyclerView, "field 'mBottomRecyclerView'", RecyclerView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mLlTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'mLlTopView'", LinearLayout.class);
        // Bound as a plain View, so no type check is made.
        target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
        target.view1 = Utils.findRequiredView(source, R.id.viewOne, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.okrDcLin, "field 'okrDcLin' and method 'onViewClicked'");
        target.okrDcLin = Utils.castView(view, R.id.okrDcLin, "field 'okrDcLin'", LinearLayout.class);
        viewOkrDcLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The field names differ from the ids here (viewPass_1 and viewPass_2). The description
        // string carries the field name so that an error points at the right field.
        target.viewDc1 = Utils.findRequiredView(source, R.id.viewPass_1, "field 'viewDc1'");
        target.viewZb1 = Utils.findRequiredView(source, R.id.viewPass_2, "field 'viewZb1'");
        view = Utils.findRequiredView(source, R.id.okrZbLin, "field 'okrZbLin' and method 'onViewClicked'");
        target.okrZbLin = Utils.castView(view, R.id.okrZbLin, "field 'okrZbLin'", LinearLayout.class);
        viewOkrZbLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvAzerothDate = Utils.findRequiredViewAsType(source, R.id.tv_azeroth_date, "field 'tvAzerothDate'", TextView.class);
        target.tvKeeperLevel = Utils.findRequiredViewAsType(source, R.id.tv_keeper_level, "field 'tvKeeperLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goto_my_task_list, "field 'gotoMyTaskList' and method 'onViewClicked'");
        target.gotoMyTaskList = Utils.castView(view, R.id.goto_my_task_list, "field 'gotoMyTaskList'", LinearLayout.class);
        viewGotoMyTaskList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.viewDividerTwo = Utils.findRequiredView(source, R.id.view_divider_two, "field 'viewDividerTwo'");
        target.isNewTask = Utils.findRequiredViewAsType(source, R.id.isNewTask, "field 'isNewTask'", ImageView.class);
        target.tvKeeperJob = Utils.findRequiredViewAsType(source, R.id.tv_keeper_job, "field 'tvKeeperJob'", TextView.class);
        target.rvFirstList = Utils.findRequiredViewAsType(source, R.id.rv_first_list, "field 'rvFirstList'", RecyclerView.class);
        target.rvSecondList = Utils.findRequiredViewAsType(source, R.id.rv_second_list, "field 'rvSecondList'", RecyclerView.class);
        target.rvThirdList = Utils.findRequiredViewAsType(source, R.id.rv_third_list, "field 'rvThirdList'", RecyclerView.class);
        // This field is filled from the okrTopLin id, not from an id that matches its name.
        target.llMiddleIndex = Utils.findRequiredViewAsType(source, R.id.okrTopLin, "field 'llMiddleIndex'", LinearLayout.class);
        // reloadPage has a handler but no field in the fragment. This private reference is the
        // only one kept, and unbind uses it.
        view = Utils.findRequiredView(source, R.id.reloadPage, "method 'onViewClicked'");
        viewReloadPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads into a local and nulls the field before clearing, so the fragment's fields are
        // still reachable while the binding is already marked as cleared.
        OKRHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircleImageView = null;
        target.headFrame = null;
        target.mTvKeeperName = null;
        target.mTvKeeperGroup = null;
        target.mTvPerformance = null;
        target.mMiddleRecyclerView = null;
        target.mBtnShare = null;
        target.mSwipeMenuLayout = null;
        target.mBottomRecyclerView = null;
        target.mNestedScrollView = null;
        target.mLlTopView = null;
        target.mViewDivider = null;
        target.view1 = null;
        target.okrDcLin = null;
        target.viewDc1 = null;
        target.viewZb1 = null;
        target.okrZbLin = null;
        target.tvAzerothDate = null;
        target.tvKeeperLevel = null;
        target.gotoMyTaskList = null;
        target.viewDividerTwo = null;
        target.isNewTask = null;
        target.tvKeeperJob = null;
        target.rvFirstList = null;
        target.rvSecondList = null;
        target.rvThirdList = null;
        target.llMiddleIndex = null;

        // Each anonymous listener captures target. Removing the listeners stops the views from
        // holding the fragment through them.
        viewCircleImage.setOnClickListener(null);
        viewCircleImage = null;
        viewOkrDcLin.setOnClickListener(null);
        viewOkrDcLin = null;
        viewOkrZbLin.setOnClickListener(null);
        viewOkrZbLin = null;
        viewGotoMyTaskList.setOnClickListener(null);
        viewGotoMyTaskList = null;
        viewReloadPage.setOnClickListener(null);
        viewReloadPage = null;
    }
}
