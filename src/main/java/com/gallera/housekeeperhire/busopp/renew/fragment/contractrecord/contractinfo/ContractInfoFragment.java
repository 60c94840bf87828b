/*
 * Hosts the contract-entry screen: a RecyclerView of module titles on the left and one child
 * fragment per module on the right, shown one at a time. After the presenter returns the contract
 * detail, children are built in a map keyed by module type 0 to 7. Types 3 and 7 exist only when
 * the detail carries decoration info or a sign address. Matching titles are then built, the child
 * for currentType is shown and the rest are hidden. Children report count changes through the
 * changeLeftNum overloads, which copy counts into the titles and recompute allFilled for the
 * hosting activity. Saving gathers each child's data into one ContractDetail, posts it, and routes
 * the result to the activity by action type.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.renew.activity.renewcontractrecord.RenewContractRecordActivity;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewContractLeftTitleAdapter;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.ContractBankAccountInfoFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.ContractDesignInfoFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.ContractDiscountFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.ContractHouseInfoFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.ContractHouseOwnerInfoFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.ContractRentInfoFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.ContractSignAddressInfoFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.ReceiveHousePersonInfoFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractbase.ContractRecordBaseFragment;
import com.gallera.housekeeperhire.model.renewcontract.ContractLeftTitleModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractSaveModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractSaveRequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 续签合同信息录入：左侧模块标题 + 右侧模块child Fragment
 */
public class ContractInfoFragment extends GodFragment<ContractInfoPresenterImpl> implements ContractInfoContract.ContractInfoView {

    /**
     * The two keys must match those read in fetchIntents; arguments kept in the Bundle are
     * restored by the framework when the fragment is recreated.
     */
    public static ContractInfoFragment getInstance(String busOppNum,String quoteOrder){
        ContractInfoFragment renewContractFragment = new ContractInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum",busOppNum);
        bundle.putString("quoteOrder",quoteOrder);
        renewContractFragment.setArguments(bundle);
        return renewContractFragment;
    }
    @BindView(R2.id.rv_lefttitle)
    RecyclerView mRvLefttitle;

    @Override
    public ContractInfoPresenterImpl getPresenter() {
        return new ContractInfoPresenterImpl(this);
    }

    /**
     * Read from the arguments and reused both for the detail query and for the save request.
     */
    private String busOppNum,quoteOrder;

    /**接口返回的所有数据*/
    private RenewContractInfoModel contractInfo;
    /**
     * Title of the module currently shown on the right; the no-argument changeLeftNum writes the
     * child's counts into this object.
     */
    private ContractLeftTitleModel selectedTitle;
    /**
     * Starts at 0, so the first load selects the module stored under key 0, the house info child.
     */
    private int currentType = 0;
    /**
     * Index of selectedTitle in titleModels, which differs from currentType once an earlier
     * optional module such as type 3 is absent.
     */
    private int selectedPosition;
    /**合同修改类型*/
    private int modifyType;

    @Override
    public void fetchIntents(Bundle bundle) {
        busOppNum = bundle.getString("busOppNum");
        quoteOrder = bundle.getString("quoteOrder");
    }

    /**存放右侧child Fragment*/
    private final HashMap<Integer,ContractRecordBaseFragment> childFragments  = new HashMap<>();
    /**左侧标题数据List*/
    private List<ContractLeftTitleModel> titleModels;
    private RenewContractLeftTitleAdapter leftTitleAdapter;
    private FragmentManager childFragmentManager;
    /**
     * True only when every child's filledNum equals its allNum; recomputed by refreshAllFilled and
     * required before saveContractInformation does anything.
     */
    private boolean allFilled = false;

    @Override
    public void initViews(View rootView) {
        // The child manager is used because the module fragments live inside this fragment's
        // fl_contain container.
        childFragmentManager = getChildFragmentManager();
    }

