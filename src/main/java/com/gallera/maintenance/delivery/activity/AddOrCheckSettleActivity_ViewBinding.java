/*
 * Binds the views of AddOrCheckSettleActivity into its fields, and later clears them, following
 * the ButterKnife Unbinder contract. Construction finds each required view by id under a root view
 * and assigns it into the activity. unbind() nulls the same set of fields exactly once. The layout
 * must be inflated before the binding is built, since a missing view aborts it.
 */
package com.gallera.maintenance.delivery.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.gallera.maintenance.delivery.view.ReMeasureRecyclerView;

import butterknife.internal.Utils;

public class AddOrCheckSettleActivity_ViewBinding implements Unbinder {
    private AddOrCheckSettleActivity target;

    public AddOrCheckSettleActivity_ViewBinding(AddOrCheckSettleActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public AddOrCheckSettleActivity_ViewBinding(AddOrCheckSettleActivity target, View source) {
        this.target = target;

        // A lookup fails with an exception naming the quoted field if the id is absent or the view
        // has an unexpected type.
        target.tv_house_num = Utils.findRequiredViewAsType(source, R.id.tv_house_num, "field 'tv_house_num'", TextView.class);
        target.tv_house_address = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tv_house_address'", TextView.class);
        target.tv_house_delivery = Utils.findRequiredViewAsType(source, R.id.tv_house_delivery, "field 'tv_house_delivery'", TextView.class);
        target.tv_jump_delivery = Utils.findRequiredViewAsType(source, R.id.tv_jump_delivery, "field 'tv_jump_delivery'", TextView.class);
        // recyclerView, nestedScrollView and tv_tips come from ids with other names, so layout
        // renames must be mirrored on these lines.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_7, "field 'recyclerView'", ReMeasureRecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_5, "field 'nestedScrollView'", NestedScrollView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_save_and_confirm = Utils.findRequiredViewAsType(source, R.id.tv_save_and_confirm, "field 'tv_save_and_confirm'", TextView.class);
        target.tv_money_count = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tv_money_count'", TextView.class);
        target.tv_telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
        target.commonTitle_iv_back = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'commonTitle_iv_back'", ImageView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'tv_tips'", TextView.class);
        target.ll_bottom_button = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'll_bottom_button'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddOrCheckSettleActivity target = this.target;
        // Calling unbind() twice throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // This list must match the constructor's assignments one for one, or a view stays
        // referenced after unbinding.
        target.tv_house_num = null;
        target.tv_house_address = null;
        target.tv_house_delivery = null;
        target.tv_jump_delivery = null;
        target.recyclerView = null;
        target.nestedScrollView = null;
        target.tv_save = null;
        target.tv_save_and_confirm = null;
        target.tv_money_count = null;
        target.tv_telephone = null;
        target.commonTitle_iv_back = null;
        target.tv_tips = null;
        target.ll_bottom_button = null;
    }
}
