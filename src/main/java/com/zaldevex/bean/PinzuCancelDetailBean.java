/*
 * Carries a nested tree of plain mutable values and has no behaviour beyond field access. The
 * top-level object holds strings, flags and two lists. Each SpellRentsDTO entry holds a list of
 * RentBackTypeDTO options, each with its own SubTypeDTO sub-options, and a list of
 * BillDetailListDTO entries that may each point to a RouterDTO. Every getter returns the stored
 * field and every setter overwrites it, with no validation, copying or defaulting, so later
 * readers see exactly what a caller put in. Each class here implements Serializable, so the tree
 * can go through Java serialization provided the QueryInfo.Data elements in userInfos can too.
 */
package com.zaldevex.bean;

import com.zaldevex.android.manager.bean.QueryInfo;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so instances come from the implicit no-arg constructor. Every String
 * and List field starts null, isShowConfig starts 0 and editable starts false until the matching
 * setter runs, and readers must handle those defaults.
 */
public class PinzuCancelDetailBean implements Serializable {

    private String signDate;
    private String rentStartDate;
    private String address;
    private String stopDate;
    private String orderState;
    private String contractCode;
    private String isNeedConfig;
    /**
     * An int, unlike the String isNeedConfig above it, so the two config flags are compared
     * differently: this one against numbers, that one against strings. An unset bean reads 0 here
     * but null there.
     */
    private int isShowConfig;
    /**
     * Entries are SpellRentsDTO objects, and the list may be null or empty. Nothing here keeps it
     * in step with the top-level contractCode, monthPrice or orderState, which are stored
     * separately.
     */
    private List<SpellRentsDTO> spellRents;
    private String subOrderState;
    private String monthPrice;
    private String submitBtnTitle;
    /**
     * A single String at this level, while SpellRentsDTO.rentBackType is a List of RentBackTypeDTO
     * with an int typeValue. The shared name does not mean a shared type, so values must be
     * converted by hand between the two.
     */
    private String rentBackType;
    private String rentStopDate;
    /**
     * The element type is the nested Data class of QueryInfo from another package, so its fields
     * and its serializability are decided there, not here.
     */
    private List<QueryInfo.Data> userInfos;
    private String rentBackTypeName;
    private String rentBackParentBusCode;
    /**
     * Primitive, so an unset bean reads false; its getter is named isEditable, following the
     * boolean getter naming rather than get.
     */
    private boolean editable;

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public int getIsShowConfig() {
        return isShowConfig;
    }

    public void setIsShowConfig(int isShowConfig) {
        this.isShowConfig = isShowConfig;
    }

    public String getRentBackTypeName() {
        return rentBackTypeName;
    }

    public void setRentBackTypeName(String rentBackTypeName) {
        this.rentBackTypeName = rentBackTypeName;
    }

    public String getRentBackParentBusCode() {
        return rentBackParentBusCode;
    }

    public void setRentBackParentBusCode(String rentBackParentBusCode) {
        this.rentBackParentBusCode = rentBackParentBusCode;
    }

    public List<QueryInfo.Data> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(List<QueryInfo.Data> userInfos) {
        this.userInfos = userInfos;
    }

    public String getRentStartDate() {
        return rentStartDate;
    }

    public void setRentStartDate(String rentStartDate) {
        this.rentStartDate = rentStartDate;
    }

    public String getRentStopDate() {
        return rentStopDate;
    }

    public void setRentStopDate(String rentStopDate) {
        this.rentStopDate = rentStopDate;
    }

    public String getRentBackType() {
        return rentBackType;
    }

    public void setRentBackType(String rentBackType) {
        this.rentBackType = rentBackType;
    }

    public String getSubmitBtnTitle() {
        return submitBtnTitle;
    }

