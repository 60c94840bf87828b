/*
 * Binds the views of a contract house-information fragment layout to fields of a
 * ContractHouseInfoFragment, and sends clicks on fifteen of those views to the fragment's single
 * onViewClicked(View) method. The constructor looks up every view in the given root by resource
 * id, casts it to the field's type, stores it on the fragment and, for the clickable ones,
 * attaches a listener and keeps the view in a field of this binding. unbind() undoes this once: it
 * nulls every fragment field and detaches each listener it attached. State is shared only through
 * the fragment's fields and the view references kept here, and unbind must follow a successful
 * construction and run at most once.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and release all of its
 * view references with one unbind() call.
 */
public class ContractHouseInfoFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in. It is set to null in unbind(), and that null is how a
     * second unbind() call is detected.
     */
    private ContractHouseInfoFragment target;
    /**
     * Each of these fields keeps one view that got a click listener. They exist only so unbind()
     * can remove those listeners later. The fragment's typed fields can't be used for this because
     * unbind() has already nulled them by then.
     */
    private View viewCertificateTypeValue;
    private View viewSlPic;
    private View viewHouseCertificatePic;
    private View viewHouseCertificateAdd;
    private View viewHouseCertificateDel;
    private View viewAdministrationAddressValue;
    private View viewHousePurposesValue;
    private View viewStatisticsPurposesValue;
    private View viewTransactionOwnershipValue;
    private View viewHeatingMethodValue;
    private View viewQiuquanNumber;
    private View viewPublicSecurityStandardAddress;
    private View viewQRCode;
    private View viewQRCodeAdd;
    private View viewQRCodeDel;

    /**
     * The target parameter is final because every anonymous listener below captures it. Lookups
     * run against source, the root of the fragment's layout, in the order written. A missing id or
     * wrong type throws partway through, after earlier fields have already been assigned. The
     * constructor then never returns, so no Unbinder exists to clear those fields.
     */
    public ContractHouseInfoFragment_ViewBinding(final ContractHouseInfoFragment target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException if the id is absent from source, and puts
        // this description into the message. The text names both the field and the click method
        // because this view serves both.
        View view = Utils.findRequiredView(source, R.id.tv_certificate_type_value, "field 'mTvCertificateTypeValue' and method 'onViewClicked'");
        // castView reuses the view found above and throws if it is not a TextView or subclass.
        // Reusing it keeps the field and the clicked view the same object.
        target.mTvCertificateTypeValue = Utils.castView(view, R.id.tv_certificate_type_value, "field 'mTvCertificateTypeValue'", TextView.class);
        this.viewCertificateTypeValue = view;
        // DebouncingOnClickListener drops a second click that arrives before its re-enable step
        // runs on the main thread, so a fast double tap calls onViewClicked once. Every clickable
        // view here goes to the same method, so the fragment must tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. It is used for views
        // that only need a field and get no click listener.
        target.mLlHouseCertificatePic = Utils.findRequiredViewAsType(source, R.id.ll_house_certificate_pic, "field 'mLlHouseCertificatePic'", RelativeLayout.class);
        target.mPvSlPic = Utils.findRequiredViewAsType(source, R.id.pv_sl_pic, "field 'mPvSlPic'", PictureView.class);
        // The field is filled from rl_sl_pic, the enclosing layout, while pv_sl_pic above is bound
        // with no listener. A tap on that picture reaches onViewClicked through this container
        // only if the picture itself does not consume the click.
        View view2 = Utils.findRequiredView(source, R.id.rl_sl_pic, "field 'mRlSlPic' and method 'onViewClicked'");
        target.mRlSlPic = Utils.castView(view2, R.id.rl_sl_pic, "field 'mRlSlPic'", RelativeLayout.class);
        this.viewSlPic = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookup goes by the id exactly as spelled here, pv_house_certifivate_pic. Renaming the
        // layout id without changing it here makes this line throw.
        View view3 = Utils.findRequiredView(source, R.id.pv_house_certifivate_pic, "field 'mPvHouseCertifivatePic' and method 'onViewClicked'");
        target.mPvHouseCertifivatePic = Utils.castView(view3, R.id.pv_house_certifivate_pic, "field 'mPvHouseCertifivatePic'", PictureView.class);
        this.viewHouseCertificatePic = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The add and delete icons both route to onViewClicked. Which action runs depends on the
        // id the fragment checks, iv_house_certificate_add versus iv_house_certificate_del.
        View view4 = Utils.findRequiredView(source, R.id.iv_house_certificate_add, "field 'mIvHouseCertificateAdd' and method 'onViewClicked'");
        target.mIvHouseCertificateAdd = Utils.castView(view4, R.id.iv_house_certificate_add, "field 'mIvHouseCertificateAdd'", ImageView.class);
        this.viewHouseCertificateAdd = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_house_certificate_del, "field 'mIvHouseCertificateDel' and method 'onViewClicked'");
        target.mIvHouseCertificateDel = Utils.castView(view5, R.id.iv_house_certificate_del, "field 'mIvHouseCertificateDel'", ImageView.class);
        this.viewHouseCertificateDel = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two EditTexts are bound as fields only. Their text is read or written elsewhere, and
        // typing in them does not go through onViewClicked.
        target.mEtHouseCertificateNumberValue = Utils.findRequiredViewAsType(source, R.id.et_house_certificate_number_value, "field 'mEtHouseCertificateNumberValue'", EditText.class);
        target.mEtPropertyAddressValue = Utils.findRequiredViewAsType(source, R.id.et_property_address_value, "field 'mEtPropertyAddressValue'", EditText.class);
        // The administration address TextView is clickable, unlike the EditText address above it.
        // Its value is therefore set through a click-driven step in the fragment, not by typing.
        View view6 = Utils.findRequiredView(source, R.id.tv_administration_address_value, "field 'mTvAdministrationAddressValue' and method 'onViewClicked'");
        target.mTvAdministrationAddressValue = Utils.castView(view6, R.id.tv_administration_address_value, "field 'mTvAdministrationAddressValue'", TextView.class);
        this.viewAdministrationAddressValue = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_house_purposes_value, "field 'mTvHousePurposesValue' and method 'onViewClicked'");
        target.mTvHousePurposesValue = Utils.castView(view7, R.id.tv_house_purposes_value, "field 'mTvHousePurposesValue'", TextView.class);
        this.viewHousePurposesValue = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_statistics_purposes_value, "field 'mTvStatisticsPurposesValue' and method 'onViewClicked'");
        target.mTvStatisticsPurposesValue = Utils.castView(view8, R.id.tv_statistics_purposes_value, "field 'mTvStatisticsPurposesValue'", TextView.class);
        this.viewStatisticsPurposesValue = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_transaction_ownership_value, "field 'mTvTransactionOwnershipValue' and method 'onViewClicked'");
        target.mTvTransactionOwnershipValue = Utils.castView(view9, R.id.tv_transaction_ownership_value, "field 'mTvTransactionOwnershipValue'", TextView.class);
        this.viewTransactionOwnershipValue = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_heating_method_value, "field 'mTvHeatingMethodValue' and method 'onViewClicked'");
        target.mTvHeatingMethodValue = Utils.castView(view10, R.id.tv_heating_method_value, "field 'mTvHeatingMethodValue'", TextView.class);
        this.viewHeatingMethodValue = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // RecyclerViews are bound as plain fields. Nothing here attaches an adapter or listener,
        // so row taps never reach onViewClicked through this binding.
        target.mRvHouseMortgage = Utils.findRequiredViewAsType(source, R.id.rv_house_mortgage, "field 'mRvHouseMortgage'", RecyclerView.class);
        target.mRvFreshAirSystem = Utils.findRequiredViewAsType(source, R.id.rv_fresh_air_system, "field 'mRvFreshAirSystem'", RecyclerView.class);
        target.mRlFreshAirSystem = Utils.findRequiredViewAsType(source, R.id.rl_fresh_air_system, "field 'mRlFreshAirSystem'", RelativeLayout.class);
        target.mRvAgreeKeepPet = Utils.findRequiredViewAsType(source, R.id.rv_agree_keep_pet, "field 'mRvAgreeKeepPet'", RecyclerView.class);
        // Here the label view, a ZOTextView, is the click target, while the matching EditText and
        // container bound next get no listener. castView checks against ZOTextView, so the layout
        // must use that class or a subclass.
        View view11 = Utils.findRequiredView(source, R.id.tv_qiuquan_number, "field 'mTvQiuquanNumber' and method 'onViewClicked'");
        target.mTvQiuquanNumber = Utils.castView(view11, R.id.tv_qiuquan_number, "field 'mTvQiuquanNumber'", ZOTextView.class);
        this.viewQiuquanNumber = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtQiuquanNumberValue = Utils.findRequiredViewAsType(source, R.id.et_qiuquan_number_value, "field 'mEtQiuquanNumberValue'", EditText.class);
        target.mRlQiuquanNumber = Utils.findRequiredViewAsType(source, R.id.rl_qiuquan_number, "field 'mRlQiuquanNumber'", RelativeLayout.class);
        // The public security address label follows the same pattern as the label above: the
        // clickable label is kept for unbind, and its EditText and row bound after it are plain
        // fields.
        View view12 = Utils.findRequiredView(source, R.id.tv_public_security_standard_address, "field 'mTvPublicSecurityStandardAddress' and method 'onViewClicked'");
        target.mTvPublicSecurityStandardAddress = Utils.castView(view12, R.id.tv_public_security_standard_address, "field 'mTvPublicSecurityStandardAddress'", ZOTextView.class);
        this.viewPublicSecurityStandardAddress = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtPublicSecurityStandardAddressValue = Utils.findRequiredViewAsType(source, R.id.et_public_security_standard_address_value, "field 'mEtPublicSecurityStandardAddressValue'", EditText.class);
        target.mRlPublicSecurityStandardAddress = Utils.findRequiredViewAsType(source, R.id.rl_public_security_standard_address, "field 'mRlPublicSecurityStandardAddress'", RelativeLayout.class);
        // The standard-address coding number label is bound without a listener, unlike the two
        // label rows above. Clicks on it do not reach onViewClicked.
        target.mTvStandardAddressCodingNumber = Utils.findRequiredViewAsType(source, R.id.tv_standard_address_coding_number, "field 'mTvStandardAddressCodingNumber'", ZOTextView.class);
        target.mEtStandardAddressCodingNumberValue = Utils.findRequiredViewAsType(source, R.id.et_standard_address_coding_number_value, "field 'mEtStandardAddressCodingNumberValue'", EditText.class);
        target.mRlStandardAddressCodingNumber = Utils.findRequiredViewAsType(source, R.id.rl_standard_address_coding_number, "field 'mRlStandardAddressCodingNumber'", RelativeLayout.class);
        // The QR code container is looked up before its children. The order carries no dependency,
        // because each lookup searches source independently.
        target.mRlQRCode = Utils.findRequiredViewAsType(source, R.id.rl_qr_code, "field 'mRlQRCode'", RelativeLayout.class);
        View view13 = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'mTvQRCode' and method 'onViewClicked'");
        target.mTvQRCode = Utils.castView(view13, R.id.tv_qr_code, "field 'mTvQRCode'", ZOTextView.class);
        this.viewQRCode = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The QR picture itself gets no listener. Only the label and the add and delete icons
        // below are clickable.
        target.mPvQRCode = Utils.findRequiredViewAsType(source, R.id.pv_qr_code, "field 'mPvQRCode'", PictureView.class);
        View view14 = Utils.findRequiredView(source, R.id.iv_qr_code_add, "field 'mIvQRCodeAdd' and method 'onViewClicked'");
        target.mIvQRCodeAdd = Utils.castView(view14, R.id.iv_qr_code_add, "field 'mIvQRCodeAdd'", ImageView.class);
        this.viewQRCodeAdd = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.iv_qr_code_del, "field 'mIvQRCodeDel' and method 'onViewClicked'");
        target.mIvQRCodeDel = Utils.castView(view15, R.id.iv_qr_code_del, "field 'mIvQRCodeDel'", ImageView.class);
        this.viewQRCodeDel = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name and the id, scroll_view_5, differ. Only the id decides which view is
        // found.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_5, "field 'mNestedScrollView'", NestedScrollView.class);
        // From here to the end, each field is a TextView tied to an id ending in _empty, and each
        // is bound with no listener. A layout that defines any of these ids with a non-TextView
        // class fails the cast.
        target.mTvCertificateTypeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type_empty, "field 'mTvCertificateTypeEmpty'", TextView.class);
        target.mTvHouseCertificateNumberEmpty = Utils.findRequiredViewAsType(source, R.id.tv_house_certificate_number_empty, "field 'mTvHouseCertificateNumberEmpty'", TextView.class);
        target.mTvPropertyAddressEmpty = Utils.findRequiredViewAsType(source, R.id.tv_property_address_empty, "field 'mTvPropertyAddressEmpty'", TextView.class);
        target.mTvHousePurposesEmpty = Utils.findRequiredViewAsType(source, R.id.tv_house_purposes_empty, "field 'mTvHousePurposesEmpty'", TextView.class);
        target.mTvStatisticsPurposesEmpty = Utils.findRequiredViewAsType(source, R.id.tv_statistics_purposes_empty, "field 'mTvStatisticsPurposesEmpty'", TextView.class);
        target.mTvTransactionOwnershipEmpty = Utils.findRequiredViewAsType(source, R.id.tv_transaction_ownership_empty, "field 'mTvTransactionOwnershipEmpty'", TextView.class);
        target.mTvHeatingMethodEmpty = Utils.findRequiredViewAsType(source, R.id.tv_heating_method_empty, "field 'mTvHeatingMethodEmpty'", TextView.class);
        target.mTvHouseMortgageEmpty = Utils.findRequiredViewAsType(source, R.id.tv_house_mortgage_empty, "field 'mTvHouseMortgageEmpty'", TextView.class);
        target.mTvFreshAirSystemEmpty = Utils.findRequiredViewAsType(source, R.id.tv_fresh_air_system_empty, "field 'mTvFreshAirSystemEmpty'", TextView.class);
        target.mTvAgreeKeepPetEmpty = Utils.findRequiredViewAsType(source, R.id.tv_agree_keep_pet_empty, "field 'mTvAgreeKeepPetEmpty'", TextView.class);
        target.mTvQiuquanNumberEmpty = Utils.findRequiredViewAsType(source, R.id.tv_qiuquan_number_empty, "field 'mTvQiuquanNumberEmpty'", TextView.class);
        target.mTvPublicSecurityStandardAddressEmpty = Utils.findRequiredViewAsType(source, R.id.tv_public_security_standard_address_empty, "field 'mTvPublicSecurityStandardAddressEmpty'", TextView.class);
        target.mTvStandardAddressCodingNumberEmpty = Utils.findRequiredViewAsType(source, R.id.tv_standard_address_coding_number_empty, "field 'mTvStandardAddressCodingNumberEmpty'", TextView.class);
        // Lookup goes by the id exactly as written, tv_q_rcode_empty, even though the field is
        // spelled mTvQRcodeEmpty.
        target.mTvQRcodeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_q_rcode_empty, "field 'mTvQRcodeEmpty'", TextView.class);
    }

    /**
     * After unbind() returns, every view field of the fragment is null, so fragment code that
     * reads them afterwards gets a NullPointerException. Calling it twice throws.
     */
    @Override
    public void unbind() {
        ContractHouseInfoFragment target = this.target;
        // A null target means unbind() already ran, because the next step clears it. The repeat
        // call fails loudly and does not silently do nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's reference is cleared first, and the local copy is used for the rest. Once
        // this line runs, any later call already sees the cleared state.
        this.target = null;
        // Every field assigned in the constructor is nulled here, so the fragment no longer holds
        // views from a layout that may be discarded. A field added to the constructor must be
        // added here too, or it keeps its old view.
        target.mTvCertificateTypeValue = null;
        target.mLlHouseCertificatePic = null;
        target.mPvSlPic = null;
        target.mRlSlPic = null;
        target.mPvHouseCertifivatePic = null;
        target.mIvHouseCertificateAdd = null;
        target.mIvHouseCertificateDel = null;
        target.mEtHouseCertificateNumberValue = null;
        target.mEtPropertyAddressValue = null;
        target.mTvAdministrationAddressValue = null;
        target.mTvHousePurposesValue = null;
        target.mTvStatisticsPurposesValue = null;
        target.mTvTransactionOwnershipValue = null;
        target.mTvHeatingMethodValue = null;
        target.mRvHouseMortgage = null;
        target.mRvFreshAirSystem = null;
        target.mRlFreshAirSystem = null;
        target.mRvAgreeKeepPet = null;
        target.mTvQiuquanNumber = null;
        target.mEtQiuquanNumberValue = null;
        target.mRlQiuquanNumber = null;
        target.mTvPublicSecurityStandardAddress = null;
        target.mEtPublicSecurityStandardAddressValue = null;
        target.mRlPublicSecurityStandardAddress = null;
        target.mTvStandardAddressCodingNumber = null;
        target.mEtStandardAddressCodingNumberValue = null;
        target.mRlStandardAddressCodingNumber = null;
        target.mRlQRCode = null;
        target.mTvQRCode = null;
        target.mPvQRCode = null;
        target.mIvQRCodeAdd = null;
        target.mIvQRCodeDel = null;
        target.mNestedScrollView = null;
        target.mTvCertificateTypeEmpty = null;
        target.mTvHouseCertificateNumberEmpty = null;
        target.mTvPropertyAddressEmpty = null;
        target.mTvHousePurposesEmpty = null;
        target.mTvStatisticsPurposesEmpty = null;
        target.mTvTransactionOwnershipEmpty = null;
        target.mTvHeatingMethodEmpty = null;
        target.mTvHouseMortgageEmpty = null;
        target.mTvFreshAirSystemEmpty = null;
        target.mTvAgreeKeepPetEmpty = null;
        target.mTvQiuquanNumberEmpty = null;
        target.mTvPublicSecurityStandardAddressEmpty = null;
        target.mTvStandardAddressCodingNumberEmpty = null;
        target.mTvQRcodeEmpty = null;
        // Each listener holds the fragment through the captured target. Removing it means views
        // that outlive this binding no longer keep the fragment reachable and can no longer call
        // onViewClicked on it. Each view is nulled after its listener is removed.
        this.viewCertificateTypeValue.setOnClickListener(null);
        this.viewCertificateTypeValue = null;
        this.viewSlPic.setOnClickListener(null);
        this.viewSlPic = null;
        this.viewHouseCertificatePic.setOnClickListener(null);
        this.viewHouseCertificatePic = null;
        this.viewHouseCertificateAdd.setOnClickListener(null);
        this.viewHouseCertificateAdd = null;
        this.viewHouseCertificateDel.setOnClickListener(null);
        this.viewHouseCertificateDel = null;
        this.viewAdministrationAddressValue.setOnClickListener(null);
        this.viewAdministrationAddressValue = null;
        this.viewHousePurposesValue.setOnClickListener(null);
        this.viewHousePurposesValue = null;
        this.viewStatisticsPurposesValue.setOnClickListener(null);
        this.viewStatisticsPurposesValue = null;
        this.viewTransactionOwnershipValue.setOnClickListener(null);
        this.viewTransactionOwnershipValue = null;
        this.viewHeatingMethodValue.setOnClickListener(null);
        this.viewHeatingMethodValue = null;
        this.viewQiuquanNumber.setOnClickListener(null);
        this.viewQiuquanNumber = null;
        this.viewPublicSecurityStandardAddress.setOnClickListener(null);
        this.viewPublicSecurityStandardAddress = null;
        this.viewQRCode.setOnClickListener(null);
        this.viewQRCode = null;
        this.viewQRCodeAdd.setOnClickListener(null);
        this.viewQRCodeAdd = null;
        // The last clickable view is released here, so this object no longer references the
        // fragment or any of its views.
        this.viewQRCodeDel.setOnClickListener(null);
        this.viewQRCodeDel = null;
    }
}
