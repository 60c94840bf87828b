/*
 * Holds the content of a contract-termination detail page: a top-level object with twelve fields,
 * most of which point to nested static types. Those nested types are a head with buttons, a rent
 * card, a bill card, a stop-rent list and two separate bottom blocks. Every method is a getter or
 * setter that stores or returns one field, with no checks, defaults or copies. Some data has two
 * homes with no link between them. The time block exists as RentTimeInfo and as
 * RentCardInfoBean.RentTimeInfoBean, address and rent time exist on the rent card and on its
 * RentHouseInfoBean, and money appears as BillMoneyInfo, as TotalMoneyInfoDTO and as a price
 * string.
 */
package com.zaldevex.bean;

import java.util.List;
import com.zaldevex.commonpage.billpage.model.BillMoneyInfo;

public class TerminationContractDetailBean {

    /**
     * The page background is a separate string from RentInfoHeadBean's own backgroundImage.
     * Setting one leaves the other unchanged.
     */
    private String backgroundImage;
    /**
     * This field's type is RentTimeInfo, not RentCardInfoBean.RentTimeInfoBean. The two types have
     * the same fields, but values set through one are never seen through the other.
     */
    private RentTimeInfo rentTimeInfo;
    private String title;
    private String subTitle;
    /**
     * The phone number is stored as text with no format check.
     */
    private String managerPhone;
    private RentInfoHeadBean rentInfoHead;
    private RentCardInfoBean rentCardInfo;
    private BillInfoCardBean billInfoCard;
    private StopRentBillBean stopRentBill;
    /**
     * bottomInfo and bottomInfoCard are two independent bottom blocks with different money types.
     * Both can be set at once, and nothing in this class chooses between them.
     */
    private BottomInfoBean bottomInfo;
    /**
     * The getter and setter are named after pointData, not after the SensorDataBean type. The
     * property name is therefore pointData.
     */
    private SensorDataBean pointData;
    private BottomInfoCard bottomInfoCard;

    public BottomInfoCard getBottomInfoCard() {
        return bottomInfoCard;
    }

