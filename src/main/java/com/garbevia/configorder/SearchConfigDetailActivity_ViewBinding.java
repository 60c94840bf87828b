/*
 * Connects the detail activity's annotated fields to the views in its layout, wires the submit
 * button's click to onViewClicked, and undoes all of it on unbind. The constructor looks up each
 * id in the source view, casts the result to the field's type and assigns it, so the activity's
 * fields can be used only once construction is done. The submit view has its own field because
 * unbind must remove its click listener. After unbind every bound field in the activity is null,
 * and a second unbind throws.
 */
package com.garbevia.configorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.ui.ReformCommonTitles;

public class SearchConfigDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; a null value marks the bindings as already released.
     */
    private SearchConfigDetailActivity target;

    /**
     * The submit button view, kept so that unbind can remove its listener.
     */
    private View view3;

    public SearchConfigDetailActivity_ViewBinding(SearchConfigDetailActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchConfigDetailActivity_ViewBinding(final SearchConfigDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent from the source view, and the AsType
        // form also throws when the view is not of the given class; the quoted text names the
        // field in that error.
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.mCommonTitle, "field 'mCommonTitle'", ReformCommonTitles.class);
        target.tvHouseCode = Utils.findRequiredViewAsType(source, R.id.tv_house_code, "field 'tvHouseCode'", TextView.class);
        target.tvConfigState = Utils.findRequiredViewAsType(source, R.id.tv_config_state, "field 'tvConfigState'", TextView.class);
        target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
        target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", LinearLayout.class);
        target.tvHireContractCode = Utils.findRequiredViewAsType(source, R.id.tv_hire_contract_code, "field 'tvHireContractCode'", TextView.class);
        target.tvContractStartDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_start_date, "field 'tvContractStartDate'", TextView.class);
        target.tvHouseProduct = Utils.findRequiredViewAsType(source, R.id.tv_house_product, "field 'tvHouseProduct'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.llOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'llOrderNum'", LinearLayout.class);
        target.tvMultipleZoTitle = Utils.findRequiredViewAsType(source, R.id.tv_multiple_zo_title, "field 'tvMultipleZoTitle'", TextView.class);
        target.tvMultipleZo = Utils.findRequiredViewAsType(source, R.id.tv_multiple_zo, "field 'tvMultipleZo'", TextView.class);
        target.tvHireZeTitle = Utils.findRequiredViewAsType(source, R.id.tv_hire_ze_title, "field 'tvHireZeTitle'", TextView.class);
        target.tvHireZe = Utils.findRequiredViewAsType(source, R.id.tv_hire_ze, "field 'tvHireZe'", TextView.class);
        target.tvOneselfZeTitle = Utils.findRequiredViewAsType(source, R.id.tv_oneself_ze_title, "field 'tvOneselfZeTitle'", TextView.class);
        target.tvOneselfZe = Utils.findRequiredViewAsType(source, R.id.tv_oneself_ze, "field 'tvOneselfZe'", TextView.class);
        target.llBackRentZe = Utils.findRequiredViewAsType(source, R.id.ll_back_rent_ze, "field 'llBackRentZe'", LinearLayout.class);
        target.llOrderDate = Utils.findRequiredViewAsType(source, R.id.ll_order_date, "field 'llOrderDate'", LinearLayout.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.llSelectItem = Utils.findRequiredViewAsType(source, R.id.ll_select_item, "field 'llSelectItem'", LinearLayout.class);
        target.lvOrderProcess = Utils.findRequiredViewAsType(source, R.id.lv_order_process, "field 'lvOrderProcess'", NoScrollListview.class);
        // dividerProcess is a plain View, so no cast is needed.
        target.dividerProcess = Utils.findRequiredView(source, R.id.divider_process, "field 'dividerProcess'");
        // Looked up once and used both for the field and for the click binding.
        view3 = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
        target.tvSubmitOrder = Utils.castView(view3, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
        // The debouncing listener drops taps that follow too closely after one it has just
        // handled, instead of calling onViewClicked for each.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SearchConfigDetailActivity target = this.target;
        // The target is cleared before the fields, so any later unbind call meets this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitle = null;
        target.tvHouseCode = null;
        target.tvConfigState = null;
        target.tvHouseAddress = null;
        target.llOrderType = null;
        target.tvHireContractCode = null;
        target.tvContractStartDate = null;
        target.tvHouseProduct = null;
        target.tvOrderNum = null;
        target.tvOrderType = null;
        target.llOrderNum = null;
        target.tvMultipleZoTitle = null;
        target.tvMultipleZo = null;
        target.tvHireZeTitle = null;
        target.tvHireZe = null;
        target.tvOneselfZeTitle = null;
        target.tvOneselfZe = null;
        target.llBackRentZe = null;
        target.llOrderDate = null;
        target.tvOrderDate = null;
        target.llSelectItem = null;
        target.lvOrderProcess = null;
        target.dividerProcess = null;
        target.tvSubmitOrder = null;

        // Removing the listener ends the hold that the anonymous listener keeps on the activity
        // through target.
        view3.setOnClickListener(null);
        view3 = null;
    }
}