    public void setSubmitBtnTitle(String submitBtnTitle) {
        this.submitBtnTitle = submitBtnTitle;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSubOrderState() {
        return subOrderState;
    }

    public void setSubOrderState(String subOrderState) {
        this.subOrderState = subOrderState;
    }

    public String getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(String monthPrice) {
        this.monthPrice = monthPrice;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getStopDate() {
        return stopDate;
    }

    public void setStopDate(String stopDate) {
        this.stopDate = stopDate;
    }

    public String getIsNeedConfig() {
        return isNeedConfig;
    }

    public void setIsNeedConfig(String isNeedConfig) {
        this.isNeedConfig = isNeedConfig;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean. The same holds for every List getter in this file.
     */
    public List<SpellRentsDTO> getSpellRents() {
        return spellRents;
    }

    /**
     * Keeps the caller's list reference as is. Null is accepted and later makes getSpellRents
     * return null.
     */
    public void setSpellRents(List<SpellRentsDTO> spellRents) {
        this.spellRents = spellRents;
    }

    /**
     * One entry of spellRents, with its own contractCode, monthPrice, orderState and
     * rentStartDate, independent of the top-level fields of the same names. Static nesting means
     * it can be built without an outer instance.
     */
    public static class SpellRentsDTO implements Serializable {

        private String activityName;
        private String rentBackApplyDate;
        private String rentBackExpectDate;
        private String rentBackDate;
        private String rentStartDate;
        private String contractCode;
        private String monthPrice;
        private String orderState;
        private String paymentCycle;
        private String userName;
        private String userPhone;
        private String rentEndDate;
        /**
         * Holds several date strings alongside the single rentBackExpectDate field. Nothing links
         * the two, so setting one leaves the other unchanged.
         */
        private List<String> rentBackExpectDateList;
        private String changeToContract;
        private String picUrl;
        private String oaAddress;
        /**
         * Typed as BillDetailListDTO entries directly, not as RentBackBillVoDTO wrappers, so no
         * group title travels with this list. Within this file RentBackBillVoDTO serves as the
         * enclosing class that names the entry type.
         */
        private List<RentBackBillVoDTO.BillDetailListDTO> rentBackBill;
        /**
         * A list of options, each RentBackTypeDTO carrying an int isSelected. Nothing here limits
         * how many are marked, so a reader looking for a marked option must scan the list.
         */
        private List<RentBackTypeDTO> rentBackType;
        private List<String> changeRentList;

        public String getOaAddress() {
            return oaAddress;
        }

        public void setOaAddress(String oaAddress) {
            this.oaAddress = oaAddress;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getChangeToContract() {
            return changeToContract;
        }

        public void setChangeToContract(String changeToContract) {
            this.changeToContract = changeToContract;
        }

        public List<String> getRentBackExpectDateList() {
            return rentBackExpectDateList;
        }

        public void setRentBackExpectDateList(List<String> rentBackExpectDateList) {
            this.rentBackExpectDateList = rentBackExpectDateList;
        }

        public String getRentEndDate() {
            return rentEndDate;
        }

        public void setRentEndDate(String rentEndDate) {
            this.rentEndDate = rentEndDate;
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

        public String getPaymentCycle() {
            return paymentCycle;
        }

        public void setPaymentCycle(String paymentCycle) {
            this.paymentCycle = paymentCycle;
        }

        public String getMonthPrice() {
            return monthPrice;
        }

        public void setMonthPrice(String monthPrice) {
            this.monthPrice = monthPrice;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getRentBackApplyDate() {
            return rentBackApplyDate;
        }

        public void setRentBackApplyDate(String rentBackApplyDate) {
            this.rentBackApplyDate = rentBackApplyDate;
        }

        public String getRentBackExpectDate() {
            return rentBackExpectDate;
        }

        public void setRentBackExpectDate(String rentBackExpectDate) {
            this.rentBackExpectDate = rentBackExpectDate;
        }

        public String getRentBackDate() {
            return rentBackDate;
        }

        public void setRentBackDate(String rentBackDate) {
            this.rentBackDate = rentBackDate;
        }

        public String getRentStartDate() {
            return rentStartDate;
        }

        public void setRentStartDate(String rentStartDate) {
            this.rentStartDate = rentStartDate;
        }

        /**
         * Returns the option list by reference, so calling setIsSelected on an element obtained
         * here changes the option held by this entry.
         */
        public List<RentBackTypeDTO> getRentBackType() {
            return rentBackType;
        }

        public void setRentBackType(List<RentBackTypeDTO> rentBackType) {
            this.rentBackType = rentBackType;
        }

        public List<String> getChangeRentList() {
            return changeRentList;
        }

        public void setChangeRentList(List<String> changeRentList) {
            this.changeRentList = changeRentList;
        }

        public List<RentBackBillVoDTO.BillDetailListDTO> getRentBackBill() {
            return rentBackBill;
        }

        public void setRentBackBill(List<RentBackBillVoDTO.BillDetailListDTO> rentBackBill) {
            this.rentBackBill = rentBackBill;
        }

        /**
         * All flags here are ints rather than booleans. An option built without setters therefore
         * has isSelected, needCertify, needAddress, isNeedSelectContractForChange and typeValue
         * all at 0.
         */
        public static class RentBackTypeDTO implements Serializable{

            private int isSelected;
            private int typeValue;
            private String typeName;
            private int needCertify;
            private int needAddress;
            /**
             * Sub-options one level down. SubTypeDTO declares no list of its own, so the option
             * tree is at most two levels deep.
             */
            private List<SubTypeDTO> subType;
            private int isNeedSelectContractForChange;

            public int getIsNeedSelectContractForChange() {
                return isNeedSelectContractForChange;
            }

            public void setIsNeedSelectContractForChange(int isNeedSelectContractForChange) {
                this.isNeedSelectContractForChange = isNeedSelectContractForChange;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getTypeValue() {
                return typeValue;
            }

            public void setTypeValue(int typeValue) {
                this.typeValue = typeValue;
            }

            public int getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
            }

            public int getNeedCertify() {
                return needCertify;
            }

            public void setNeedCertify(int needCertify) {
                this.needCertify = needCertify;
            }

            public int getNeedAddress() {
                return needAddress;
            }

            public void setNeedAddress(int needAddress) {
                this.needAddress = needAddress;
            }

            public List<SubTypeDTO> getSubType() {
                return subType;
            }

            public void setSubType(List<SubTypeDTO> subType) {
                this.subType = subType;
            }

            /**
             * Carries the same isSelected, typeValue and typeName trio as RentBackTypeDTO but none
             * of its other flags. It is not a subclass of it, so code handling both must treat
             * them as separate types.
             */
            public static class SubTypeDTO implements Serializable{

                private int isSelected;
                private int typeValue;
                private String typeName;

                public String getTypeName() {
                    return typeName;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                public int getTypeValue() {
                    return typeValue;
                }

                public void setTypeValue(int typeValue) {
                    this.typeValue = typeValue;
                }

                public int getIsSelected() {
                    return isSelected;
                }

                public void setIsSelected(int isSelected) {
                    this.isSelected = isSelected;
                }
            }
        }

        /**
         * Pairs a title with a list of BillDetailListDTO; both fields start null.
         */
        public static class RentBackBillVoDTO implements Serializable{

            private String title;
            private List<BillDetailListDTO> billDetailList;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<BillDetailListDTO> getBillDetailList() {
                return billDetailList;
            }

            public void setBillDetailList(List<BillDetailListDTO> billDetailList) {
                this.billDetailList = billDetailList;
            }

            /**
             * totalAmount is kept as a String, so any sum or comparison needs parsing by the
             * caller. A null or non-numeric value is stored without complaint.
             */
            public static class BillDetailListDTO implements Serializable{

                private String title;
                private String subTitle;
                private String totalAmount;
                /**
                 * Null until set, so readers must check it before following the router.
                 */
                private RouterDTO router;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public String getTotalAmount() {
                    return totalAmount;
                }

                public void setTotalAmount(String totalAmount) {
                    this.totalAmount = totalAmount;
                }

                public RouterDTO getRouter() {
                    return router;
                }

                public void setRouter(RouterDTO router) {
                    this.router = router;
                }

                /**
                 * parameter is held as a raw String, while the nested ParameterDTO describes typed
                 * fields. Nothing in this class converts between them, so any mapping from the
                 * string to a ParameterDTO happens outside it.
                 */
                public static class RouterDTO implements Serializable{

                    private String target;
                    private String parameter;
                    private String test;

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

                    public String getParameter() {
                        return parameter;
                    }

                    public void setParameter(String parameter) {
                        this.parameter = parameter;
                    }

                    /**
                     * Mixes String and int fields. rentBackType and subrentBackType are ints,
                     * matching the int typeValue of RentBackTypeDTO and SubTypeDTO rather than the
                     * String rentBackType of the top-level bean, and both read 0 until set.
                     */
                    public static class ParameterDTO implements Serializable{

                        private String contractCode;
                        private String uniqueId;
                        private String rentbackId;
                        private int rentBackType;
                        private String applyDate;
                        private int subrentBackType;
                        private String expectDate;

                        /**
                         * Spelled rentbackId with a lower-case b, unlike rentBackType; the
                         * accessor names follow that spelling, so anything mapping by property
                         * name sees rentbackId.
                         */
                        public String getRentbackId() {
                            return rentbackId;
                        }

                        public void setRentbackId(String rentbackId) {
                            this.rentbackId = rentbackId;
                        }

                        public String getUniqueId() {
                            return uniqueId;
                        }

                        public void setUniqueId(String uniqueId) {
                            this.uniqueId = uniqueId;
                        }

                        public int getRentBackType() {
                            return rentBackType;
                        }

                        public void setRentBackType(int rentBackType) {
                            this.rentBackType = rentBackType;
                        }

                        public String getApplyDate() {
                            return applyDate;
                        }

                        public void setApplyDate(String applyDate) {
                            this.applyDate = applyDate;
                        }

                        public String getContractCode() {
                            return contractCode;
                        }

                        public void setContractCode(String contractCode) {
                            this.contractCode = contractCode;
                        }

                        public String getExpectDate() {
                            return expectDate;
                        }

                        public void setExpectDate(String expectDate) {
                            this.expectDate = expectDate;
                        }

                        public int getSubrentBackType() {
                            return subrentBackType;
                        }

                        public void setSubrentBackType(int subrentBackType) {
                            this.subrentBackType = subrentBackType;
                        }
                    }
                }
            }
        }
    }
}
