/*
 * Holds, as plain mutable fields, two status codes kept as text, one customer record and a set of
 * option lists, with no method that computes anything. Each getter returns the stored reference
 * and each setter replaces it, so a list handed out stays shared with the bean, and later edits
 * through it show up here. Every nested class except the customer record has the same five fields:
 * value, subSelect, text, subText and selected. In some of them selected is an int and in others
 * an Object. Unset references read as null and unset ints as 0, so callers must tell absence apart
 * from a real zero themselves.
 */
package com.gallera.main.agentnew.model;

import com.gallera.commonlib.bean.WorkAddressListBean;

import java.util.List;

/**
 * No constructor is declared, so the default no-argument one leaves both status strings, the
 * customer record and every list null until their setters run. Nothing here synchronizes access,
 * so concurrent writers need their own locking.
 */
public class ZraBacklogDisposeInitV1Bean {

    /**
     * 未接通客持显示文案 1:已尝试联系  2:待首次联系   3:未尝试联系已超时 0:不展示
     */
    private String isShowContactCustomer;
    /**
     * 规则建议处理状态【0：未跟进，1：已跟进】
     */
    private String handleStatus;
    /**
     * 跟进客户信息
     */
    private FollowCustomerBean followCustomer;
    /**
     * Each list below is null, not empty, when never set, so loops over a getter's result must
     * guard against null first.
     */
    private List<LoseCauseBean> loseCause;
    private List<IsRecommendBean> isRecommend;
    private List<StatusListBean> statusList;
    private List<IsContactCustomerListBean> isContactCustomerList;
    private List<IsCommunicationBean> isCommunication;
    /**
     * Coupon entries keep selected as an Object rather than an int, unlike the loss, recommend and
     * status lists above, so an entry here can carry no selection value at all.
     */
    private List<CouponListBean> couponList;
    /**
     * showTime, follow and returnTime hold ZraTextValueBean elements, a type from this same
     * package, and do not use the nested option classes declared in this file.
     */
    private List<ZraTextValueBean> showTime;
    private List<ProjectBean> project;
    private List<ZraTextValueBean> follow;
    private List<ZraTextValueBean> returnTime;
    private List<IntentionBean> intention;

    public String getIsShowContactCustomer() {
        return isShowContactCustomer;
    }

