/*
 * Maps one stop-rent bill card: an icon, a title, a sum title and subtitle, a BillMoneyInfo total,
 * a card type string, a ButtonInfoBean2 button and a list of BillListBean rows. Every accessor
 * stores or returns the value as given, with no checks, and unset fields read as null.
 */
package com.zaldevex.bean;

import java.util.List;
import com.zaldevex.commonpage.billpage.model.BillMoneyInfo;

public class StopRentListBean {

    private String billIcon;
    private String billTitle;
    private String sumTitle;
    private String sumSubtitle;
    private BillMoneyInfo totalMoneyInfo;
    /**
     * A String type code, so any choice between card layouts compares its text, and that happens
     * outside this class.
     */
    private String                   cardType;
    private ButtonInfoBean2          buttonInfo;

    /**
     * The stored reference is shared with callers; null until setBillList is called.
     */
    private List<BillListBean> billList;

    public String getBillIcon() {
        return billIcon;
    }

    public void setBillIcon(String billIcon) {
        this.billIcon = billIcon;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public String getSumTitle() {
        return sumTitle;
    }

    public void setSumTitle(String sumTitle) {
        this.sumTitle = sumTitle;
    }

    public String getSumSubtitle() {
        return sumSubtitle;
    }

    public void setSumSubtitle(String sumSubtitle) {
        this.sumSubtitle = sumSubtitle;
    }

    public BillMoneyInfo getTotalMoneyInfo() {
        return totalMoneyInfo;
    }

    public void setTotalMoneyInfo(BillMoneyInfo totalMoneyInfo) {
        this.totalMoneyInfo = totalMoneyInfo;
    }

    public List<BillListBean> getBillList() {
        return billList;
    }

    public void setBillList(List<BillListBean> billList) {
        this.billList = billList;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public ButtonInfoBean2 getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(ButtonInfoBean2 buttonInfo) {
        this.buttonInfo = buttonInfo;
    }
}
