/*
 * Describes the discount offers for a contract as six DiscountsBean slots, each null until set,
 * plus a sendMsgParam string. Each DiscountsBean has a title, rules text, an SMS message and a
 * list of labels. Each label carries its own title, subtitle, rules text, a moreAddr string and an
 * int selection flag. Nothing here picks or combines offers; the classes only hold and return what
 * was set.
 */
package com.gallera.main.model;

import java.util.List;

public class ZraContractDiscountsBean {
    private DiscountsBean groupBookDis; //普通团定金
    private DiscountsBean couponDis;//代金券
    private DiscountsBean memberDis;//V团优惠
    private String sendMsgParam;

    public String getSendMsgParam() {
        return sendMsgParam;
    }

    public void setSendMsgParam(String sendMsgParam) {
        this.sendMsgParam = sendMsgParam;
    }

    public DiscountsBean getCouponDis() {
        return couponDis;
    }

    public void setCouponDis(DiscountsBean couponDis) {
        this.couponDis = couponDis;
    }

    public DiscountsBean getGroupBookDis() {
        return groupBookDis;
    }

    public void setGroupBookDis(DiscountsBean groupBookDis) {
        this.groupBookDis = groupBookDis;
    }

    /**
     * Declared among the accessors, as are regularDis and paymentDis, rather than with the first
     * three slots; where it sits has no effect on behaviour.
     */
    private DiscountsBean renewalDis; //续住优惠

    public DiscountsBean getRenewalDis() {
        return renewalDis;
    }

    public void setRenewalDis(DiscountsBean renewalDis) {
        this.renewalDis = renewalDis;
    }

    public DiscountsBean getRegularDis() {
        return regularDis;
    }

    public void setRegularDis(DiscountsBean regularDis) {
        this.regularDis = regularDis;
    }

    public DiscountsBean getMemberDis() {
        return memberDis;
    }

    public void setMemberDis(DiscountsBean memberDis) {
        this.memberDis = memberDis;
    }

    private DiscountsBean regularDis;//转常规优惠

    public DiscountsBean getPaymentDis() {
        return paymentDis;
    }

    public void setPaymentDis(DiscountsBean paymentDis) {
        this.paymentDis = paymentDis;
    }

    private DiscountsBean paymentDis;//金币支付优惠

    /**
     * A static nested class, so it can be built without a ZraContractDiscountsBean. One type
     * serves every slot, so all six slots share the same shape.
     */
    public static class DiscountsBean {
        private String title; //主标题
        private String rulesText; //规则
        /**
         * Not initialised, so it is null rather than empty until setDiscountLabelVoList is called;
         * check it before iterating.
         */
        private List<DiscountLabelVoListBean> discountLabelVoList;//标签

        public String getSmsMsg() {
            return smsMsg;
        }

        public void setSmsMsg(String smsMsg) {
            this.smsMsg = smsMsg;
        }

        /**
         * Declared after its accessors; a plain private String that is null until set.
         */
        private String smsMsg;
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRulesText() {
            return rulesText;
        }

        public void setRulesText(String rulesText) {
            this.rulesText = rulesText;
        }

        public List<DiscountLabelVoListBean> getDiscountLabelVoList() {
            return discountLabelVoList;
        }

        public void setDiscountLabelVoList(List<DiscountLabelVoListBean> discountLabelVoList) {
            this.discountLabelVoList = discountLabelVoList;
        }


        public static class DiscountLabelVoListBean {
            private String title; //标题
            private String subTitle; //副标题
            private String rulesText;
            private String moreAddr;
            /**
             * As an int it reads 0 when unset, which the inline note counts as not selected. Other
             * values are not rejected, so a check for == 1 and a check for != 0 disagree on a
             * value such as 2.
             */
            private int selected;//是否选中（0=未选中,1=选中）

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

            public String getRulesText() {
                return rulesText;
            }

            public void setRulesText(String rulesText) {
                this.rulesText = rulesText;
            }

            public String getMoreAddr() {
                return moreAddr;
            }

            public void setMoreAddr(String moreAddr) {
                this.moreAddr = moreAddr;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
