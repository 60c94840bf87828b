/*
 * Wires an EditFollowUpDetailActivity to its layout through the ButterKnife Unbinder contract. The
 * constructor looks up each required view in a source view and stores it in a field of the
 * activity. It then attaches a debounced click listener to twelve more views, and all twelve
 * forward to the activity's single onClick method. The twelve clicked views are also kept in
 * fields of this class so that unbind can later detach their listeners. Construction must happen
 * after the activity's layout is in place, and unbind may run only once; afterwards the activity's
 * view fields are null again.
 */
package com.gallera.housekeeperhire.busopp.follow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class EditFollowUpDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is non-null from construction until unbind, which sets it to null
     * and uses that null as its already-cleared marker.
     */
    private EditFollowUpDetailActivity target;

    /**
     * Each of these twelve fields holds one view that got a click listener in the constructor.
     * They are kept only so unbind can remove those listeners and are never written to the
     * activity.
     */
    private View view2131369527;
    private View view2131369570;
    private View view2131369946;
    private View view2131369862;
    private View view2131369947;
    private View view2131369694;
    private View view2131370010;
    private View view2131369990;
    private View view2131369861;
    private View view2131362511;
    private View view2131369829;
    private View view2131369810;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required lookups below find nothing and fail.
     */
    public EditFollowUpDetailActivity_ViewBinding(EditFollowUpDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The lookups run in order, and each one throws if its id is absent from source or the view is
     * not of the requested class. A missing view therefore stops binding partway, with some
     * activity fields already assigned.
     */
    public EditFollowUpDetailActivity_ViewBinding(final EditFollowUpDetailActivity target, View source) {
        this.target = target;

        View view;
        // The string argument only names the field in the exception message when this view cannot
        // be found or cast; it has no other effect.
        target.mTvHouseMessage = Utils.findRequiredViewAsType(source, R.id.tv_house_message, "field 'mTvHouseMessage'", TextView.class);
        target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
        target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
        target.mEtFollowName = Utils.findRequiredViewAsType(source, R.id.et_follow_name, "field 'mEtFollowName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mRbTelphone = Utils.findRequiredViewAsType(source, R.id.rb_telphone, "field 'mRbTelphone'", EditText.class);
        target.mRgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'mRgGender'", RadioGroup.class);
        target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
        target.mRgIsAllopatry = Utils.findRequiredViewAsType(source, R.id.rg_is_allopatry, "field 'mRgIsAllopatry'", RadioGroup.class);
        target.mIsCommonProperty = Utils.findRequiredViewAsType(source, R.id.is_common_property_2, "field 'mIsCommonProperty'", RadioGroup.class);
        target.mTvBespeakSurveyTime = Utils.findRequiredViewAsType(source, R.id.tv_bespeak_survey_time, "field 'mTvBespeakSurveyTime'", TextView.class);
        target.mLlBespeakSurveyTime = Utils.findRequiredViewAsType(source, R.id.ll_bespeak_survey_time, "field 'mLlBespeakSurveyTime'", LinearLayout.class);
        target.mIsPrincipalAgent = Utils.findRequiredViewAsType(source, R.id.is_principal_agent_2, "field 'mIsPrincipalAgent'", RadioGroup.class);
        target.mIsAcceptAddRoom = Utils.findRequiredViewAsType(source, R.id.is_accept_add_room_2, "field 'mIsAcceptAddRoom'", RadioGroup.class);
        target.mIsSeePrototypeRoom = Utils.findRequiredViewAsType(source, R.id.is_see_prototype_room, "field 'mIsSeePrototypeRoom'", RadioGroup.class);
        target.mTvOwnerIntention = Utils.findRequiredViewAsType(source, R.id.tv_owner_intention, "field 'mTvOwnerIntention'", TextView.class);
        target.mTvLeaseYears = Utils.findRequiredViewAsType(source, R.id.tv_lease_years, "field 'mTvLeaseYears'", TextView.class);
        target.mEtIntentionalPrice = Utils.findRequiredViewAsType(source, R.id.et_intentional_price, "field 'mEtIntentionalPrice'", EditText.class);
        target.mTvOwnerType = Utils.findRequiredViewAsType(source, R.id.tv_owner_type, "field 'mTvOwnerType'", TextView.class);
        target.mIsCompetingProducts = Utils.findRequiredViewAsType(source, R.id.is_competing_products_2, "field 'mIsCompetingProducts'", RadioGroup.class);
        target.mEtProductsOne = Utils.findRequiredViewAsType(source, R.id.et_products_one, "field 'mEtProductsOne'", EditText.class);
        target.mEtProductsTwo = Utils.findRequiredViewAsType(source, R.id.et_products_two, "field 'mEtProductsTwo'", EditText.class);
        target.mEtProductsThree = Utils.findRequiredViewAsType(source, R.id.et_products_three, "field 'mEtProductsThree'", EditText.class);
        target.mEtProductsFour = Utils.findRequiredViewAsType(source, R.id.et_products_four, "field 'mEtProductsFour'", EditText.class);
        target.mLlCompetingProducts = Utils.findRequiredViewAsType(source, R.id.ll_competing_products, "field 'mLlCompetingProducts'", LinearLayout.class);
        target.mTvDecorateType = Utils.findRequiredViewAsType(source, R.id.tv_decorate_type, "field 'mTvDecorateType'", TextView.class);
        target.mTvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'mTvPropertyType'", TextView.class);
        target.mTvPredictFreeDate = Utils.findRequiredViewAsType(source, R.id.tv_predict_free_date, "field 'mTvPredictFreeDate'", TextView.class);
        target.mTvLeaseTypeLast = Utils.findRequiredViewAsType(source, R.id.tv_lease_type_last, "field 'mTvLeaseTypeLast'", TextView.class);
        target.mIsBespeakSurveyTrue = Utils.findRequiredViewAsType(source, R.id.is_bespeak_survey_true, "field 'mIsBespeakSurveyTrue'", TextView.class);
        target.mIsBespeakSurveyFalse = Utils.findRequiredViewAsType(source, R.id.is_bespeak_survey_false, "field 'mIsBespeakSurveyFalse'", TextView.class);

        //添加面积
        target.mEtHouseArea = Utils.findRequiredViewAsType(source, R.id.et_house_area, "field 'mEtHouseArea'", EditText.class);
        target.mRlHouseArea = Utils.findRequiredViewAsType(source, R.id.rl_house_area, "field 'mRlHouseArea'", RelativeLayout.class);

        // This is the last plain field binding; everything after it registers click handlers
        // instead of filling activity fields.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_7, "field 'mRecyclerView'", RecyclerView.class);
        // The same pattern repeats twelve times: find the view, whose message names onClick as the
        // method that needs it, store it in its own field, and attach a listener. The local
        // variable view is reused each time, so the field assignment is what keeps each reference
        // for unbind.
        view = Utils.findRequiredView(source, R.id.on_click_14, "method 'onClick'");
        view2131369527 = view;
        // DebouncingOnClickListener calls doClick only while clicks are enabled. After one click
        // it ignores further clicks, on this or any other debounced view, until a posted task
        // re-enables them, so a double tap cannot start an action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every handler passes in the clicked view itself, so the activity's onClick has
                // to tell the twelve sources apart from that argument alone.
                target.onClick(view);

            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_15, "method 'onClick'");
        view2131369570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_23, "method 'onClick'");
        view2131369946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_22, "method 'onClick'");
        view2131369862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_24, "method 'onClick'");
        view2131369947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_18, "method 'onClick'");
        view2131369694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_26, "method 'onClick'");
        view2131370010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_25, "method 'onClick'");
        view2131369990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_21, "method 'onClick'");
        view2131369861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_2, "method 'onClick'");
        view2131362511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_20, "method 'onClick'");
        view2131369829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_19, "method 'onClick'");
        view2131369810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field to a local so the activity's fields can still be cleared after
        // this.target is set to null.
        EditFollowUpDetailActivity target = this.target;
        // A second unbind call finds target already null and throws here instead of quietly doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every field the constructor assigned so the view tree can be released while the
        // activity object lives on. Any activity code that reads these fields after unbind sees
        // null.
        target.mTvHouseMessage = null;
        target.mCommonTitles = null;
        target.mTvIdentity = null;
        target.mEtFollowName = null;
        target.mEtPhone = null;
        target.mRbTelphone = null;
        target.mRgGender = null;
        target.mTvAge = null;
        target.mRgIsAllopatry = null;
        target.mIsCommonProperty = null;
        target.mTvBespeakSurveyTime = null;
        target.mLlBespeakSurveyTime = null;
        target.mIsPrincipalAgent = null;
        target.mIsAcceptAddRoom = null;
        target.mIsSeePrototypeRoom = null;
        target.mTvOwnerIntention = null;
        target.mTvLeaseYears = null;
        target.mEtIntentionalPrice = null;
        target.mTvOwnerType = null;
        target.mIsCompetingProducts = null;
        target.mEtProductsOne = null;
        target.mEtProductsTwo = null;
        target.mEtProductsThree = null;
        target.mEtProductsFour = null;
        target.mLlCompetingProducts = null;
        target.mTvDecorateType = null;
        target.mTvPropertyType = null;
        target.mTvPredictFreeDate = null;
        target.mTvLeaseTypeLast = null;
        target.mIsBespeakSurveyTrue = null;
        target.mIsBespeakSurveyFalse = null;
        target.mEtHouseArea = null;
        target.mRlHouseArea = null;
        target.mRecyclerView = null;

        // Each listener is an anonymous class that holds target, so it is detached from its view
        // here. Within each pair the listener must be removed before the field is cleared, because
        // the field is the only handle to that view left in this class.
        view2131369527.setOnClickListener(null);
        view2131369527 = null;
        view2131369570.setOnClickListener(null);
        view2131369570 = null;
        view2131369946.setOnClickListener(null);
        view2131369946 = null;
        view2131369862.setOnClickListener(null);
        view2131369862 = null;
        view2131369947.setOnClickListener(null);
        view2131369947 = null;
        view2131369694.setOnClickListener(null);
        view2131369694 = null;
        view2131370010.setOnClickListener(null);
        view2131370010 = null;
        view2131369990.setOnClickListener(null);
        view2131369990 = null;
        view2131369861.setOnClickListener(null);
        view2131369861 = null;
        view2131362511.setOnClickListener(null);
        view2131362511 = null;
        view2131369829.setOnClickListener(null);
        view2131369829 = null;
        view2131369810.setOnClickListener(null);
        view2131369810 = null;


    }
}