    public void setBottomInfoCard(BottomInfoCard bottomInfoCard) {
        this.bottomInfoCard = bottomInfoCard;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public RentTimeInfo getRentTimeInfo() {
        return rentTimeInfo;
    }

    public void setRentTimeInfo(RentTimeInfo rentTimeInfo) {
        this.rentTimeInfo = rentTimeInfo;
    }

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

    public String getManagerPhone() {
        return managerPhone;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }

    public RentInfoHeadBean getRentInfoHead() {
        return rentInfoHead;
    }

    public void setRentInfoHead(RentInfoHeadBean rentInfoHead) {
        this.rentInfoHead = rentInfoHead;
    }

    public RentCardInfoBean getRentCardInfo() {
        return rentCardInfo;
    }

    public void setRentCardInfo(RentCardInfoBean rentCardInfo) {
        this.rentCardInfo = rentCardInfo;
    }

    public BillInfoCardBean getBillInfoCard() {
        return billInfoCard;
    }

    public void setBillInfoCard(BillInfoCardBean billInfoCard) {
        this.billInfoCard = billInfoCard;
    }

    public StopRentBillBean getStopRentBill() {
        return stopRentBill;
    }

    public void setStopRentBill(StopRentBillBean stopRentBill) {
        this.stopRentBill = stopRentBill;
    }

    public BottomInfoBean getBottomInfo() {
        return bottomInfo;
    }

    public void setBottomInfo(BottomInfoBean bottomInfo) {
        this.bottomInfo = bottomInfo;
    }

    public SensorDataBean getPointData() {
        return pointData;
    }

    public void setPointData(SensorDataBean pointData) {
        this.pointData = pointData;
    }

    /**
     * The tip text and the money DTO are the only two fields of this card. Both stay null until
     * their setters are called.
     */
    public static class BottomInfoCard {
        public String getTipStr() {
            return tipStr;
        }

        public void setTipStr(String tipStr) {
            this.tipStr = tipStr;
        }

        private String tipStr;

        public TotalMoneyInfoDTO getTotalMoneyInfo() {
            return totalMoneyInfo;
        }

        public void setTotalMoneyInfo(TotalMoneyInfoDTO totalMoneyInfo) {
            this.totalMoneyInfo = totalMoneyInfo;
        }

        private TotalMoneyInfoDTO totalMoneyInfo;

        /**
         * The amount is split into separate text parts, moneyYuan, moneyPoint and moneyFen, plus
         * moneyUnit, a whole string moneyStr and a color string. Nothing here joins the parts or
         * keeps moneyStr in step with them, so a writer who changes one part has to update the
         * others itself.
         */
        public static class TotalMoneyInfoDTO {
            private String moneyPoint;
            private String moneyUnit;
            private String moneyYuan;
            private String moneyFen;
            private String moneyColor;
            private String moneyStr;
            /**
             * Because this is an int, it reads 0 when never set, and that can't be told apart from
             * an explicit 0.
             */
            private int showAnimate;

            public String getMoneyStr() {
                return moneyStr;
            }

            public void setMoneyStr(String moneyStr) {
                this.moneyStr = moneyStr;
            }

            public String getMoneyUnit() {
                return moneyUnit;
            }

            public void setMoneyUnit(String moneyUnit) {
                this.moneyUnit = moneyUnit;
            }

            public String getMoneyColor() {
                return moneyColor;
            }

            public void setMoneyColor(String moneyColor) {
                this.moneyColor = moneyColor;
            }

            public String getMoneyYuan() {
                return moneyYuan;
            }

            public void setMoneyYuan(String moneyYuan) {
                this.moneyYuan = moneyYuan;
            }

            public String getMoneyFen() {
                return moneyFen;
            }

            public void setMoneyFen(String moneyFen) {
                this.moneyFen = moneyFen;
            }

            public String getMoneyPoint() {
                return moneyPoint;
            }

            public void setMoneyPoint(String moneyPoint) {
                this.moneyPoint = moneyPoint;
            }

            public int getShowAnimate() {
                return showAnimate;
            }

            public void setShowAnimate(int showAnimate) {
                this.showAnimate = showAnimate;
            }
        }
    }

    /**
     * Differs from SupplementBillBean.BottomInfoBean by naming its title billTitle. It uses the
     * shared BillMoneyInfo, unlike BottomInfoCard, which has its own TotalMoneyInfoDTO.
     */
    public static class BottomInfoBean {

        private String billTitle;
        private BillMoneyInfo totalMoneyInfo;
        private ButtonInfoBean buttonInfo;

        public ButtonInfoBean getButtonInfo() {
            return buttonInfo;
        }

        public void setButtonInfo(ButtonInfoBean buttonInfo) {
            this.buttonInfo = buttonInfo;
        }

        public String getBillTitle() {
            return billTitle;
        }

        public void setBillTitle(String billTitle) {
            this.billTitle = billTitle;
        }

        public BillMoneyInfo getTotalMoneyInfo() {
            return totalMoneyInfo;
        }

        public void setTotalMoneyInfo(BillMoneyInfo totalMoneyInfo) {
            this.totalMoneyInfo = totalMoneyInfo;
        }

    }

    /**
     * A title plus a list of StopRentListBean items. The list is null until set and is held by
     * reference, so changes made through the getter show up here.
     */
    public static class StopRentBillBean {

        private String title;
        private List<StopRentListBean> stopRentList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<StopRentListBean> getStopRentList() {
            return stopRentList;
        }

        public void setStopRentList(List<StopRentListBean> stopRentList) {
            this.stopRentList = stopRentList;
        }

    }

    /**
     * The bill card holds a title, a subtitle, a money summary, a tip icon with its text, and a
     * list of bills. Its tipStr is a separate field from BottomInfoCard's tipStr, so the two tips
     * are set independently.
     */
    public static class BillInfoCardBean {

        private String billTitle;
        private String billSubtitle;
        private BillMoneyInfo totalMoneyInfo;
        private String tipIcon;
        private String tipStr;
        /**
         * The bill list is null when never set, which is not the same as empty. Code that loops
         * over it must check for null first.
         */
        private List<BillListBean> billList;

        public String getBillTitle() {
            return billTitle;
        }

        public void setBillTitle(String billTitle) {
            this.billTitle = billTitle;
        }

        public String getBillSubtitle() {
            return billSubtitle;
        }

        public void setBillSubtitle(String billSubtitle) {
            this.billSubtitle = billSubtitle;
        }

        public BillMoneyInfo getTotalMoneyInfo() {
            return totalMoneyInfo;
        }

        public void setTotalMoneyInfo(BillMoneyInfo totalMoneyInfo) {
            this.totalMoneyInfo = totalMoneyInfo;
        }

        public String getTipIcon() {
            return tipIcon;
        }

        public void setTipIcon(String tipIcon) {
            this.tipIcon = tipIcon;
        }

        public String getTipStr() {
            return tipStr;
        }

        public void setTipStr(String tipStr) {
            this.tipStr = tipStr;
        }

        public List<BillListBean> getBillList() {
            return billList;
        }

        public void setBillList(List<BillListBean> billList) {
            this.billList = billList;
        }

    }

    /**
     * houseAddress and rentTime appear here as flat strings and again inside RentHouseInfoBean.
     * Setting one copy does not set the other, so a reader has to know which copy the writer
     * filled in.
     */
    public static class RentCardInfoBean {

        private String paymentType;
        private String productType;
        private String houseAddress;
        private String rentTime;
        private String customerName;
        /**
         * The price is text, so no arithmetic or currency handling happens here.
         */
        private String price;
        private RentHouseInfoBean rentHouseInfo;
        /**
         * This nested RentTimeInfoBean is a different type from the top-level RentTimeInfo, though
         * both have the same seven fields. Their values are not linked.
         */
        private RentTimeInfoBean rentTimeInfo;
        private ComplementInfoBean complementInfo;

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getRentTime() {
            return rentTime;
        }

        public void setRentTime(String rentTime) {
            this.rentTime = rentTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public RentHouseInfoBean getRentHouseInfo() {
            return rentHouseInfo;
        }

        public void setRentHouseInfo(RentHouseInfoBean rentHouseInfo) {
            this.rentHouseInfo = rentHouseInfo;
        }

        public RentTimeInfoBean getRentTimeInfo() {
            return rentTimeInfo;
        }

        public void setRentTimeInfo(RentTimeInfoBean rentTimeInfo) {
            this.rentTimeInfo = rentTimeInfo;
        }

        public ComplementInfoBean getComplementInfo() {
            return complementInfo;
        }

        public void setComplementInfo(ComplementInfoBean complementInfo) {
            this.complementInfo = complementInfo;
        }

        /**
         * Repeats houseAddress and rentTime from the enclosing card and adds a house image string
         * that exists only here.
         */
        public static class RentHouseInfoBean {

            private String houseAddress;
            private String rentTime;
            private String houseImage;

            public String getHouseAddress() {
                return houseAddress;
            }

            public void setHouseAddress(String houseAddress) {
                this.houseAddress = houseAddress;
            }

            public String getRentTime() {
                return rentTime;
            }

            public void setRentTime(String rentTime) {
                this.rentTime = rentTime;
            }

            public String getHouseImage() {
                return houseImage;
            }

            public void setHouseImage(String houseImage) {
                this.houseImage = houseImage;
            }
        }

        /**
         * Each title string pairs with a value string: applyTimeTitle with applyTime,
         * stopRentTimeTitle with stopRentTime, and stopRentTypeTitle with stopRentType. Because
         * label and value are separate fields, either can be set without the other.
         */
        public static class RentTimeInfoBean {

            private String applyTimeTitle;
            private String applyTime;
            private String stopRentTimeTitle;
            private String stopRentTime;
            /**
             * Because this is an int, it reads 0 when never set, and that can't be told apart from
             * an explicit 0.
             */
            private int stopRentFlag;
            private String stopRentTypeTitle;
            private String stopRentType;

            public String getStopRentTypeTitle() {
                return stopRentTypeTitle;
            }

            public void setStopRentTypeTitle(String stopRentTypeTitle) {
                this.stopRentTypeTitle = stopRentTypeTitle;
            }

            public String getStopRentType() {
                return stopRentType;
            }

            public void setStopRentType(String stopRentType) {
                this.stopRentType = stopRentType;
            }

            public String getApplyTimeTitle() {
                return applyTimeTitle;
            }

            public void setApplyTimeTitle(String applyTimeTitle) {
                this.applyTimeTitle = applyTimeTitle;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public String getStopRentTimeTitle() {
                return stopRentTimeTitle;
            }

            public void setStopRentTimeTitle(String stopRentTimeTitle) {
                this.stopRentTimeTitle = stopRentTimeTitle;
            }

            public String getStopRentTime() {
                return stopRentTime;
            }

            public void setStopRentTime(String stopRentTime) {
                this.stopRentTime = stopRentTime;
            }

            public int getStopRentFlag() {
                return stopRentFlag;
            }

            public void setStopRentFlag(int stopRentFlag) {
                this.stopRentFlag = stopRentFlag;
            }
        }

        /**
         * Holds six text pieces: an icon, a background image, a title, a bold title, a highlight
         * string and a subtitle. It also holds an int canJump. Nothing here combines the title
         * pieces into one string.
         */
        public static class ComplementInfoBean {

            private String complementIcon;
            private String complementBgImage;
            private String complementTitle;
            private String complementBoldTitle;
            private String complementHighLight;
            private String complementSubtitle;
            /**
             * Because this is an int, it reads 0 when never set, and a reader can't tell that from
             * an explicit 0.
             */
            private int canJump;

            public String getComplementIcon() {
                return complementIcon;
            }

            public void setComplementIcon(String complementIcon) {
                this.complementIcon = complementIcon;
            }

            public String getComplementBgImage() {
                return complementBgImage;
            }

            public void setComplementBgImage(String complementBgImage) {
                this.complementBgImage = complementBgImage;
            }

            public String getComplementTitle() {
                return complementTitle;
            }

            public void setComplementTitle(String complementTitle) {
                this.complementTitle = complementTitle;
            }

            public String getComplementBoldTitle() {
                return complementBoldTitle;
            }

            public void setComplementBoldTitle(String complementBoldTitle) {
                this.complementBoldTitle = complementBoldTitle;
            }

            public String getComplementHighLight() {
                return complementHighLight;
            }

            public void setComplementHighLight(String complementHighLight) {
                this.complementHighLight = complementHighLight;
            }

            public String getComplementSubtitle() {
                return complementSubtitle;
            }

            public void setComplementSubtitle(String complementSubtitle) {
                this.complementSubtitle = complementSubtitle;
            }

            public int getCanJump() {
                return canJump;
            }

            public void setCanJump(int canJump) {
                this.canJump = canJump;
            }
        }
    }


    /**
     * The head carries its own background image, an icon, a title, a subtitle and a button list.
     * The buttons are ButtonInfoBean2 items, a different type from the ButtonInfoBean used by
     * BottomInfoBean.
     */
    public static class RentInfoHeadBean {

        private String backgroundImage;
        private String rentIcon;
        private String title;
        private String subtitle;
        /**
         * The button list is null until set and is stored by reference, so it is not copied on the
         * way in or out.
         */
        private List<ButtonInfoBean2> btnList;

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getRentIcon() {
            return rentIcon;
        }

        public void setRentIcon(String rentIcon) {
            this.rentIcon = rentIcon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public List<ButtonInfoBean2> getBtnList() {
            return btnList;
        }

        public void setBtnList(List<ButtonInfoBean2> btnList) {
            this.btnList = btnList;
        }
    }


    /**
     * Has the same seven fields as RentCardInfoBean.RentTimeInfoBean, but it is a separate type.
     * Adding a field to one does not add it to the other, and values never flow between them.
     */
    public static class RentTimeInfo {

        private String applyTimeTitle;
        private String applyTime;
        private String stopRentTimeTitle;
        private String stopRentTime;
        /**
         * Because this is an int, it reads 0 when never set, the same default as the flag in
         * RentTimeInfoBean.
         */
        private int stopRentFlag;
        private String stopRentTypeTitle;
        private String stopRentType;

        public String getStopRentTypeTitle() {
            return stopRentTypeTitle;
        }

        public void setStopRentTypeTitle(String stopRentTypeTitle) {
            this.stopRentTypeTitle = stopRentTypeTitle;
        }

        public String getStopRentType() {
            return stopRentType;
        }

        public void setStopRentType(String stopRentType) {
            this.stopRentType = stopRentType;
        }

        public String getApplyTimeTitle() {
            return applyTimeTitle;
        }

        public void setApplyTimeTitle(String applyTimeTitle) {
            this.applyTimeTitle = applyTimeTitle;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getStopRentTimeTitle() {
            return stopRentTimeTitle;
        }

        public void setStopRentTimeTitle(String stopRentTimeTitle) {
            this.stopRentTimeTitle = stopRentTimeTitle;
        }

        public String getStopRentTime() {
            return stopRentTime;
        }

        public void setStopRentTime(String stopRentTime) {
            this.stopRentTime = stopRentTime;
        }

        public int getStopRentFlag() {
            return stopRentFlag;
        }

        public void setStopRentFlag(int stopRentFlag) {
            this.stopRentFlag = stopRentFlag;
        }
    }
}
