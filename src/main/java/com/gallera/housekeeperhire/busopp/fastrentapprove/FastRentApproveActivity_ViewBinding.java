/*
 * Binds the nineteen view fields of FastRentApproveActivity by id. It also wires four buttons to
 * its onViewClicked method, and unbind clears all of it. The constructor must run before the
 * activity uses any bound field, and unbind works only once per binding.
 */
package com.gallera.housekeeperhire.busopp.fastrentapprove;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class FastRentApproveActivity_ViewBinding implements Unbinder {
    private FastRentApproveActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners.
     */
    private View changeConfigInfoView;
    private View rejectView;
    private View approvePassView;
    private View ruleExampleView;

    public FastRentApproveActivity_ViewBinding(FastRentApproveActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public FastRentApproveActivity_ViewBinding(FastRentApproveActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn, then stored in its own field.
        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in the error message.
        target.mCommonTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'mCommonTitleView'", CommonTitleView.class);
        target.mTvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'mTvHouseAddress'", ZOTextView.class);
        target.mTvTabInfo = Utils.findRequiredViewAsType(source, R.id.tv_tab_info, "field 'mTvTabInfo'", TextView.class);
        target.mTvRoomtypeValue = Utils.findRequiredViewAsType(source, R.id.tv_roomtype_value, "field 'mTvRoomtypeValue'", ZOTextView.class);
        target.mTvRoomareaValue = Utils.findRequiredViewAsType(source, R.id.tv_roomarea_value, "field 'mTvRoomareaValue'", ZOTextView.class);
        target.mTvDesignDegreeValue = Utils.findRequiredViewAsType(source, R.id.tv_design_degree_value, "field 'mTvDesignDegreeValue'", ZOTextView.class);
        target.mTvJyPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_jy_price_value, "field 'mTvJyPriceValue'", ZOTextView.class);
        target.mTvRealMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_real_money_value, "field 'mTvRealMoneyValue'", ZOTextView.class);
        target.mRvHousepic = Utils.findRequiredViewAsType(source, R.id.rv_housepic, "field 'mRvHousepic'", RecyclerView.class);
        target.mClHousepic = Utils.findRequiredViewAsType(source, R.id.cl_housepic, "field 'mClHousepic'", ConstraintLayout.class);
        target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
        target.mTvEstimatedFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_estimated_finish_time, "field 'mTvEstimatedFinishTime'", ZOTextView.class);
        target.mTvEstimatedFinishTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_estimated_finish_time_value, "field 'mTvEstimatedFinishTimeValue'", ZOTextView.class);
        target.mRlUpgradePlan = Utils.findRequiredViewAsType(source, R.id.rl_upgrade_plan, "field 'mRlUpgradePlan'", RelativeLayout.class);
        target.mEtUpgradePlan = Utils.findRequiredViewAsType(source, R.id.et_upgrade_plan, "field 'mEtUpgradePlan'", EditText.class);
        target.mTvUpgradePlanSum = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_plan_sum, "field 'mTvUpgradePlanSum'", ZOTextView.class);
        target.mTvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'mTvBeizhu'", ZOTextView.class);
        target.mLlUpgradePlanExample = Utils.findRequiredViewAsType(source, R.id.ll_upgrade_plan_example, "field 'mLlUpgradePlanExample'", LinearLayout.class);
        target.mLlUpgradePlan = Utils.findRequiredViewAsType(source, R.id.ll_upgrade_plan, "field 'mLlUpgradePlan'", LinearLayout.class);
        // The description "method 'onViewClicked'" is used only in the error message when this
        // view is missing.
        view = Utils.findRequiredView(source, R.id.tv_change_config_info, "method 'onViewClicked'");
        changeConfigInfoView = view;
        // Clicks go through a DebouncingOnClickListener, so rapid repeated taps are filtered
        // before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // All four buttons forward to the same onViewClicked method, which branches on the view
        // id.
        view = Utils.findRequiredView(source, R.id.tv_reject, "method 'onViewClicked'");
        rejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The approve button uses the same forwarding as the other three.
        view = Utils.findRequiredView(source, R.id.tv_approve_pass, "method 'onViewClicked'");
        approvePassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The rule-example button is bound the same way and forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_rule_example, "method 'onViewClicked'");
        ruleExampleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FastRentApproveActivity target = this.target;
        // Clearing twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mCommonTitleView = null;
        target.mTvHouseAddress = null;
        target.mTvTabInfo = null;
        target.mTvRoomtypeValue = null;
        target.mTvRoomareaValue = null;
        target.mTvDesignDegreeValue = null;
        target.mTvJyPriceValue = null;
        target.mTvRealMoneyValue = null;
        target.mRvHousepic = null;
        target.mClHousepic = null;
        target.mClBottom = null;
        target.mTvEstimatedFinishTime = null;
        target.mTvEstimatedFinishTimeValue = null;
        target.mRlUpgradePlan = null;
        target.mEtUpgradePlan = null;
        target.mTvUpgradePlanSum = null;
        target.mTvBeizhu = null;
        target.mLlUpgradePlanExample = null;
        target.mLlUpgradePlan = null;

        // Removing each listener breaks the link from the view back to the activity, held by the
        // anonymous listener; the stored view is then dropped as well.
        changeConfigInfoView.setOnClickListener(null);
        changeConfigInfoView = null;
        rejectView.setOnClickListener(null);
        rejectView = null;
        approvePassView.setOnClickListener(null);
        approvePassView = null;
        ruleExampleView.setOnClickListener(null);
        ruleExampleView = null;
    }
}
