/*
 * Binds PayInfoActivity's four view fields to views found by ID, and clears them again on unbind
 * under ButterKnife's Unbinder contract.
 */
package com.gallera.housekeeperhire.busopp.payinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class PayInfoActivity_ViewBinding implements Unbinder {
    private PayInfoActivity target;

    public PayInfoActivity_ViewBinding(PayInfoActivity target) {
        // With only the activity given, views are looked up from its window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PayInfoActivity_ViewBinding(PayInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type, so the layout
        // must contain all four IDs.
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", CommonTitleView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", ZOTextView.class);
        target.mTvImgDesc = Utils.findRequiredViewAsType(source, R.id.tv_img_desc, "field 'mTvImgDesc'", ZOTextView.class);
        target.mRvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'mRvAccount'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PayInfoActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitle = null;
        target.mTvContent = null;
        target.mTvImgDesc = null;
        target.mRvAccount = null;
    }
}
