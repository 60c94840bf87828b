/*
 * Edits the signing-location part of a renewal contract record: whether signing happens in a
 * store, and if so which store and which keeper. getInstance hands in a SignAddressInfo that
 * initViews copies into local fields and the UI. initDatas asks StorePresenter for the store list
 * and, when a store is already set, for its keeper list, and the presenter callbacks fill the two
 * picker popups. Each user choice is written straight back into that same SignAddressInfo, which
 * getSignAddressInfo returns to the caller. Store comes before keeper: the keeper picker will not
 * open without a store, and changing the store clears the keeper and fetches the keeper list
 * again.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewContractSingleChooseAdapter;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractbase.ContractRecordBaseFragment;
import com.gallera.housekeeperhire.databinding.HireFragmentContractSignAddressInfoBinding;
import com.gallera.housekeeperhire.model.KeeperBean;
import com.gallera.housekeeperhire.model.KeeperListBean;
import com.gallera.housekeeperhire.model.StoreBean;
import com.gallera.housekeeperhire.model.StoreListBean;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.RenewContractUtils;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ContractSignAddressInfoFragment extends ContractRecordBaseFragment<StorePresenter> implements View.OnClickListener, StoreContract.View2 {

    private HireFragmentContractSignAddressInfoBinding binding;
    /**
     * Model edited in place. The storeName, storeCode, keeperName and keeperCode fields keep their
     * own copies, so a "no" choice can null the model's values and a later "yes" can restore them.
     */
    RenewContractInfoModel.SignAddressInfo signAddressInfo;
    /**
     * Current in-store choice, where 1 shows the store rows. onStoreSelected overwrites it with
     * the adapter position, where -1 is no choice and 0 is no.
     */
    private int signInStoreType;
    private String storeName, storeCode, keeperName, keeperCode;

    // 门店、管家
    private SinglePickerPopup storePopup,keeperPopup;
    /**
     * Filled only by getPCStoreListSuccess. Popup indices map onto this list because the popup
     * labels are built from it in the same order.
     */
    private List<StoreBean> storeList = new ArrayList<>();
    private List<KeeperBean> keeperList = new ArrayList<>();

    /**
     * Stores the model on the instance rather than in the arguments bundle.
     */
    public static ContractSignAddressInfoFragment getInstance(RenewContractInfoModel.SignAddressInfo signAddressInfo) {
        ContractSignAddressInfoFragment fragment = new ContractSignAddressInfoFragment();
        fragment.setSignAddressInfo(signAddressInfo);
        return fragment;
    }

    private void setSignAddressInfo(RenewContractInfoModel.SignAddressInfo signAddressInfo) {
        this.signAddressInfo = signAddressInfo;
    }

    @Override
    public StorePresenter getPresenter() {
        return new StorePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_fragment_contract_sign_address_info;
    }

    @Override
    public void initViews(View view) {
        // Without a model nothing is bound, so binding, the popups and the click listeners all
        // stay unset.
        if (signAddressInfo == null) {
            return;
        }
        binding = DataBindingUtil.bind(view);
        signInStoreType = signAddressInfo.getSignInStore();
        // Only the value 1 shows both the store row and the keeper row; every other value hides
        // them.
        if (signInStoreType == 1) {//线下门店
            binding.relativeLayout3.setVisibility(View.VISIBLE);
            binding.relativeLayout2.setVisibility(View.VISIBLE);
        }else {
            binding.relativeLayout3.setVisibility(View.GONE);
            binding.relativeLayout2.setVisibility(View.GONE);
        }
        // These local copies are what onStoreSelected puts back into the model when in-store
        // signing is chosen again.
        storeName = signAddressInfo.getStoreName();
        storeCode = signAddressInfo.getStoreCode();
        binding.textView8.setText(storeName);
        keeperName = signAddressInfo.getKeeperName();
        keeperCode = signAddressInfo.getKeeperCode();
        binding.textView5.setText(keeperName);
        // bindStoreAdapter needs binding and signInStoreType, which are set above. The popups are
        // built before the click listeners are attached, and onClick also checks them for null.
        bindStoreAdapter();
        initPopups();
        bindClickListeners();
    }

    @Override
    public void initDatas() {
        // 查询门店列表
        mPresenter.getPCStoreList();
        // The keeper list is fetched up front only when the model already has both a store name
        // and a store code, so the keeper picker is filled without a store change.
        if (!HousekeeperUtils.isEmpty(storeName) && !HousekeeperUtils.isEmpty(storeCode)){
            mPresenter.getPCStoreKeeperList(storeCode);
        }
    }

    // ===== 门店选择 =====

    /** 绑定是否在门店签约的单选列表适配器 */
    private void bindStoreAdapter() {
        // The cast on the next line depends on setIsNotAdapter having installed a
        // RenewContractSingleChooseAdapter on this RecyclerView.
        RenewContractUtils.setIsNotAdapter(getActivity(), binding.recyclerView, signInStoreType, 1);
        RenewContractSingleChooseAdapter adapter = (RenewContractSingleChooseAdapter) binding.recyclerView.getAdapter();
        adapter.setOnSelectListener(position -> onStoreSelected(position));
    }

    /** 单选回调：更新填写状态、可见性，并同步选中值到 signAddressInfo */
    private void onStoreSelected(int position) {
        // Receives the old choice and the new position before signInStoreType is overwritten at
        // the end of this method.
        updateFilledByIds(signInStoreType, position);
        // Example: the previous value is 1 and the user picks 0. Both rows hide and the counters
        // step down (the filled one only if a store name is held). textView2 stays hidden, and the
        // model's store and keeper become null while the local copies survive. Picking 1 later
        // puts them back.
        if (position == -1 || position == 0) {
            // 未选择或选择否：仅当原本为 1 时才隐藏门店及店员相关项
            if (signInStoreType == 1) {
                binding.relativeLayout3.setVisibility(View.GONE);
                updateAllNum(false);
                if (!HousekeeperUtils.isEmpty(storeName)) {
                    updateFilledNum(false);
                }
                binding.relativeLayout2.setVisibility(View.GONE);
            }
            binding.textView2.setVisibility(position == -1 ? View.VISIBLE : View.GONE);
            signAddressInfo.setStoreCode(null);
            signAddressInfo.setStoreName(null);
            signAddressInfo.setKeeperCode(null);
            signAddressInfo.setKeeperName(null);
        } else {
            // 在门店签约：展示门店及店员相关项
            binding.textView2.setVisibility(View.GONE);
            binding.relativeLayout3.setVisibility(View.VISIBLE);
            // Mirrors the count-down in the other branch; the filled counter rises only when a
            // store name is already held.
            updateAllNum(true);
            if (!HousekeeperUtils.isEmpty(storeName)) {
                updateFilledNum(true);
            }
            binding.relativeLayout2.setVisibility(View.VISIBLE);
            // Restores the local copies, which are still null if no store was ever set.
            signAddressInfo.setStoreCode(storeCode);
            signAddressInfo.setStoreName(storeName);
            signAddressInfo.setKeeperCode(keeperCode);
            signAddressInfo.setKeeperName(keeperName);
        }
        // Assigned last because both branches test the previous value.
        signInStoreType = position;
        signAddressInfo.setSignInStore(signInStoreType);
    }

    // ===== Popup 初始化与回调 =====

    private void initPopups() {
        storePopup = new SinglePickerPopup();
        storePopup.init(getActivity());
        storePopup.setPopTitle("签约门店");
        // When the store popup is dismissed, textView7 shows again if no store has been chosen.
        storePopup.setOnConfirmPopListener(this::onStoreConfirmed);
        storePopup.setOnPopDismissListener(this::updateStoreTip);
        keeperPopup = new SinglePickerPopup();
        keeperPopup.init(getActivity());
        keeperPopup.setPopTitle("接待店员");
        keeperPopup.setOnConfirmPopListener(this::onKeeperConfirmed);
    }

    /**
     * index is a position in storeList. An empty list, a null name or an unchanged store name
     * leaves all state as it was, and the popup is hidden in every case.
     */
    private void onStoreConfirmed(int index) {
        if (!CollectionUtils.isEmpty(storeList)) {
            String newStoreName = RenewContractUtils.getStoreNameByPosition(index, storeList);
            String newStoreCode = RenewContractUtils.getStoreCodeByPosition(index, storeList);
            if (newStoreName != null && !newStoreName.equals(storeName)) {
                // The old and new names go to the base class before storeName is overwritten.
                updateFilledByStrings(storeName, newStoreName);
                storeName = newStoreName;
                storeCode = newStoreCode;
                binding.textView8.setText(storeName);
                signAddressInfo.setStoreName(storeName);
                signAddressInfo.setStoreCode(storeCode);
                // 切换门店时清空接待店员，并异步拉取新门店的接待店员列表
                if (!HousekeeperUtils.isEmpty(keeperName)) {
                    binding.textView5.setText("");
                    keeperName = null;
                    keeperCode = null;
                    signAddressInfo.setKeeperName(null);
                    signAddressInfo.setKeeperCode(null);
                }
                // Requested even when no keeper was set, so the keeper picker follows the new
                // store.
                mPresenter.getPCStoreKeeperList(storeCode);
            }
        }
        storePopup.hidePop();
    }

    private void updateStoreTip() {
        if (HousekeeperUtils.isEmpty(storeName)) {
            binding.textView7.setVisibility(View.VISIBLE);
        } else {
            binding.textView7.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as onStoreConfirmed, but with no filled-count update and no change to the
     * store.
     */
    private void onKeeperConfirmed(int index) {
        if (!CollectionUtils.isEmpty(keeperList)) {
            String newKeeperName = RenewContractUtils.getKeeperNameByPosition(index, keeperList);
            String newKeeperCode = RenewContractUtils.getKeeperCodeByPosition(index, keeperList);
            if (!newKeeperName.equals(keeperName)) {
                keeperName = newKeeperName;
                keeperCode = newKeeperCode;
                binding.textView5.setText(keeperName);
                signAddressInfo.setKeeperName(keeperName);
                signAddressInfo.setKeeperCode(keeperCode);
            }
        }
        keeperPopup.hidePop();
    }

    private void bindClickListeners() {
        binding.textView8.setOnClickListener(this);
        binding.textView5.setOnClickListener(this);
    }

    /**
     * Returns the object passed to getInstance, with all user edits applied to it.
     */
    public RenewContractInfoModel.SignAddressInfo getSignAddressInfo() {
        return signAddressInfo;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.textView8) {//选择门店
            if (storePopup != null) {
                storePopup.showPop(binding.textView8);
            }
        } else if (id == R.id.textView5) {//接待店员
            // Without a store name the keeper picker does not open and a toast is shown instead.
            if (HousekeeperUtils.isEmpty(storeName)) {
                ToastUtils2.showToast("请先选择门店");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (keeperPopup != null) {
                keeperPopup.showPop(binding.textView5);
            }
        }
    }

    @Override
    public void getPCStoreListSuccess(StoreListBean storeListBean) {
        // A null or empty response keeps the previous storeList and popup entries.
        if (storeListBean != null && !CollectionUtils.isEmpty(storeListBean.getStoreList())) {
            storeList.clear();
            storeList.addAll(storeListBean.getStoreList());
            if (storePopup != null) {
                storePopup.setPopList(RenewContractUtils.getStoreStrList(storeList));
            }
        }
    }

    @Override
    public void getPCStoreKeeperListSuccess(KeeperListBean keeperListRes) {
        // Same rule as for stores: only a non-empty response replaces keeperList and the popup
        // entries.
        if (keeperListRes != null && !CollectionUtils.isEmpty(keeperListRes.getKeeperList())) {
            keeperList.clear();
            keeperList.addAll(keeperListRes.getKeeperList());
            keeperPopup.setPopList(RenewContractUtils.getKeeperStrList(keeperList));
        }
    }
}
