/*
 * Holds the document-upload data for a renewal contract: a contract code and version, a modify
 * type, a decorate type, two lists of ContractLicense entries, per-code text in a
 * LicenseDetailCopywriter, a remark and buttons. Each ContractLicense groups the LicenseImg images
 * of one document type, with typeCode matched against the string constants it declares. A
 * LicenseImg keeps both a remote imgUrl and a local picture path plus a failure flag, so one image
 * can be followed from the device to its uploaded form. The classes hold no logic. Every member is
 * a plain getter or setter with no validation, no copying and no null defaults.
 */
package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 续约合同证件资料Model
 */
public class RenewLicenseDetailModel {

    private String versionId;
    private String hireContractCode;
    /**
     * modifyType is a primitive int, so it reads 0 until set, and an unset value cannot be told
     * apart from an explicit 0.
     */
    private int modifyType;
    private String decorateType;
    /**
     * Many of this object's field names equal ContractLicense type codes. For example, code
     * ownerIdCard pairs with field ownerIdCard, so text for a code is found by name.
     */
    private LicenseDetailCopywriter copywritersInfo;
    /**
     * Both lists are stored and handed back by reference, so changes to the list a getter returns
     * show up in this model. Either list is null until its setter runs.
     */
    private List<ContractLicense> mustLicenseList;
    /**
     * Declared as the List interface, unlike imgList and buttonsInfo, which are ArrayList, so any
     * List implementation may be set here.
     */
    private List<ContractLicense> licenseList;
    private String remark;
    /**
     * Reuses the Button type nested in RenewContractInfoModel instead of declaring one here.
     */
    private ArrayList<RenewContractInfoModel.Button> buttonsInfo;

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    public int getModifyType() {
        return modifyType;
    }

    public void setModifyType(int modifyType) {
        this.modifyType = modifyType;
    }

    public String getDecorateType() {
        return decorateType;
    }

    public void setDecorateType(String decorateType) {
        this.decorateType = decorateType;
    }

    public LicenseDetailCopywriter getCopywritersInfo() {
        return copywritersInfo;
    }

    public void setCopywritersInfo(LicenseDetailCopywriter copywritersInfo) {
        this.copywritersInfo = copywritersInfo;
    }

    public List<ContractLicense> getMustLicenseList() {
        return mustLicenseList;
    }

    public void setMustLicenseList(List<ContractLicense> mustLicenseList) {
        this.mustLicenseList = mustLicenseList;
    }

    public List<ContractLicense> getLicenseList() {
        return licenseList;
    }

