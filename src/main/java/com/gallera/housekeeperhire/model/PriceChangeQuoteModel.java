/*
 * Carries a price-change quote in one of two modes marked by flag: FLAG_NONE for data in
 * yearMoreDetailList and shareYears, FLAG_MSG for a prompt whose text sits in promptMeg. The year
 * list reuses ConfigurationDetailBean.SignYearVo.YearMoreDetailList, and ShareYearInfo holds share
 * and decoration amounts as strings plus an isCheck flag that starts false. No method here
 * branches on flag; whoever reads the model checks flag to decide which part applies.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class PriceChangeQuoteModel {
    /**
     * flag reads 0 when absent, which equals FLAG_NONE, so a missing flag counts as normal mode.
     */
    public final static int FLAG_NONE = 0;//主要方式 正常模式
    public final static int FLAG_MSG = 1; //没有数据的时候 提示

    /**
     * flag : 1
     * promptMeg : {"message":"该房间租值较低已放弃添加正式租约"}
     * yearMoreDetailList : [{"yearsValue":1,"yearsDsc":"1年","decorateValue":1235,"decorateDsc":"1235","monthOwnerTotalProfitsValue":32077,"
     * monthOwnerTotalProfitsValueDsc":"32077","monthShareAmount":28412,"monthShareAmountDsc":"28412","ifRecommend":1,"ifOperateAmount":0,"
     * operateAmountRatio":"90%","operateAmount":8336,"operateAmountDsc":"8336"}]
     */

    private int flag;
    /**
     * In the sample, flag 1 comes with a message here; null when absent.
     */
    private PromptMeg promptMeg;
    /**
     * The element type belongs to ConfigurationDetailBean, so changes to that class change this
     * list's shape too.
     */
    private List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList;
    /**
     * Not among the sample keys; null when the response omits it.
     */
    private ShareYearInfo shareYears;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public PromptMeg getPromptMeg() {
        return promptMeg;
    }

    public void setPromptMeg(PromptMeg promptMeg) {
        this.promptMeg = promptMeg;
    }

    public List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> getYearMoreDetailList() {
        return yearMoreDetailList;
    }

    public void setYearMoreDetailList(List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList) {
        this.yearMoreDetailList = yearMoreDetailList;
    }

    public ShareYearInfo getShareYears() {
        return shareYears;
    }

    public void setShareYears(ShareYearInfo shareYears) {
        this.shareYears = shareYears;
    }

    /**
     * Serializable while the outer PriceChangeQuoteModel is not; as a static nested class it holds
     * no outer reference, so it can be serialized on its own.
     */
    public static class ShareYearInfo implements Serializable {
        /**
         * shareYear : 1
         * signYear : 2
         * ownerTotalProfits : 2401
         * sharePrincipal : 41274
         * shareTotalAmount : 43675
         * firstDecorateAmount : 2401
         * decorateRate : 0.1
         * monthlyRent : 2667
         * actuallyAmount : 46076
         */

        private int shareYear;
        private int signYear;
        /**
         * Amounts are strings; in the sample sharePrincipal 41274 plus ownerTotalProfits 2401
         * gives shareTotalAmount 43675, and adding firstDecorateAmount 2401 gives actuallyAmount
         * 46076, but no code here computes or checks either sum.
         */
        private String ownerTotalProfits;
        private String sharePrincipal;
        private String shareTotalAmount;
        private String firstDecorateAmount;
        /**
         * A decimal string such as 0.1, with no percent sign.
         */
        private String decorateRate;
        private String monthlyRent;
        private String actuallyAmount;
        /**
         * Not among the sample keys; starts false.
         */
        private boolean isCheck = false;
        private String updateDecorateAmountTips;
        private String decorateAmountTips;
        /**
         * The bounds are strings, so compare them as numbers: as text "900" sorts after "1000".
         */
        private String maxFirstDecorateAmount;
        private String minFirstDecorateAmount;


        public int getShareYear() {
            return shareYear;
        }

        public void setShareYear(int shareYear) {
            this.shareYear = shareYear;
        }

        public int getSignYear() {
            return signYear;
        }

        public void setSignYear(int signYear) {
            this.signYear = signYear;
        }

        public String getOwnerTotalProfits() {
            return ownerTotalProfits;
        }

        public void setOwnerTotalProfits(String ownerTotalProfits) {
            this.ownerTotalProfits = ownerTotalProfits;
        }

        public String getSharePrincipal() {
            return sharePrincipal;
        }

        public void setSharePrincipal(String sharePrincipal) {
            this.sharePrincipal = sharePrincipal;
        }

        public String getShareTotalAmount() {
            return shareTotalAmount;
        }

        public void setShareTotalAmount(String shareTotalAmount) {
            this.shareTotalAmount = shareTotalAmount;
        }

        public String getFirstDecorateAmount() {
            return firstDecorateAmount;
        }

        public void setFirstDecorateAmount(String firstDecorateAmount) {
            this.firstDecorateAmount = firstDecorateAmount;
        }

        public String getDecorateRate() {
            return decorateRate;
        }

        public void setDecorateRate(String decorateRate) {
            this.decorateRate = decorateRate;
        }

        public String getMonthlyRent() {
            return monthlyRent;
        }

        public void setMonthlyRent(String monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public String getActuallyAmount() {
            return actuallyAmount;
        }

        public void setActuallyAmount(String actuallyAmount) {
            this.actuallyAmount = actuallyAmount;
        }

        /**
         * isCheck() and setCheck form the JavaBeans property check, not isCheck, for bean-based
         * tools.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getUpdateDecorateAmountTips() {
            return updateDecorateAmountTips;
        }

        public void setUpdateDecorateAmountTips(String updateDecorateAmountTips) {
            this.updateDecorateAmountTips = updateDecorateAmountTips;
        }

        public String getDecorateAmountTips() {
            return decorateAmountTips;
        }

        public void setDecorateAmountTips(String decorateAmountTips) {
            this.decorateAmountTips = decorateAmountTips;
        }

        public String getMaxFirstDecorateAmount() {
            return maxFirstDecorateAmount;
        }

        public void setMaxFirstDecorateAmount(String maxFirstDecorateAmount) {
            this.maxFirstDecorateAmount = maxFirstDecorateAmount;
        }

        public String getMinFirstDecorateAmount() {
            return minFirstDecorateAmount;
        }

        public void setMinFirstDecorateAmount(String minFirstDecorateAmount) {
            this.minFirstDecorateAmount = minFirstDecorateAmount;
        }
    }

    /**
     * Holds only the prompt text, read when flag equals FLAG_MSG.
     */
    public static class PromptMeg {
        /**
         * message : 该房间租值较低已放弃添加正式租约
         */

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

}
