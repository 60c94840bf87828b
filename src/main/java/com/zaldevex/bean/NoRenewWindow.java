/*
 * Plain data holder for a popup. It holds title and content text, a routing label and code that
 * pick where a tap leads, an agreement code, a current state, and a visit flag with a viewing time
 * window. It can also hold a nested tip that has its own title and content. Every field is private
 * with a getter and setter, and none of them is computed or checked.
 */
package com.zaldevex.bean;

/**
 * @package: com.zaldevex.bean
 */
public class NoRenewWindow {
    private String title;
    private String content;
    private String routingText;
    /**
     * Held as a String, so compare it with "2" or "3" as text, not as ints; this class maps no
     * other values.
     */
    private String routingCode;//判断跳转 2 ，跳转到订单中心  3，跳转到门店
    private String agreementCode; // 到家下单的

    private String currentState;
    /**
     * Starts false when it is never set.
     */
    private boolean canVisit;
    /**
     * The viewing window bounds are plain strings; nothing here enforces a format or checks that
     * the start comes before the end.
     */
    private String lookStartTime;
    private String lookEndTime;
    /**
     * Stays null unless setTipWindow is called, so check it before reading the tip text.
     */
    private TipWindow tipWindow;

    /**
     * A non-static inner class, so creating one directly needs an enclosing NoRenewWindow instance
     * (outer.new TipWindow()).
     */
    public class TipWindow{
        private String tipTitle;
        private String tipContent;

        public String getTipTitle() {
            return tipTitle;
        }

        public void setTipTitle(String tipTitle) {
            this.tipTitle = tipTitle;
        }

        public String getTipContent() {
            return tipContent;
        }

        public void setTipContent(String tipContent) {
            this.tipContent = tipContent;
        }
    }



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRoutingText() {
        return routingText;
    }

    public void setRoutingText(String routingText) {
        this.routingText = routingText;
    }

    public String getRoutingCode() {
        return routingCode;
    }

    public void setRoutingCode(String routingCode) {
        this.routingCode = routingCode;
    }

    public String getAgreementCode() {
        return agreementCode;
    }

    public void setAgreementCode(String agreementCode) {
        this.agreementCode = agreementCode;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public boolean isCanVisit() {
        return canVisit;
    }

    public void setCanVisit(boolean canVisit) {
        this.canVisit = canVisit;
    }

    public String getLookStartTime() {
        return lookStartTime;
    }

    public void setLookStartTime(String lookStartTime) {
        this.lookStartTime = lookStartTime;
    }

    public String getLookEndTime() {
        return lookEndTime;
    }

    public void setLookEndTime(String lookEndTime) {
        this.lookEndTime = lookEndTime;
    }

    public TipWindow getTipWindow() {
        return tipWindow;
    }

    public void setTipWindow(TipWindow tipWindow) {
        this.tipWindow = tipWindow;
    }
}
