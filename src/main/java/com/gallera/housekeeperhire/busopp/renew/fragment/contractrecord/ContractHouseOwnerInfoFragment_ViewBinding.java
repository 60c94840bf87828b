/*
 * Binds the views of the house-owner contract form to fields of ContractHouseOwnerInfoFragment,
 * and sends clicks on fifteen of those views to that fragment's single onViewClicked method. The
 * constructor looks up each view by resource id under the given root. It casts the view to the
 * field's declared type and writes it straight into the fragment, so it has to run after the
 * layout is inflated and before the fragment reads any of those fields. For each clickable view
 * the binding also keeps its own reference and attaches a debouncing listener that forwards the
 * clicked view. unbind reverses all of this in one pass and is allowed only once per binding.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Implements the library's Unbinder contract. The owner of the binding calls unbind once, when its
 * views go away, so that neither the fragment nor the listeners keep stale views alive.
 */
public class ContractHouseOwnerInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs. A null value means the bindings were already
     * cleared, and unbind uses it as the guard against a second call.
     */
    private ContractHouseOwnerInfoFragment target;
    /**
     * This field and the fourteen after it keep the raw View for each click-bound id. unbind sets
     * the fragment's own fields to null before it detaches listeners, so without these copies it
     * could not reach the views to remove their listeners.
     */
    private View ownerCertificateTypeValueView;
    private View companyCertificateTypeValueView;
    private View nationalityValueView;
    private View houseownerNameView;
    private View certificateStartTimeValueView;
    private View certificateEndTimeValueView;
    private View ownerBirthdayValueView;
    private View telephoneValueView;
    private View iscommonOwnershipView;
    private View commonOwnershipAddView;
    private View commonOwnershipAddedValueView;
    private View isAgentView;
    private View agentCertificateTypeValueView;
    private View agentNameView;
    private View agentBirthdayValueView;

    /**
     * The parameter is final because each anonymous listener below captures it. The view argument
     * must be the root that contains every id used here, or the first missing one stops the
     * constructor.
     */
    public ContractHouseOwnerInfoFragment_ViewBinding(final ContractHouseOwnerInfoFragment contractHouseOwnerInfoFragment, View view) {
        this.target = contractHouseOwnerInfoFragment;
        // If the id is absent, or the view is not a RecyclerView, the library's required-lookup
        // helpers throw an IllegalStateException. The quoted description appears in that message,
        // so a renamed layout id fails at bind time with the field named, instead of leaving a
        // null field.
        contractHouseOwnerInfoFragment.mRvHouseownerInfo = Utils.findRequiredViewAsType(view, R.id.rv_houseowner_info, "field 'mRvHouseownerInfo'", RecyclerView.class);
        // One lookup serves both the field and the click binding, which is why the description
        // names both. A failure message then points at the field and at onViewClicked.
        View ownerCertificateTypeValueView = Utils.findRequiredView(view, R.id.tv_owner_certificate_type_value, "field 'mTvOwnerCertificateTypeValue' and method 'onViewClicked'");
        // castView casts the view already found instead of searching again. A view of the wrong
        // class raises an IllegalStateException that names this field.
        contractHouseOwnerInfoFragment.mTvOwnerCertificateTypeValue = Utils.castView(ownerCertificateTypeValueView, R.id.tv_owner_certificate_type_value, "field 'mTvOwnerCertificateTypeValue'", TextView.class);
        // The binding stores the same view in its own field so that unbind can detach the listener
        // after the fragment's fields are cleared.
        this.ownerCertificateTypeValueView = ownerCertificateTypeValueView;
        // The library's debouncing listener drops a click that arrives before a reset posted to
        // the main thread has run. That enabled flag is shared by every such listener, so two
        // quick taps on different fields of this form deliver only the first tap.
        ownerCertificateTypeValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable field forwards to the same onViewClicked, passing the view that
                // was clicked, so the fragment has to tell the fields apart by that view. The
                // captured fragment stays reachable from the view until unbind removes the
                // listener.
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        // Container rows such as this one are bound but get no listener. Only the value views
        // inside them react to taps.
        contractHouseOwnerInfoFragment.mRlOwnerCertificateType = Utils.findRequiredViewAsType(view, R.id.rl_owner_certificate_type, "field 'mRlOwnerCertificateType'", RelativeLayout.class);
        View companyCertificateTypeValueView = Utils.findRequiredView(view, R.id.tv_company_certificate_type_value, "field 'mTvCompanyCertificateTypeValue' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvCompanyCertificateTypeValue = Utils.castView(companyCertificateTypeValueView, R.id.tv_company_certificate_type_value, "field 'mTvCompanyCertificateTypeValue'", TextView.class);
        this.companyCertificateTypeValueView = companyCertificateTypeValueView;
        companyCertificateTypeValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        // Binds the container row for the company certificate type, next to the owner certificate
        // type row above. The row gets no listener; only its value view is clickable.
        contractHouseOwnerInfoFragment.mRlCompanyCertificateType = Utils.findRequiredViewAsType(view, R.id.rl_company_certificate_type, "field 'mRlCompanyCertificateType'", RelativeLayout.class);
        View nationalityValueView = Utils.findRequiredView(view, R.id.tv_nationality_value, "field 'mTvNationalityValue' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvNationalityValue = Utils.castView(nationalityValueView, R.id.tv_nationality_value, "field 'mTvNationalityValue'", TextView.class);
        this.nationalityValueView = nationalityValueView;
        nationalityValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        contractHouseOwnerInfoFragment.mRlNationality = Utils.findRequiredViewAsType(view, R.id.rl_nationality, "field 'mRlNationality'", RelativeLayout.class);
        // The lookup description names a click method, so this name view is clickable as well as
        // bound.
        View houseownerNameView = Utils.findRequiredView(view, R.id.tv_houseowner_name, "field 'mTvHouseownerName' and method 'onViewClicked'");
        // This cast and the similar ones for the common-ownership, agent flag and agent name
        // labels expect ZOTextView, not a plain TextView. Changing that view's class in the layout
        // makes binding fail here.
        contractHouseOwnerInfoFragment.mTvHouseownerName = Utils.castView(houseownerNameView, R.id.tv_houseowner_name, "field 'mTvHouseownerName'", ZOTextView.class);
        this.houseownerNameView = houseownerNameView;
        houseownerNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        // The editable fields are bound only, with no click handling. The fragment reads and
        // writes their text directly.
        contractHouseOwnerInfoFragment.mEtHouseownerNameValue = Utils.findRequiredViewAsType(view, R.id.et_houseowner_name_value, "field 'mEtHouseownerNameValue'", EditText.class);
        contractHouseOwnerInfoFragment.mEtIDNumberValue = Utils.findRequiredViewAsType(view, R.id.et_id_number_value, "field 'mEtIDNumberValue'", EditText.class);
        contractHouseOwnerInfoFragment.mEtIssuingAuthorityValue = Utils.findRequiredViewAsType(view, R.id.et_issuing_authority_value, "field 'mEtIssuingAuthorityValue'", EditText.class);
        contractHouseOwnerInfoFragment.mRlIssuingAuthority = Utils.findRequiredViewAsType(view, R.id.rl_issuing_authority, "field 'mRlIssuingAuthority'", RelativeLayout.class);
        // The valid-period field is a RecyclerView, not a text view. The fragment has to give it
        // an adapter and layout manager itself, and nothing here sets them.
        contractHouseOwnerInfoFragment.mRvCertificateValidPeriod = Utils.findRequiredViewAsType(view, R.id.rv_certificate_valid_period, "field 'mRvCertificateValidPeriod'", RecyclerView.class);
        contractHouseOwnerInfoFragment.mRlCertificateValidPeriod = Utils.findRequiredViewAsType(view, R.id.rl_certificate_valid_period, "field 'mRlCertificateValidPeriod'", RelativeLayout.class);
        // The start and end date values of the certificate are clickable TextViews, not EditTexts.
        // Their text therefore changes only through code that the click path reaches in the
        // fragment.
        View certificateStartTimeValueView = Utils.findRequiredView(view, R.id.tv_certificate_start_time_value, "field 'mTvCertificateStartTimeValue' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvCertificateStartTimeValue = Utils.castView(certificateStartTimeValueView, R.id.tv_certificate_start_time_value, "field 'mTvCertificateStartTimeValue'", TextView.class);
        this.certificateStartTimeValueView = certificateStartTimeValueView;
        certificateStartTimeValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        contractHouseOwnerInfoFragment.mRlCertificateStartTime = Utils.findRequiredViewAsType(view, R.id.rl_certificate_start_time, "field 'mRlCertificateStartTime'", RelativeLayout.class);
        View certificateEndTimeValueView = Utils.findRequiredView(view, R.id.tv_certificate_end_time_value, "field 'mTvCertificateEndTimeValue' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvCertificateEndTimeValue = Utils.castView(certificateEndTimeValueView, R.id.tv_certificate_end_time_value, "field 'mTvCertificateEndTimeValue'", TextView.class);
        this.certificateEndTimeValueView = certificateEndTimeValueView;
        certificateEndTimeValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        contractHouseOwnerInfoFragment.mRlCertificateEndTime = Utils.findRequiredViewAsType(view, R.id.rl_certificate_end_time, "field 'mRlCertificateEndTime'", RelativeLayout.class);
        // The owner birthday value, like the certificate dates, is tap-driven rather than typed.
        // It is forwarded to onViewClicked like the others.
        View ownerBirthdayValueView = Utils.findRequiredView(view, R.id.tv_owner_birthday_value, "field 'mTvOwnerBirthdayValue' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvOwnerBirthdayValue = Utils.castView(ownerBirthdayValueView, R.id.tv_owner_birthday_value, "field 'mTvOwnerBirthdayValue'", TextView.class);
        this.ownerBirthdayValueView = ownerBirthdayValueView;
        ownerBirthdayValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        contractHouseOwnerInfoFragment.mRlOwnerBirthday = Utils.findRequiredViewAsType(view, R.id.rl_owner_birthday, "field 'mRlOwnerBirthday'", RelativeLayout.class);
        // The telephone value is a clickable TextView, while mailing address and email just below
        // are plain EditTexts with no listener.
        View telephoneValueView = Utils.findRequiredView(view, R.id.tv_telephone_value, "field 'mTvTelephoneValue' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvTelephoneValue = Utils.castView(telephoneValueView, R.id.tv_telephone_value, "field 'mTvTelephoneValue'", TextView.class);
        this.telephoneValueView = telephoneValueView;
        telephoneValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        // Mailing address and email are bound as EditTexts only. No click route exists for them.
        contractHouseOwnerInfoFragment.mEtMailingAddressValue = Utils.findRequiredViewAsType(view, R.id.et_mailing_address_value, "field 'mEtMailingAddressValue'", EditText.class);
        contractHouseOwnerInfoFragment.mEtEmailValue = Utils.findRequiredViewAsType(view, R.id.et_email_value, "field 'mEtEmailValue'", EditText.class);
        // The common-ownership flag label is clickable and cast to ZOTextView. The RecyclerView
        // bound right after it sits beside it under a separate id.
        View iscommonOwnershipView = Utils.findRequiredView(view, R.id.tv_iscommon_ownership, "field 'mTvIscommonOwnership' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvIscommonOwnership = Utils.castView(iscommonOwnershipView, R.id.tv_iscommon_ownership, "field 'mTvIscommonOwnership'", ZOTextView.class);
        this.iscommonOwnershipView = iscommonOwnershipView;
        iscommonOwnershipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        contractHouseOwnerInfoFragment.mRvIsCommonOwnership = Utils.findRequiredViewAsType(view, R.id.rv_is_common_ownership, "field 'mRvIsCommonOwnership'", RecyclerView.class);
        // The add action for common owners is clickable, while the row that contains it
        // (mRlCommonOwnershipAdd) is bound without a listener.
        View commonOwnershipAddView = Utils.findRequiredView(view, R.id.tv_common_ownership_add, "field 'mTvCommonOwnershipAdd' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvCommonOwnershipAdd = Utils.castView(commonOwnershipAddView, R.id.tv_common_ownership_add, "field 'mTvCommonOwnershipAdd'", TextView.class);
        this.commonOwnershipAddView = commonOwnershipAddView;
        commonOwnershipAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        contractHouseOwnerInfoFragment.mRlCommonOwnershipAdd = Utils.findRequiredViewAsType(view, R.id.rl_common_ownership_add, "field 'mRlCommonOwnershipAdd'", RelativeLayout.class);
        // Two similar ids sit next to each other here. tv_common_ownership_added is bound without
        // a listener, and tv_common_ownership_added_value just below is the one wired to
        // onViewClicked. Swapping them in the layout would move the click target.
        contractHouseOwnerInfoFragment.mTvCommonOwnershipAdded = Utils.findRequiredViewAsType(view, R.id.tv_common_ownership_added, "field 'mTvCommonOwnershipAdded'", TextView.class);
        View commonOwnershipAddedValueView = Utils.findRequiredView(view, R.id.tv_common_ownership_added_value, "field 'mTvCommonOwnershipAddedValue' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvCommonOwnershipAddedValue = Utils.castView(commonOwnershipAddedValueView, R.id.tv_common_ownership_added_value, "field 'mTvCommonOwnershipAddedValue'", TextView.class);
        this.commonOwnershipAddedValueView = commonOwnershipAddedValueView;
        commonOwnershipAddedValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        contractHouseOwnerInfoFragment.mRlCommonOwnershipAdded = Utils.findRequiredViewAsType(view, R.id.rl_common_ownership_added, "field 'mRlCommonOwnershipAdded'", RelativeLayout.class);
        // The agent flag label is clickable and cast to ZOTextView. Its companion RecyclerView is
        // mRvIsAgent on the following line.
        View isAgentView = Utils.findRequiredView(view, R.id.tv_is_agent, "field 'mTvIsAgent' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvIsAgent = Utils.castView(isAgentView, R.id.tv_is_agent, "field 'mTvIsAgent'", ZOTextView.class);
        this.isAgentView = isAgentView;
        isAgentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        contractHouseOwnerInfoFragment.mRvIsAgent = Utils.findRequiredViewAsType(view, R.id.rv_is_agent, "field 'mRvIsAgent'", RecyclerView.class);
        // The agent section repeats the owner pattern: certificate type, name and birthday values
        // are clickable, and ID number and telephone are plain EditTexts.
        View agentCertificateTypeValueView = Utils.findRequiredView(view, R.id.tv_agent_certificate_type_value, "field 'mTvAgentCertificateTypeValue' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvAgentCertificateTypeValue = Utils.castView(agentCertificateTypeValueView, R.id.tv_agent_certificate_type_value, "field 'mTvAgentCertificateTypeValue'", TextView.class);
        this.agentCertificateTypeValueView = agentCertificateTypeValueView;
        agentCertificateTypeValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        contractHouseOwnerInfoFragment.mRlAgentCertificateType = Utils.findRequiredViewAsType(view, R.id.rl_agent_certificate_type, "field 'mRlAgentCertificateType'", RelativeLayout.class);
        // The agent name label is cast to ZOTextView and clickable. The typed agent name is the
        // separate EditText bound just below.
        View agentNameView = Utils.findRequiredView(view, R.id.tv_agent_name, "field 'mTvAgentName' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvAgentName = Utils.castView(agentNameView, R.id.tv_agent_name, "field 'mTvAgentName'", ZOTextView.class);
        this.agentNameView = agentNameView;
        agentNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        contractHouseOwnerInfoFragment.mEtAgentNameValue = Utils.findRequiredViewAsType(view, R.id.et_agent_name_value, "field 'mEtAgentNameValue'", EditText.class);
        contractHouseOwnerInfoFragment.mRlAgentName = Utils.findRequiredViewAsType(view, R.id.rl_agent_name, "field 'mRlAgentName'", RelativeLayout.class);
        contractHouseOwnerInfoFragment.mEtAgentIDNumberValue = Utils.findRequiredViewAsType(view, R.id.et_agent_id_number_value, "field 'mEtAgentIDNumberValue'", EditText.class);
        contractHouseOwnerInfoFragment.mRlAgentIDNumber = Utils.findRequiredViewAsType(view, R.id.rl_agent_id_number, "field 'mRlAgentIDNumber'", RelativeLayout.class);
        // This is the last clickable view bound in the constructor, which makes fifteen in all,
        // one for each View field declared above.
        View agentBirthdayValueView = Utils.findRequiredView(view, R.id.tv_agent_birthday_value, "field 'mTvAgentBirthdayValue' and method 'onViewClicked'");
        contractHouseOwnerInfoFragment.mTvAgentBirthdayValue = Utils.castView(agentBirthdayValueView, R.id.tv_agent_birthday_value, "field 'mTvAgentBirthdayValue'", TextView.class);
        this.agentBirthdayValueView = agentBirthdayValueView;
        agentBirthdayValueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                contractHouseOwnerInfoFragment.onViewClicked(clickedView);
            }
        });
        contractHouseOwnerInfoFragment.mRlAgentBirthday = Utils.findRequiredViewAsType(view, R.id.rl_agent_birthday, "field 'mRlAgentBirthday'", RelativeLayout.class);
        // The agent telephone, unlike the owner telephone, is an EditText with no click listener.
        contractHouseOwnerInfoFragment.mEtAgentTelephoneValue = Utils.findRequiredViewAsType(view, R.id.et_agent_telephone_value, "field 'mEtAgentTelephoneValue'", EditText.class);
        contractHouseOwnerInfoFragment.mRlAgentTelephone = Utils.findRequiredViewAsType(view, R.id.rl_agent_telephone, "field 'mRlAgentTelephone'", RelativeLayout.class);
        contractHouseOwnerInfoFragment.mEtEmergencyContactNameValue = Utils.findRequiredViewAsType(view, R.id.et_emergency_contact_name_value, "field 'mEtEmergencyContactNameValue'", EditText.class);
        contractHouseOwnerInfoFragment.mEtEmergencyContactTelephoneValue = Utils.findRequiredViewAsType(view, R.id.et_emergency_contact_telephone_value, "field 'mEtEmergencyContactTelephoneValue'", EditText.class);
        // The scroll container is found under the id scroll_view_5, which has no link to the
        // field's name. The lookup fails if that id is renamed in the layout.
        contractHouseOwnerInfoFragment.mNestedScrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view_5, "field 'mNestedScrollView'", NestedScrollView.class);
        // From here to the end, each required field gets a matching TextView bound by an id ending
        // in _empty. None of these gets a listener, and the fragment alone decides what they show.
        contractHouseOwnerInfoFragment.mTvOwnerCertificateTypeEmpty = Utils.findRequiredViewAsType(view, R.id.tv_owner_certificate_type_empty, "field 'mTvOwnerCertificateTypeEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvCompanyCertificateTypeEmpty = Utils.findRequiredViewAsType(view, R.id.tv_company_certificate_type_empty, "field 'mTvCompanyCertificateTypeEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvNationalityEmpty = Utils.findRequiredViewAsType(view, R.id.tv_nationality_empty, "field 'mTvNationalityEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvHouseownerNameEmpty = Utils.findRequiredViewAsType(view, R.id.tv_houseowner_name_empty, "field 'mTvHouseownerNameEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvIDNumberEmpty = Utils.findRequiredViewAsType(view, R.id.tv_id_number_empty, "field 'mTvIDNumberEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvIssuingAuthorityEmpty = Utils.findRequiredViewAsType(view, R.id.tv_issuing_authority_empty, "field 'mTvIssuingAuthorityEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvCertificateValidPeriodEmpty = Utils.findRequiredViewAsType(view, R.id.tv_certificate_valid_period_empty, "field 'mTvCertificateValidPeriodEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvCertificateStartTimeEmpty = Utils.findRequiredViewAsType(view, R.id.tv_certificate_start_time_empty, "field 'mTvCertificateStartTimeEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvCertificateEndTimeEmpty = Utils.findRequiredViewAsType(view, R.id.tv_certificate_end_time_empty, "field 'mTvCertificateEndTimeEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvOwnerBirthdayEmpty = Utils.findRequiredViewAsType(view, R.id.tv_owner_birthday_empty, "field 'mTvOwnerBirthdayEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvMailingAddressEmpty = Utils.findRequiredViewAsType(view, R.id.tv_mailing_address_empty, "field 'mTvMailingAddressEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvIscommonOwnershipEmpty = Utils.findRequiredViewAsType(view, R.id.tv_iscommon_ownership_empty, "field 'mTvIscommonOwnershipEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvCommonOwnershipAddedEmpty = Utils.findRequiredViewAsType(view, R.id.tv_common_ownership_added_empty, "field 'mTvCommonOwnershipAddedEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvIsagentEmpty = Utils.findRequiredViewAsType(view, R.id.tv_isagent_empty, "field 'mTvIsagentEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvAgentNameEmpty = Utils.findRequiredViewAsType(view, R.id.tv_agent_name_empty, "field 'mTvAgentNameEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvAgentTelephoneEmpty = Utils.findRequiredViewAsType(view, R.id.tv_agent_telephone_empty, "field 'mTvAgentTelephoneEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvEmergencyContactNameEmpty = Utils.findRequiredViewAsType(view, R.id.tv_emergency_contact_name_empty, "field 'mTvEmergencyContactNameEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvEmergencyContactTelephoneEmpty = Utils.findRequiredViewAsType(view, R.id.tv_emergency_contact_telephone_empty, "field 'mTvEmergencyContactTelephoneEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvAgentCertificateTypeEmpty = Utils.findRequiredViewAsType(view, R.id.tv_agent_certificate_type_empty, "field 'mTvAgentCertificateTypeEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvAgentBirthdayEmpty = Utils.findRequiredViewAsType(view, R.id.tv_agent_birthday_empty, "field 'mTvAgentBirthdayEmpty'", TextView.class);
        contractHouseOwnerInfoFragment.mTvAgentIDNumberEmpty = Utils.findRequiredViewAsType(view, R.id.tv_agent_id_number_empty, "field 'mTvAgentIDNumberEmpty'", TextView.class);
        // The last lookup in the constructor. Because all of the lookups are required, a missing
        // id anywhere leaves the fragment partly bound and throws, and no unbind is possible for a
        // binding whose constructor failed.
        contractHouseOwnerInfoFragment.mTvCommonOwnershipAddEmpty = Utils.findRequiredViewAsType(view, R.id.tv_common_ownership_add_empty, "field 'mTvCommonOwnershipAddEmpty'", TextView.class);
    }

    /**
     * unbind must run at most once. A second call finds target null and throws instead of silently
     * doing nothing.
     */
    @Override
    public void unbind() {
        // Copies target into a local so the field can be cleared first while the fragment is still
        // reachable for nulling its fields.
        ContractHouseOwnerInfoFragment contractHouseOwnerInfoFragment = this.target;
        if (contractHouseOwnerInfoFragment != null) {
            // Clearing target before the other steps makes any later call take the exception path
            // below, even if a step in this block throws.
            this.target = null;
            // Every view field the constructor set on the fragment is set to null here. Once this
            // runs, the fragment must not touch these fields until a new binding is created.
            contractHouseOwnerInfoFragment.mRvHouseownerInfo = null;
            contractHouseOwnerInfoFragment.mTvOwnerCertificateTypeValue = null;
            contractHouseOwnerInfoFragment.mRlOwnerCertificateType = null;
            contractHouseOwnerInfoFragment.mTvCompanyCertificateTypeValue = null;
            contractHouseOwnerInfoFragment.mRlCompanyCertificateType = null;
            contractHouseOwnerInfoFragment.mTvNationalityValue = null;
            contractHouseOwnerInfoFragment.mRlNationality = null;
            contractHouseOwnerInfoFragment.mTvHouseownerName = null;
            contractHouseOwnerInfoFragment.mEtHouseownerNameValue = null;
            contractHouseOwnerInfoFragment.mEtIDNumberValue = null;
            contractHouseOwnerInfoFragment.mEtIssuingAuthorityValue = null;
            contractHouseOwnerInfoFragment.mRlIssuingAuthority = null;
            contractHouseOwnerInfoFragment.mRvCertificateValidPeriod = null;
            contractHouseOwnerInfoFragment.mRlCertificateValidPeriod = null;
            contractHouseOwnerInfoFragment.mTvCertificateStartTimeValue = null;
            contractHouseOwnerInfoFragment.mRlCertificateStartTime = null;
            contractHouseOwnerInfoFragment.mTvCertificateEndTimeValue = null;
            contractHouseOwnerInfoFragment.mRlCertificateEndTime = null;
            contractHouseOwnerInfoFragment.mTvOwnerBirthdayValue = null;
            contractHouseOwnerInfoFragment.mRlOwnerBirthday = null;
            contractHouseOwnerInfoFragment.mTvTelephoneValue = null;
            contractHouseOwnerInfoFragment.mEtMailingAddressValue = null;
            contractHouseOwnerInfoFragment.mEtEmailValue = null;
            contractHouseOwnerInfoFragment.mTvIscommonOwnership = null;
            contractHouseOwnerInfoFragment.mRvIsCommonOwnership = null;
            contractHouseOwnerInfoFragment.mTvCommonOwnershipAdd = null;
            contractHouseOwnerInfoFragment.mRlCommonOwnershipAdd = null;
            contractHouseOwnerInfoFragment.mTvCommonOwnershipAdded = null;
            contractHouseOwnerInfoFragment.mTvCommonOwnershipAddedValue = null;
            contractHouseOwnerInfoFragment.mRlCommonOwnershipAdded = null;
            contractHouseOwnerInfoFragment.mTvIsAgent = null;
            contractHouseOwnerInfoFragment.mRvIsAgent = null;
            contractHouseOwnerInfoFragment.mTvAgentCertificateTypeValue = null;
            contractHouseOwnerInfoFragment.mRlAgentCertificateType = null;
            contractHouseOwnerInfoFragment.mTvAgentName = null;
            contractHouseOwnerInfoFragment.mEtAgentNameValue = null;
            contractHouseOwnerInfoFragment.mRlAgentName = null;
            contractHouseOwnerInfoFragment.mEtAgentIDNumberValue = null;
            contractHouseOwnerInfoFragment.mRlAgentIDNumber = null;
            contractHouseOwnerInfoFragment.mTvAgentBirthdayValue = null;
            contractHouseOwnerInfoFragment.mRlAgentBirthday = null;
            contractHouseOwnerInfoFragment.mEtAgentTelephoneValue = null;
            contractHouseOwnerInfoFragment.mRlAgentTelephone = null;
            contractHouseOwnerInfoFragment.mEtEmergencyContactNameValue = null;
            contractHouseOwnerInfoFragment.mEtEmergencyContactTelephoneValue = null;
            contractHouseOwnerInfoFragment.mNestedScrollView = null;
            contractHouseOwnerInfoFragment.mTvOwnerCertificateTypeEmpty = null;
            contractHouseOwnerInfoFragment.mTvCompanyCertificateTypeEmpty = null;
            contractHouseOwnerInfoFragment.mTvNationalityEmpty = null;
            contractHouseOwnerInfoFragment.mTvHouseownerNameEmpty = null;
            contractHouseOwnerInfoFragment.mTvIDNumberEmpty = null;
            contractHouseOwnerInfoFragment.mTvIssuingAuthorityEmpty = null;
            contractHouseOwnerInfoFragment.mTvCertificateValidPeriodEmpty = null;
            contractHouseOwnerInfoFragment.mTvCertificateStartTimeEmpty = null;
            contractHouseOwnerInfoFragment.mTvCertificateEndTimeEmpty = null;
            contractHouseOwnerInfoFragment.mTvOwnerBirthdayEmpty = null;
            contractHouseOwnerInfoFragment.mTvMailingAddressEmpty = null;
            contractHouseOwnerInfoFragment.mTvIscommonOwnershipEmpty = null;
            contractHouseOwnerInfoFragment.mTvCommonOwnershipAddedEmpty = null;
            contractHouseOwnerInfoFragment.mTvIsagentEmpty = null;
            contractHouseOwnerInfoFragment.mTvAgentNameEmpty = null;
            contractHouseOwnerInfoFragment.mTvAgentTelephoneEmpty = null;
            contractHouseOwnerInfoFragment.mTvEmergencyContactNameEmpty = null;
            contractHouseOwnerInfoFragment.mTvEmergencyContactTelephoneEmpty = null;
            contractHouseOwnerInfoFragment.mTvAgentCertificateTypeEmpty = null;
            contractHouseOwnerInfoFragment.mTvAgentBirthdayEmpty = null;
            contractHouseOwnerInfoFragment.mTvAgentIDNumberEmpty = null;
            // After this line the fragment holds no views from this binding. Only the binding's
            // own fifteen View fields still refer to them.
            contractHouseOwnerInfoFragment.mTvCommonOwnershipAddEmpty = null;
            // Removing each listener drops the view's reference to the captured fragment. Each
            // binding field is then cleared so the binding holds no views either. These fields are
            // never null at this point, because a completed constructor set all fifteen.
            this.ownerCertificateTypeValueView.setOnClickListener(null);
            this.ownerCertificateTypeValueView = null;
            this.companyCertificateTypeValueView.setOnClickListener(null);
            this.companyCertificateTypeValueView = null;
            this.nationalityValueView.setOnClickListener(null);
            this.nationalityValueView = null;
            this.houseownerNameView.setOnClickListener(null);
            this.houseownerNameView = null;
            this.certificateStartTimeValueView.setOnClickListener(null);
            this.certificateStartTimeValueView = null;
            this.certificateEndTimeValueView.setOnClickListener(null);
            this.certificateEndTimeValueView = null;
            this.ownerBirthdayValueView.setOnClickListener(null);
            this.ownerBirthdayValueView = null;
            this.telephoneValueView.setOnClickListener(null);
            this.telephoneValueView = null;
            this.iscommonOwnershipView.setOnClickListener(null);
            this.iscommonOwnershipView = null;
            this.commonOwnershipAddView.setOnClickListener(null);
            this.commonOwnershipAddView = null;
            this.commonOwnershipAddedValueView.setOnClickListener(null);
            this.commonOwnershipAddedValueView = null;
            this.isAgentView.setOnClickListener(null);
            this.isAgentView = null;
            this.agentCertificateTypeValueView.setOnClickListener(null);
            this.agentCertificateTypeValueView = null;
            this.agentNameView.setOnClickListener(null);
            this.agentNameView = null;
            this.agentBirthdayValueView.setOnClickListener(null);
            this.agentBirthdayValueView = null;
            // Returns early so that a successful unbind skips the exception below.
            return;
        }
        // Reached only when target was already null, which means unbind had already run on this
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
