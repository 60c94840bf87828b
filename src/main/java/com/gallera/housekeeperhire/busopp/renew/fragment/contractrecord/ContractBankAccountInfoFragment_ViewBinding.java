/*
 * Binds the bank-account form of a contract fragment to its layout, and later releases it. The
 * constructor looks up each widget in the inflated source view and writes it into the fragment's
 * package-visible fields. Seven of these widgets are wired to the fragment's onViewClicked through
 * debounced click listeners, and the binding keeps those seven views in its own fields. unbind may
 * run only once, after construction: it clears the fragment's widget fields, removes the seven
 * listeners and drops its own references.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Holds the fragment as target only between construction and unbind. A null target marks the
 * binding as already cleared.
 */
public class ContractBankAccountInfoFragment_ViewBinding implements Unbinder {
    private ContractBankAccountInfoFragment target;
    /**
     * Each of these seven fields keeps a view that got a click listener. unbind nulls the
     * fragment's own fields first, so it can only reach these views again through these fields to
     * remove their listeners.
     */
    private View viewBankCardNumber;
    private View viewBankNameValue;
    private View viewBankCityValue;
    private View viewBranchBankName;
    private View viewAccountHolderName;
    private View viewAccountHolderCertificateTypeValue;
    private View viewAccountHolderNationalityValue;

