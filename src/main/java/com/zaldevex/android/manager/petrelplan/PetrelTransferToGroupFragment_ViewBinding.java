/*
 * Binds PetrelTransferToGroupFragment's views from a root view the caller supplies, because this
 * class has no constructor that finds a root itself. The city, area and circle name text views are
 * bound without listeners. Their enclosing rows and the submit view each get a debouncing click
 * listener that forwards to the fragment's single onViewClicked. unbind clears the fields and the
 * listeners.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zaldevex.android.manager.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PetrelTransferToGroupFragment_ViewBinding implements Unbinder {
    private PetrelTransferToGroupFragment target;

    private View rlCityNameView;
    private View rlAreaNameView;
    private View rlCircleNameView;
    private View tvSubmitView;

    public PetrelTransferToGroupFragment_ViewBinding(final PetrelTransferToGroupFragment target,
                                                     View source) {
        this.target = target;

        View view;
        // Each name text view is only stored; taps are taken by the surrounding row, which is
        // bound next.
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
        // The row is kept in rlCityNameView as well as cast into the fragment field, because
        // unbind needs that reference to detach the listener after the fragment field is nulled.
        view = Utils.findRequiredView(source, R.id.rl_city_name, "field 'rlCityName' and method 'onViewClicked'");
        target.rlCityName = Utils.castView(view, R.id.rl_city_name, "field 'rlCityName'", RelativeLayout.class);
        rlCityNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view itself is passed, so the one handler receives which of the four
                // views was clicked.
                target.onViewClicked(p0);
            }
        });
        target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_area_name, "field 'rlAreaName' and method 'onViewClicked'");
        target.rlAreaName = Utils.castView(view, R.id.rl_area_name, "field 'rlAreaName'", RelativeLayout.class);
        rlAreaNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_circle_name, "field 'rlCircleName' and method 'onViewClicked'");
        target.rlCircleName = Utils.castView(view, R.id.rl_circle_name, "field 'rlCircleName'", RelativeLayout.class);
        rlCircleNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        // Here the clicked view and the stored field are the same TextView, so submit needs no
        // separate text binding the way the rows do.
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PetrelTransferToGroupFragment target1 = this.target;
        // As in the activity binding, a second unbind throws because target is already null.
        if (target1 == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled first, then listeners are detached through the stored views, which
        // still hold the views after the fragment fields are cleared.
        target1.tvCityName = null;
        target1.rlCityName = null;
        target1.tvAreaName = null;
        target1.rlAreaName = null;
        target1.tvCircleName = null;
        target1.rlCircleName = null;
        target1.tvSubmit = null;

        this.rlCityNameView.setOnClickListener(null);
        this.rlCityNameView = null;
        this.rlAreaNameView.setOnClickListener(null);
        this.rlAreaNameView = null;
        this.rlCircleNameView.setOnClickListener(null);
        this.rlCircleNameView = null;
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;

    }
}
