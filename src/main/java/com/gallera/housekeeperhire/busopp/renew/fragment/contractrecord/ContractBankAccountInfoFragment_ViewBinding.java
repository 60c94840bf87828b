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
 * Binds the views of ContractBankAccountInfoFragment onto its fields and wires seven clickable
 * labels to its onViewClicked. Each clickable view is also kept here, because unbind clears the
 * fragment fields before it removes the listeners.
 */
public class ContractBankAccountInfoFragment_ViewBinding implements Unbinder {
    private ContractBankAccountInfoFragment target;
    private View viewBankCardNumber;
    private View viewBankNameValue;
    private View viewBankCityValue;
    private View viewBranchBankName;
    private View viewAccountHolderName;
    private View viewAccountHolderCertificateTypeValue;
    private View viewAccountHolderNationalityValue;

    /**
     * Every lookup is required. If the layout lacks one of these ids, or a view has another type,
     * construction throws and no later field is assigned. Each clickable view is looked up once
     * and reused for its field, its listener and unbind.
     */
    public ContractBankAccountInfoFragment_ViewBinding(final ContractBankAccountInfoFragment target, View source) {
        this.target = target;
        target.mTvAccountType = Utils.findRequiredViewAsType(source, 2131372461, "field 'mTvAccountType'", TextView.class);
        target.mRvAccountType = Utils.findRequiredViewAsType(source, 2131370312, "field 'mRvAccountType'", RecyclerView.class);
        target.mRlAccountType = Utils.findRequiredViewAsType(source, 2131369517, "field 'mRlAccountType'", RelativeLayout.class);
        // Looked up as a plain View first so the same instance serves the field, the listener and
        // unbind. The description names both the field and the method, so a missing view is
        // reported against both.
        View view = Utils.findRequiredView(source, 2131372873, "field 'mTvBankCardNumber' and method 'onViewClicked'");
        target.mTvBankCardNumber = Utils.castView(view, 2131372873, "field 'mTvBankCardNumber'", ZOTextView.class);
        this.viewBankCardNumber = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once. All seven listeners pass the
        // tapped view on, so the fragment has to tell them apart by its id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mEtBankCardNumberValue = Utils.findRequiredViewAsType(source, 2131364100, "field 'mEtBankCardNumberValue'", EditText.class);
        target.mRlBankCardNumber = Utils.findRequiredViewAsType(source, 2131369561, "field 'mRlBankCardNumber'", RelativeLayout.class);
        target.mTvBankName = Utils.findRequiredViewAsType(source, 2131372878, "field 'mTvBankName'", TextView.class);
        View view2 = Utils.findRequiredView(source, 2131372880, "field 'mTvBankNameValue' and method 'onViewClicked'");
        target.mTvBankNameValue = Utils.castView(view2, 2131372880, "field 'mTvBankNameValue'", TextView.class);
        this.viewBankNameValue = view2;
        view2.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mRlBankName = Utils.findRequiredViewAsType(source, 2131369563, "field 'mRlBankName'", RelativeLayout.class);
        target.mTvBankCity = Utils.findRequiredViewAsType(source, 2131372875, "field 'mTvBankCity'", TextView.class);
        View view3 = Utils.findRequiredView(source, 2131372877, "field 'mTvBankCityValue' and method 'onViewClicked'");
        target.mTvBankCityValue = Utils.castView(view3, 2131372877, "field 'mTvBankCityValue'", TextView.class);
        this.viewBankCityValue = view3;
        view3.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mRlBankCity = Utils.findRequiredViewAsType(source, 2131369562, "field 'mRlBankCity'", RelativeLayout.class);
        View view4 = Utils.findRequiredView(source, 2131373018, "field 'mTvBranchBankName' and method 'onViewClicked'");
        target.mTvBranchBankName = Utils.castView(view4, 2131373018, "field 'mTvBranchBankName'", ZOTextView.class);
        this.viewBranchBankName = view4;
        view4.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mEtBranchBankNameValue = Utils.findRequiredViewAsType(source, 2131364105, "field 'mEtBranchBankNameValue'", EditText.class);
        target.mRlBranchBankName = Utils.findRequiredViewAsType(source, 2131369582, "field 'mRlBranchBankName'", RelativeLayout.class);
        View view5 = Utils.findRequiredView(source, 2131372454, "field 'mTvAccountHolderName' and method 'onViewClicked'");
        target.mTvAccountHolderName = Utils.castView(view5, 2131372454, "field 'mTvAccountHolderName'", ZOTextView.class);
        this.viewAccountHolderName = view5;
        view5.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mEtAccountHolderNameValue = Utils.findRequiredViewAsType(source, 2131364083, "field 'mEtAccountHolderNameValue'", EditText.class);
        target.mRlAccountHolderName = Utils.findRequiredViewAsType(source, 2131369515, "field 'mRlAccountHolderName'", RelativeLayout.class);
        target.mTvAccountHolderCertificateType = Utils.findRequiredViewAsType(source, 2131372451, "field 'mTvAccountHolderCertificateType'", TextView.class);
        View view6 = Utils.findRequiredView(source, 2131372453, "field 'mTvAccountHolderCertificateTypeValue' and method 'onViewClicked'");
        target.mTvAccountHolderCertificateTypeValue = Utils.castView(view6, 2131372453, "field 'mTvAccountHolderCertificateTypeValue'", TextView.class);
        this.viewAccountHolderCertificateTypeValue = view6;
        view6.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mRlAccountHolderCertificateType = Utils.findRequiredViewAsType(source, 2131369514, "field 'mRlAccountHolderCertificateType'", RelativeLayout.class);
        target.mTvAccountHolderNationality = Utils.findRequiredViewAsType(source, 2131372456, "field 'mTvAccountHolderNationality'", TextView.class);
        View view7 = Utils.findRequiredView(source, 2131372458, "field 'mTvAccountHolderNationalityValue' and method 'onViewClicked'");
        target.mTvAccountHolderNationalityValue = Utils.castView(view7, 2131372458, "field 'mTvAccountHolderNationalityValue'", TextView.class);
        this.viewAccountHolderNationalityValue = view7;
        view7.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mRlAccountHolderNationality = Utils.findRequiredViewAsType(source, 2131369516, "field 'mRlAccountHolderNationality'", RelativeLayout.class);
        target.mTvCertificateNumber = Utils.findRequiredViewAsType(source, 2131373239, "field 'mTvCertificateNumber'", TextView.class);
        target.mEtCertificateNumberValue = Utils.findRequiredViewAsType(source, 2131364111, "field 'mEtCertificateNumberValue'", EditText.class);
        target.mRlCertificateNumber = Utils.findRequiredViewAsType(source, 2131369597, "field 'mRlCertificateNumber'", RelativeLayout.class);
        target.mTvTelephone = Utils.findRequiredViewAsType(source, 2131378740, "field 'mTvTelephone'", TextView.class);
        target.mEtTelephoneValue = Utils.findRequiredViewAsType(source, 2131364337, "field 'mEtTelephoneValue'", EditText.class);
        target.mRlTelephone = Utils.findRequiredViewAsType(source, 2131370158, "field 'mRlTelephone'", RelativeLayout.class);
        // The Empty labels are bound only as fields; nothing here attaches behaviour to them.
        target.mTvBankCardNumberEmpty = Utils.findRequiredViewAsType(source, 2131372874, "field 'mTvBankCardNumberEmpty'", TextView.class);
        target.mTvBankNameEmpty = Utils.findRequiredViewAsType(source, 2131372879, "field 'mTvBankNameEmpty'", TextView.class);
        target.mTvBankCityEmpty = Utils.findRequiredViewAsType(source, 2131372876, "field 'mTvBankCityEmpty'", TextView.class);
        target.mTvBranchBankNameEmpty = Utils.findRequiredViewAsType(source, 2131373019, "field 'mTvBranchBankNameEmpty'", TextView.class);
        target.mTvAccountHolderNameEmpty = Utils.findRequiredViewAsType(source, 2131372455, "field 'mTvAccountHolderNameEmpty'", TextView.class);
        target.mTvAccountHolderCertificateTypeEmpty = Utils.findRequiredViewAsType(source, 2131372452, "field 'mTvAccountHolderCertificateTypeEmpty'", TextView.class);
        target.mTvAccountHolderNationalityEmpty = Utils.findRequiredViewAsType(source, 2131372457, "field 'mTvAccountHolderNationalityEmpty'", TextView.class);
        target.mTvCertificateNumberEmpty = Utils.findRequiredViewAsType(source, 2131373240, "field 'mTvCertificateNumberEmpty'", TextView.class);
        target.mTvTelephoneEmpty = Utils.findRequiredViewAsType(source, 2131378741, "field 'mTvTelephoneEmpty'", TextView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, 2131368415, "field 'mNestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first means a second unbind hits the null
        // check and throws instead of clearing twice.
        ContractBankAccountInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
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
        // The views still hold their listeners, and each listener captures the fragment. Removing
        // them stops the views from keeping the fragment reachable after unbind.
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
