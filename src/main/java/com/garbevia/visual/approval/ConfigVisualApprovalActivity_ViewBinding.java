/*
 * Binds the seven view fields of the approval list activity to views looked up by id, and clears
 * them again. Each lookup uses findRequiredViewAsType, which fails when a view is missing or of
 * another type and names the field in its message. unbind may run only once per instance.
 */
package com.garbevia.visual.approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.SwipeControlDataLayout;

public class ConfigVisualApprovalActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ConfigVisualApprovalActivity target;

    public ConfigVisualApprovalActivity_ViewBinding(ConfigVisualApprovalActivity target) {
        // With no root view given, lookups start from the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ConfigVisualApprovalActivity_ViewBinding(ConfigVisualApprovalActivity target, View source) {
        this.target = target;

        target.ll_search_view = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'll_search_view'", LinearLayout.class);
        target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.rl_approval_filter = Utils.findRequiredViewAsType(source, R.id.rl_approval_filter, "field 'rl_approval_filter'", RelativeLayout.class);
        target.recyclerView_approval = Utils.findRequiredViewAsType(source, R.id.recyclerView_approval, "field 'recyclerView_approval'", RecyclerView.class);
        target.swipelayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipelayout'", SwipeControlDataLayout.class);
        target.tv_wait_approval = Utils.findRequiredViewAsType(source, R.id.tv_wait_approval, "field 'tv_wait_approval'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfigVisualApprovalActivity target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_search_view = null;
        target.tvSearchContent = null;
        target.iv_back = null;
        target.rl_approval_filter = null;
        target.recyclerView_approval = null;
        target.swipelayout = null;
        target.tv_wait_approval = null;
    }
}