    /**
     * Stores the string exactly as passed, with no trimming or range check. Passing null resets
     * the field to its unset state.
     */
    public void setIsShowContactCustomer(String isShowContactCustomer) {
        this.isShowContactCustomer = isShowContactCustomer;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    /**
     * Takes any string, so a caller that writes something other than "0" or "1" leaves a value
     * that readers comparing against those two codes will not match.
     */
    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    /**
     * Returns the same record object held here, not a copy, so setters called on the result change
     * this bean's customer data directly.
     */
    public FollowCustomerBean getFollowCustomer() {
        return followCustomer;
    }

    public void setFollowCustomer(FollowCustomerBean followCustomer) {
        this.followCustomer = followCustomer;
    }

    /**
     * Returns the held list itself, so adding, removing or reordering through the result changes
     * what every later getLoseCause() call sees.
     */
    public List<LoseCauseBean> getLoseCause() {
        return loseCause;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list also appear here. Passing null clears the field.
     */
    public void setLoseCause(List<LoseCauseBean> loseCause) {
        this.loseCause = loseCause;
    }

    public List<IsRecommendBean> getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(List<IsRecommendBean> isRecommend) {
        this.isRecommend = isRecommend;
    }

    public List<StatusListBean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<StatusListBean> statusList) {
        this.statusList = statusList;
    }

    public List<IsContactCustomerListBean> getIsContactCustomerList() {
        return isContactCustomerList;
    }

    public void setIsContactCustomerList(List<IsContactCustomerListBean> isContactCustomerList) {
        this.isContactCustomerList = isContactCustomerList;
    }

    public List<IsCommunicationBean> getIsCommunication() {
        return isCommunication;
    }

    public void setIsCommunication(List<IsCommunicationBean> isCommunication) {
        this.isCommunication = isCommunication;
    }

    /**
     * Because each entry's selected is an Object, code reading it must use equals or a type check;
     * == on boxed numbers compares identity, not value.
     */
    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * Elements are ZraTextValueBean rather than the nested ShowTimeBean, so code reading them uses
     * that type's accessors.
     */
    public List<ZraTextValueBean> getShowTime() {
        return showTime;
    }

    public void setShowTime(List<ZraTextValueBean> showTime) {
        this.showTime = showTime;
    }

    public List<ProjectBean> getProject() {
        return project;
    }

    public void setProject(List<ProjectBean> project) {
        this.project = project;
    }

    public List<ZraTextValueBean> getFollow() {
        return follow;
    }

    public void setFollow(List<ZraTextValueBean> follow) {
        this.follow = follow;
    }

    public List<ZraTextValueBean> getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(List<ZraTextValueBean> returnTime) {
        this.returnTime = returnTime;
    }

    public List<IntentionBean> getIntention() {
        return intention;
    }

    public void setIntention(List<IntentionBean> intention) {
        this.intention = intention;
    }

    /**
     * Customer record made of text fields, five untyped Object fields, two pairs of int fields and
     * a run of option lists whose element classes are nested below. No method links the scalar
     * fields to the lists, so marking an entry selected in a list does not update any scalar
     * field, and the reverse does not happen either.
     */
    public static class FollowCustomerBean {

        /**
         * Name, phone, rent count and check-in time are all kept as raw strings. Nothing here
         * parses them, so a rent count like "2" stays text and any date format given to
         * checkInTime is stored unchanged.
         */
        private String customerName;
        private String customerPhone;
        private String rentNum;
        private String checkInTime;
        /**
         * longRent and shortRent are primitive ints, so an unset value reads as 0 and cannot be
         * told apart from an explicit 0.
         */
        private int longRent;
        private int shortRent;
        /**
         * The Object-typed fields keep whatever instance is assigned, with its own runtime type. A
         * reader must test with instanceof before casting, or a ClassCastException follows, and
         * must expect null when nothing was set.
         */
        private Object workAddressArea;
        private Object workAddress;
        private Object customerFid;
        /**
         * liveAddress is a String, unlike workAddress above, which is an Object, so the two cannot
         * be compared or copied into each other without a conversion.
         */
        private String liveAddress;
        private Object customerUid;
        /**
         * Kept as text like checkInTime, so ordering two visit times by string comparison only
         * works if both use the same fixed format.
         */
        private String expectVisitTime;
        private Object isCheckInPerson;
        /**
         * A second pair of ints, held apart from longRent and shortRent. No setter updates one
         * pair from the other, so code that reads both pairs must set both.
         */
        private int longRentInt;
        private int shortRentInt;
        /**
         * Each option list below defaults to null. Each element holds its own selected flag, and
         * nothing here stops more than one entry in a list from being marked, so a single-choice
         * reader must pick among them itself.
         */
        private List<CustomerSexBean> customerSex;
        private List<CustomerBudgetBean> customerBudget;
        private List<CommuterWayBean> commuterWay;
        private List<CommutingDurationBean> commutingDuration;
        private List<HouseTypeBean> houseType;
        private List<CheckInNumBean> checkInNum;
        private List<CheckInAreaBean> checkInArea;
        private List<RentTypeBean> rentType;
        private List<ShortReasonBean> shortReason;
        private List<ChannelBean> channel;
        private List<CurrentStatusBean> currentStatus;
        /**
         * These two range lists use ZraTextValueBean elements from this package, not the per-field
         * option classes used by the lists just above.
         */
        private List<ZraTextValueBean> expectCheckInRange;
        private List<ZraTextValueBean> expectLookRange;
        /**
         * The element type comes from com.gallera.commonlib.bean, outside this package, so its
         * fields are defined there and not in this file.
         */
        private List<WorkAddressListBean> workAddressList;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getRentNum() {
            return rentNum;
        }

        public void setRentNum(String rentNum) {
            this.rentNum = rentNum;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        public void setCheckInTime(String checkInTime) {
            this.checkInTime = checkInTime;
        }

        /**
         * Returns the primitive directly, so the result is never null. A caller wanting "not
         * given" must track that elsewhere, since 0 is also the default.
         */
        public int getLongRent() {
            return longRent;
        }

        public void setLongRent(int longRent) {
            this.longRent = longRent;
        }

        public int getShortRent() {
            return shortRent;
        }

        public void setShortRent(int shortRent) {
            this.shortRent = shortRent;
        }

        public Object getWorkAddressArea() {
            return workAddressArea;
        }

        /**
         * Accepts any object or null. A later getWorkAddressArea() returns that same instance, so
         * a String stored here comes back as a String and a map as a map.
         */
        public void setWorkAddressArea(Object workAddressArea) {
            this.workAddressArea = workAddressArea;
        }

        public Object getWorkAddress() {
            return workAddress;
        }

        public void setWorkAddress(Object workAddress) {
            this.workAddress = workAddress;
        }

        public Object getCustomerFid() {
            return customerFid;
        }

        public void setCustomerFid(Object customerFid) {
            this.customerFid = customerFid;
        }

        public String getLiveAddress() {
            return liveAddress;
        }

        public void setLiveAddress(String liveAddress) {
            this.liveAddress = liveAddress;
        }

        public Object getCustomerUid() {
            return customerUid;
        }

        public void setCustomerUid(Object customerUid) {
            this.customerUid = customerUid;
        }

        public String getExpectVisitTime() {
            return expectVisitTime;
        }

        public void setExpectVisitTime(String expectVisitTime) {
            this.expectVisitTime = expectVisitTime;
        }

        public Object getIsCheckInPerson() {
            return isCheckInPerson;
        }

        /**
         * Typed as Object rather than boolean, so a caller may store a Boolean, a number or a
         * string, and readers have to handle each form they expect, plus null.
         */
        public void setIsCheckInPerson(Object isCheckInPerson) {
            this.isCheckInPerson = isCheckInPerson;
        }

        public int getLongRentInt() {
            return longRentInt;
        }

        /**
         * Writes only longRentInt. longRent keeps its old value, so the two can disagree after
         * this call.
         */
        public void setLongRentInt(int longRentInt) {
            this.longRentInt = longRentInt;
        }

        public int getShortRentInt() {
            return shortRentInt;
        }

        public void setShortRentInt(int shortRentInt) {
            this.shortRentInt = shortRentInt;
        }

        /**
         * Returns the stored list without copying, and returns null if setCustomerSex was never
         * called.
         */
        public List<CustomerSexBean> getCustomerSex() {
            return customerSex;
        }

        public void setCustomerSex(List<CustomerSexBean> customerSex) {
            this.customerSex = customerSex;
        }

        public List<CustomerBudgetBean> getCustomerBudget() {
            return customerBudget;
        }

        public void setCustomerBudget(List<CustomerBudgetBean> customerBudget) {
            this.customerBudget = customerBudget;
        }

        public List<CommuterWayBean> getCommuterWay() {
            return commuterWay;
        }

        public void setCommuterWay(List<CommuterWayBean> commuterWay) {
            this.commuterWay = commuterWay;
        }

        public List<CommutingDurationBean> getCommutingDuration() {
            return commutingDuration;
        }

        public void setCommutingDuration(List<CommutingDurationBean> commutingDuration) {
            this.commutingDuration = commutingDuration;
        }

        public List<HouseTypeBean> getHouseType() {
            return houseType;
        }

        public void setHouseType(List<HouseTypeBean> houseType) {
            this.houseType = houseType;
        }

        public List<CheckInNumBean> getCheckInNum() {
            return checkInNum;
        }

        public void setCheckInNum(List<CheckInNumBean> checkInNum) {
            this.checkInNum = checkInNum;
        }

        public List<CheckInAreaBean> getCheckInArea() {
            return checkInArea;
        }

        public void setCheckInArea(List<CheckInAreaBean> checkInArea) {
            this.checkInArea = checkInArea;
        }

        public List<RentTypeBean> getRentType() {
            return rentType;
        }

        public void setRentType(List<RentTypeBean> rentType) {
            this.rentType = rentType;
        }

        public List<ShortReasonBean> getShortReason() {
            return shortReason;
        }

        public void setShortReason(List<ShortReasonBean> shortReason) {
            this.shortReason = shortReason;
        }

        public List<ChannelBean> getChannel() {
            return channel;
        }

        public void setChannel(List<ChannelBean> channel) {
            this.channel = channel;
        }

        public List<CurrentStatusBean> getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(List<CurrentStatusBean> currentStatus) {
            this.currentStatus = currentStatus;
        }

        public List<ZraTextValueBean> getExpectCheckInRange() {
            return expectCheckInRange;
        }

        public void setExpectCheckInRange(List<ZraTextValueBean> expectCheckInRange) {
            this.expectCheckInRange = expectCheckInRange;
        }

        public List<ZraTextValueBean> getExpectLookRange() {
            return expectLookRange;
        }

        public void setExpectLookRange(List<ZraTextValueBean> expectLookRange) {
            this.expectLookRange = expectLookRange;
        }

        public List<WorkAddressListBean> getWorkAddressList() {
            return workAddressList;
        }

        /**
         * Stores the reference as passed, so the list stays shared with the caller. Null is
         * accepted and later returned by getWorkAddressList().
         */
        public void setWorkAddressList(List<WorkAddressListBean> workAddressList) {
            this.workAddressList = workAddressList;
        }

        /**
         * Option entry whose value and text are Strings, while subSelect and subText are Objects
         * that may hold nested data of any shape or null. Its selected is a primitive int, so an
         * entry with no flag set reads as 0.
         */
        public static class CustomerSexBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            /**
             * As a primitive int this is never null, and 0 is both the default and whatever value
             * an explicit "not selected" uses, so the two look the same.
             */
            private int selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            public int getSelected() {
                return selected;
            }

            /**
             * The parameter is a primitive int, so passing a null Integer throws
             * NullPointerException during unboxing before the field is touched.
             */
            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        /**
         * Budget option entry with the same five fields and types as the sex option above. Its
         * value is a String, so comparing it against a number needs a parse or a string literal.
         */
        public static class CustomerBudgetBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            private int selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        /**
         * Commute-way option entry built like the other int-selected entries. value should be
         * compared with equals, since == on Strings tests identity.
         */
        public static class CommuterWayBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            private int selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        /**
         * Commute-duration option entry. Any range it stands for lives only in its String fields,
         * which nothing here parses or orders.
         */
        public static class CommutingDurationBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            private int selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        /**
         * House-type option entry. subSelect is an Object, so nested choices, if present, must be
         * type-checked before use.
         */
        public static class HouseTypeBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            private int selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        /**
         * Check-in-count option entry. value stays a String even when it holds a digit, so "2" and
         * 2 do not compare equal.
         */
        public static class CheckInNumBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            private int selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        /**
         * Check-in-area option entry with the shared five fields. subText is an Object rather than
         * a String, so calling string methods on it needs a cast first.
         */
        public static class CheckInAreaBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            private int selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        /**
         * Rent-type option entry. selected reads as 0 until set, whatever the other fields hold.
         */
        public static class RentTypeBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            private int selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        /**
         * Short-reason option entry built like the others. Nothing ties it to the shortRent ints
         * of the enclosing record.
         */
        public static class ShortReasonBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            private int selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        /**
         * Channel option entry. text and value are independent Strings, and setting one never
         * changes the other.
         */
        public static class ChannelBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            private int selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        /**
         * Current-status option entry with an int selected, the same shape as the status list
         * entries in the outer class.
         */
        public static class CurrentStatusBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            private int selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        /**
         * Option entry whose selected is an Object instead of an int, so it can be null and
         * carries no default 0.
         */
        public static class ExpectCheckInRangeBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            /**
             * Being an Object, this can hold a Boolean, a number, a string or null. Readers must
             * test its type and compare with equals.
             */
            private Object selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            /**
             * Returns the stored Object unchanged, which is null when never set, so an unboxing
             * cast like (int) getSelected() can throw NullPointerException.
             */
            public Object getSelected() {
                return selected;
            }

            public void setSelected(Object selected) {
                this.selected = selected;
            }
        }

        /**
         * Same Object-selected shape as the class above, so the same null and type checks apply
         * before reading selected.
         */
        public static class ExpectLookRangeBean {

            private String value;
            private Object subSelect;
            private String text;
            private Object subText;
            private Object selected;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getSubSelect() {
                return subSelect;
            }

            public void setSubSelect(Object subSelect) {
                this.subSelect = subSelect;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getSubText() {
                return subText;
            }

            public void setSubText(Object subText) {
                this.subText = subText;
            }

            public Object getSelected() {
                return selected;
            }

            public void setSelected(Object selected) {
                this.selected = selected;
            }
        }

    }

    /**
     * Loss-cause option entry with an int selected, so it is never null and defaults to 0.
     */
    public static class LoseCauseBean {

        private String value;
        private Object subSelect;
        private String text;
        private Object subText;
        private int selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getSubSelect() {
            return subSelect;
        }

        public void setSubSelect(Object subSelect) {
            this.subSelect = subSelect;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Object getSubText() {
            return subText;
        }

        public void setSubText(Object subText) {
            this.subText = subText;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /**
     * Recommend option entry. The int selected cannot represent "unknown" apart from 0.
     */
    public static class IsRecommendBean {

        private String value;
        private Object subSelect;
        private String text;
        private Object subText;
        private int selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getSubSelect() {
            return subSelect;
        }

        public void setSubSelect(Object subSelect) {
            this.subSelect = subSelect;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Object getSubText() {
            return subText;
        }

        public void setSubText(Object subText) {
            this.subText = subText;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /**
     * Status option entry with the shared five fields and an int selected.
     */
    public static class StatusListBean {

        private String value;
        private Object subSelect;
        private String text;
        private Object subText;
        private int selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getSubSelect() {
            return subSelect;
        }

        public void setSubSelect(Object subSelect) {
            this.subSelect = subSelect;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Object getSubText() {
            return subText;
        }

        public void setSubText(Object subText) {
            this.subText = subText;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /**
     * Contact option entry. Its value and text are unrelated to the isShowContactCustomer code at
     * the top of the outer class; nothing here copies one into the other.
     */
    public static class IsContactCustomerListBean {

        private String value;
        private Object subSelect;
        private String text;
        private Object subText;
        private int selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getSubSelect() {
            return subSelect;
        }

        public void setSubSelect(Object subSelect) {
            this.subSelect = subSelect;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Object getSubText() {
            return subText;
        }

        public void setSubText(Object subText) {
            this.subText = subText;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /**
     * Communication option entry, built the same way as the contact entry above.
     */
    public static class IsCommunicationBean {

        private String value;
        private Object subSelect;
        private String text;
        private Object subText;
        private int selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getSubSelect() {
            return subSelect;
        }

        public void setSubSelect(Object subSelect) {
            this.subSelect = subSelect;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Object getSubText() {
            return subText;
        }

        public void setSubText(Object subText) {
            this.subText = subText;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /**
     * Coupon option entry whose selected is an Object, so unlike the int-selected entries it may
     * be null.
     */
    public static class CouponListBean {

        private String value;
        private Object subSelect;
        private String text;
        private Object subText;
        /**
         * Holds whatever object is assigned, so two coupons marked with different types, for
         * example Integer 1 and String "1", are not equal under equals.
         */
        private Object selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getSubSelect() {
            return subSelect;
        }

        public void setSubSelect(Object subSelect) {
            this.subSelect = subSelect;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Object getSubText() {
            return subText;
        }

        public void setSubText(Object subText) {
            this.subText = subText;
        }

        /**
         * Returns the raw Object, so callers decide for themselves how to treat null and each
         * possible type.
         */
        public Object getSelected() {
            return selected;
        }

        public void setSelected(Object selected) {
            this.selected = selected;
        }
    }

    /**
     * Project option entry with an int selected defaulting to 0.
     */
    public static class ProjectBean {

        private String value;
        private Object subSelect;
        private String text;
        private Object subText;
        private int selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getSubSelect() {
            return subSelect;
        }

        public void setSubSelect(Object subSelect) {
            this.subSelect = subSelect;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Object getSubText() {
            return subText;
        }

        public void setSubText(Object subText) {
            this.subText = subText;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /**
     * Option entry with an Object selected, matching the coupon entry's shape.
     */
    public static class FollowBean {

        private String value;
        private Object subSelect;
        private String text;
        private Object subText;
        private Object selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getSubSelect() {
            return subSelect;
        }

        public void setSubSelect(Object subSelect) {
            this.subSelect = subSelect;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Object getSubText() {
            return subText;
        }

        public void setSubText(Object subText) {
            this.subText = subText;
        }

        public Object getSelected() {
            return selected;
        }

        public void setSelected(Object selected) {
            this.selected = selected;
        }
    }

    /**
     * Option entry with an Object selected. The outer showTime list is typed to ZraTextValueBean,
     * so entries of this class cannot be added to that list.
     */
    public static class ShowTimeBean {

        private String value;
        private Object subSelect;
        private String text;
        private Object subText;
        private Object selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getSubSelect() {
            return subSelect;
        }

        public void setSubSelect(Object subSelect) {
            this.subSelect = subSelect;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Object getSubText() {
            return subText;
        }

        public void setSubText(Object subText) {
            this.subText = subText;
        }

        public Object getSelected() {
            return selected;
        }

        public void setSelected(Object selected) {
            this.selected = selected;
        }
    }

    /**
     * Option entry with an Object selected. The outer returnTime list takes ZraTextValueBean
     * elements, so this type cannot be stored there without conversion.
     */
    public static class ReturnTimeBean {

        private String value;
        private Object subSelect;
        private String text;
        private Object subText;
        private Object selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getSubSelect() {
            return subSelect;
        }

        public void setSubSelect(Object subSelect) {
            this.subSelect = subSelect;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Object getSubText() {
            return subText;
        }

        public void setSubText(Object subText) {
            this.subText = subText;
        }

        public Object getSelected() {
            return selected;
        }

        public void setSelected(Object selected) {
            this.selected = selected;
        }
    }

    /**
     * Intention option entry with an int selected, so it is never null and reads as 0 when unset.
     */
    public static class IntentionBean {

        private String value;
        private Object subSelect;
        private String text;
        private Object subText;
        private int selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getSubSelect() {
            return subSelect;
        }

        public void setSubSelect(Object subSelect) {
            this.subSelect = subSelect;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Object getSubText() {
            return subText;
        }

        public void setSubText(Object subText) {
            this.subText = subText;
        }

        public int getSelected() {
            return selected;
        }

        /**
         * Takes a primitive int, so unboxing a null Integer here throws NullPointerException, and
         * no range check limits the value to 0 or 1.
         */
        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
