/*
 * Binds the views of NewDesignOrderActivity's layout to the activity's fields and wires four of
 * them to the activity's onViewClicked. unbind undoes all of it. The constructor looks up each
 * view by id under a root view and casts it where the field has a specific type. It keeps the four
 * clickable views in private fields only so unbind can detach their listeners. unbind can run only
 * once per binding: it clears the target first, so a second call throws.
 */
package com.gallera.housekeeperhire.busopp.designorder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class NewDesignOrderActivity_ViewBinding implements Unbinder {
    /**
     * This field, the next two and appointTimeView hold the four clickable views so unbind can
     * remove their listeners. They are non-null from construction until unbind.
     */
    private View dealProbabilityView;
    private View estimatedDealTimeView;
    private View bottomTwoButtonView;
    /**
     * The bound activity. It is null after unbind, which is how unbind detects a repeated call.
     */
    private NewDesignOrderActivity target;

    private View appointTimeView;

    /**
     * Uses the activity window's decor view as the root, so each id is searched across the whole
     * window.
     */
    public NewDesignOrderActivity_ViewBinding(NewDesignOrderActivity newDesignOrderActivity) {
        this(newDesignOrderActivity, newDesignOrderActivity.getWindow().getDecorView());
    }

    public NewDesignOrderActivity_ViewBinding(final NewDesignOrderActivity newDesignOrderActivity, View view) {
        this.target = newDesignOrderActivity;
        // Butter Knife's findRequired helpers throw when an id is absent or the view has the wrong
        // type. The quoted text names the field in that error message.
        newDesignOrderActivity.mTvHouseAddress = Utils.findRequiredViewAsType(view, R.id.tv_house_address, "field 'mTvHouseAddress'", TextView.class);
        newDesignOrderActivity.mEtName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'mEtName'", EditText.class);
        newDesignOrderActivity.mEtPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        newDesignOrderActivity.mRvSex = Utils.findRequiredViewAsType(view, R.id.rv_sex, "field 'mRvSex'", RecyclerView.class);
        // The view is found first as a plain View and then cast, so the same object can be stored
        // in the field and given a listener.
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.tv_appoint_time, "field 'mTvAppointTime' and method 'onViewClicked'");
        newDesignOrderActivity.mTvAppointTime = Utils.castView(viewFindRequiredView, R.id.tv_appoint_time, "field 'mTvAppointTime'", TextView.class);
        this.appointTimeView = viewFindRequiredView;
        // A debounced listener, so a tap that arrives before the previous debounced tap has been
        // handled is dropped instead of reaching onViewClicked.
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // All four clickable views call the same onViewClicked, so the activity must tell
                // them apart by view id.
                newDesignOrderActivity.onViewClicked(view2);
            }
        });
        newDesignOrderActivity.mTvOrderperson = Utils.findRequiredViewAsType(view, R.id.tv_orderperson, "field 'mTvOrderperson'", TextView.class);
        // mLlBottom is bound to content_layout_7, not to an id that matches its name.
        newDesignOrderActivity.mLlBottom = Utils.findRequiredViewAsType(view, R.id.content_layout_7, "field 'mLlBottom'", LinearLayout.class);
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.tv_bottom_two_button, "field 'tvBottomTwoButton' and method 'onViewClicked'");
        newDesignOrderActivity.tvBottomTwoButton = Utils.castView(viewFindRequiredView2, R.id.tv_bottom_two_button, "field 'tvBottomTwoButton'", TextView.class);
        this.bottomTwoButtonView = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDesignOrderActivity.onViewClicked(view2);
            }
        });
        newDesignOrderActivity.mTvKeeperLevelValue = Utils.findRequiredViewAsType(view, R.id.tv_keeper_level_value, "field 'mTvKeeperLevelValue'", TextView.class);
        View viewFindRequiredView3 = Utils.findRequiredView(view, R.id.tv_deal_probability_value, "field 'mTvDealProbabilityValue' and method 'onViewClicked'");
        newDesignOrderActivity.mTvDealProbabilityValue = Utils.castView(viewFindRequiredView3, R.id.tv_deal_probability_value, "field 'mTvDealProbabilityValue'", TextView.class);
        this.dealProbabilityView = viewFindRequiredView3;
        viewFindRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDesignOrderActivity.onViewClicked(view2);
            }
        });
        View viewFindRequiredView4 = Utils.findRequiredView(view, R.id.tv_estimated_deal_time_value, "field 'mTvEstimatedDealTimeValue' and method 'onViewClicked'");
        newDesignOrderActivity.mTvEstimatedDealTimeValue = Utils.castView(viewFindRequiredView4, R.id.tv_estimated_deal_time_value, "field 'mTvEstimatedDealTimeValue'", TextView.class);
        this.estimatedDealTimeView = viewFindRequiredView4;
        viewFindRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDesignOrderActivity.onViewClicked(view2);
            }
        });
        newDesignOrderActivity.mLlKeeperLevelBody = Utils.findRequiredViewAsType(view, R.id.ll_keeper_level_body, "field 'mLlKeeperLevelBody'", LinearLayout.class);
        newDesignOrderActivity.mTvLevelTips = Utils.findRequiredViewAsType(view, R.id.tv_level_tips, "field 'mTvLevelTips'", ZOTextView.class);
        newDesignOrderActivity.mTvContentTitle = Utils.findRequiredViewAsType(view, R.id.tv_content_title, "field 'mTvContentTitle'", ZOTextView.class);
        newDesignOrderActivity.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", ZOTextView.class);
        newDesignOrderActivity.mTvBack = Utils.findRequiredViewAsType(view, R.id.tv_back, "field 'mTvBack'", ZOTextView.class);
        // These three are bound as a plain View with no cast, so the activity must declare these
        // fields as View.
        newDesignOrderActivity.mLlLevelTips = Utils.findRequiredView(view, R.id.ll_level_tips, "field 'mLlLevelTips'");
        newDesignOrderActivity.mLLCannotCreateOrder = Utils.findRequiredView(view, R.id.ll_cannot_create_order, "field 'mLLCannotCreateOrder'");
        newDesignOrderActivity.mLLCanCreateOrder = Utils.findRequiredView(view, R.id.ll_can_create_order, "field 'mLLCanCreateOrder'");
    }

    @Override
    public void unbind() {
        NewDesignOrderActivity newDesignOrderActivity = this.target;
        if (newDesignOrderActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind reports that the bindings are gone
        // instead of touching fields that are already null.
        this.target = null;
        newDesignOrderActivity.mTvHouseAddress = null;
        newDesignOrderActivity.mEtName = null;
        newDesignOrderActivity.mEtPhone = null;
        newDesignOrderActivity.mRvSex = null;
        newDesignOrderActivity.mTvAppointTime = null;
        newDesignOrderActivity.mTvOrderperson = null;
        newDesignOrderActivity.mLlBottom = null;
        newDesignOrderActivity.tvBottomTwoButton = null;
        newDesignOrderActivity.mTvKeeperLevelValue = null;
        newDesignOrderActivity.mTvDealProbabilityValue = null;
        newDesignOrderActivity.mTvEstimatedDealTimeValue = null;
        newDesignOrderActivity.mLlKeeperLevelBody = null;
        newDesignOrderActivity.mTvLevelTips = null;
        newDesignOrderActivity.mTvContentTitle = null;
        newDesignOrderActivity.mTvContent = null;
        newDesignOrderActivity.mTvBack = null;
        newDesignOrderActivity.mLlLevelTips = null;
        newDesignOrderActivity.mLLCannotCreateOrder = null;
        newDesignOrderActivity.mLLCanCreateOrder = null;
        // Removing the listeners drops the anonymous callbacks that hold the activity, so the
        // views no longer keep it reachable.
        this.appointTimeView.setOnClickListener(null);
        this.appointTimeView = null;
        this.bottomTwoButtonView.setOnClickListener(null);
        this.bottomTwoButtonView = null;
        this.dealProbabilityView.setOnClickListener(null);
        this.dealProbabilityView = null;
        this.estimatedDealTimeView.setOnClickListener(null);
        this.estimatedDealTimeView = null;
    }
}
