/*
 * Fetches a renew contract's detail through RenewContractApi, keeps it, and turns it into
 * per-section progress counts for a left-side title list; it also saves edited contract info back.
 * queryContractInfoDetail stores the response in contractInfo and takes hireContractCode from it.
 * setLeftTitleNumByNet then reads that cached model to set a title name and an allNum/fillNum pair
 * for a section index from 0 to 7. saveContractInfo sends the cached hireContractCode when one is
 * known and records the returned renewContractId for getRenewContractId. The query therefore has
 * to finish first: until it does, every section except the fixed one keeps whatever counts it
 * already had.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.RenewContractApi;
import com.gallera.housekeeperhire.model.renewcontract.ContractLeftTitleModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractSaveModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractSaveRequestModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.RenewContractUtils;

import java.util.List;

public class ContractInfoPresenterImpl extends BasePresenter2<ContractInfoContract.ContractInfoView> implements ContractInfoContract.ContractInfoPresenter {
    /**
     * Last detail returned by the query, possibly null. Every fill method except fillFixedNum
     * reads it and returns early without setting counts when it is null.
     */
    private RenewContractInfoModel contractInfo;

    /**
     * Copied from the queried detail and sent on save only when non-empty. A null query response
     * leaves the earlier value in place.
     */
    private String hireContractCode;

    /**
     * Set from each non-null save response; stays null until such a save arrives.
     */
    private String renewContractId;

    public ContractInfoPresenterImpl(ContractInfoContract.ContractInfoView mView) {
        super(mView);
    }

    /**
     * Sets the section title for index pos and hands the allNum/fillNum computation to the
     * matching fill method. An index outside 0 to 7 leaves leftTitle untouched. A fill method that
     * finds its data missing returns without setting counts, so the title then keeps the numbers
     * it already had.
     */
    public void setLeftTitleNumByNet(int pos, ContractLeftTitleModel leftTitle) {
        switch (pos) {
            case 0:
                leftTitle.setTitleName("房屋信息");
                fillHouseInfoNum(leftTitle);
                break;
            case 1:
                leftTitle.setTitleName("业主信息");
                fillOwnerNum(leftTitle);
                break;
            case 2:
                leftTitle.setTitleName("账户信息");
                fillAccountNum(leftTitle);
                break;
            case 3:
                leftTitle.setTitleName("装修信息");
                fillFixedNum(leftTitle);
                break;
            case 4:
                leftTitle.setTitleName("租约信息");
                fillLeaseInfoNum(leftTitle);
                break;
            case 5:
                leftTitle.setTitleName("收房人信息");
                fillHouseKeeperNum(leftTitle);
                break;
            case 6:
                leftTitle.setTitleName("优惠活动");
                fillActivityNum(leftTitle);
                break;
            case 7:
                leftTitle.setTitleName("签约地点");
                fillSignAddressNum(leftTitle);
                break;
        }
    }

    /**
     * Requests the detail for one business opportunity and quote order, adding the city code and
     * keeper id supplied by the base presenter. The result must arrive before setLeftTitleNumByNet
     * can produce counts.
     */
    public void queryContractInfoDetail(String busOppNum, String quoteOrder) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("quoteOrder", quoteOrder);
        jsonObject.put("cityCode", getCityCode());
        jsonObject.put("keeperId", getKeeperId());

        getResponse(getService(RenewContractApi.class).queryContractInfoDetail(jsonObject), new ApiResultCallback<RenewContractInfoModel>() {
            @Override
            public void onNext(RenewContractInfoModel renewContractInfoModel) {
                // Stored even when null, so later count calls then see no data; the view is
                // notified in either case.
                contractInfo = renewContractInfoModel;

                if (contractInfo != null) {
                    hireContractCode = contractInfo.getHireContractCode();
                }

                mView.queryContractInfoDetailSuccess(renewContractInfoModel);
            }
        }, true);
    }

    /**
     * Saves the edited section data with saveType fixed at 1. actionType is not sent to the
     * server; it is passed back unchanged to the view so the caller can tell which action
     * triggered the save.
     */
    public void saveContractInfo(RenewContractSaveRequestModel renewContractSaveRequest, String busOppNum, String quoteOrder, int actionType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("quoteOrder", quoteOrder);
        jsonObject.put("cityCode", getCityCode());
        jsonObject.put("keeperId", getKeeperId());
        // hireContractCode is only known after a successful query, so a save made before that
        // omits the key entirely.
        if (!HousekeeperUtils.isEmpty(hireContractCode)) {
            jsonObject.put("hireContractCode", hireContractCode);
        }
        jsonObject.put("saveType", 1);
        jsonObject.put("contractInfo", renewContractSaveRequest);

        getResponse(getService(RenewContractApi.class).saveContractInfoDetail(jsonObject), new ApiResultCallback<RenewContractSaveModel>() {
            @Override
            public void onNext(RenewContractSaveModel renewContractSaveModel) {
                // A null response ends here without notifying the view and without changing
                // renewContractId.
                if (renewContractSaveModel == null) {
                    return;
                }

                renewContractId = renewContractSaveModel.getRenewContractId();
                mView.saveContractInfoSuccess(renewContractSaveModel, actionType);
            }

            // Failures still reach the view, as a null model with the same actionType, after the
            // base callback's own error handling has run.
            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                mView.saveContractInfoSuccess(null, actionType);
            }
        }, true);
    }

    /**
     * Lease counts depend on the flow type. For base, one field (the first date) is required,
     * giving 1/1 or 0/1. light_trust and fast_rent always report 1/1. Any other flow type leaves
     * the counts unset.
     */
    private void fillLeaseInfoNum(ContractLeftTitleModel contractLeft) {
        if (contractInfo == null) {
            return;
        }

        RenewContractInfoModel.ContractDetail contractDetail = contractInfo.getContractDetail();
        if (contractDetail == null) {
            return;
        }

        RenewContractInfoModel.LeaseRuleInfo leaseInfo = contractDetail.getLeaseInfo();
        if (leaseInfo == null) {
            return;
        }

        if (contractInfo.getFlowType().equals("base")) {
            contractLeft.setAllNum(1);
            contractLeft.setFillNum(!HousekeeperUtils.isEmpty(leaseInfo.getFirstDate()) ? 1 : 0);
        } else if (contractInfo.getFlowType().equals("light_trust")) {
            contractLeft.setAllNum(1);
            contractLeft.setFillNum(1);
        } else if (contractInfo.getFlowType().equals("fast_rent")) {
            contractLeft.setAllNum(1);
            contractLeft.setFillNum(1);
        }
    }

    /**
     * Only housekeepers whose canModify is the string "1" count toward the total, and each counts
     * as filled when both keeper code and keeper name are non-empty. For example, three entries
     * with two modifiable, one of them complete, give 1/2.
     */
    private void fillHouseKeeperNum(ContractLeftTitleModel contractLeft) {
        if (contractInfo == null) {
            return;
        }

        RenewContractInfoModel.ContractDetail contractDetail = contractInfo.getContractDetail();
        if (contractDetail == null) {
            return;
        }

        List<RenewContractInfoModel.HouseKeeperInfo> houseKeeperInfoList = contractDetail.getHouseKeeperList();
        if (CollectionUtils.isEmpty(houseKeeperInfoList)) {
            return;
        }

        int allNum = 0;
        int fillNum = 0;
        for (RenewContractInfoModel.HouseKeeperInfo info : houseKeeperInfoList) {
            if ("1".equals(info.getCanModify())) {
                allNum++;
                if (!HousekeeperUtils.isEmpty(info.getKeeperCode())
                        && !HousekeeperUtils.isEmpty(info.getKeeperName())) {
                    fillNum++;
                }
            }
        }

        // With no modifiable entry there is nothing to fill, so the section reports itself
        // complete as 1/1 rather than 0/0.
        if (allNum == 0) {
            contractLeft.setFillNum(1);
            contractLeft.setAllNum(1);
        } else {
            contractLeft.setFillNum(fillNum);
            contractLeft.setAllNum(allNum);
        }
    }

    /**
     * The total is fixed at 1 and fillNum is the number of entries whose isSelected equals 1. A
     * single selected activity therefore reads 1/1 and none reads 0/1, while an empty or null list
     * leaves the counts unset.
     */
    private void fillActivityNum(ContractLeftTitleModel contractLeft) {
        if (contractInfo == null) {
            return;
        }

        RenewContractInfoModel.ContractDetail contractDetail = contractInfo.getContractDetail();
        if (contractDetail == null) {
            return;
        }

        List<RenewContractInfoModel.ActivityInfo> activityInfoList = contractDetail.getActivityInfoList();
        if (CollectionUtils.isEmpty(activityInfoList)) {
            return;
        }

        int fillNum = 0;
        for (RenewContractInfoModel.ActivityInfo info : activityInfoList) {
            if (info.getIsSelected() == 1) {
                fillNum++;
            }
        }

        contractLeft.setFillNum(fillNum);
        contractLeft.setAllNum(1);
    }

    public String getRenewContractId() {
        return renewContractId;
    }

    private void fillHouseInfoNum(ContractLeftTitleModel contractLeft) {
        if (contractInfo == null) {
            return;
        }

        RenewContractInfoModel.ContractDetail contractDetail = contractInfo.getContractDetail();
        if (contractDetail == null) {
            return;
        }

        RenewContractInfoModel.HouseInfo houseInfo = contractDetail.getHouseInfo();
        if (houseInfo == null) {
            return;
        }

        // Nine items are always counted: the seven text fields checked below plus the isPledge and
        // getChongwu values, where -1 marks an unanswered value.
        int allNum = 9;
        int fillNum = 0;

        if (!HousekeeperUtils.isEmpty(houseInfo.getPropertyTypeName())) {
            fillNum++;
        }
        if (!HousekeeperUtils.isEmpty(houseInfo.getOwnershipCode())) {
            fillNum++;
        }
        if (!HousekeeperUtils.isEmpty(houseInfo.getPropertyAddress())) {
            fillNum++;
        }
        if (!HousekeeperUtils.isEmpty(houseInfo.getHousePurposeName())) {
            fillNum++;
        }
        if (!HousekeeperUtils.isEmpty(houseInfo.getStatFunctionName())) {
            fillNum++;
        }
        if (!HousekeeperUtils.isEmpty(houseInfo.getDealPropertyName())) {
            fillNum++;
        }
        if (!HousekeeperUtils.isEmpty(houseInfo.getSupplyHeatName())) {
            fillNum++;
        }
        if (houseInfo.getIsPledge() != -1) {
            fillNum++;
        }
        // Versions 1020 and 1022 add the fresh-air-system value as one more item.
        if ("1020".equals(contractInfo.getVersionId()) || "1022".equals(contractInfo.getVersionId())) {
            allNum++;
            if (houseInfo.getIsFreshAirSysInstall() != -1) {
                fillNum++;
            }
        }
        if (houseInfo.getChongwu() != -1) {
            fillNum++;
        }
        // Uses the city code stored in UserPreferences.
        if ("320100".equals(UserPreferences.getCityCode())) {
            // For city code 320100 the QiuQuanNo field joins the total.
            allNum++;
            if (!HousekeeperUtils.isEmpty(houseInfo.getQiuQuanNo())) {
                fillNum++;
            }
        }

        // Standard-address matching adds two items, the police rule house address and the standard
        // address code. Example: version 1020, city 320100 and matching off give allNum 11 (9 + 1
        // + 1).
        if (RenewContractUtils.isMatchStandardAddress()) {
            allNum = allNum + 2;
            if (!HousekeeperUtils.isEmpty(houseInfo.getPoliceRuleHouseAddress())) {
                fillNum++;
            }

            if (!HousekeeperUtils.isEmpty(houseInfo.getStandardAddressCode())) {
                fillNum++;
            }
        }

        // City code 420100 adds the HouseTwoDimensionCodeUrl field.
        if ("420100".equals(UserPreferences.getCityCode())) {
            allNum++;
            if (!HousekeeperUtils.isEmpty(houseInfo.getHouseTwoDimensionCodeUrl())) {
                fillNum++;
            }
        }

        contractLeft.setAllNum(allNum);
        contractLeft.setFillNum(fillNum);
    }


    /**
     * Builds the owner counts step by step. Both signOwner and publicAgencySignatory must be
     * present; otherwise the method returns before setting anything, even when the agency flag is
     * not 1.
     */
    private void fillOwnerNum(ContractLeftTitleModel contractLeft) {
        if (contractInfo == null) {
            return;
        }

        RenewContractInfoModel.ContractDetail contractDetail = contractInfo.getContractDetail();
        if (contractDetail == null) {
            return;
        }

        RenewContractInfoModel.OwnerInfo ownerInfo = contractDetail.getOwnerInfo();
        if (ownerInfo == null) {
            return;
        }

        RenewContractInfoModel.OwnerPeople signOwner = ownerInfo.getSignOwner();
        if (signOwner == null) {
            return;
        }

        RenewContractInfoModel.OwnerPeople publicAgencySignatory = ownerInfo.getPublicAgencySignatory();
        if (publicAgencySignatory == null) {
            return;
        }

        int allNum = 2;
        // The starting pair counts two items, one of them always treated as filled. The second is
        // filled only when a paper type name is present, giving 2/2 or 1/2.
        int fillNum = !HousekeeperUtils.isEmpty(signOwner.getPaperTypeName()) ? 2 : 1;

        // Only owner types 0 and 1 take the birthday item below and the card-specific items
        // inside.
        if (signOwner.getOwnerType() == 0 || signOwner.getOwnerType() == 1) {
            //身份证需额外统计签发机关和有效期
            if ("身份证".equals(signOwner.getPaperTypeName())) {
                allNum = allNum + 2;

                if (!HousekeeperUtils.isEmpty(signOwner.getIssueAuthority())) {
                    fillNum = fillNum + 1;
                }

                // An isInfiniteEffect of -1 means unanswered: the two card items already added
                // stay in the total, but neither the answer nor the start date is counted. A value
                // of 0 adds two items and checks the end date, and any other answered value adds
                // one. In both answered cases the answer itself counts as filled and the start
                // date is checked.
                if (signOwner.getIsInfiniteEffect() != -1) {
                    if (signOwner.getIsInfiniteEffect() == 0) {
                        allNum += 2;

                        if (!HousekeeperUtils.isEmpty(signOwner.getEffectiveEndDate())) {
                            fillNum = fillNum + 1;
                        }
                    } else {
                        allNum += 1;
                    }

                    fillNum = fillNum + 1;

                    if (!HousekeeperUtils.isEmpty(signOwner.getEffectiveStartDate())) {
                        fillNum = fillNum + 1;
                    }
                }
            }

            if (!HousekeeperUtils.isEmpty(signOwner.getBirthday())) {
                fillNum = fillNum + 1;
            }
            allNum = allNum + 1;
        }

        allNum = allNum + 1;
        if (!HousekeeperUtils.isEmpty(signOwner.getName())) {
            fillNum = fillNum + 1;
        }

        allNum = allNum + 1;
        if (!HousekeeperUtils.isEmpty(signOwner.getPaperCode())) {
            fillNum = fillNum + 1;
        }
        if (!HousekeeperUtils.isEmpty(signOwner.getAddress())) {
            fillNum = fillNum + 1;
        }

        allNum = allNum + 1;
        // sharePropertyFlag counts as filled once answered (not -1). When it is 1, one more item
        // is added and counts as filled only if getSharePropertyCompleteFlag is also 1.
        if (ownerInfo.getSharePropertyFlag() != -1) {
            fillNum = fillNum + 1;
        }
        allNum = allNum + 1;
        if (ownerInfo.getSharePropertyFlag() == 1) {
            allNum = allNum + 1;

            if (ownerInfo.getSharePropertyCompleteFlag() == 1) {
                fillNum = fillNum + 1;
            }
        }

        // Same pattern for the public agency signatory: an answered flag counts as filled. A value
        // of 1 adds five items, each filled when the signatory's paper type name, name, paper
        // code, birthday or mobile is non-empty.
        if (ownerInfo.getPublicAgencySignatoryFlag() != -1) {
            fillNum = fillNum + 1;
        }
        allNum = allNum + 1;
        if (ownerInfo.getPublicAgencySignatoryFlag() == 1) {
            allNum = allNum + 5;

            if (!HousekeeperUtils.isEmpty(publicAgencySignatory.getPaperTypeName())) {
                fillNum = fillNum + 1;
            }
            if (!HousekeeperUtils.isEmpty(publicAgencySignatory.getName())) {
                fillNum = fillNum + 1;
            }
            if (!HousekeeperUtils.isEmpty(publicAgencySignatory.getPaperCode())) {
                fillNum = fillNum + 1;
            }
            if (!HousekeeperUtils.isEmpty(publicAgencySignatory.getBirthday())) {
                fillNum = fillNum + 1;
            }
            if (!HousekeeperUtils.isEmpty(publicAgencySignatory.getMobile())) {
                fillNum = fillNum + 1;
            }
        }

        // Emergency contact name and phone each add one item, filled when non-empty.
        allNum = allNum + 1;
        if (!HousekeeperUtils.isEmpty(ownerInfo.getEmergencyContactName())) {
            fillNum = fillNum + 1;
        }

        allNum = allNum + 1;
        if (!HousekeeperUtils.isEmpty(ownerInfo.getEmergencyContactPhone())) {
            fillNum = fillNum + 1;
        }

        // Example: owner type 2 with paper type name, name, paper code and address set, both flags
        // 0 and both emergency fields set ends at allNum 9 and fillNum 9.
        contractLeft.setAllNum(allNum);
        contractLeft.setFillNum(fillNum);
    }

    private void fillAccountNum(ContractLeftTitleModel contractLeft) {
        if (contractInfo == null) {
            return;
        }

        RenewContractInfoModel.ContractDetail contractDetail = contractInfo.getContractDetail();
        if (contractDetail == null) {
            return;
        }

        RenewContractInfoModel.AccountInfo accountInfo = contractDetail.getAccountInfo();

        RenewContractInfoModel.OwnerInfo ownerInfo = contractDetail.getOwnerInfo();

        // ownerType defaults to 1 when the owner or its sign owner is missing. accountInfo may be
        // null and is passed on as is, and both counts come from
        // RenewContractUtils.calculateBankAccountInfoNum.
        int ownerType = 1;
        if (ownerInfo != null && ownerInfo.getSignOwner() != null) {
            ownerType = ownerInfo.getSignOwner().getOwnerType();
        }

        ContractLeftTitleModel accountContractLeft = RenewContractUtils.calculateBankAccountInfoNum(ownerType, accountInfo);
        contractLeft.setFillNum(accountContractLeft.getFillNum());
        contractLeft.setAllNum(accountContractLeft.getAllNum());
    }

    private void fillFixedNum(ContractLeftTitleModel contractLeft) {
        // This section reads no data and always reports 2/2, even before any query.
        contractLeft.setAllNum(2);
        contractLeft.setFillNum(2);
    }

    private void fillSignAddressNum(ContractLeftTitleModel contractLeft) {
        if (contractInfo == null) {
            return;
        }

        RenewContractInfoModel.ContractDetail contractDetail = contractInfo.getContractDetail();
        if (contractDetail == null) {
            return;
        }

        RenewContractInfoModel.SignAddressInfo signAddressInfo = contractDetail.getSignAddress();
        if (signAddressInfo == null) {
            return;
        }

        int fillNum = 0;

        // The total starts at 1 for the sign-in-store answer, and an answer of 1 adds the store
        // name. Examples: -1 gives 0/1, 0 gives 1/1, and 1 with a store name gives 2/2.
        int allNum = 1;
        if (signAddressInfo.getSignInStore() != -1) {
            fillNum++;
        }

        if (signAddressInfo.getSignInStore() == 1) {
            allNum++;

            if (!HousekeeperUtils.isEmpty(signAddressInfo.getStoreName())) {
                fillNum++;
            }
        }

        contractLeft.setFillNum(fillNum);
        contractLeft.setAllNum(allNum);
    }
}