    /**
     * source must be a root view that already contains every id listed below. Any lookup that
     * fails throws, so a layout missing one of these ids stops the binding rather than leaving a
     * null field.
     */
    public ContractBankAccountInfoFragment_ViewBinding(final ContractBankAccountInfoFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType finds the view and checks it against the given class in one step.
        // The quoted text only names the field in the error raised when the id is absent or the
        // type does not match.
        target.mTvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'mTvAccountType'", TextView.class);
        target.mRvAccountType = Utils.findRequiredViewAsType(source, R.id.rv_account_type, "field 'mRvAccountType'", RecyclerView.class);
        target.mRlAccountType = Utils.findRequiredViewAsType(source, R.id.rl_account_type, "field 'mRlAccountType'", RelativeLayout.class);
        // A view that takes clicks is first found untyped, so the same object can be cast into the
        // fragment's field and also stored here for listener removal. The message names both the
        // field and the method that depend on it.
        View view = Utils.findRequiredView(source, R.id.tv_bank_card_number, "field 'mTvBankCardNumber' and method 'onViewClicked'");
        // castView checks that this label is a ZOTextView, while the value widgets next to it are
        // plain TextView or EditText.
        target.mTvBankCardNumber = Utils.castView(view, R.id.tv_bank_card_number, "field 'mTvBankCardNumber'", ZOTextView.class);
        this.viewBankCardNumber = view;
        // The debouncing listener ignores a tap that arrives before handling of the previous tap
        // has finished, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                // All seven listeners call the same onViewClicked and pass the clicked view
                // through. Any per-row behaviour therefore has to be chosen from the view that is
                // passed in.
                target.onViewClicked(source2);
            }
        });
        // The editable card number field sits beside its clickable label and gets no listener in
        // this binding.
        target.mEtBankCardNumberValue = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number_value, "field 'mEtBankCardNumberValue'", EditText.class);
        target.mRlBankCardNumber = Utils.findRequiredViewAsType(source, R.id.rl_bank_card_number, "field 'mRlBankCardNumber'", RelativeLayout.class);
        target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
        // Unlike the card number row, the bank name row takes clicks on its value TextView rather
        // than on its label.
        View view2 = Utils.findRequiredView(source, R.id.tv_bank_name_value, "field 'mTvBankNameValue' and method 'onViewClicked'");
        target.mTvBankNameValue = Utils.castView(view2, R.id.tv_bank_name_value, "field 'mTvBankNameValue'", TextView.class);
        this.viewBankNameValue = view2;
        view2.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mRlBankName = Utils.findRequiredViewAsType(source, R.id.rl_bank_name, "field 'mRlBankName'", RelativeLayout.class);
        target.mTvBankCity = Utils.findRequiredViewAsType(source, R.id.tv_bank_city, "field 'mTvBankCity'", TextView.class);
        // The bank city row follows the same pattern as bank name: its value view is clickable and
        // its label is only bound.
        View view3 = Utils.findRequiredView(source, R.id.tv_bank_city_value, "field 'mTvBankCityValue' and method 'onViewClicked'");
        target.mTvBankCityValue = Utils.castView(view3, R.id.tv_bank_city_value, "field 'mTvBankCityValue'", TextView.class);
        this.viewBankCityValue = view3;
        view3.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mRlBankCity = Utils.findRequiredViewAsType(source, R.id.rl_bank_city, "field 'mRlBankCity'", RelativeLayout.class);
        // Branch bank name, like card number and account holder name, takes clicks on a ZOTextView
        // label that has an EditText value beside it.
        View view4 = Utils.findRequiredView(source, R.id.tv_branch_bank_name, "field 'mTvBranchBankName' and method 'onViewClicked'");
        target.mTvBranchBankName = Utils.castView(view4, R.id.tv_branch_bank_name, "field 'mTvBranchBankName'", ZOTextView.class);
        this.viewBranchBankName = view4;
        view4.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mEtBranchBankNameValue = Utils.findRequiredViewAsType(source, R.id.et_branch_bank_name_value, "field 'mEtBranchBankNameValue'", EditText.class);
        target.mRlBranchBankName = Utils.findRequiredViewAsType(source, R.id.rl_branch_bank_name, "field 'mRlBranchBankName'", RelativeLayout.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_account_holder_name, "field 'mTvAccountHolderName' and method 'onViewClicked'");
        target.mTvAccountHolderName = Utils.castView(view5, R.id.tv_account_holder_name, "field 'mTvAccountHolderName'", ZOTextView.class);
        this.viewAccountHolderName = view5;
        view5.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mEtAccountHolderNameValue = Utils.findRequiredViewAsType(source, R.id.et_account_holder_name_value, "field 'mEtAccountHolderNameValue'", EditText.class);
        target.mRlAccountHolderName = Utils.findRequiredViewAsType(source, R.id.rl_account_holder_name, "field 'mRlAccountHolderName'", RelativeLayout.class);
        target.mTvAccountHolderCertificateType = Utils.findRequiredViewAsType(source, R.id.tv_account_holder_certificate_type, "field 'mTvAccountHolderCertificateType'", TextView.class);
        // Certificate type, and nationality further down, are again clicked on their value views
        // rather than on their labels.
        View view6 = Utils.findRequiredView(source, R.id.tv_account_holder_certificate_type_value, "field 'mTvAccountHolderCertificateTypeValue' and method 'onViewClicked'");
        target.mTvAccountHolderCertificateTypeValue = Utils.castView(view6, R.id.tv_account_holder_certificate_type_value, "field 'mTvAccountHolderCertificateTypeValue'", TextView.class);
        this.viewAccountHolderCertificateTypeValue = view6;
        view6.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mRlAccountHolderCertificateType = Utils.findRequiredViewAsType(source, R.id.rl_account_holder_certificate_type, "field 'mRlAccountHolderCertificateType'", RelativeLayout.class);
        target.mTvAccountHolderNationality = Utils.findRequiredViewAsType(source, R.id.tv_account_holder_nationality, "field 'mTvAccountHolderNationality'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.tv_account_holder_nationality_value, "field 'mTvAccountHolderNationalityValue' and method 'onViewClicked'");
        target.mTvAccountHolderNationalityValue = Utils.castView(view7, R.id.tv_account_holder_nationality_value, "field 'mTvAccountHolderNationalityValue'", TextView.class);
        this.viewAccountHolderNationalityValue = view7;
        view7.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mRlAccountHolderNationality = Utils.findRequiredViewAsType(source, R.id.rl_account_holder_nationality, "field 'mRlAccountHolderNationality'", RelativeLayout.class);
        // The certificate number and telephone rows have no clickable view, so they add nothing to
        // the set of views that unbind must detach.
        target.mTvCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_certificate_number, "field 'mTvCertificateNumber'", TextView.class);
        target.mEtCertificateNumberValue = Utils.findRequiredViewAsType(source, R.id.et_certificate_number_value, "field 'mEtCertificateNumberValue'", EditText.class);
        target.mRlCertificateNumber = Utils.findRequiredViewAsType(source, R.id.rl_certificate_number, "field 'mRlCertificateNumber'", RelativeLayout.class);
        target.mTvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'mTvTelephone'", TextView.class);
        target.mEtTelephoneValue = Utils.findRequiredViewAsType(source, R.id.et_telephone_value, "field 'mEtTelephoneValue'", EditText.class);
        target.mRlTelephone = Utils.findRequiredViewAsType(source, R.id.rl_telephone, "field 'mRlTelephone'", RelativeLayout.class);
        // The nine "empty" TextViews are only bound as fields here. When they are shown or hidden
        // is decided by the fragment.
        target.mTvBankCardNumberEmpty = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number_empty, "field 'mTvBankCardNumberEmpty'", TextView.class);
        target.mTvBankNameEmpty = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_empty, "field 'mTvBankNameEmpty'", TextView.class);
        target.mTvBankCityEmpty = Utils.findRequiredViewAsType(source, R.id.tv_bank_city_empty, "field 'mTvBankCityEmpty'", TextView.class);
        target.mTvBranchBankNameEmpty = Utils.findRequiredViewAsType(source, R.id.tv_branch_bank_name_empty, "field 'mTvBranchBankNameEmpty'", TextView.class);
        target.mTvAccountHolderNameEmpty = Utils.findRequiredViewAsType(source, R.id.tv_account_holder_name_empty, "field 'mTvAccountHolderNameEmpty'", TextView.class);
        target.mTvAccountHolderCertificateTypeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_account_holder_certificate_type_empty, "field 'mTvAccountHolderCertificateTypeEmpty'", TextView.class);
        target.mTvAccountHolderNationalityEmpty = Utils.findRequiredViewAsType(source, R.id.tv_account_holder_nationality_empty, "field 'mTvAccountHolderNationalityEmpty'", TextView.class);
        target.mTvCertificateNumberEmpty = Utils.findRequiredViewAsType(source, R.id.tv_certificate_number_empty, "field 'mTvCertificateNumberEmpty'", TextView.class);
        target.mTvTelephoneEmpty = Utils.findRequiredViewAsType(source, R.id.tv_telephone_empty, "field 'mTvTelephoneEmpty'", TextView.class);
        // The scroll container is looked up under the id scroll_view_5. Like every other widget,
        // it stays in the fragment until unbind.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_5, "field 'mNestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // target is read into a local first, so the binding's own field can be cleared before the
        // fragment's fields are.
        ContractBankAccountInfoFragment target = this.target;
        // A second call finds target null and throws, so each binding can be unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because target is cleared before the other steps, a later call still reports the
        // bindings as cleared, even if a step below throws.
        this.target = null;
        // Every widget field the constructor set is nulled, including those without listeners.
        // After unbind, the fragment keeps no reference to the old view tree.
        target.mTvAccountType = null;
        target.mRvAccountType = null;
        target.mRlAccountType = null;
        target.mTvBankCardNumber = null;
        target.mEtBankCardNumberValue = null;
        target.mRlBankCardNumber = null;
        target.mTvBankName = null;
        target.mTvBankNameValue = null;
        target.mRlBankName = null;
        target.mTvBankCity = null;
        target.mTvBankCityValue = null;
        target.mRlBankCity = null;
        target.mTvBranchBankName = null;
        target.mEtBranchBankNameValue = null;
        target.mRlBranchBankName = null;
        target.mTvAccountHolderName = null;
        target.mEtAccountHolderNameValue = null;
        target.mRlAccountHolderName = null;
        target.mTvAccountHolderCertificateType = null;
        target.mTvAccountHolderCertificateTypeValue = null;
        target.mRlAccountHolderCertificateType = null;
        target.mTvAccountHolderNationality = null;
        target.mTvAccountHolderNationalityValue = null;
        target.mRlAccountHolderNationality = null;
        target.mTvCertificateNumber = null;
        target.mEtCertificateNumberValue = null;
        target.mRlCertificateNumber = null;
        target.mTvTelephone = null;
        target.mEtTelephoneValue = null;
        target.mRlTelephone = null;
        target.mTvBankCardNumberEmpty = null;
        target.mTvBankNameEmpty = null;
        target.mTvBankCityEmpty = null;
        target.mTvBranchBankNameEmpty = null;
        target.mTvAccountHolderNameEmpty = null;
        target.mTvAccountHolderCertificateTypeEmpty = null;
        target.mTvAccountHolderNationalityEmpty = null;
        target.mTvCertificateNumberEmpty = null;
        target.mTvTelephoneEmpty = null;
        target.mNestedScrollView = null;
        // Listeners are removed only after the fragment's fields are cleared, which is why the
        // views come from this binding's own fields. Each listener captures the fragment, so
        // leaving one attached would keep the fragment reachable from its view.
        this.viewBankCardNumber.setOnClickListener(null);
        this.viewBankCardNumber = null;
        this.viewBankNameValue.setOnClickListener(null);
        this.viewBankNameValue = null;
        this.viewBankCityValue.setOnClickListener(null);
        this.viewBankCityValue = null;
        this.viewBranchBankName.setOnClickListener(null);
        this.viewBranchBankName = null;
        this.viewAccountHolderName.setOnClickListener(null);
        this.viewAccountHolderName = null;
        this.viewAccountHolderCertificateTypeValue.setOnClickListener(null);
        this.viewAccountHolderCertificateTypeValue = null;
        this.viewAccountHolderNationalityValue.setOnClickListener(null);
        this.viewAccountHolderNationalityValue = null;
    }
}