    @Override
    public void initDatas() {
        // The response arrives in queryContractInfoDetailSuccess, which builds the whole screen.
        mPresenter.queryContractInfoDetail(busOppNum,quoteOrder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contractinfo_renew;
    }

    @Override
    public void queryContractInfoDetailSuccess(RenewContractInfoModel model) {
        contractInfo = model;
        // A null response or a missing detail leaves the screen empty: no children, titles,
        // buttons or caches are set up.
        if (this.contractInfo == null || this.contractInfo.getContractDetail() == null){
            return;
        }
        modifyType = model.getModifyType();
        // Order matters: switchChildFragment needs the children from createChildFragments and
        // selectedTitle from setupLeftTitle, and refreshAllFilled reads the counts that
        // switchChildFragment has just pushed into each child through setNum.
        createChildFragments();
        setupLeftTitle();
        switchChildFragment();
        refreshAllFilled();
        updateButtons();
        fillCopywriters();
        fillEnums();
        updateHireContractCode(contractInfo.getHireContractCode());
    }

    /**
     * 操作按钮信息更新
     */
    private void updateButtons(){
        if (getActivity() instanceof RenewContractRecordActivity){
            ((RenewContractRecordActivity)getActivity()).setButtonsInfoList(contractInfo.getButtonsInfo());
        }
    }

    /**
     * 合同编号更新
     */
    private void updateHireContractCode(String code){
        if (getActivity() instanceof RenewContractRecordActivity){
            ((RenewContractRecordActivity)getActivity()).setHireContractCode(code);
        }
    }

    /**
     * 左侧标题列表初始化
     */
    private void setupLeftTitle() {
        // Titles are rebuilt from scratch, so the selection is resolved again by currentType
        // rather than kept as a list position.
        titleModels = buildTitleModels();
        //根据type获取对应的标题对象 并赋值
        findSelectedTitle(titleModels);
        leftTitleAdapter = new RenewContractLeftTitleAdapter(titleModels);
        leftTitleAdapter.setOnClickItemListener((position, item) -> {
            onTitleSelected(position,item);
        });
        mRvLefttitle.setAdapter(leftTitleAdapter);
    }

    /**
     * 左侧标题列表点击
     */
    private void onTitleSelected(int position, ContractLeftTitleModel item){
        // Clicking the already selected module returns early, so the adapter and the fragment
        // transaction are not redone.
        if (currentType == item.getModelType()){
            return;
        }
        currentType = item.getModelType();
        selectedTitle = item;
        selectedPosition = position;
        // Check state is recomputed on every title, leaving only the clicked type checked.
        for (ContractLeftTitleModel model: titleModels) {
            model.setChecked(currentType == model.getModelType());
        }
        leftTitleAdapter.notifyDataSetChanged();
        switchChildFragment();
    }

    /**
     * 根据type搜索对应模块title
     */
    private void findSelectedTitle(List<ContractLeftTitleModel> models){
        // If no title has currentType, selectedTitle and selectedPosition keep whatever values
        // they held before.
        for (int i = 0; i < models.size(); i++) {
            ContractLeftTitleModel model = models.get(i);
            if (model.getModelType() == currentType){
                selectedTitle = model;
                selectedPosition = i;
                break;
            }
        }
    }

    /**
     * 构建 左侧标题模块
     *  1.如果设计信息存在 则显示设计信息模块
     *  2.如果签约地址存在 则显示签约地址模块
     * @return List<ContractLeftTitleModel>
     */
    private List<ContractLeftTitleModel> buildTitleModels(){
        // Titles are listed in type order. Without decoration info the list is types 0, 1, 2, 4,
        // 5, 6 and optionally 7, so type 4 sits at index 3.
        List<ContractLeftTitleModel> models = new ArrayList<>();
        models.add(createTitleModel(0));
        models.add(createTitleModel(1));
        models.add(createTitleModel(2));
        //设计信息存在
        if (contractInfo.getContractDetail() != null && contractInfo.getContractDetail().getDecorateInfo() != null){
            models.add(createTitleModel(3));
        }
        models.add(createTitleModel(4));
        models.add(createTitleModel(5));
        models.add(createTitleModel(6));
        if (contractInfo.getContractDetail() != null && contractInfo.getContractDetail().getSignAddress() != null){
            models.add(createTitleModel(7));
        }

        return models;
    }

    /**
     * 创建左侧标题模块
     */
    private ContractLeftTitleModel createTitleModel(int type){
        ContractLeftTitleModel model = new ContractLeftTitleModel(type);
        // The presenter receives the new title for its type before the title is checked and
        // listed.
        mPresenter.setLeftTitleNumByNet(type,model);
        // Only the title matching currentType starts checked, so a freshly built list shows one
        // selection.
        model.setChecked(currentType == type);
        return model;
    }
    /**
     * 创建右侧child Fragment
     */
    private void createChildFragments(){
        // Clearing first makes the map hold only the children built from the latest response.
        childFragments.clear();
        ContractHouseInfoFragment childHouseFragment = ContractHouseInfoFragment.getInstance(contractInfo.getContractDetail().getHouseInfo(),contractInfo.getVersionId());
        childFragments.put(0,childHouseFragment);

        ContractHouseOwnerInfoFragment ownerInfoFragment = ContractHouseOwnerInfoFragment.getInstance(contractInfo.getContractDetail().getOwnerInfo(),contractInfo.getFlowType(), contractInfo.getContractDetail().getDecorateInfo());
        childFragments.put(1,ownerInfoFragment);

        ContractBankAccountInfoFragment bankAccountInfoFragment = ContractBankAccountInfoFragment.getInstance(contractInfo.getContractDetail().getAccountInfo());
        childFragments.put(2,bankAccountInfoFragment);

        // Decoration and sign-address children are created under the same null checks as their
        // titles in buildTitleModels, which keeps the two collections in step.
        if (contractInfo.getContractDetail().getDecorateInfo() != null){
            ContractDesignInfoFragment designInfoFragment = ContractDesignInfoFragment.getInstance(contractInfo.getContractDetail().getDecorateInfo());
            childFragments.put(3,designInfoFragment);
        }

        ContractRentInfoFragment rentInfoFragment = ContractRentInfoFragment.getInstance(contractInfo.getContractDetail().getLeaseInfo(),contractInfo.getFlowType());
        childFragments.put(4,rentInfoFragment);

        ReceiveHousePersonInfoFragment houseManagerInfoFragment = ReceiveHousePersonInfoFragment.getInstance(contractInfo.getContractDetail().getHouseKeeperList(),busOppNum,contractInfo.getRenewBusOppType());
        childFragments.put(5,houseManagerInfoFragment);

        ContractDiscountFragment priceDiscountFragment = ContractDiscountFragment.getInstance(contractInfo.getContractDetail().getActivityInfoList(),contractInfo);
        childFragments.put(6,priceDiscountFragment);

        if (contractInfo.getContractDetail() != null && contractInfo.getContractDetail().getSignAddress() != null){
            ContractSignAddressInfoFragment signAddressInfoFragment = ContractSignAddressInfoFragment.getInstance(contractInfo.getContractDetail().getSignAddress());
            childFragments.put(7,signAddressInfoFragment);
        }
    }

    private void fillCopywriters() {
        RenewContractInfoModel.Copywriter copywriters = contractInfo.getCopywritersInfo();
        // Both caches are filled from this response only when it carries the data; otherwise
        // whatever the singleton already holds stays.
        if (copywriters == null) {
            return;
        }
        CopywriterCache.getInstance().fillMap(copywriters);
    }

    private void fillEnums() {
        RenewContractInfoModel.EnumInfo enums = contractInfo.getEnumsInfo();
        if (enums == null) {
            return;
        }
        EnumOptionCache.getInstance().fillMap(enums);
    }

    /**
     * childFragment 切换
     */
    private void switchChildFragment(){
        // One transaction per switch: the selected child is added on first use or shown otherwise,
        // and every other child is hidden if visible.
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        Set<Integer> keySet = childFragments.keySet();
        for (Integer type : keySet){
            ContractRecordBaseFragment baseFragment = childFragments.get(type);
            if (baseFragment == null){
                continue;
            }
            // A newly added child gets the selected title's counts immediately, so its counters
            // match the title before it appears; continue skips the show branch for it.
            if (type == currentType && !baseFragment.isAdded()){
                fragmentTransaction.add(R.id.fl_contain, baseFragment);
                baseFragment.setNum(selectedTitle.getAllNum(),selectedTitle.getFillNum());
                continue;
            }
            if (type == currentType) {
                baseFragment.setNum(selectedTitle.getAllNum(),selectedTitle.getFillNum());
                fragmentTransaction.show(baseFragment);
            } else {
                // Both branches copy the title's counts into the child, so unselected children
                // carry the title counts even if they were never shown.
                if (baseFragment.isVisible()){
                    syncChildNum(type,baseFragment);
                    fragmentTransaction.hide(baseFragment);
                }else {
                    syncChildNum(type,baseFragment);
                }
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, at the cost that the change may be lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 当前child没有显示，同步当前Title的num到child
     */
    private void syncChildNum(Integer type,ContractRecordBaseFragment baseFragment){
        ContractLeftTitleModel model;
        // When type 3 is absent, types 4 and up sit one slot earlier in titleModels: type 5 reads
        // index 4. With type 3 present, type and index are equal.
        if (!childFragments.containsKey(3) && type >= 4){
            model = titleModels.get(type - 1);
        }else {
            model = titleModels.get(type);
        }
        if (baseFragment != null) {
            baseFragment.setNum(model.getAllNum(),model.getFillNum());
        }
    }

    public void saveContractInformation(int actionType){
        //合同信息为空 直接交由Activity处理
        if (actionType == 10 && contractInfo == null){
            // Action 10 with no loaded contract skips data collection and lets the activity handle
            // the action directly.
            if (getActivity() instanceof RenewContractRecordActivity){
                ((RenewContractRecordActivity)getActivity()).handleContractModel(actionType);
            }
            return;
        }
        //全部保存，如果有未填完 切换到该模块继续填写
        if (allFilled){
            // Runs only when allFilled is true; the first child whose counts differ is selected
            // and shown instead of saving, and only if none differ is the save sent.
            Set<Integer> keySet = childFragments.keySet();
            Integer firstUnFilled = null;
            // Iteration follows HashMap order rather than title order.
            for (Integer type : keySet){
                ContractRecordBaseFragment baseFragment = childFragments.get(type);
                if (baseFragment != null && baseFragment.getFilledNum() != baseFragment.getAllNum()){
                    firstUnFilled = type;
                    break;
                }
            }
            if (firstUnFilled != null){
                currentType = firstUnFilled;
                for (int i = 0; i < titleModels.size(); i++) {
                    ContractLeftTitleModel model = titleModels.get(i);
                    if (model.getModelType() == currentType){
                        model.setChecked(true);
                        selectedTitle = model;
                        selectedPosition = i;
                    }else {
                        model.setChecked(false);
                    }
                }
                leftTitleAdapter.notifyDataSetChanged();
                switchChildFragment();
            }else {
                saveContractInfo(actionType);
            }
        }
    }

    /**
     * 判断是否所有模块已录入
     */
    private void refreshAllFilled(){
        // full is set as soon as one child is incomplete, so allFilled is its negation; an empty
        // map gives true.
        boolean full = false;
        Set<Integer> keySet = childFragments.keySet();
        for (Integer type : keySet){
            ContractRecordBaseFragment baseFragment = childFragments.get(type);
            if (baseFragment != null && baseFragment.getFilledNum() != baseFragment.getAllNum()){
                full = true;
                break;
            }
        }
        allFilled = !full;
        // The activity's bottom status is updated on every recompute, including each count change
        // reported by a child.
        if (getActivity() instanceof RenewContractRecordActivity){
            ((RenewContractRecordActivity)getActivity()).setBottomStatus(allFilled);
        }
    }

    public void saveContractInfo(int actionType){
        RenewContractSaveRequestModel requestModel = new RenewContractSaveRequestModel();
        RenewContractInfoModel.ContractDetail detail = new RenewContractInfoModel.ContractDetail();
        // Each module is read only if its key holds the expected child type; an absent module,
        // such as key 3 without decoration info, leaves that field of the detail unset.
        if (childFragments.get(0) instanceof ContractHouseInfoFragment){
            ContractHouseInfoFragment childHouseFragment = (ContractHouseInfoFragment) childFragments.get(0);
            if (childHouseFragment != null){
                detail.setHouseInfo(childHouseFragment.getHouseInfo());
            }
        }
        if (childFragments.get(1) instanceof ContractHouseOwnerInfoFragment){
            ContractHouseOwnerInfoFragment ownerInfoFragment = (ContractHouseOwnerInfoFragment) childFragments.get(1);
            if (ownerInfoFragment != null){
                detail.setOwnerInfo(ownerInfoFragment.getOwnerInfo());
            }
        }
        if (childFragments.get(2) instanceof ContractBankAccountInfoFragment){
            ContractBankAccountInfoFragment accountInfoFragment = (ContractBankAccountInfoFragment) childFragments.get(2);
            if (accountInfoFragment != null){
                detail.setAccountInfo(accountInfoFragment.getAccountInfo());
            }
        }
        if (childFragments.get(3) instanceof ContractDesignInfoFragment){
            ContractDesignInfoFragment designInfoFragment = (ContractDesignInfoFragment) childFragments.get(3);
            if (designInfoFragment != null){
                detail.setDecorateInfo(designInfoFragment.getDecorateInfo());
            }
        }
        if (childFragments.get(4) instanceof ContractRentInfoFragment){
            ContractRentInfoFragment rentInfoFragment = (ContractRentInfoFragment) childFragments.get(4);
            if (rentInfoFragment != null){
                detail.setLeaseInfo(rentInfoFragment.getLeaseRuleInfo());
            }
        }
        if (childFragments.get(5) instanceof ReceiveHousePersonInfoFragment){
            ReceiveHousePersonInfoFragment houseKeeperInfoFragment = (ReceiveHousePersonInfoFragment) childFragments.get(5);
            if (houseKeeperInfoFragment != null){
                detail.setHouseKeeperList(houseKeeperInfoFragment.getHouseKeeperInfos());
            }
        }
        if (childFragments.get(6) instanceof ContractDiscountFragment){
            ContractDiscountFragment priceDiscountFragment = (ContractDiscountFragment) childFragments.get(6);
            if (priceDiscountFragment != null){
                detail.setActivityInfoList(priceDiscountFragment.getActivityInfoList());
            }
        }
        if (childFragments.get(7) instanceof ContractSignAddressInfoFragment){
            ContractSignAddressInfoFragment signAddressInfoFragment = (ContractSignAddressInfoFragment) childFragments.get(7);
            if (signAddressInfoFragment != null){
                detail.setSignAddress(signAddressInfoFragment.getSignAddressInfo());
            }
        }
        requestModel.setContractDetail(detail);
        // The result comes back in saveContractInfoSuccess with the same actionType.
        mPresenter.saveContractInfo(requestModel,busOppNum,quoteOrder, actionType);
    }

    /**
     * 当前模块录入数变更 同步更新Title
     */
    public void changeLeftNum(){
        // Updates the title at selectedPosition from the child of currentType, whichever child
        // triggered the call.
        ContractRecordBaseFragment baseFragment = childFragments.get(currentType);
        if (baseFragment != null){
            selectedTitle.setAllNum(baseFragment.getAllNum());
            selectedTitle.setFillNum(baseFragment.getFilledNum());
        }
        leftTitleAdapter.notifyItemChanged(selectedPosition);
        refreshAllFilled();
    }

    /**
     * 指定模块录入数变更 同步更新Title
     * @param position 指定位置
     */
    public void changeLeftNum(int position){
        // position is the child key (module type); the title index is looked up by that type.
        ContractRecordBaseFragment baseFragment = childFragments.get(position);
        int index = titleIndexOf(position);
        if (baseFragment != null){
            titleModels.get(index).setAllNum(baseFragment.getAllNum());
            titleModels.get(index).setFillNum(baseFragment.getFilledNum());
        }
        leftTitleAdapter.notifyItemChanged(index);
        refreshAllFilled();
    }

    private int titleIndexOf(int type){
        for (int i = 0; i < titleModels.size(); i++) {
            if (titleModels.get(i).getModelType() == type){
                return i;
            }
        }
        // When no title has this type, the type itself is used as the index, which matches the
        // list only while no earlier module is absent.
        return type;
    }

    /**
     * 设置指定模块录入数 并更新Title
     */
    public void changeLeftNum(int position,int fillNum,int allNum){
        // Counts are written to the child and the title only when the child exists; the title row
        // is refreshed and allFilled recomputed either way.
        ContractRecordBaseFragment baseFragment = childFragments.get(position);
        int index = titleIndexOf(position);
        if (baseFragment != null){
            baseFragment.setNum(allNum,fillNum);
            titleModels.get(index).setAllNum(allNum);
            titleModels.get(index).setFillNum(fillNum);
        }
        leftTitleAdapter.notifyItemChanged(index);
        refreshAllFilled();
    }

    @Override
    public void saveContractInfoSuccess(RenewContractSaveModel model, int actionType) {
        // With a null save result, action 10 still goes to the activity; every other action stops
        // here.
        if (model == null){
            if (actionType == 10 && getActivity() instanceof RenewContractRecordActivity){
                ((RenewContractRecordActivity)getActivity()).handleContractModel(actionType);
            }
            return;
        }
        // Actions 10 and 11 only notify the activity, 12 and 13 also pass the returned renewal
        // contract id, and any other value is ignored.
        switch (actionType){
            case 10:
            case 11:
                if (getActivity() instanceof RenewContractRecordActivity){
                    ((RenewContractRecordActivity)getActivity()).handleContractModel(actionType);
                }
                break;
            case 12:
            case 13:
                if (getActivity() instanceof RenewContractRecordActivity){
                    ((RenewContractRecordActivity)getActivity()).handleModel(actionType,model.getRenewContractId());
                }
                break;
            default:
        }
    }

    public ContractRecordBaseFragment getChildFragment(int childPosition){
        return childFragments.get(childPosition);
    }

    public void resetDecorationDiscountActivity(){
        // The discount child is always stored under key 6 by createChildFragments.
        ContractRecordBaseFragment baseFragment = childFragments.get(6);
        if (baseFragment instanceof ContractDiscountFragment){
            ((ContractDiscountFragment)baseFragment).resetActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by request code to the children under keys 0, 1 and 2; any other code
        // is handled only by the superclass call.
        super.onActivityResult(requestCode, resultCode, data);
        //房屋信息
        if (getChildFragment(0) != null && (requestCode == 1001 || requestCode == 1002)){
            getChildFragment(0).onActivityResult(requestCode, resultCode, data);
        }
        //房东信息
        if (getChildFragment(1) != null && (requestCode == 2001 || requestCode == 2002)){
            getChildFragment(1).onActivityResult(requestCode, resultCode, data);
        }
        //银行账户信息
        if (getChildFragment(2) != null && (requestCode == 3002 || requestCode == 3001)){
            getChildFragment(2).onActivityResult(requestCode, resultCode, data);
        }
    }

    public int getModifyType() {
        return modifyType;
    }
}
