/*
 * Shows and edits the bank account section of a contract record, working on one AccountInfo model
 * that is handed in through getInstance. initViews copies the model's values into the views, reads
 * the edit mode and owner type from the parent and a sibling fragment, and then wires edit
 * listeners, pickers and rule dialogs. Each edit first passes the old and new value to the
 * fill-count helpers and then writes the new value both to a mirror field and to the model, so
 * getAccountInfo always returns the live, edited model. The bank city picker is built only after
 * the presenter returns the city list that initDatas requests. Owner type changes arrive as events
 * and swap labels, rows and the field counts for section index 2.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewContractOwnerTypeAdapter;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractbase.ContractRecordBaseFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.ContractInfoFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.CopywriterCache;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.EnumOptionCache;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;
import com.gallera.housekeeperhire.model.renewcontract.BankCityModel;
import com.gallera.housekeeperhire.model.renewcontract.ChangeOwnerTypeEvent;
import com.gallera.housekeeperhire.model.renewcontract.ContractLeftTitleModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.EditListenerBinder;
import com.gallera.housekeeperhire.utils.RenewContractUtils;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.gallera.housekeeperhire.view.WheelPickerPopup;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractBankAccountInfoFragment extends ContractRecordBaseFragment<BankCityPresenter> implements BankCityContract.View2 {

    @BindView(R.id.e7k)
    EditText mEtAccountHolderNameValue;

    @BindView(R.id.e7u)
    EditText mEtBankCardNumberValue;

    @BindView(R.id.e7x)
    EditText mEtBranchBankNameValue;

    @BindView(R.id.e7z)
    EditText mEtCertificateNumberValue;

    @BindView(R.id.et9)
    EditText mEtTelephoneValue;

    @BindView(R.id.fk_)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.h61)
    RelativeLayout mRlAccountHolderCertificateType;

    @BindView(R.id.h62)
    RelativeLayout mRlAccountHolderName;

    @BindView(R.id.h63)
    RelativeLayout mRlAccountHolderNationality;

    @BindView(R.id.h64)
    RelativeLayout mRlAccountType;

    @BindView(R.id.h73)
    RelativeLayout mRlBankCardNumber;

    @BindView(R.id.h74)
    RelativeLayout mRlBankCity;

    @BindView(R.id.h75)
    RelativeLayout mRlBankName;

    @BindView(R.id.h7g)
    RelativeLayout mRlBranchBankName;

    @BindView(R.id.h85)
    RelativeLayout mRlCertificateNumber;

    @BindView(R.id.he_)
    RelativeLayout mRlTelephone;

    @BindView(R.id.hx5)
    RecyclerView mRvAccountType;

    @BindView(R.id.jmb)
    TextView mTvAccountHolderCertificateType;

    @BindView(R.id.jmc)
    TextView mTvAccountHolderCertificateTypeEmpty;

    @BindView(R.id.jmd)
    TextView mTvAccountHolderCertificateTypeValue;

    @BindView(R.id.jme)
    ZOTextView mTvAccountHolderName;

    @BindView(R.id.jmf)
    TextView mTvAccountHolderNameEmpty;

    @BindView(R.id.jmg)
    TextView mTvAccountHolderNationality;

    @BindView(R.id.jmh)
    TextView mTvAccountHolderNationalityEmpty;

    @BindView(R.id.jmi)
    TextView mTvAccountHolderNationalityValue;

    @BindView(R.id.jmk)
    TextView mTvAccountType;

    @BindView(R.id.jpl)
    ZOTextView mTvBankCardNumber;

    @BindView(R.id.jpm)
    TextView mTvBankCardNumberEmpty;

    @BindView(R.id.jpn)
    TextView mTvBankCity;

    @BindView(R.id.jpo)
    TextView mTvBankCityEmpty;

    @BindView(R.id.jpp)
    TextView mTvBankCityValue;

    @BindView(R.id.jpq)
    TextView mTvBankName;

    @BindView(R.id.jpr)
    TextView mTvBankNameEmpty;

    @BindView(R.id.jps)
    TextView mTvBankNameValue;

    @BindView(R.id.jqc)
    ZOTextView mTvBranchBankName;

    @BindView(R.id.jqd)
    TextView mTvBranchBankNameEmpty;

    @BindView(R.id.jsn)
    TextView mTvCertificateNumber;

    @BindView(R.id.jso)
    TextView mTvCertificateNumberEmpty;

    @BindView(R.id.kgr)
    TextView mTvTelephone;

    @BindView(R.id.kgs)
    TextView mTvTelephoneEmpty;
    /**
     * Shared model that every setter in this fragment writes into; when it is null, initViews
     * stops before binding anything.
     */
    private RenewContractInfoModel.AccountInfo accountInfo;
    /**
     * The String mirrors below keep the last value so each setter can hand the old value to
     * updateFilledByStrings before overwriting it.
     */
    private String accountHolder;
    /**
     * Account type as stored in the model; 0 is treated as unset and defaulted to 1 in initViews.
     */
    private int accountType;
    private String bankAccount;
    private WheelPickerPopup bankCityPop;
    private String bankName;
    private String branchBankName;
    private SinglePickerPopup certificateTypePop;
    private String certificateTypeName;
    private String certificateNumber;
    private String bankCity;
    private String nationality;
    /**
     * Owner type as last applied to the labels; 1 shows the certificate-type row, and
     * exchangeModel compares incoming events against it.
     */
    private int ownerType;
    private String telephone;
    private TitleDescDialog ruleDialog;
    /**
     * Edit mode from the parent; applyReadOnlyState disables every field for 0 and only the
     * nationality value for 2.
     */
    private int modifyType;

    /**
     * The model is set straight on the new instance's field rather than passed through fragment
     * arguments.
     */
    public static ContractBankAccountInfoFragment getInstance(RenewContractInfoModel.AccountInfo accountInfo) {
        ContractBankAccountInfoFragment contractBankAccountInfoFragment = new ContractBankAccountInfoFragment();
        contractBankAccountInfoFragment.setAccountInfo(accountInfo);
        return contractBankAccountInfoFragment;
    }

    private void setAccountInfo(RenewContractInfoModel.AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a9_;
    }

    @Override
    public BankCityPresenter getPresenter() {
        return new BankCityPresenter(this);
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * Starts the bank city request; getBankCityListSuccess builds the city picker once the result
     * arrives.
     */
    @Override
    public void initDatas() {
        mPresenter.getBankCityList();
    }

    @Override
    public void initViews(View view) {
        // With no model, nothing is filled or bound and the pickers stay null, which is why
        // onViewClicked checks the pickers for null.
        if (this.accountInfo == null) {
            return;
        }
        this.mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
                ContractBankAccountInfoFragment.this.onScrollChanged(nestedScrollView, i, i2, i3, i4);
            }
        });
        // Casts the parent fragment, so this fragment must be hosted inside ContractInfoFragment.
        this.modifyType = ((ContractInfoFragment) getParentFragment()).getModifyType();
        this.accountType = this.accountInfo.getAccountType();
        // A stored 0 becomes 1 and is written back to the model, so the account type list always
        // starts with a known selection.
        if (this.accountType == 0) {
            this.accountType = 1;
            this.accountInfo.setAccountType(this.accountType);
        }
        String mapWriter = CopywriterCache.getInstance().getMapWriter("开户账号");
        RenewContractUtils.setDrawableCopyWriter(this.mContext, this.mTvBankCardNumber, mapWriter);
        this.bankAccount = this.accountInfo.getBankAccount();
        this.mEtBankCardNumberValue.setText(this.bankAccount);
        this.bankName = this.accountInfo.getAccountBank();
        this.mTvBankNameValue.setText(this.bankName);
        this.bankCity = this.accountInfo.getBankArea();
        this.mTvBankCityValue.setText(this.bankCity);
        String mapWriter2 = CopywriterCache.getInstance().getMapWriter("支行名称");
        RenewContractUtils.setDrawableCopyWriter(this.mContext, this.mTvBranchBankName, mapWriter2);
        this.branchBankName = this.accountInfo.getZhiBank();
        this.mEtBranchBankNameValue.setText(this.branchBankName);
        this.certificateTypeName = this.accountInfo.getPaperTypeName();
        this.mTvAccountHolderCertificateTypeValue.setText(this.certificateTypeName);
        // Owner type comes from the sibling child fragment at index 1; a 0 there is read as 1, so
        // the labels never start without an owner type.
        ContractHouseOwnerInfoFragment contractHouseOwnerInfoFragment = (ContractHouseOwnerInfoFragment) ((ContractInfoFragment) getParentFragment()).getChildFragment(1);
        this.ownerType = contractHouseOwnerInfoFragment.getOwnerType() == 0 ? 1 : contractHouseOwnerInfoFragment.getOwnerType();
        // Owner type 1 uses the holder labels and shows the certificate-type row, and the
        // nationality row only when the stored certificate type needs it; any other value uses the
        // company labels and hides both rows.
        if (this.ownerType == 1) {
            this.mTvAccountHolderName.setText("开户人姓名");
            this.mTvCertificateNumber.setText("开户人证件号");
            this.mRlAccountHolderCertificateType.setVisibility(View.VISIBLE);
            if (RenewContractUtils.isShowNationality(this.certificateTypeName)) {
                this.mRlAccountHolderNationality.setVisibility(View.VISIBLE);
            } else {
                this.mRlAccountHolderNationality.setVisibility(View.GONE);
            }
        } else {
            this.mTvAccountHolderName.setText("公司名称");
            this.mTvCertificateNumber.setText("公司证件号");
            this.mRlAccountHolderCertificateType.setVisibility(View.GONE);
            this.mRlAccountHolderNationality.setVisibility(View.GONE);
        }
        // Runs after ownerType is settled because the fill and total counts depend on which rows
        // are shown.
        ContractLeftTitleModel calculateBankAccountInfoNum = RenewContractUtils.calculateBankAccountInfoNum(this.ownerType, this.accountInfo);
        notifyLeftNumChanged(2, calculateBankAccountInfoNum.getFillNum(), calculateBankAccountInfoNum.getAllNum());
        String mapWriter3 = CopywriterCache.getInstance().getMapWriter("开户人姓名");
        RenewContractUtils.setDrawableCopyWriter(this.mContext, this.mTvAccountHolderName, mapWriter3);
        this.accountHolder = this.accountInfo.getAccountHolder();
        this.mEtAccountHolderNameValue.setText(this.accountHolder);
        this.nationality = this.accountInfo.getAccountNationalityName();
        this.mTvAccountHolderNationalityValue.setText(this.nationality);
        this.certificateNumber = this.accountInfo.getAccountIdNumber();
        this.mEtCertificateNumberValue.setText(this.certificateNumber);
        this.telephone = this.accountInfo.getAccountPhone();
        this.mEtTelephoneValue.setText(this.telephone);
        // Read-only state is applied before the listeners and pickers are set up, once all values
        // are in the views.
        applyReadOnlyState();
        setupAccountTypeList();
        addEditListeners();
        initPickers();
        this.ruleDialog = new TitleDescDialog(this.mContext);
    }

    /**
     * Gives focus to the scroll view on any scroll, which takes it away from whichever field was
     * being edited.
     */
    private void onScrollChanged(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        this.mNestedScrollView.requestFocus();
    }

    private void applyReadOnlyState() {
        int i = this.modifyType;
        // Mode 2 disables only the nationality value; mode 0 goes on to disable every value view
        // and edit text.
        if (i == 0 || i == 2) {
            RenewContractUtils.setTextViewDisable(this.mTvAccountHolderNationalityValue, this.mContext);
        }
        if (this.modifyType == 0) {
            RenewContractUtils.setTextViewDisable(this.mTvBankNameValue, this.mContext);
            RenewContractUtils.setTextViewDisable(this.mTvBankCityValue, this.mContext);
            RenewContractUtils.setEditTextDisable(this.mEtAccountHolderNameValue, this.mContext);
            RenewContractUtils.setTextViewDisable(this.mTvAccountHolderCertificateTypeValue, this.mContext);
            RenewContractUtils.setEditTextDisable(this.mEtCertificateNumberValue, this.mContext);
            RenewContractUtils.setEditTextDisable(this.mEtTelephoneValue, this.mContext);
            RenewContractUtils.setEditTextDisable(this.mEtBranchBankNameValue, this.mContext);
            RenewContractUtils.setEditTextDisable(this.mEtBankCardNumberValue, this.mContext);
        }
    }

    /**
     * Runs on the main thread because it changes views; it reacts only to a switch between 1 and 2
     * and ignores a repeat of the current type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exchangeModel(ChangeOwnerTypeEvent changeOwnerTypeEvent) {
        if (changeOwnerTypeEvent != null) {
            int i = changeOwnerTypeEvent.ownerType;
            int i2 = this.ownerType;
            // Switching from 2 to 1 adds the certificate-type row to the total for section 2, and
            // adds it to the filled count if a type name is stored; the nationality row is added
            // the same way when that type needs it. For example, with a type that needs
            // nationality and both values set, the total and filled counts each rise by 2.
            if (i == 1 && i2 == 2) {
                this.mTvAccountHolderName.setText("开户人姓名");
                this.mTvCertificateNumber.setText("开户人证件号");
                this.mRlAccountHolderCertificateType.setVisibility(View.VISIBLE);
                updateAllNumAt(2, true);
                if (!HousekeeperUtils.isEmpty(this.certificateTypeName)) {
                    updateFilledNumAt(2, true);
                }
                if (RenewContractUtils.isShowNationality(this.certificateTypeName)) {
                    this.mRlAccountHolderNationality.setVisibility(View.VISIBLE);
                    updateAllNumAt(2, true);
                    if (!HousekeeperUtils.isEmpty(this.nationality)) {
                        updateFilledNumAt(2, true);
                    }
                }
            }
            // The reverse switch undoes the same counts. The nationality row is hidden here only
            // when the stored certificate type needs it, since it was only shown in that case.
            if (i == 2 && i2 == 1) {
                this.mTvAccountHolderName.setText("公司名称");
                this.mTvCertificateNumber.setText("公司证件号");
                this.mRlAccountHolderCertificateType.setVisibility(View.GONE);
                updateAllNumAt(2, false);
                if (!HousekeeperUtils.isEmpty(this.certificateTypeName)) {
                    updateFilledNumAt(2, false);
                }
                if (RenewContractUtils.isShowNationality(this.certificateTypeName)) {
                    this.mRlAccountHolderNationality.setVisibility(View.GONE);
                    updateAllNumAt(2, false);
                    if (!HousekeeperUtils.isEmpty(this.nationality)) {
                        updateFilledNumAt(2, false);
                    }
                }
            }
            // Recorded for every event, including values other than 1 and 2, so the next event is
            // compared against it.
            this.ownerType = i;
        }
    }

    /**
     * Two fixed options whose selected flags come from accountType; a value other than 1 or 2
     * leaves both unselected.
     */
    private void setupAccountTypeList() {
        ArrayList arrayList = new ArrayList();
        boolean z = true;
        arrayList.add(new SurveyConfigSingleChooseModel("银行卡", 1 == this.accountType));
        if (2 != this.accountType) {
            z = false;
        }
        arrayList.add(new SurveyConfigSingleChooseModel("存折", z));
        RenewContractOwnerTypeAdapter renewContractOwnerTypeAdapter = new RenewContractOwnerTypeAdapter(arrayList);
        // The adapter receives the same edit mode, so it can apply the read-only state to the
        // choice list as well.
        renewContractOwnerTypeAdapter.setModifyType(this.modifyType);
        renewContractOwnerTypeAdapter.setIsClickable(true);
        renewContractOwnerTypeAdapter.setOnSelectListener(i -> onAccountTypeSelected(i));
        this.mRvAccountType.setAdapter(renewContractOwnerTypeAdapter);
    }

    /**
     * The listener reports 3 for the first option and 4 for the second; these map to account types
     * 1 and 2. Any other value keeps the current type but still writes it to the model.
     */
    private void onAccountTypeSelected(int i) {
        if (i == 3) {
            this.accountType = 1;
        } else if (i == 4) {
            this.accountType = 2;
        }
        this.accountInfo.setAccountType(this.accountType);
    }

    private void addEditListeners() {
        // Each field gets a callback with the new text, which updates the mirror and the model,
        // and a second callback that shows or hides that field's empty hint from the stored value.
        EditListenerBinder.addEditListener(this.mEtBankCardNumberValue, str -> setBankAccount(str), () -> checkBankCardNumberEmpty());
        EditListenerBinder.addEditListener(this.mEtBranchBankNameValue, str -> setBranchBankName(str), () -> checkBranchBankNameEmpty());
        EditListenerBinder.addEditListener(this.mEtAccountHolderNameValue, str -> setAccountHolder(str), () -> checkAccountHolderEmpty());
        EditListenerBinder.addEditListener(this.mEtCertificateNumberValue, str -> setCertificateNumber(str), () -> checkCertificateNumberEmpty());
        EditListenerBinder.addEditListener(this.mEtTelephoneValue, str -> setTelephone(str), () -> checkTelephoneEmpty());
    }

    private void setBankAccount(String str) {
        // The count update must run before the mirror is overwritten, or the old value would be
        // lost.
        updateFilledByStrings(this.bankAccount, str);
        this.bankAccount = str;
        this.accountInfo.setBankAccount(str);
    }

    private void checkBankCardNumberEmpty() {
        // The empty hint reflects the mirrored value, not the current text of the EditText.
        if (HousekeeperUtils.isEmpty(this.bankAccount)) {
            this.mTvBankCardNumberEmpty.setVisibility(View.VISIBLE);
        } else {
            this.mTvBankCardNumberEmpty.setVisibility(View.GONE);
        }
    }

    private void setBranchBankName(String str) {
        updateFilledByStrings(this.branchBankName, str);
        this.branchBankName = str;
        this.accountInfo.setZhiBank(str);
    }

    private void checkBranchBankNameEmpty() {
        if (HousekeeperUtils.isEmpty(this.branchBankName)) {
            this.mTvBranchBankNameEmpty.setVisibility(View.VISIBLE);
        } else {
            this.mTvBranchBankNameEmpty.setVisibility(View.GONE);
        }
    }

    private void setAccountHolder(String str) {
        updateFilledByStrings(this.accountHolder, str);
        this.accountHolder = str;
        this.accountInfo.setAccountHolder(str);
    }

    private void checkAccountHolderEmpty() {
        if (HousekeeperUtils.isEmpty(this.accountHolder)) {
            this.mTvAccountHolderNameEmpty.setVisibility(View.VISIBLE);
        } else {
            this.mTvAccountHolderNameEmpty.setVisibility(View.GONE);
        }
    }

    private void setCertificateNumber(String str) {
        updateFilledByStrings(this.certificateNumber, str);
        this.certificateNumber = str;
        this.accountInfo.setAccountIdNumber(str);
    }

    private void checkCertificateNumberEmpty() {
        if (HousekeeperUtils.isEmpty(this.certificateNumber)) {
            this.mTvCertificateNumberEmpty.setVisibility(View.VISIBLE);
        } else {
            this.mTvCertificateNumberEmpty.setVisibility(View.GONE);
        }
    }

    private void setTelephone(String str) {
        updateFilledByStrings(this.telephone, str);
        this.telephone = str;
        this.accountInfo.setAccountPhone(str);
    }

    private void checkTelephoneEmpty() {
        if (HousekeeperUtils.isEmpty(this.telephone)) {
            this.mTvTelephoneEmpty.setVisibility(View.VISIBLE);
        } else {
            this.mTvTelephoneEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * The confirm callback indexes the same enum list the picker labels were built from, so picker
     * position i is read as list element i.
     */
    private void initPickers() {
        this.certificateTypePop = new SinglePickerPopup();
        this.certificateTypePop.init(getActivity());
        this.certificateTypePop.setPopTitle("证件类型");
        List mapEnum = EnumOptionCache.getInstance().getMapEnum("个人证件枚举");
        this.certificateTypePop.setPopList(RenewContractUtils.getTypeStrList(mapEnum));
        this.certificateTypePop.setOnConfirmPopListener(i -> onCertificateTypeSelected(mapEnum, i));
        // Dismissing the picker, with or without a choice, refreshes the empty hint for the
        // certificate type.
        this.certificateTypePop.setOnPopDismissListener(() -> checkCertificateTypeEmpty());
    }

    /**
     * An empty enum list stores nothing, but the popup is still hidden.
     */
    private void onCertificateTypeSelected(List list, int i) {
        if (!CollectionUtils.isEmpty(list)) {
            String name = ((RenewContractInfoModel.Option) list.get(i)).getName();
            updateFilledByStrings(this.certificateTypeName, name);
            // The nationality row and its counts change only when the old and new types differ in
            // needing nationality. For example, moving from a type that does not need it to one
            // that does, with nationality already set, adds one to the total and one to the filled
            // count; two types that both need it change nothing.
            if (RenewContractUtils.isShowNationality(name) && !RenewContractUtils.isShowNationality(this.certificateTypeName)) {
                this.mRlAccountHolderNationality.setVisibility(View.VISIBLE);
                if (!HousekeeperUtils.isEmpty(this.nationality)) {
                    updateFilledNum(true);
                }
                updateAllNum(true);
            } else if (RenewContractUtils.isShowNationality(this.certificateTypeName) && !RenewContractUtils.isShowNationality(name)) {
                this.mRlAccountHolderNationality.setVisibility(View.GONE);
                if (!HousekeeperUtils.isEmpty(this.nationality)) {
                    updateFilledNum(false);
                }
                updateAllNum(false);
            }
            // The name is stored only after the comparison above, because that comparison reads
            // the old name.
            this.certificateTypeName = name;
            this.mTvAccountHolderCertificateTypeValue.setText(this.certificateTypeName);
            this.accountInfo.setPaperTypeName(this.certificateTypeName);
            // Both the display name and the option code are written so the model stays consistent
            // with the chosen option.
            this.accountInfo.setPaperType(((RenewContractInfoModel.Option) list.get(i)).getCode());
        }
        this.certificateTypePop.hidePop();
    }

    private void checkCertificateTypeEmpty() {
        if (HousekeeperUtils.isEmpty(this.certificateTypeName)) {
            this.mTvAccountHolderCertificateTypeEmpty.setVisibility(View.VISIBLE);
        } else {
            this.mTvAccountHolderCertificateTypeEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping a label opens the rule dialog for its copywriter key; tapping a value opens a picker
     * or a selection screen.
     */
    @OnClick({R.id.jmd, R.id.jpp, R.id.jmi, R.id.jps, R.id.jpl, R.id.jqc, R.id.jme})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jmd:
                SinglePickerPopup singlePickerPopup = this.certificateTypePop;
                // The picker is null only when initViews returned early; the tap is then ignored.
                if (singlePickerPopup != null) {
                    singlePickerPopup.showPop(this.mTvAccountHolderCertificateTypeValue);
                    return;
                }
                return;
            case R.id.jme:
                CopywriterCache.getInstance().showRuleDialog(this.ruleDialog, "开户人姓名");
                return;
            case R.id.jmi:
                // Request code 3001 returns the nationality and 3002 returns the bank; both
                // results are handled in onActivityResult.
                ActivityRouter.openForResult(this.mContext, "zaldevexCustomer://zrUserModule/HireRenewContractNationalitySelectActivity", 3001);
                return;
            case R.id.jpl:
                CopywriterCache.getInstance().showRuleDialog(this.ruleDialog, "开户账号");
                return;
            case R.id.jpp:
                WheelPickerPopup wheelPickerPopup = this.bankCityPop;
                // The city picker is null until the city list has loaded, so a tap made earlier
                // does nothing.
                if (wheelPickerPopup != null) {
                    wheelPickerPopup.showPop(this.mTvBankCityValue);
                    return;
                }
                return;
            case R.id.jps:
                ActivityRouter.openForResult(this.mContext, "zaldevexCustomer://zrUserModule/HireRenewContractBankSelectActivity", 3002);
                return;
            case R.id.jqc:
                CopywriterCache.getInstance().showRuleDialog(this.ruleDialog, "支行名称");
                return;
            default:
                return;
        }
    }

    /**
     * Returns the same instance every setter writes into, so callers see all edits made so far.
     */
    public RenewContractInfoModel.AccountInfo getAccountInfo() {
        return this.accountInfo;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Any other result leaves the values and the empty hints
        // unchanged.
        if (i2 == Activity.RESULT_OK) {
            if (i == 3001) {
                // When data is returned, the name and code are stored and the empty hint is
                // hidden; the hint is not recomputed from the returned name.
                if (intent != null) {
                    String stringExtra = intent.getStringExtra("selectedCountry");
                    String stringExtra2 = intent.getStringExtra("selectedCountryCode");
                    updateFilledByStrings(this.nationality, stringExtra);
                    this.nationality = stringExtra;
                    this.mTvAccountHolderNationalityValue.setText(this.nationality);
                    this.accountInfo.setAccountNationalityName(this.nationality);
                    this.accountInfo.setAccountNationalityCode(stringExtra2);
                    this.mTvAccountHolderNationalityEmpty.setVisibility(View.GONE);
                } else if (HousekeeperUtils.isEmpty(this.nationality)) {
                    this.mTvAccountHolderNationalityEmpty.setVisibility(View.VISIBLE);
                } else {
                    this.mTvAccountHolderNationalityEmpty.setVisibility(View.GONE);
                }
            } else if (i == 3002) {
                // The bank result follows the same steps as the nationality result, storing both
                // the bank name and the bank code.
                if (intent != null) {
                    String stringExtra3 = intent.getStringExtra("selectedBank");
                    String stringExtra4 = intent.getStringExtra("selectedBankCode");
                    updateFilledByStrings(this.bankName, stringExtra3);
                    this.bankName = stringExtra3;
                    this.mTvBankNameValue.setText(this.bankName);
                    this.accountInfo.setAccountBank(this.bankName);
                    this.accountInfo.setAccountBankCode(stringExtra4);
                    this.mTvBankNameEmpty.setVisibility(View.GONE);
                } else if (HousekeeperUtils.isEmpty(this.bankName)) {
                    this.mTvBankNameEmpty.setVisibility(View.VISIBLE);
                } else {
                    this.mTvBankNameEmpty.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getBankCityListSuccess(List<BankCityModel.Province> list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(list.get(i).getName());
            List<BankCityModel.City> cityList = list.get(i).getCityList();
            ArrayList arrayList3 = new ArrayList();
            for (int i2 = 0; i2 < cityList.size(); i2++) {
                arrayList3.add(cityList.get(i2).getName());
            }
            arrayList2.add(arrayList3);
        }
        // A new popup is created on every successful result, so a repeated load replaces the
        // previous picker.
        this.bankCityPop = new WheelPickerPopup();
        this.bankCityPop.init(getActivity());
        this.bankCityPop.setPopTitle("开户城市");
        this.bankCityPop.setPopData(arrayList, arrayList2);
        // The city lists captured here are the same lists given to the wheel, so the two confirmed
        // indexes address them directly.
        this.bankCityPop.setOnConfirmPopListener((i, i2) -> onBankCitySelected(arrayList2, i, i2));
        this.bankCityPop.setOnPopDismissListener(() -> checkBankCityEmpty());
    }

    /**
     * Only the city name is stored in the model; the province index is used only to find the city.
     * Out-of-range indexes store nothing, but the popup is still hidden.
     */
    private void onBankCitySelected(List list, int i, int i2) {
        if (!CollectionUtils.isEmpty(list) && i >= 0 && i < list.size()) {
            List list2 = (List) list.get(i);
            if (!CollectionUtils.isEmpty(list2) && i2 >= 0 && i2 < list2.size()) {
                updateFilledByStrings(this.bankCity, (String) list2.get(i2));
                this.bankCity = (String) list2.get(i2);
                this.mTvBankCityValue.setText(this.bankCity);
                this.accountInfo.setBankArea(this.bankCity);
            }
        }
        this.bankCityPop.hidePop();
    }

    /**
     * Runs when the city popup is dismissed, so the hint reflects the stored city whether or not a
     * city was confirmed.
     */
    private void checkBankCityEmpty() {
        if (HousekeeperUtils.isEmpty(this.bankCity)) {
            this.mTvBankCityEmpty.setVisibility(View.VISIBLE);
        } else {
            this.mTvBankCityEmpty.setVisibility(View.GONE);
        }
    }
}
