/*
 * Holds the data for one house entry: state, price, layout, labels, reward and encouragement
 * details, and buttons and tasks shown at the bottom. Each field has a plain getter and setter,
 * and two nested holders model one button and one reward task. No method computes or checks
 * anything: each setter stores the given value or reference as it is, and each getter hands it
 * back, so a list passed in stays shared with the caller. A second constructor builds a
 * placeholder entry that carries only the empty flag and a tip, leaving every other field at its
 * Java default. Nothing ties related fields together, so a caller that sets one of a pair must set
 * the other too.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

public class HouseListItemBean {

    /**
     * Boxed Integer, unlike the int encourageStatus, so it stays null until set; unboxing it into
     * an int while null throws NullPointerException.
     */
    private Integer encouraging;//激励轮询状态
    /**
     * Kept as a long beside the string end time; no code here derives one from the other, so both
     * must be set for them to agree.
     */
    private long encourageCountDown;//激励倒计时
    private String encourageEndTime;//激励结束时间
    private String face;     /*特权标签*/
    private long startAgentDays;
    /**
     * Both label lists are null until their setters run, so readers must check for null before
     * iterating.
     */
    private List<String> bizLabels;//服务标签
    private List<String> baseLabels;//关键标签【面积、居室、朝向、楼层】
    private String trusteeshipMode;
    private String sellPoint;//核心卖点
    private String rewardStatus;     /*悬赏状态*/
    private String rewardLatestNews;
    private int encourageStatus;
    private String houseState;//房源状态
    /**
     * The single-button flag and name are separate from the buttons list below; setting one does
     * not change the other.
     */
    private boolean showButton;
    private String buttonName;
    private String leftRentDay;
    private String emptyTip;
    /**
     * Set to false here so that items built with the no-argument constructor count as real
     * entries; only the two-argument constructor or setEmpty changes it.
     */
    private boolean isEmpty = false;
    /**
     * These int identifiers read 0 when never set, which cannot be told apart from a real value of
     * 0.
     */
    private int invId;
    private int invNo;
    /**
     * The numeric house and room codes sit beside the string houseSourceCode and roomCode; nothing
     * converts between them, so each must be filled on its own.
     */
    private int invHouseCode;//房源号
    private int invRoomCode;//房间号
    private String houseSourceCode;//房源码
    private String ratingAddress;
    private String roomCode;//房间编号
    /**
     * An int rather than a boolean, read through getIsWhole; no code in the class gives its values
     * any meaning.
     */
    private int isWhole;
    private String firstPic; //房屋图片
    /**
     * The counts are stored apart from the layout string, so changing one is not reflected in the
     * other.
     */
    private int bedroomCount;
    private int parlorCount;
    private String layout; //房屋布局
    private int zaldevexVersionId; //版本
    private String zaldevexVersionName;//版本
    /**
     * Size and both vacancy day fields are strings, so any arithmetic on them needs the caller to
     * parse them and handle null.
     */
    private String size;//房屋大小
    private String vacancyDay;
    private String dzVacancyDay;
    private String reserveOrCanSignDesc;
    /**
     * Price is an int and its unit a separate string; a price of 3000 only makes sense with
     * priceUnit set alongside it.
     */
    private int price;
    private String priceUnit;
    private int dzFlag; /*是否支持单租标志*/
    private int priceChangeType;  /*调价类型*/
    /**
     * These four lists are null until set; each setter keeps the caller's list, so later edits to
     * that list show through the getter.
     */
    private List<String> appointManagerList; //管家提带看
    private List<ButtonsDTO> buttons;// 底部按钮
    private List<TaskItemsDTO> taskItems; //底部悬赏任务
    private List<String> bottomTips; // 底部气泡提示


    /**
     * Leaves every field at its default: references null, numbers 0, flags false.
     */
    public HouseListItemBean() {
    }

    /**
     * Builds a placeholder item; for example, new HouseListItemBean(true, tip) gives isEmpty()
     * true and getEmptyTip() tip, while getPrice() is 0 and every list is null.
     */
    public HouseListItemBean(boolean isEmpty, String emptyTip) {
        this.isEmpty = isEmpty;
        this.emptyTip = emptyTip;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public String getRewardLatestNews() {
        return rewardLatestNews;
    }

    public void setRewardLatestNews(String rewardLatestNews) {
        this.rewardLatestNews = rewardLatestNews;
    }

    public int getEncourageStatus() {
        return encourageStatus;
    }

    public void setEncourageStatus(int encourageStatus) {
        this.encourageStatus = encourageStatus;
    }

    public String getHouseState() {
        return houseState;
    }

    public void setHouseState(String houseState) {
        this.houseState = houseState;
    }

    public String getLeftRentDay() {
        return leftRentDay;
    }

    public void setLeftRentDay(String leftRentDay) {
        this.leftRentDay = leftRentDay;
    }

    public String getEmptyTip() {
        return emptyTip;
    }

    public void setEmptyTip(String emptyTip) {
        this.emptyTip = emptyTip;
    }

    /**
     * A boolean getter named after the field; the matching setter is setEmpty, not setIsEmpty.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public int getInvId() {
        return invId;
    }

    public void setInvId(int invId) {
        this.invId = invId;
    }

    public int getInvNo() {
        return invNo;
    }

    public void setInvNo(int invNo) {
        this.invNo = invNo;
    }

    public int getInvHouseCode() {
        return invHouseCode;
    }

    public void setInvHouseCode(int invHouseCode) {
        this.invHouseCode = invHouseCode;
    }

    public int getInvRoomCode() {
        return invRoomCode;
    }

    public void setInvRoomCode(int invRoomCode) {
        this.invRoomCode = invRoomCode;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public int getIsWhole() {
        return isWhole;
    }

    public void setIsWhole(int isWhole) {
        this.isWhole = isWhole;
    }

    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }

    public int getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(int bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    public int getParlorCount() {
        return parlorCount;
    }

    public void setParlorCount(int parlorCount) {
        this.parlorCount = parlorCount;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public int getZaldevexVersionId() {
        return zaldevexVersionId;
    }

    public void setZaldevexVersionId(int zaldevexVersionId) {
        this.zaldevexVersionId = zaldevexVersionId;
    }

    public String getZaldevexVersionName() {
        return zaldevexVersionName;
    }

    public void setZaldevexVersionName(String zaldevexVersionName) {
        this.zaldevexVersionName = zaldevexVersionName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getVacancyDay() {
        return vacancyDay;
    }

    public void setVacancyDay(String vacancyDay) {
        this.vacancyDay = vacancyDay;
    }

    public String getDzVacancyDay() {
        return dzVacancyDay;
    }

    public void setDzVacancyDay(String dzVacancyDay) {
        this.dzVacancyDay = dzVacancyDay;
    }

    public String getReserveOrCanSignDesc() {
        return reserveOrCanSignDesc;
    }

    public void setReserveOrCanSignDesc(String reserveOrCanSignDesc) {
        this.reserveOrCanSignDesc = reserveOrCanSignDesc;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getDzFlag() {
        return dzFlag;
    }

    public void setDzFlag(int dzFlag) {
        this.dzFlag = dzFlag;
    }

    public List<String> getBaseLabels() {
        return baseLabels;
    }

    public void setBaseLabels(List<String> baseLabels) {
        this.baseLabels = baseLabels;
    }

    public List<String> getBizLabels() {
        return bizLabels;
    }

    public void setBizLabels(List<String> bizLabels) {
        this.bizLabels = bizLabels;
    }

    public Integer getEncouraging() {
        return encouraging;
    }

    public void setEncouraging(Integer encouraging) {
        this.encouraging = encouraging;
    }

    public String getEncourageEndTime() {
        return encourageEndTime;
    }

    public void setEncourageEndTime(String encourageEndTime) {
        this.encourageEndTime = encourageEndTime;
    }

    public long getEncourageCountDown() {
        return encourageCountDown;
    }

    public void setEncourageCountDown(long encourageCountDown) {
        this.encourageCountDown = encourageCountDown;
    }

    public long getStartAgentDays() {
        return startAgentDays;
    }

    public void setStartAgentDays(long startAgentDays) {
        this.startAgentDays = startAgentDays;
    }

    public List<String> getBottomTips() {
        return bottomTips;
    }

    public void setBottomTips(List<String> bottomTips) {
        this.bottomTips = bottomTips;
    }

    public List<TaskItemsDTO> getTaskItems() {
        return taskItems;
    }

    public void setTaskItems(List<TaskItemsDTO> taskItems) {
        this.taskItems = taskItems;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public List<ButtonsDTO> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonsDTO> buttons) {
        this.buttons = buttons;
    }

    public List<String> getAppointManagerList() {
        return appointManagerList;
    }

    public void setAppointManagerList(List<String> appointManagerList) {
        this.appointManagerList = appointManagerList;
    }

    public int getPriceChangeType() {
        return priceChangeType;
    }

    public void setPriceChangeType(int priceChangeType) {
        this.priceChangeType = priceChangeType;
    }

    public String getTrusteeshipMode() {
        return trusteeshipMode;
    }

    public void setTrusteeshipMode(String trusteeshipMode) {
        this.trusteeshipMode = trusteeshipMode;
    }

    /**
     * Static nested class, so instances are created without an outer HouseListItemBean; it holds
     * only a name and has no link to the outer buttonName field.
     */
    public static class ButtonsDTO {

        private String buttonName;

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }
    }

    /**
     * Static nested holder for one reward task; its fields are null or 0 until set, and reward
     * amounts are kept as strings.
     */
    public static class TaskItemsDTO {

        private String taskReward;
        private String singleTaskRewardCoin;
        private String taskCompleteProgressShow;
        private String taskName;
        /**
         * A plain int defaulting to 0; nothing here checks it against the item's position in the
         * taskItems list.
         */
        private int index;
        private String taskType;  /*任务类型*/

        public String getTaskReward() {
            return taskReward;
        }

        public void setTaskReward(String taskReward) {
            this.taskReward = taskReward;
        }

        public String getSingleTaskRewardCoin() {
            return singleTaskRewardCoin;
        }

        public void setSingleTaskRewardCoin(String singleTaskRewardCoin) {
            this.singleTaskRewardCoin = singleTaskRewardCoin;
        }

        public String getTaskCompleteProgressShow() {
            return taskCompleteProgressShow;
        }

        public void setTaskCompleteProgressShow(String taskCompleteProgressShow) {
            this.taskCompleteProgressShow = taskCompleteProgressShow;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }
    }
}
