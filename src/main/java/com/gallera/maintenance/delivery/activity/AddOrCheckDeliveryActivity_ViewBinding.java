/*
 * Binds the views of AddOrCheckDeliveryActivity into its fields, and later clears them, following
 * the ButterKnife Unbinder contract. The constructor looks up each required view by id under a
 * root view and assigns it, with the declared type, straight into the activity's fields. unbind()
 * nulls those same fields and may run only once per binding. The activity's layout must already be
 * inflated before construction, because every lookup here is required.
 */
package com.gallera.maintenance.delivery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.gallera.maintenance.delivery.view.ReMeasureRecyclerView;

import butterknife.internal.Utils;

public class AddOrCheckDeliveryActivity_ViewBinding implements Unbinder {
    private AddOrCheckDeliveryActivity target;

    public AddOrCheckDeliveryActivity_ViewBinding(AddOrCheckDeliveryActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AddOrCheckDeliveryActivity_ViewBinding(AddOrCheckDeliveryActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type stops binding with an
        // exception, and the quoted string names the field in that error.
        target.tv_house_num = Utils.findRequiredViewAsType(source, R.id.tv_house_num, "field 'tv_house_num'", TextView.class);
        target.tv_house_address = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tv_house_address'", TextView.class);
        target.tv_house_delivery = Utils.findRequiredViewAsType(source, R.id.tv_house_delivery, "field 'tv_house_delivery'", TextView.class);
        // The field name and the layout id differ here, and for nestedScrollView and textTips too,
        // so renaming either side means editing this line.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_7, "field 'recyclerView'", ReMeasureRecyclerView.class);
        target.upload_pic_recycler = Utils.findRequiredViewAsType(source, R.id.upload_pic_recycler, "field 'upload_pic_recycler'", ReMeasureRecyclerView.class);
        target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_save_and_settle = Utils.findRequiredViewAsType(source, R.id.tv_save_and_settle, "field 'tv_save_and_settle'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_5, "field 'nestedScrollView'", NestedScrollView.class);
        target.tv_supplementAttachInfo = Utils.findRequiredViewAsType(source, R.id.tv_supplement_attach_info, "field 'tv_supplementAttachInfo'", TextView.class);
        target.tv_telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
        target.commonTitle_iv_back = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'commonTitle_iv_back'", ImageView.class);
        target.ll_bottom_button = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'll_bottom_button'", LinearLayout.class);
        target.textTips = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'textTips'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local first, so the field can be cleared before the views are
        // released.
        AddOrCheckDeliveryActivity target = this.target;
        // A second unbind() call lands here, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field assigned in the constructor is nulled below; a new binding needs a matching
        // line here, or the activity keeps a reference to its view.
        target.tv_house_num = null;
        target.tv_house_address = null;
        target.tv_house_delivery = null;
        target.recyclerView = null;
        target.upload_pic_recycler = null;
        target.et_note = null;
        target.tv_save = null;
        target.tv_save_and_settle = null;
        target.nestedScrollView = null;
        target.tv_supplementAttachInfo = null;
        target.tv_telephone = null;
        target.commonTitle_iv_back = null;
        target.ll_bottom_button = null;
        target.textTips = null;
    }
}
