/*
 * Connects the detail activity's view fields to the views of its layout and later disconnects
 * them. The constructor looks up each view by resource id and assigns it straight into the
 * activity's field, with each lookup checked for presence and type. unbind nulls those same fields
 * and clears the stored target, so it may be called only once for each binding.
 */
package com.garbevia.visual.approval;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

/**
 * ConfigVisualApprovalDescActivity绑定的类
 *
 */
public class ConfigVisualApprovalDescActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set to null by unbind, and that null is how a
     * second unbind call is detected.
     */
    private ConfigVisualApprovalDescActivity target;

    /**
     * With no root view given, views are looked up from the activity window's decor view, which
     * holds the whole content layout.
     */
    public ConfigVisualApprovalDescActivity_ViewBinding(ConfigVisualApprovalDescActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws if the id is not found under source or the view is
     * not of the stated class, so a layout change that drops or retypes one of these views fails
     * here, while the screen is being set up. The quoted text names the field in that error
     * message.
     */
    public ConfigVisualApprovalDescActivity_ViewBinding(ConfigVisualApprovalDescActivity target, View source) {
        this.target = target;

        // The title bar is a ReformCommonTitles, and the remaining detail rows are plain TextViews
        // filled in by the activity.
        target.rftitle = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'rftitle'", ReformCommonTitles.class);
        target.tv_approval_address = Utils.findRequiredViewAsType(source, R.id.tv_approval_address, "field 'tv_approval_address'", TextView.class);
        target.tv_approval_money = Utils.findRequiredViewAsType(source, R.id.tv_approval_money, "field 'tv_approval_money'", TextView.class);
        target.tv_approval_apply_money = Utils.findRequiredViewAsType(source, R.id.tv_approval_apply_money, "field 'tv_approval_apply_money'", TextView.class);
        target.tv_approval_status = Utils.findRequiredViewAsType(source, R.id.tv_approval_status, "field 'tv_approval_status'", TextView.class);
        target.tv_approval_name = Utils.findRequiredViewAsType(source, R.id.tv_approval_name, "field 'tv_approval_name'", TextView.class);
        target.tv_approval_desc = Utils.findRequiredViewAsType(source, R.id.tv_approval_desc, "field 'tv_approval_desc'", TextView.class);
        target.tv_approval_reason = Utils.findRequiredViewAsType(source, R.id.tv_approval_reason, "field 'tv_approval_reason'", TextView.class);
        target.tv_supplier_type = Utils.findRequiredViewAsType(source, R.id.tv_supplier_type, "field 'tv_supplier_type'", TextView.class);
        target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
        target.tv_supplier_city = Utils.findRequiredViewAsType(source, R.id.tv_supplier_city, "field 'tv_supplier_city'", TextView.class);
        target.tv_approval_type = Utils.findRequiredViewAsType(source, R.id.tv_approval_type, "field 'tv_approval_type'", TextView.class);
        target.tv_purchase_count = Utils.findRequiredViewAsType(source, R.id.tv_purchase_count, "field 'tv_purchase_count'", TextView.class);
        target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
        target.tv_approval_detail = Utils.findRequiredViewAsType(source, R.id.tv_approval_detail, "field 'tv_approval_detail'", TextView.class);
        target.tv_tax_rate = Utils.findRequiredViewAsType(source, R.id.tv_tax_rate, "field 'tv_tax_rate'", TextView.class);
        target.tv_purchase_channel = Utils.findRequiredViewAsType(source, R.id.tv_purchase_channel, "field 'tv_purchase_channel'", TextView.class);
        target.tv_add_time = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tv_add_time'", TextView.class);
        target.tv_install_something = Utils.findRequiredViewAsType(source, R.id.tv_install_something, "field 'tv_install_something'", TextView.class);
        // The list on this screen is found under the id recycler_view_7, which does not match the
        // field name, so renaming either one needs care.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_7, "field 'recyclerView'", RecyclerView.class);
        target.tv_apply_text = Utils.findRequiredViewAsType(source, R.id.tv_apply_text, "field 'tv_apply_text'", TextView.class);
        target.tv_home_contract_number = Utils.findRequiredViewAsType(source, R.id.tv_home_contract_number, "field 'tv_home_contract_number'", TextView.class);
        target.tv_config_number = Utils.findRequiredViewAsType(source, R.id.tv_config_number, "field 'tv_config_number'", TextView.class);
        target.tv_work_order_number = Utils.findRequiredViewAsType(source, R.id.tv_work_order_number, "field 'tv_work_order_number'", TextView.class);
        target.tv_originator_name = Utils.findRequiredViewAsType(source, R.id.tv_originator_name, "field 'tv_originator_name'", TextView.class);
        target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);

        // The approve and reject buttons and the bottom bar that holds them are bound separately
        // from the detail text rows.
        target.tvAdopt = Utils.findRequiredViewAsType(source, R.id.tv_adopt, "field 'tvAdopt'", TextView.class);
        target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
        target.ll_approval_desc_bottom = Utils.findRequiredViewAsType(source, R.id.ll_approval_desc_bottom, "field 'll_approval_desc_bottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied into a local first so that it can be cleared before the views are
        // released.
        ConfigVisualApprovalDescActivity target = this.target;
        // A second unbind call fails instead of running silently against a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from keeping views after it is unbound. Any
        // field added to the constructor should be cleared here as well.
        target.rftitle = null;
        target.tv_approval_address = null;
        target.tv_approval_money = null;
        target.tv_approval_apply_money = null;
        target.tv_approval_status = null;
        target.tv_approval_name = null;
        target.tv_approval_desc = null;
        target.tv_approval_reason = null;
        target.tv_supplier_type = null;
        target.tv_supplier_name = null;
        target.tv_supplier_city = null;
        target.tv_approval_type = null;
        target.tv_purchase_count = null;
        target.tv_goods_price = null;
        target.tv_approval_detail = null;
        target.tv_tax_rate = null;
        target.tv_purchase_channel = null;
        target.tv_add_time = null;
        target.tv_install_something = null;
        target.recyclerView = null;
        target.tv_apply_text = null;
        target.tv_home_contract_number = null;
        target.tv_config_number = null;
        target.tv_work_order_number = null;
        target.tv_originator_name = null;
        target.tv_apply_time = null;
        target.tvAdopt = null;
        target.tvReject = null;
        target.ll_approval_desc_bottom = null;
    }
}