    public void setLicenseList(List<ContractLicense> licenseList) {
        this.licenseList = licenseList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<RenewContractInfoModel.Button> getButtonsInfo() {
        return buttonsInfo;
    }

    public void setButtonsInfo(ArrayList<RenewContractInfoModel.Button> buttonsInfo) {
        this.buttonsInfo = buttonsInfo;
    }

    /**
     * Groups the images of one document type. typeCode is compared with the constants below to
     * choose the type, and typeName is the text shown for it.
     */
    public static class ContractLicense {
        //续起租合同签约资料code与类型对应关系
        //code	名称
        //ownerIdCard	房东身份证
        //ownerBankCard	房东银行卡
        //ownerHouseRight	房东房权证
        //ownerCertify	房东户口簿
        //ownerPaperHandle	房东纸质免责责任书
        //fitmentLicence	房屋装修证明书
        //mortgageAgreement	抵押合同
        //grantBook	授权委托书
        //deathProve	死亡证明
        //specialProve	首要证明
        //ownerPGA	房东免责责任书
        //shareIdcard	共享人员身份证明材料上传
        //relativeProve	亲属关系证明
        //rentAgree	代办人租赁协议
        //accountCard	户口簿
        //agentIdCard	代理人身份证
        //houseMorePriceAgreement	 二房东合同
        //agentIdBank	代理人银行卡
        public static final String OWNERIDCARD = "ownerIdCard";
        public static final String OWNERBANKCARD = "ownerBankCard";
        public static final String OWNERHOUSERIGHT = "ownerHouseRight";
        public static final String OWNERCERTIFY = "ownerCertify";
        public static final String OWNERPAPERHANDLE = "ownerPaperHandle";
        public static final String FITMENTLICENCE = "fitmentLicence";
        public static final String MORTGAGEAGREEMENT = "mortgageAgreement";
        public static final String GRANTBOOK = "grantBook";
        public static final String DEATHPROVE = "deathProve";
        public static final String SPECIALPROVE = "specialProve";
        public static final String OWNERPGA = "ownerPGA";
        public static final String SHAREIDCARD = "shareIdcard";
        public static final String RELATIVEPROVE = "relativeProve";
        public static final String RENTAGREE = "rentAgree";
        public static final String ACCOUNTCARD = "accountCard";
        public static final String AGENTIDCARD = "agentIdCard";
        public static final String HOUSEMOREPRICEAGREEMENT = "houseMorePriceAgreement";
        public static final String AGENTIDBANK = "agentIdBank";
        /**
         * OWNERPROXYBANKCARD and SCANPROVE have no row in the table above. SCANPROVE's code is
         * also a field name in LicenseDetailCopywriter.
         */
        public static final String OWNERPROXYBANKCARD = "ownerProxyBankCard";
        public static final String SCANPROVE = "scanProve";


        /**
         * Nothing here limits typeCode to the constants above, so any string is accepted. Codes
         * compare case-sensitively: SHAREIDCARD is "shareIdcard" with a lower-case c, while
         * OWNERIDCARD is "ownerIdCard".
         */
        private String typeCode;
        private String typeName;
        /**
         * Null until set, and returned by reference, so callers that add or remove images change
         * this entry directly.
         */
        private ArrayList<LicenseImg> imgList;
        /**
         * maxNum and minNum are primitive ints, so an unset bound reads 0. No code here keeps
         * minNum at or below maxNum or compares either with the size of imgList.
         */
        private int maxNum;
        /**
         * The accessors isHasPng and setHasPng describe a bean property named hasPng, while the
         * field is named isHasPng. A mapper that reads fields and one that reads accessors would
         * therefore use different keys.
         */
        private boolean isHasPng;
        private int minNum;

        public int getMinNum() {
            return minNum;
        }

        public void setMinNum(int minNum) {
            this.minNum = minNum;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public ArrayList<LicenseImg> getImgList() {
            return imgList;
        }

        public void setImgList(ArrayList<LicenseImg> imgList) {
            this.imgList = imgList;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }

        public boolean isHasPng() {
            return isHasPng;
        }

        public void setHasPng(boolean hasPng) {
            isHasPng = hasPng;
        }
    }

    /**
     * Text keyed by document type. Fifteen fields share their names with type codes, but no lookup
     * method maps a code to a field, so callers choose the getter themselves.
     */
    public static class LicenseDetailCopywriter {
        private String agentIdCard;
        private String deathProve;
        private String fitmentLicence;
        private String grantBook;
        private String mortgageAgreement;
        /**
         * mushLicensContent, otherLicensContent and houseTwoPrice match none of the
         * ContractLicense type codes.
         */
        private String mushLicensContent;
        private String otherLicensContent;
        private String ownerBankCard;
        private String ownerCertify;
        private String ownerHouseRight;
        private String ownerIdCard;
        private String ownerPaperHandle;
        private String relativeProve;
        private String rentAgree;
        private String scanProve;
        private String shareIdcard;
        private String specialProve;
        private String houseTwoPrice;

        public String getAgentIdCard() {
            return agentIdCard;
        }

        public void setAgentIdCard(String agentIdCard) {
            this.agentIdCard = agentIdCard;
        }

        public String getDeathProve() {
            return deathProve;
        }

        public void setDeathProve(String deathProve) {
            this.deathProve = deathProve;
        }

        public String getFitmentLicence() {
            return fitmentLicence;
        }

        public void setFitmentLicence(String fitmentLicence) {
            this.fitmentLicence = fitmentLicence;
        }

        public String getGrantBook() {
            return grantBook;
        }

        public void setGrantBook(String grantBook) {
            this.grantBook = grantBook;
        }

        public String getMortgageAgreement() {
            return mortgageAgreement;
        }

        public void setMortgageAgreement(String mortgageAgreement) {
            this.mortgageAgreement = mortgageAgreement;
        }

        public String getMushLicensContent() {
            return mushLicensContent;
        }

        public void setMushLicensContent(String mushLicensContent) {
            this.mushLicensContent = mushLicensContent;
        }

        public String getOtherLicensContent() {
            return otherLicensContent;
        }

        public void setOtherLicensContent(String otherLicensContent) {
            this.otherLicensContent = otherLicensContent;
        }

        public String getOwnerBankCard() {
            return ownerBankCard;
        }

        public void setOwnerBankCard(String ownerBankCard) {
            this.ownerBankCard = ownerBankCard;
        }

        public String getOwnerCertify() {
            return ownerCertify;
        }

        public void setOwnerCertify(String ownerCertify) {
            this.ownerCertify = ownerCertify;
        }

        public String getOwnerHouseRight() {
            return ownerHouseRight;
        }

        public void setOwnerHouseRight(String ownerHouseRight) {
            this.ownerHouseRight = ownerHouseRight;
        }

        public String getOwnerIdCard() {
            return ownerIdCard;
        }

        public void setOwnerIdCard(String ownerIdCard) {
            this.ownerIdCard = ownerIdCard;
        }

        public String getOwnerPaperHandle() {
            return ownerPaperHandle;
        }

        public void setOwnerPaperHandle(String ownerPaperHandle) {
            this.ownerPaperHandle = ownerPaperHandle;
        }

        public String getRelativeProve() {
            return relativeProve;
        }

        public void setRelativeProve(String relativeProve) {
            this.relativeProve = relativeProve;
        }

        public String getRentAgree() {
            return rentAgree;
        }

        public void setRentAgree(String rentAgree) {
            this.rentAgree = rentAgree;
        }

        public String getScanProve() {
            return scanProve;
        }

        public void setScanProve(String scanProve) {
            this.scanProve = scanProve;
        }

        public String getShareIdcard() {
            return shareIdcard;
        }

        public void setShareIdcard(String shareIdcard) {
            this.shareIdcard = shareIdcard;
        }

        public String getSpecialProve() {
            return specialProve;
        }

        public void setSpecialProve(String specialProve) {
            this.specialProve = specialProve;
        }

        public String getHouseTwoPrice() {
            return houseTwoPrice;
        }

        public void setHouseTwoPrice(String houseTwoPrice) {
            this.houseTwoPrice = houseTwoPrice;
        }
    }

    /**
     * Implements Serializable with no serialVersionUID, so the JVM derives one from the class
     * shape. Adding or removing fields then stops older serialized LicenseImg data from being read
     * back.
     */
    public static class LicenseImg implements Serializable {
        private String imgUrl;
        private String imgName;

        private String localPic;       //本地的图片地址
        /**
         * A primitive boolean, so a new LicenseImg reads as not failed until setUploadFail(true)
         * is called. The accessors name its bean property uploadFail.
         */
        private boolean isUploadFail;   //上传是否失败

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgName() {
            return imgName;
        }

        public void setImgName(String imgName) {
            this.imgName = imgName;
        }

        public String getLocalPic() {
            return localPic;
        }

        public void setLocalPic(String localPic) {
            this.localPic = localPic;
        }

        public boolean isUploadFail() {
            return isUploadFail;
        }

        public void setUploadFail(boolean uploadFail) {
            isUploadFail = uploadFail;
        }
    }
}
