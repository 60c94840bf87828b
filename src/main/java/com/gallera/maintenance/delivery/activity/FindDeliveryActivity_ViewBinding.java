/*
 * Looks up FindDeliveryActivity's eight annotated view fields by id, assigns them, and clears them
 * again on unbind.
 */
package com.gallera.maintenance.delivery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FindDeliveryActivity_ViewBinding implements Unbinder {
    private FindDeliveryActivity target;

    public FindDeliveryActivity_ViewBinding(FindDeliveryActivity target) {
        // The one-argument form searches the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FindDeliveryActivity_ViewBinding(FindDeliveryActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is absent or the view is not of the given class,
        // and the message names the field; all eight views are required: the list, input, clear
        // icon, empty panel and its text, and the back, title and search views.
        target.recycle_user_list = Utils.findRequiredViewAsType(source, R.id.recycle_user_list, "field 'recycle_user_list'", RecyclerView.class);
        target.et_select_content = Utils.findRequiredViewAsType(source, R.id.et_select_content, "field 'et_select_content'", EditText.class);
        target.img_clear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'img_clear'", ImageView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        target.tv_empty_content = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tv_empty_content'", TextView.class);
        target.mCommonTitleIvBack = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'mCommonTitleIvBack'", ImageView.class);
        target.mCommonTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv_title, "field 'mCommonTitleTvTitle'", TextView.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local first so that this.target can be cleared before the fields
        // are reset.
        FindDeliveryActivity target = this.target;
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are nulled; no listeners were attached here, so there is nothing else to
        // remove.
        target.recycle_user_list = null;
        target.et_select_content = null;
        target.img_clear = null;
        target.rl_empty = null;
        target.tv_empty_content = null;
        target.mCommonTitleIvBack = null;
        target.mCommonTitleTvTitle = null;
        target.mTvSearch = null;
    }
}
