/*
 * Connects the search activity's four view fields to its layout, each checked for presence and
 * type, and unbind nulls them again. With no root view given, the views are looked up from the
 * window's decor view.
 */
package com.garbevia.visual.approval;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.SwipeControlDataLayout;

/**
 * 配置审批Activity绑定类
 *
 */
public class ConfigVisualApprovalSearchActivity_ViewBinding implements Unbinder {
    private ConfigVisualApprovalSearchActivity target;

    public ConfigVisualApprovalSearchActivity_ViewBinding(ConfigVisualApprovalSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfigVisualApprovalSearchActivity_ViewBinding(ConfigVisualApprovalSearchActivity target, View source) {
        this.target = target;

        target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
        // The back button field is filled from the id iv_back_2, not from the id named in the
        // activity's annotation.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back_2, "field 'iv_back'", ImageView.class);
        target.recyclerView_approval = Utils.findRequiredViewAsType(source, R.id.recycler_view_approval, "field 'recyclerView_approval'", RecyclerView.class);
        // findRequiredViewAsType throws if a view is missing or has another type, so layout errors
        // show up while the screen is being set up.
        target.swipelayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipelayout'", SwipeControlDataLayout.class);
    }

    @Override
    public void unbind() {
        ConfigVisualApprovalSearchActivity target = this.target;
        // A second unbind call fails because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search_content = null;
        target.iv_back = null;
        target.recyclerView_approval = null;
        target.swipelayout = null;
    }
}
