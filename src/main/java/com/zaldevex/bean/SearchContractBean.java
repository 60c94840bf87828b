/*
 * Describes a contract found by a search: its code, address, sign date, apply date, spell-rent
 * flag and rent-back creation state. It also holds a RouterDTO and a list of QueryInfo.Data
 * contract entries. The class and its nested classes implement Serializable, so the whole object
 * can be passed through Java serialization as long as every object it references can be serialized
 * too. Unset references read as null, booleans as false and signDate as 0.
 */
package com.zaldevex.bean;

import com.zaldevex.android.manager.bean.QueryInfo;

import java.io.Serializable;
import java.util.List;

public class SearchContractBean implements Serializable {

    private String applyDate;

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    /**
     * False until set, because the field is a primitive boolean with no initializer.
     */
    public boolean isRentBackCreated() {
        return rentBackCreated;
    }

    public void setRentBackCreated(boolean rentBackCreated) {
        this.rentBackCreated = rentBackCreated;
    }

    public String getRentBackCreatedTip() {
        return rentBackCreatedTip;
    }

    public void setRentBackCreatedTip(String rentBackCreatedTip) {
        this.rentBackCreatedTip = rentBackCreatedTip;
    }

    public String getRentBackParentBusCode() {
        return rentBackParentBusCode;
    }

    public void setRentBackParentBusCode(String rentBackParentBusCode) {
        this.rentBackParentBusCode = rentBackParentBusCode;
    }

    /**
     * These fields are declared below the first accessors, but field order does not affect the
     * accessors in Java.
     */
    private boolean rentBackCreated;
    private String rentBackCreatedTip;
    private String rentBackParentBusCode;
    private String contractCode;
    private String address;
    /**
     * Stored as a long with no unit conversion here, so callers must agree on its meaning; 0 when
     * unset.
     */
    private long signDate;
    private boolean spellRent;
    private RouterDTO router;
    /**
     * Its elements are QueryInfo.Data, a different type from the nested RentContractInfoDTO, so
     * code reading this list works with QueryInfo.Data members.
     */
    private List<QueryInfo.Data> rentContractInfo;

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getSignDate() {
        return signDate;
    }

    public void setSignDate(long signDate) {
        this.signDate = signDate;
    }

    public boolean isSpellRent() {
        return spellRent;
    }

    public void setSpellRent(boolean spellRent) {
        this.spellRent = spellRent;
    }

    public RouterDTO getRouter() {
        return router;
    }

    public void setRouter(RouterDTO router) {
        this.router = router;
    }

    public List<QueryInfo.Data> getRentContractInfo() {
        return rentContractInfo;
    }

    public void setRentContractInfo(List<QueryInfo.Data> rentContractInfo) {
        this.rentContractInfo = rentContractInfo;
    }

    /**
     * A serializable record of one contract, holding its code, a long sign date, and a user name
     * and phone number.
     */
    public static class RentContractInfoDTO implements Serializable{

        private String contractCode;
        private long signDate;
        private String userName;
        private String userPhone;

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        public long getSignDate() {
            return signDate;
        }

        public void setSignDate(long signDate) {
            this.signDate = signDate;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }

    /**
     * Serializable routing data: target and test strings plus a ParameterDTO.
     */
    public static class RouterDTO implements Serializable{

        private String target;
        private String test;
        private ParameterDTO parameter;

        public String getTest() {
            return test;
        }

        public void setTest(String test) {
            this.test = test;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public ParameterDTO getParameter() {
            return parameter;
        }

        public void setParameter(ParameterDTO parameter) {
            this.parameter = parameter;
        }

        /**
         * Has no fields, so a serialized ParameterDTO carries no values of its own.
         */
        public static class ParameterDTO implements Serializable{
        }
    }
}
