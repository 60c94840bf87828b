/*
 * Binds the views of the detail fragment's inflated layout to the fragment's fields and releases
 * them again. The constructor looks up each view by resource id inside the given root and assigns
 * it to the matching field, mostly as label/value TextView pairs. unbind clears the stored target
 * and then sets every field it assigned back to null. Construct once per inflated view, then call
 * unbind once; a second unbind throws.
 */
package com.gallera.housekeeperhire.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BusoppDetailFragment19Detail_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is non-null from construction until unbind, and unbind uses it
     * to detect a repeated call.
     */
    private BusoppDetailFragment19Detail target;

    /**
     * view is the already-inflated root to search in. The fragment is stored first so that unbind
     * can reach it later. Every lookup below is required: if an id is absent from the layout, or
     * the view found is not of the requested class, ButterKnife throws an IllegalStateException. A
     * layout edit that removes or retypes one of these ids therefore fails here, at bind time,
     * rather than later through a null field.
     */
    public BusoppDetailFragment19Detail_ViewBinding(BusoppDetailFragment19Detail busoppDetailFragment19Detail, View view) {
        this.target = busoppDetailFragment19Detail;
        // The quoted string only serves as the description in the exception message when a lookup
        // fails; it plays no part in which view is found. Each field is looked up by its own id,
        // with the Title label usually bound just before its value.
        busoppDetailFragment19Detail.identityTitle = Utils.findRequiredViewAsType(view, R.id.identity_title, "field 'identityTitle'", TextView.class);
        busoppDetailFragment19Detail.identity = Utils.findRequiredViewAsType(view, R.id.identity, "field 'identity'", TextView.class);
        // All lookups search the same root, so each id should appear only once in that inflated
        // hierarchy; otherwise the first matching view found is the one assigned.
        busoppDetailFragment19Detail.nameTitle = Utils.findRequiredViewAsType(view, R.id.name_title, "field 'nameTitle'", TextView.class);
        busoppDetailFragment19Detail.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        busoppDetailFragment19Detail.phoneTitle = Utils.findRequiredViewAsType(view, R.id.phone_title, "field 'phoneTitle'", TextView.class);
        busoppDetailFragment19Detail.phone = Utils.findRequiredViewAsType(view, R.id.phone, "field 'phone'", TextView.class);
        busoppDetailFragment19Detail.genderTitle = Utils.findRequiredViewAsType(view, R.id.gender_title, "field 'genderTitle'", TextView.class);
        busoppDetailFragment19Detail.gender = Utils.findRequiredViewAsType(view, R.id.gender, "field 'gender'", TextView.class);
        busoppDetailFragment19Detail.ageTitle = Utils.findRequiredViewAsType(view, R.id.age_title, "field 'ageTitle'", TextView.class);
        busoppDetailFragment19Detail.age = Utils.findRequiredViewAsType(view, R.id.age, "field 'age'", TextView.class);
        // The yes/no style rows from here to isAcceptAddRoom follow the same label-then-value
        // pattern. Each lookup is independent of the others, so their order here only mirrors the
        // order used in unbind.
        busoppDetailFragment19Detail.isAllopatryTitle = Utils.findRequiredViewAsType(view, R.id.is_allopatry_title, "field 'isAllopatryTitle'", TextView.class);
        busoppDetailFragment19Detail.isAllopatry = Utils.findRequiredViewAsType(view, R.id.is_allopatry, "field 'isAllopatry'", TextView.class);
        busoppDetailFragment19Detail.isCommonPropertyTitle = Utils.findRequiredViewAsType(view, R.id.is_common_property_title, "field 'isCommonPropertyTitle'", TextView.class);
        busoppDetailFragment19Detail.isCommonProperty = Utils.findRequiredViewAsType(view, R.id.is_common_property, "field 'isCommonProperty'", TextView.class);
        busoppDetailFragment19Detail.isBespeakSurveyTitle = Utils.findRequiredViewAsType(view, R.id.is_bespeak_survey_title, "field 'isBespeakSurveyTitle'", TextView.class);
        busoppDetailFragment19Detail.isBespeakSurvey = Utils.findRequiredViewAsType(view, R.id.is_bespeak_survey, "field 'isBespeakSurvey'", TextView.class);
        busoppDetailFragment19Detail.bespeakSurveyTimeTitle = Utils.findRequiredViewAsType(view, R.id.bespeak_survey_time_title, "field 'bespeakSurveyTimeTitle'", TextView.class);
        busoppDetailFragment19Detail.bespeakSurveyTime = Utils.findRequiredViewAsType(view, R.id.bespeak_survey_time, "field 'bespeakSurveyTime'", TextView.class);
        busoppDetailFragment19Detail.isPrincipalAgentTitle = Utils.findRequiredViewAsType(view, R.id.is_principal_agent_title, "field 'isPrincipalAgentTitle'", TextView.class);
        busoppDetailFragment19Detail.isPrincipalAgent = Utils.findRequiredViewAsType(view, R.id.is_principal_agent, "field 'isPrincipalAgent'", TextView.class);
        busoppDetailFragment19Detail.isAcceptAddRoomTitle = Utils.findRequiredViewAsType(view, R.id.is_accept_add_room_title, "field 'isAcceptAddRoomTitle'", TextView.class);
        busoppDetailFragment19Detail.isAcceptAddRoom = Utils.findRequiredViewAsType(view, R.id.is_accept_add_room, "field 'isAcceptAddRoom'", TextView.class);
        busoppDetailFragment19Detail.ownerIntentionTitle = Utils.findRequiredViewAsType(view, R.id.owner_intention_title, "field 'ownerIntentionTitle'", TextView.class);
        busoppDetailFragment19Detail.ownerIntention = Utils.findRequiredViewAsType(view, R.id.owner_intention, "field 'ownerIntention'", TextView.class);
        busoppDetailFragment19Detail.leaseYearsTitle = Utils.findRequiredViewAsType(view, R.id.lease_years_title, "field 'leaseYearsTitle'", TextView.class);
        busoppDetailFragment19Detail.leaseYears = Utils.findRequiredViewAsType(view, R.id.lease_years, "field 'leaseYears'", TextView.class);
        busoppDetailFragment19Detail.intentionalPriceTitle = Utils.findRequiredViewAsType(view, R.id.intentional_price_title, "field 'intentionalPriceTitle'", TextView.class);
        busoppDetailFragment19Detail.intentionalPrice = Utils.findRequiredViewAsType(view, R.id.intentional_price, "field 'intentionalPrice'", TextView.class);
        busoppDetailFragment19Detail.ownerTypeTitle = Utils.findRequiredViewAsType(view, R.id.owner_type_title, "field 'ownerTypeTitle'", TextView.class);
        busoppDetailFragment19Detail.ownerType = Utils.findRequiredViewAsType(view, R.id.owner_type, "field 'ownerType'", TextView.class);
        busoppDetailFragment19Detail.isCompetingProductsTitle = Utils.findRequiredViewAsType(view, R.id.is_competing_products_title, "field 'isCompetingProductsTitle'", TextView.class);
        busoppDetailFragment19Detail.isCompetingProducts = Utils.findRequiredViewAsType(view, R.id.is_competing_products, "field 'isCompetingProducts'", TextView.class);
        // Room and property rows: bedroom, decorate type, property type and the expected free date
        // are all plain TextViews with a matching Title label.
        busoppDetailFragment19Detail.bedroomTitle = Utils.findRequiredViewAsType(view, R.id.bedroom_title, "field 'bedroomTitle'", TextView.class);
        busoppDetailFragment19Detail.bedroom = Utils.findRequiredViewAsType(view, R.id.bedroom, "field 'bedroom'", TextView.class);
        busoppDetailFragment19Detail.decorateTypeTitle = Utils.findRequiredViewAsType(view, R.id.decorate_type_title, "field 'decorateTypeTitle'", TextView.class);
        busoppDetailFragment19Detail.decorateType = Utils.findRequiredViewAsType(view, R.id.decorate_type, "field 'decorateType'", TextView.class);
        busoppDetailFragment19Detail.propertyTypeTitle = Utils.findRequiredViewAsType(view, R.id.property_type_title, "field 'propertyTypeTitle'", TextView.class);
        busoppDetailFragment19Detail.propertyType = Utils.findRequiredViewAsType(view, R.id.property_type, "field 'propertyType'", TextView.class);
        busoppDetailFragment19Detail.predictFreeDateTitle = Utils.findRequiredViewAsType(view, R.id.predict_free_date_title, "field 'predictFreeDateTitle'", TextView.class);
        busoppDetailFragment19Detail.predictFreeDate = Utils.findRequiredViewAsType(view, R.id.predict_free_date, "field 'predictFreeDate'", TextView.class);
        busoppDetailFragment19Detail.leaseTypeLastTitle = Utils.findRequiredViewAsType(view, R.id.lease_type_last_title, "field 'leaseTypeLastTitle'", TextView.class);
        busoppDetailFragment19Detail.leaseTypeLast = Utils.findRequiredViewAsType(view, R.id.lease_type_last, "field 'leaseTypeLast'", TextView.class);
        busoppDetailFragment19Detail.telphoneTitle = Utils.findRequiredViewAsType(view, R.id.telphone_title, "field 'telphoneTitle'", TextView.class);
        busoppDetailFragment19Detail.telphone = Utils.findRequiredViewAsType(view, R.id.telphone, "field 'telphone'", TextView.class);
        // Competitor price rows start here. Lookups do not depend on each other, so the Xiangyu
        // value is bound further down without affecting the rows in between.
        busoppDetailFragment19Detail.competingProductsPriceEggshellTitle = Utils.findRequiredViewAsType(view, R.id.competing_products_price_eggshell_title, "field 'competingProductsPriceEggshellTitle'", TextView.class);
        busoppDetailFragment19Detail.competingProductsPriceEggshell = Utils.findRequiredViewAsType(view, R.id.competing_products_price_eggshell, "field 'competingProductsPriceEggshell'", TextView.class);
        busoppDetailFragment19Detail.competingProductsPriceXiangyuTitle = Utils.findRequiredViewAsType(view, R.id.competing_products_price_xiangyu_title, "field 'competingProductsPriceXiangyuTitle'", TextView.class);
        busoppDetailFragment19Detail.competingProductsPriceIshangzuTitle = Utils.findRequiredViewAsType(view, R.id.competing_products_price_ishangzu_title, "field 'competingProductsPriceIshangzuTitle'", TextView.class);
        busoppDetailFragment19Detail.competingProductsPriceIshangzu = Utils.findRequiredViewAsType(view, R.id.competing_products_price_ishangzu, "field 'competingProductsPriceIshangzu'", TextView.class);
        busoppDetailFragment19Detail.competingProductsPriceOtherTitle = Utils.findRequiredViewAsType(view, R.id.competing_products_price_other_title, "field 'competingProductsPriceOtherTitle'", TextView.class);
        busoppDetailFragment19Detail.competingProductsPriceOther = Utils.findRequiredViewAsType(view, R.id.competing_products_price_other, "field 'competingProductsPriceOther'", TextView.class);
        // This is the one container in the binding. It is requested as a RelativeLayout, so the
        // layout must declare this id on a RelativeLayout or a subclass of it, unlike the TextView
        // lookups around it.
        busoppDetailFragment19Detail.isCompetingProductsRel = Utils.findRequiredViewAsType(view, R.id.is_competing_products_rel, "field 'isCompetingProductsRel'", RelativeLayout.class);
        busoppDetailFragment19Detail.competingProductsPriceXiangyu = Utils.findRequiredViewAsType(view, R.id.competing_products_price_xiangyu, "field 'competingProductsPriceXiangyu'", TextView.class);
        // The lookup uses the tv_meet_acme id and fills the field tv_meet_zaldevex. The
        // description string names the id, so a failure message here shows tv_meet_acme rather
        // than the field name.
        busoppDetailFragment19Detail.tv_meet_zaldevex = Utils.findRequiredViewAsType(view, R.id.tv_meet_acme, "field 'tv_meet_acme'", TextView.class);
        busoppDetailFragment19Detail.isLookSampleRoomTitle = Utils.findRequiredViewAsType(view, R.id.is_look_sample_room_title, "field 'isLookSampleRoomTitle'", TextView.class);
        busoppDetailFragment19Detail.isLookSampleRoom = Utils.findRequiredViewAsType(view, R.id.is_look_sample_room, "field 'isLookSampleRoom'", TextView.class);
        // Last binding. A field added to the fragment needs its own lookup here and a matching
        // null assignment in unbind, or it stays unbound or keeps a stale view after unbind.
        busoppDetailFragment19Detail.mTvHouseArea = Utils.findRequiredViewAsType(view, R.id.tv_house_area, "field 'mTvHouseArea'", TextView.class);
    }

    /**
     * Drops the fragment's references to its views so they are not held after the layout is gone.
     * Only the fragment's fields change; the views themselves are not touched.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        BusoppDetailFragment19Detail busoppDetailFragment19Detail = this.target;
        // A null target means unbind has already run on this instance. Repeating the call throws
        // instead of silently doing nothing.
        if (busoppDetailFragment19Detail == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binding as spent. The local copy is still used for the
        // field resets that follow.
        this.target = null;
        // Each field assigned in the constructor is reset here in the same order. Code that
        // touches these fields after unbind sees null rather than a detached view.
        busoppDetailFragment19Detail.identityTitle = null;
        busoppDetailFragment19Detail.identity = null;
        busoppDetailFragment19Detail.nameTitle = null;
        busoppDetailFragment19Detail.name = null;
        busoppDetailFragment19Detail.phoneTitle = null;
        busoppDetailFragment19Detail.phone = null;
        busoppDetailFragment19Detail.genderTitle = null;
        busoppDetailFragment19Detail.gender = null;
        busoppDetailFragment19Detail.ageTitle = null;
        busoppDetailFragment19Detail.age = null;
        busoppDetailFragment19Detail.isAllopatryTitle = null;
        busoppDetailFragment19Detail.isAllopatry = null;
        busoppDetailFragment19Detail.isCommonPropertyTitle = null;
        busoppDetailFragment19Detail.isCommonProperty = null;
        busoppDetailFragment19Detail.isBespeakSurveyTitle = null;
        busoppDetailFragment19Detail.isBespeakSurvey = null;
        busoppDetailFragment19Detail.bespeakSurveyTimeTitle = null;
        busoppDetailFragment19Detail.bespeakSurveyTime = null;
        busoppDetailFragment19Detail.isPrincipalAgentTitle = null;
        busoppDetailFragment19Detail.isPrincipalAgent = null;
        busoppDetailFragment19Detail.isAcceptAddRoomTitle = null;
        busoppDetailFragment19Detail.isAcceptAddRoom = null;
        busoppDetailFragment19Detail.ownerIntentionTitle = null;
        busoppDetailFragment19Detail.ownerIntention = null;
        busoppDetailFragment19Detail.leaseYearsTitle = null;
        busoppDetailFragment19Detail.leaseYears = null;
        busoppDetailFragment19Detail.intentionalPriceTitle = null;
        busoppDetailFragment19Detail.intentionalPrice = null;
        busoppDetailFragment19Detail.ownerTypeTitle = null;
        busoppDetailFragment19Detail.ownerType = null;
        busoppDetailFragment19Detail.isCompetingProductsTitle = null;
        busoppDetailFragment19Detail.isCompetingProducts = null;
        busoppDetailFragment19Detail.bedroomTitle = null;
        busoppDetailFragment19Detail.bedroom = null;
        busoppDetailFragment19Detail.decorateTypeTitle = null;
        busoppDetailFragment19Detail.decorateType = null;
        busoppDetailFragment19Detail.propertyTypeTitle = null;
        busoppDetailFragment19Detail.propertyType = null;
        busoppDetailFragment19Detail.predictFreeDateTitle = null;
        busoppDetailFragment19Detail.predictFreeDate = null;
        busoppDetailFragment19Detail.leaseTypeLastTitle = null;
        busoppDetailFragment19Detail.leaseTypeLast = null;
        busoppDetailFragment19Detail.telphoneTitle = null;
        busoppDetailFragment19Detail.telphone = null;
        busoppDetailFragment19Detail.competingProductsPriceEggshellTitle = null;
        busoppDetailFragment19Detail.competingProductsPriceEggshell = null;
        busoppDetailFragment19Detail.competingProductsPriceXiangyuTitle = null;
        busoppDetailFragment19Detail.competingProductsPriceIshangzuTitle = null;
        busoppDetailFragment19Detail.competingProductsPriceIshangzu = null;
        busoppDetailFragment19Detail.competingProductsPriceOtherTitle = null;
        busoppDetailFragment19Detail.competingProductsPriceOther = null;
        // The RelativeLayout container is cleared together with the TextViews.
        busoppDetailFragment19Detail.isCompetingProductsRel = null;
        busoppDetailFragment19Detail.competingProductsPriceXiangyu = null;
        busoppDetailFragment19Detail.tv_meet_zaldevex = null;
        busoppDetailFragment19Detail.isLookSampleRoomTitle = null;
        busoppDetailFragment19Detail.isLookSampleRoom = null;
        // Final reset, matching the last lookup in the constructor.
        busoppDetailFragment19Detail.mTvHouseArea = null;
    }
}
