/*
 * Binds the exception detail activity's views to its fields and sends taps on seven of them to the
 * activity's single onViewClicked method. The constructor looks up every view under one root,
 * casts it to its field type and assigns it to the activity. For each clickable view it also keeps
 * the view in a field of this object and attaches a listener. unbind() reverses all of this: it
 * nulls the activity's fields, removes the seven listeners and drops its own references. It may
 * run only once, because the second call finds target already null and throws.
 */
package com.garbevia.exception.manger;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class MangerConfigExceptionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills; set to null by unbind(), and that null is what
     * marks the bindings as cleared.
     */
    private MangerConfigExceptionDetailActivity target;
    /**
     * Each of the seven view fields is a clickable view kept only so that unbind() can detach its
     * listener; none is used for anything else.
     */
    private View viewAddress;
    private View viewConfirm;
    private View viewHireContractCode;
    private View viewConfigPhone;
    private View viewReject;
    private View viewLeaderNameName;
    private View viewOrderZOName;

    /**
     * Uses the activity's window decor view as the search root, so the content view must already
     * be set or the required lookups cannot find their ids.
     */
    public MangerConfigExceptionDetailActivity_ViewBinding(MangerConfigExceptionDetailActivity mangerConfigExceptionDetailActivity) {
        this(mangerConfigExceptionDetailActivity, mangerConfigExceptionDetailActivity.getWindow().getDecorView());
    }

    /**
     * Does all lookups in one pass against the given root. Each findRequired call fails with an
     * exception naming the field when the id is missing or the view has the wrong type, so a
     * layout lacking any of these ids stops construction here.
     */
    public MangerConfigExceptionDetailActivity_ViewBinding(final MangerConfigExceptionDetailActivity mangerConfigExceptionDetailActivity, View view) {
        this.target = mangerConfigExceptionDetailActivity;
        // The title-bar views come first: the common title, back arrow, middle and right titles,
        // right image, search box, clear icon and search container.
        mangerConfigExceptionDetailActivity.mCommonTitle = Utils.findRequiredViewAsType(view, R.id.common_titles, "field 'mCommonTitle'", ReformCommonTitles.class);
        mangerConfigExceptionDetailActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back_2, "field 'ivBack'", ImageView.class);
        mangerConfigExceptionDetailActivity.middleTitle = Utils.findRequiredViewAsType(view, R.id.middle_title, "field 'middleTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.rightTitle = Utils.findRequiredViewAsType(view, R.id.tv_top_first, "field 'rightTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.rightImg = Utils.findRequiredViewAsType(view, R.id.right_img, "field 'rightImg'", ImageView.class);
        mangerConfigExceptionDetailActivity.edtSearch = Utils.findRequiredViewAsType(view, R.id.et_top, "field 'edtSearch'", EditText.class);
        mangerConfigExceptionDetailActivity.ivClear = Utils.findRequiredViewAsType(view, R.id.iv_page_title, "field 'ivClear'", ImageView.class);
        mangerConfigExceptionDetailActivity.middleSearch = Utils.findRequiredViewAsType(view, R.id.ll_page_title, "field 'middleSearch'", LinearLayout.class);
        mangerConfigExceptionDetailActivity.tvHireContractTitle = Utils.findRequiredViewAsType(view, R.id.tv_hire_contract_title, "field 'tvHireContractTitle'", TextView.class);
        // Clickable views follow a four-step pattern: find the raw view, cast it into the activity
        // field, remember it here for unbind(), then attach a debouncing listener. The description
        // string names both the field and the method, so a lookup error points at both.
        View view1 = Utils.findRequiredView(view, R.id.tv_hire_contract_code, "field 'tvHireContractCode' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.tvHireContractCode = Utils.castView(view1, R.id.tv_hire_contract_code, "field 'tvHireContractCode'", TextView.class);
        this.viewHireContractCode = view1;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
        // onViewClicked only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The tapped view is handed over unchanged, so the single handler must work out
                // from that view which of the seven views fired.
                mangerConfigExceptionDetailActivity.onViewClicked(view2);
            }
        });
        mangerConfigExceptionDetailActivity.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status_2, "field 'tvStatus'", TextView.class);
        mangerConfigExceptionDetailActivity.tvRoomNumTitle = Utils.findRequiredViewAsType(view, R.id.tv_room_num_title, "field 'tvRoomNumTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.tvRoomNum = Utils.findRequiredViewAsType(view, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
        mangerConfigExceptionDetailActivity.tvAddressTitle = Utils.findRequiredViewAsType(view, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
        // The address text is clickable in the same way as the contract code above, and is kept in
        // viewAddress.
        View view2 = Utils.findRequiredView(view, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.tvAddress = Utils.castView(view2, R.id.tv_address, "field 'tvAddress'", TextView.class);
        this.viewAddress = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                mangerConfigExceptionDetailActivity.onViewClicked(view3);
            }
        });
        mangerConfigExceptionDetailActivity.tvStartTimeTitle = Utils.findRequiredViewAsType(view, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.tvStartTime = Utils.findRequiredViewAsType(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        mangerConfigExceptionDetailActivity.tvReasonTitle = Utils.findRequiredViewAsType(view, R.id.tv_reason_title, "field 'tvReasonTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.tvReason = Utils.findRequiredViewAsType(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        mangerConfigExceptionDetailActivity.tvSecondTitle = Utils.findRequiredViewAsType(view, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.tvSecondReason = Utils.findRequiredViewAsType(view, R.id.tv_second_reason, "field 'tvSecondReason'", TextView.class);
        mangerConfigExceptionDetailActivity.tvEndTimeTitle = Utils.findRequiredViewAsType(view, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.tvEndTime = Utils.findRequiredViewAsType(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        // The field linTime is filled from the countdown_layout id as a LinearLayout. The field
        // name and the id differ, so search by id when tracing this view in the layout.
        mangerConfigExceptionDetailActivity.linTime = Utils.findRequiredViewAsType(view, R.id.countdown_layout, "field 'linTime'", LinearLayout.class);
        mangerConfigExceptionDetailActivity.tvConfig = Utils.findRequiredViewAsType(view, R.id.tv_config, "field 'tvConfig'", TextView.class);
        mangerConfigExceptionDetailActivity.tvConfigName = Utils.findRequiredViewAsType(view, R.id.tv_config_name, "field 'tvConfigName'", TextView.class);
        // The phone icon next to the config name is the only clickable ImageView; the other
        // clickable views are TextViews.
        View view3 = Utils.findRequiredView(view, R.id.iv_config_phone, "field 'ivConfigPhone' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.ivConfigPhone = Utils.castView(view3, R.id.iv_config_phone, "field 'ivConfigPhone'", ImageView.class);
        this.viewConfigPhone = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                mangerConfigExceptionDetailActivity.onViewClicked(view4);
            }
        });
        // The title text tvOrderZO is not clickable; only the name text beside it is.
        mangerConfigExceptionDetailActivity.tvOrderZO = Utils.findRequiredViewAsType(view, R.id.tv_order_zo, "field 'tvOrderZO'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.tv_order_zo_name, "field 'tvOrderZOName' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.tvOrderZOName = Utils.castView(view4, R.id.tv_order_zo_name, "field 'tvOrderZOName'", TextView.class);
        this.viewOrderZOName = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                mangerConfigExceptionDetailActivity.onViewClicked(view5);
            }
        });
        // relOrderZO is the container around the order-ZO title and name, bound as a
        // RelativeLayout with no listener.
        mangerConfigExceptionDetailActivity.relOrderZO = Utils.findRequiredViewAsType(view, R.id.rel_order_zo, "field 'relOrderZO'", RelativeLayout.class);
        mangerConfigExceptionDetailActivity.tvLeaderName = Utils.findRequiredViewAsType(view, R.id.tv_leader_name, "field 'tvLeaderName'", TextView.class);
        // The leader name follows the same layout as the order-ZO row: a plain title, a clickable
        // name text and a RelativeLayout container.
        View view5 = Utils.findRequiredView(view, R.id.tv_leader_name_name, "field 'tvLeaderNameName' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.tvLeaderNameName = Utils.castView(view5, R.id.tv_leader_name_name, "field 'tvLeaderNameName'", TextView.class);
        this.viewLeaderNameName = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view6) {
                mangerConfigExceptionDetailActivity.onViewClicked(view6);
            }
        });
        mangerConfigExceptionDetailActivity.relLeaderName = Utils.findRequiredViewAsType(view, R.id.rel_leader_name, "field 'relLeaderName'", RelativeLayout.class);
        mangerConfigExceptionDetailActivity.tvDescription = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'tvDescription'", TextView.class);
        // ivOne, ivTwo and ivThree are three fixed image slots bound by separate ids; the binding
        // does not treat them as a list.
        mangerConfigExceptionDetailActivity.ivOne = Utils.findRequiredViewAsType(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
        mangerConfigExceptionDetailActivity.ivTwo = Utils.findRequiredViewAsType(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        mangerConfigExceptionDetailActivity.ivThree = Utils.findRequiredViewAsType(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
        mangerConfigExceptionDetailActivity.llExceptionBottom = Utils.findRequiredViewAsType(view, R.id.ll_exception_bottom, "field 'llExceptionBottom'", LinearLayout.class);
        // divider is bound as a plain View without a cast, so its field type must stay View or a
        // supertype of it.
        mangerConfigExceptionDetailActivity.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
        // Reject and confirm are the last two clickable views and share the same handler as the
        // rest.
        View view6 = Utils.findRequiredView(view, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.tvReject = Utils.castView(view6, R.id.tv_reject, "field 'tvReject'", TextView.class);
        this.viewReject = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view7) {
                mangerConfigExceptionDetailActivity.onViewClicked(view7);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.tvConfirm = Utils.castView(view7, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        this.viewConfirm = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view8) {
                mangerConfigExceptionDetailActivity.onViewClicked(view8);
            }
        });
    }

    @Override
    public void unbind() {
        // Read target into a local before the check so the activity can still be cleared after the
        // field itself is set to null.
        MangerConfigExceptionDetailActivity mangerConfigExceptionDetailActivity = this.target;
        if (mangerConfigExceptionDetailActivity == null) {
            // Signals a second unbind(); callers must unbind exactly once per binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeat call throws even if a later step in
        // this method fails.
        this.target = null;
        // Nulling every bound field stops the activity from holding views after they are released.
        // Code that runs later, such as a delayed callback, must therefore null-check these
        // fields.
        mangerConfigExceptionDetailActivity.mCommonTitle = null;
        mangerConfigExceptionDetailActivity.ivBack = null;
        mangerConfigExceptionDetailActivity.middleTitle = null;
        mangerConfigExceptionDetailActivity.rightTitle = null;
        mangerConfigExceptionDetailActivity.rightImg = null;
        mangerConfigExceptionDetailActivity.edtSearch = null;
        mangerConfigExceptionDetailActivity.ivClear = null;
        mangerConfigExceptionDetailActivity.middleSearch = null;
        mangerConfigExceptionDetailActivity.tvHireContractTitle = null;
        mangerConfigExceptionDetailActivity.tvHireContractCode = null;
        mangerConfigExceptionDetailActivity.tvStatus = null;
        mangerConfigExceptionDetailActivity.tvRoomNumTitle = null;
        mangerConfigExceptionDetailActivity.tvRoomNum = null;
        mangerConfigExceptionDetailActivity.tvAddressTitle = null;
        mangerConfigExceptionDetailActivity.tvAddress = null;
        mangerConfigExceptionDetailActivity.tvStartTimeTitle = null;
        mangerConfigExceptionDetailActivity.tvStartTime = null;
        mangerConfigExceptionDetailActivity.tvReasonTitle = null;
        mangerConfigExceptionDetailActivity.tvReason = null;
        mangerConfigExceptionDetailActivity.tvSecondTitle = null;
        mangerConfigExceptionDetailActivity.tvSecondReason = null;
        mangerConfigExceptionDetailActivity.tvEndTimeTitle = null;
        mangerConfigExceptionDetailActivity.tvEndTime = null;
        mangerConfigExceptionDetailActivity.linTime = null;
        mangerConfigExceptionDetailActivity.tvConfig = null;
        mangerConfigExceptionDetailActivity.tvConfigName = null;
        mangerConfigExceptionDetailActivity.ivConfigPhone = null;
        mangerConfigExceptionDetailActivity.tvOrderZO = null;
        mangerConfigExceptionDetailActivity.tvOrderZOName = null;
        mangerConfigExceptionDetailActivity.relOrderZO = null;
        mangerConfigExceptionDetailActivity.tvLeaderName = null;
        mangerConfigExceptionDetailActivity.tvLeaderNameName = null;
        mangerConfigExceptionDetailActivity.relLeaderName = null;
        mangerConfigExceptionDetailActivity.tvDescription = null;
        mangerConfigExceptionDetailActivity.ivOne = null;
        mangerConfigExceptionDetailActivity.ivTwo = null;
        mangerConfigExceptionDetailActivity.ivThree = null;
        mangerConfigExceptionDetailActivity.llExceptionBottom = null;
        mangerConfigExceptionDetailActivity.divider = null;
        mangerConfigExceptionDetailActivity.tvReject = null;
        mangerConfigExceptionDetailActivity.tvConfirm = null;
        // Each listener is removed before its reference is dropped, so the view no longer holds a
        // listener that captured the activity.
        this.viewHireContractCode.setOnClickListener(null);
        this.viewHireContractCode = null;
        this.viewAddress.setOnClickListener(null);
        this.viewAddress = null;
        this.viewConfigPhone.setOnClickListener(null);
        this.viewConfigPhone = null;
        this.viewOrderZOName.setOnClickListener(null);
        this.viewOrderZOName = null;
        this.viewLeaderNameName.setOnClickListener(null);
        this.viewLeaderNameName = null;
        this.viewReject.setOnClickListener(null);
        this.viewReject = null;
        this.viewConfirm.setOnClickListener(null);
        this.viewConfirm = null;
    }
}
