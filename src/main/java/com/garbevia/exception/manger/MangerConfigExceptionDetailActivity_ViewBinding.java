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

/**
 * Binds every view of the activity's layout by id and routes seven clickable views to the
 * activity's onViewClicked. unbind() reverses both steps and may run only once.
 */
public class MangerConfigExceptionDetailActivity_ViewBinding implements Unbinder {
    private MangerConfigExceptionDetailActivity target;
    /**
     * The clickable views are also kept here, not just in the activity's fields, so unbind() can
     * still reach them to remove their listeners after those fields are nulled.
     */
    private View viewAddress;
    private View viewConfirm;
    private View viewHireContractCode;
    private View viewConfigPhone;
    private View viewReject;
    private View viewLeaderNameName;
    private View viewOrderZOName;

    public MangerConfigExceptionDetailActivity_ViewBinding(MangerConfigExceptionDetailActivity mangerConfigExceptionDetailActivity) {
        // Uses the window's decor view as the lookup root, so this must run after the activity's
        // content view is set. Otherwise none of the required ids are found.
        this(mangerConfigExceptionDetailActivity, mangerConfigExceptionDetailActivity.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id, or a view of another type, throws at once. The
     * layout must therefore contain all of these views.
     */
    public MangerConfigExceptionDetailActivity_ViewBinding(final MangerConfigExceptionDetailActivity mangerConfigExceptionDetailActivity, View view) {
        this.target = mangerConfigExceptionDetailActivity;
        mangerConfigExceptionDetailActivity.mCommonTitle = Utils.findRequiredViewAsType(view, 2131363381, "field 'mCommonTitle'", ReformCommonTitles.class);
        mangerConfigExceptionDetailActivity.ivBack = Utils.findRequiredViewAsType(view, 2131365667, "field 'ivBack'", ImageView.class);
        mangerConfigExceptionDetailActivity.middleTitle = Utils.findRequiredViewAsType(view, 2131368276, "field 'middleTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.rightTitle = Utils.findRequiredViewAsType(view, 2131369496, "field 'rightTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.rightImg = Utils.findRequiredViewAsType(view, 2131369491, "field 'rightImg'", ImageView.class);
        mangerConfigExceptionDetailActivity.edtSearch = Utils.findRequiredViewAsType(view, 2131364026, "field 'edtSearch'", EditText.class);
        mangerConfigExceptionDetailActivity.ivClear = Utils.findRequiredViewAsType(view, 2131365766, "field 'ivClear'", ImageView.class);
        mangerConfigExceptionDetailActivity.middleSearch = Utils.findRequiredViewAsType(view, 2131368275, "field 'middleSearch'", LinearLayout.class);
        mangerConfigExceptionDetailActivity.tvHireContractTitle = Utils.findRequiredViewAsType(view, 2131375019, "field 'tvHireContractTitle'", TextView.class);
        // Looked up as a plain View first so the same reference can be cast for the field and kept
        // for its listener. The description names both the field and the method, for the error
        // message when the id is missing.
        View view1 = Utils.findRequiredView(view, 2131375011, "field 'tvHireContractCode' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.tvHireContractCode = Utils.castView(view1, 2131375011, "field 'tvHireContractCode'", TextView.class);
        this.viewHireContractCode = view1;
        // The debouncing listener lets a double tap reach onViewClicked once. It also suppresses a
        // tap on another debounced view within the same frame.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // All seven clickable views call the same onViewClicked with the tapped view, so
                // the activity has to tell them apart by the view it receives.
                mangerConfigExceptionDetailActivity.onViewClicked(view2);
            }
        });
        mangerConfigExceptionDetailActivity.tvStatus = Utils.findRequiredViewAsType(view, 2131378421, "field 'tvStatus'", TextView.class);
        mangerConfigExceptionDetailActivity.tvRoomNumTitle = Utils.findRequiredViewAsType(view, 2131377875, "field 'tvRoomNumTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.tvRoomNum = Utils.findRequiredViewAsType(view, 2131377874, "field 'tvRoomNum'", TextView.class);
        mangerConfigExceptionDetailActivity.tvAddressTitle = Utils.findRequiredViewAsType(view, 2131372531, "field 'tvAddressTitle'", TextView.class);
        View view2 = Utils.findRequiredView(view, 2131372521, "field 'tvAddress' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.tvAddress = Utils.castView(view2, 2131372521, "field 'tvAddress'", TextView.class);
        this.viewAddress = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                mangerConfigExceptionDetailActivity.onViewClicked(view3);
            }
        });
        mangerConfigExceptionDetailActivity.tvStartTimeTitle = Utils.findRequiredViewAsType(view, 2131378407, "field 'tvStartTimeTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.tvStartTime = Utils.findRequiredViewAsType(view, 2131378406, "field 'tvStartTime'", TextView.class);
        mangerConfigExceptionDetailActivity.tvReasonTitle = Utils.findRequiredViewAsType(view, 2131377421, "field 'tvReasonTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.tvReason = Utils.findRequiredViewAsType(view, 2131377407, "field 'tvReason'", TextView.class);
        mangerConfigExceptionDetailActivity.tvSecondTitle = Utils.findRequiredViewAsType(view, 2131378024, "field 'tvSecondTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.tvSecondReason = Utils.findRequiredViewAsType(view, 2131378018, "field 'tvSecondReason'", TextView.class);
        mangerConfigExceptionDetailActivity.tvEndTimeTitle = Utils.findRequiredViewAsType(view, 2131374356, "field 'tvEndTimeTitle'", TextView.class);
        mangerConfigExceptionDetailActivity.tvEndTime = Utils.findRequiredViewAsType(view, 2131374354, "field 'tvEndTime'", TextView.class);
        mangerConfigExceptionDetailActivity.linTime = Utils.findRequiredViewAsType(view, 2131366942, "field 'linTime'", LinearLayout.class);
        mangerConfigExceptionDetailActivity.tvConfig = Utils.findRequiredViewAsType(view, 2131373593, "field 'tvConfig'", TextView.class);
        mangerConfigExceptionDetailActivity.tvConfigName = Utils.findRequiredViewAsType(view, 2131373599, "field 'tvConfigName'", TextView.class);
        View view3 = Utils.findRequiredView(view, 2131365785, "field 'ivConfigPhone' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.ivConfigPhone = Utils.castView(view3, 2131365785, "field 'ivConfigPhone'", ImageView.class);
        this.viewConfigPhone = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                mangerConfigExceptionDetailActivity.onViewClicked(view4);
            }
        });
        mangerConfigExceptionDetailActivity.tvOrderZO = Utils.findRequiredViewAsType(view, 2131376580, "field 'tvOrderZO'", TextView.class);
        View view4 = Utils.findRequiredView(view, 2131376581, "field 'tvOrderZOName' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.tvOrderZOName = Utils.castView(view4, 2131376581, "field 'tvOrderZOName'", TextView.class);
        this.viewOrderZOName = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                mangerConfigExceptionDetailActivity.onViewClicked(view5);
            }
        });
        mangerConfigExceptionDetailActivity.relOrderZO = Utils.findRequiredViewAsType(view, 2131369366, "field 'relOrderZO'", RelativeLayout.class);
        mangerConfigExceptionDetailActivity.tvLeaderName = Utils.findRequiredViewAsType(view, 2131375730, "field 'tvLeaderName'", TextView.class);
        View view5 = Utils.findRequiredView(view, 2131375731, "field 'tvLeaderNameName' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.tvLeaderNameName = Utils.castView(view5, 2131375731, "field 'tvLeaderNameName'", TextView.class);
        this.viewLeaderNameName = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view6) {
                mangerConfigExceptionDetailActivity.onViewClicked(view6);
            }
        });
        mangerConfigExceptionDetailActivity.relLeaderName = Utils.findRequiredViewAsType(view, 2131369360, "field 'relLeaderName'", RelativeLayout.class);
        mangerConfigExceptionDetailActivity.tvDescription = Utils.findRequiredViewAsType(view, 2131374169, "field 'tvDescription'", TextView.class);
        mangerConfigExceptionDetailActivity.ivOne = Utils.findRequiredViewAsType(view, 2131366196, "field 'ivOne'", ImageView.class);
        mangerConfigExceptionDetailActivity.ivTwo = Utils.findRequiredViewAsType(view, 2131366534, "field 'ivTwo'", ImageView.class);
        mangerConfigExceptionDetailActivity.ivThree = Utils.findRequiredViewAsType(view, 2131366486, "field 'ivThree'", ImageView.class);
        mangerConfigExceptionDetailActivity.llExceptionBottom = Utils.findRequiredViewAsType(view, 2131367289, "field 'llExceptionBottom'", LinearLayout.class);
        // Bound without a type check, so any view class is accepted for the divider.
        mangerConfigExceptionDetailActivity.divider = Utils.findRequiredView(view, 2131363906, "field 'divider'");
        // Reject and confirm are bound and wired the same way as the other clickable views. Only
        // the activity's onViewClicked decides what each one does.
        View view6 = Utils.findRequiredView(view, 2131377524, "field 'tvReject' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.tvReject = Utils.castView(view6, 2131377524, "field 'tvReject'", TextView.class);
        this.viewReject = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view7) {
                mangerConfigExceptionDetailActivity.onViewClicked(view7);
            }
        });
        View view7 = Utils.findRequiredView(view, 2131373615, "field 'tvConfirm' and method 'onViewClicked'");
        mangerConfigExceptionDetailActivity.tvConfirm = Utils.castView(view7, 2131373615, "field 'tvConfirm'", TextView.class);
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
        // Reads the target once. A second unbind() finds it null and throws instead of clearing
        // views twice.
        MangerConfigExceptionDetailActivity mangerConfigExceptionDetailActivity = this.target;
        if (mangerConfigExceptionDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding no longer holds the activity even while the
        // rest runs.
        this.target = null;
        // Nulling the fields stops the activity from holding views past this point. Code that
        // touches them afterwards must check for null.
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
        // Listeners are detached through the references saved in this class, because the matching
        // activity fields were nulled above. This block must stay after that one or use these
        // references.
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
