/*
 * Request body sent when the user moves to the next step. It carries the contract detail plus the
 * licence list included with every submission.
 */
package com.gallera.housekeeperhire.model.renewcontract;

import java.util.List;

/**
 * 点击下一步
 */

public class RenewContractSaveRequestModel{

    //0-暂存,1-合同,2-备检
    //驳回的时候可以直接调用备检
    public static final int SAVETYPE_CONTRACT = 1;
    /**
     * Neither save-type constant is read in this class, and the class has no save-type field, so
     * the chosen type does not travel inside this object.
     */
    public static final int SAVETYPE_BEIJIAN = 2;

    private RenewContractInfoModel.ContractDetail contractDetail;
    private List<RenewLicenseDetailModel.ContractLicense> contractLicense; //所有提交都有的证书

    public RenewContractInfoModel.ContractDetail getContractDetail() {
        return contractDetail;
    }

    public void setContractDetail(RenewContractInfoModel.ContractDetail contractDetail) {
        this.contractDetail = contractDetail;
    }

    public List<RenewLicenseDetailModel.ContractLicense> getContractLicense() {
        return contractLicense;
    }

    public void setContractLicense(List<RenewLicenseDetailModel.ContractLicense> contractLicense) {
        this.contractLicense = contractLicense;
    }
}
