/*
 * Connects BusoppDetailFragment19's view fields to the views in its layout, wires the edit
 * button's clicks to the fragment's onClick, and later undoes all of it. The constructor looks up
 * each field by id in the given source view. Each lookup is required, so a missing id or a view of
 * another type fails at bind time with the quoted field name in the message. unbind must run at
 * most once after construction: it clears every field it set, detaches the click listener and
 * drops both references.
 */
package com.gallera.housekeeperhire.fragment.busoppdetailfragment19;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusoppDetailFragment19_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set to null by unbind, which also marks this binding as
     * used up.
     */
    private BusoppDetailFragment19 target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was attached to.
     */
    private View editBtnView;

    /**
     * source is the root view holding the layout; every id looked up below must exist in it, or
     * binding stops with an exception.
     */
    public BusoppDetailFragment19_ViewBinding(final BusoppDetailFragment19 target, View source) {
        this.target = target;

        // Holds the edit button between the untyped lookup and the cast, because that one view is
        // also needed for the listener.
        View view;
        target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
        target.isAllopatry = Utils.findRequiredViewAsType(source, R.id.is_allopatry, "field 'isAllopatry'", TextView.class);
        target.isCommonProperty = Utils.findRequiredViewAsType(source, R.id.is_common_property, "field 'isCommonProperty'", TextView.class);
        target.isBespeakSurvey = Utils.findRequiredViewAsType(source, R.id.is_bespeak_survey, "field 'isBespeakSurvey'", TextView.class);
        target.bespeakSurveyTimeTitle = Utils.findRequiredViewAsType(source, R.id.bespeak_survey_time_title, "field 'bespeakSurveyTimeTitle'", TextView.class);
        target.bespeakSurveyTime = Utils.findRequiredViewAsType(source, R.id.bespeak_survey_time, "field 'bespeakSurveyTime'", TextView.class);
        target.isPrincipalAgent = Utils.findRequiredViewAsType(source, R.id.is_principal_agent, "field 'isPrincipalAgent'", TextView.class);
        target.isAcceptAddRoom = Utils.findRequiredViewAsType(source, R.id.is_accept_add_room, "field 'isAcceptAddRoom'", TextView.class);
        target.ownerIntention = Utils.findRequiredViewAsType(source, R.id.owner_intention, "field 'ownerIntention'", TextView.class);
        target.leaseYears = Utils.findRequiredViewAsType(source, R.id.lease_years, "field 'leaseYears'", TextView.class);
        target.intentionalPrice = Utils.findRequiredViewAsType(source, R.id.intentional_price, "field 'intentionalPrice'", TextView.class);
        target.ownerType = Utils.findRequiredViewAsType(source, R.id.owner_type, "field 'ownerType'", TextView.class);
        target.isCompetingProducts = Utils.findRequiredViewAsType(source, R.id.is_competing_products, "field 'isCompetingProducts'", TextView.class);
        target.bedroom = Utils.findRequiredViewAsType(source, R.id.bedroom, "field 'bedroom'", TextView.class);
        target.decorateType = Utils.findRequiredViewAsType(source, R.id.decorate_type, "field 'decorateType'", TextView.class);
        target.propertyType = Utils.findRequiredViewAsType(source, R.id.property_type, "field 'propertyType'", TextView.class);
        target.predictFreeDate = Utils.findRequiredViewAsType(source, R.id.predict_free_date, "field 'predictFreeDate'", TextView.class);
        target.leaseTypeLast = Utils.findRequiredViewAsType(source, R.id.lease_type_last, "field 'leaseTypeLast'", TextView.class);
        // The edit button is looked up untyped first because the same view is cast into editBtn
        // and also given a click listener; the description names both, so a failure says which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.edit_btn, "field 'editBtn' and method 'onClick'");
        target.editBtn = Utils.castView(view, R.id.edit_btn, "field 'editBtn'", TextView.class);
        editBtnView = view;
        // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession,
        // so a fast double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwards the clicked view so the fragment's onClick can tell which view fired.
                target.onClick(v);
            }
        });
        target.telphone = Utils.findRequiredViewAsType(source, R.id.telphone, "field 'telphone'", TextView.class);
        target.competingProductsPriceEggshell = Utils.findRequiredViewAsType(source, R.id.competing_products_price_eggshell, "field 'competingProductsPriceEggshell'", TextView.class);
        target.competingProductsPriceIshangzu = Utils.findRequiredViewAsType(source, R.id.competing_products_price_ishangzu, "field 'competingProductsPriceIshangzu'", TextView.class);
        target.competingProductsPriceOther = Utils.findRequiredViewAsType(source, R.id.competing_products_price_other, "field 'competingProductsPriceOther'", TextView.class);
        // The only container among these fields; it is checked as a RelativeLayout, so the layout
        // must use that type for this id.
        target.isCompetingProductsRel = Utils.findRequiredViewAsType(source, R.id.is_competing_products_rel, "field 'isCompetingProductsRel'", RelativeLayout.class);
        target.competingProductsPriceXiangyu = Utils.findRequiredViewAsType(source, R.id.competing_products_price_xiangyu, "field 'competingProductsPriceXiangyu'", TextView.class);
        target.tv_meet_zaldevex = Utils.findRequiredViewAsType(source, R.id.tv_meet_acme, "field 'tv_meet_zaldevex'", TextView.class);
        target.mTvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'mTvHouseArea'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before this.target is cleared, so the fields can still
        // be nulled afterwards.
        BusoppDetailFragment19 busoppDetailFragment19 = this.target;
        // A second unbind finds target null and throws instead of doing nothing.
        if (busoppDetailFragment19 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the binding as spent, so any later unbind fails at the
            // check above.
            this.target = null;
            // Each bound field is set to null so the fragment holds no views after unbind.
            busoppDetailFragment19.identity = null;
            busoppDetailFragment19.name = null;
            busoppDetailFragment19.phone = null;
            busoppDetailFragment19.gender = null;
            busoppDetailFragment19.age = null;
            busoppDetailFragment19.isAllopatry = null;
            busoppDetailFragment19.isCommonProperty = null;
            busoppDetailFragment19.isBespeakSurvey = null;
            busoppDetailFragment19.bespeakSurveyTimeTitle = null;
            busoppDetailFragment19.bespeakSurveyTime = null;
            busoppDetailFragment19.isPrincipalAgent = null;
            busoppDetailFragment19.isAcceptAddRoom = null;
            busoppDetailFragment19.ownerIntention = null;
            busoppDetailFragment19.leaseYears = null;
            busoppDetailFragment19.intentionalPrice = null;
            busoppDetailFragment19.ownerType = null;
            busoppDetailFragment19.isCompetingProducts = null;
            busoppDetailFragment19.bedroom = null;
            busoppDetailFragment19.decorateType = null;
            busoppDetailFragment19.propertyType = null;
            busoppDetailFragment19.predictFreeDate = null;
            busoppDetailFragment19.leaseTypeLast = null;
            busoppDetailFragment19.editBtn = null;
            busoppDetailFragment19.telphone = null;
            busoppDetailFragment19.competingProductsPriceEggshell = null;
            busoppDetailFragment19.competingProductsPriceIshangzu = null;
            busoppDetailFragment19.competingProductsPriceOther = null;
            busoppDetailFragment19.isCompetingProductsRel = null;
            busoppDetailFragment19.competingProductsPriceXiangyu = null;
            busoppDetailFragment19.tv_meet_zaldevex = null;
            busoppDetailFragment19.mTvHouseArea = null;
            // The listener is removed through the saved view, not through editBtn, because editBtn
            // was just set to null.
            this.editBtnView.setOnClickListener(null);
            this.editBtnView = null;
        }
    }
}
