package com.gallera.main.model;

import java.util.List;

/**
 * 待办单条：谁/做什么、分类、状态、超时与倒计时、催办、奖励、跳转路由和按钮
 */
public class WaitingEventOrderItemBean {
    private String todoOrderCode;
    private String who;
    private String what;
    private String todoDesc;
    private String todoLabel;
    private List<LabelItem> todoLabelList;
    private String todoStatus;
    private String todoStatusName;
    private String oneLevelCode;
    private String oneLevelName;
    private String twoLevelCode;
    private String twoLevelName;
    private String operatorType;
    private String operatorName;
    private String managerDesc;
    private String managerName;
    private String timeoutDesc;
    private String timeOutDays;
    private int timeoutCount;
    private int isTimeOut;
    private long timeoutTime;
    private int showCountDown;
    private long countDownRemainSecond;
    private int remindCount;
    private String remindDesc;
    private int urgeCount;
    private int canJump;
    private tips cheat;
    private Route route;
    private List<Award> awardList;
    private List<ButtonBean> buttonList;

    public String getTodoOrderCode() {
        return todoOrderCode;
    }

    public void setTodoOrderCode(String todoOrderCode) {
        this.todoOrderCode = todoOrderCode;
    }

    public String getWho() {
        return who;
    }

    public void setWho(String who) {
        this.who = who;
    }

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public String getTodoDesc() {
        return todoDesc;
    }

    public void setTodoDesc(String todoDesc) {
        this.todoDesc = todoDesc;
    }

    public String getTodoLabel() {
        return todoLabel;
    }

    public void setTodoLabel(String todoLabel) {
        this.todoLabel = todoLabel;
    }

    public List<LabelItem> getTodoLabelList() {
        return todoLabelList;
    }

    public void setTodoLabelList(List<LabelItem> todoLabelList) {
        this.todoLabelList = todoLabelList;
    }

    public String getTodoStatus() {
        return todoStatus;
    }

    public void setTodoStatus(String todoStatus) {
        this.todoStatus = todoStatus;
    }

    public String getTodoStatusName() {
        return todoStatusName;
    }

    public void setTodoStatusName(String todoStatusName) {
        this.todoStatusName = todoStatusName;
    }

    public String getOneLevelCode() {
        return oneLevelCode;
    }

    public void setOneLevelCode(String oneLevelCode) {
        this.oneLevelCode = oneLevelCode;
    }

    public String getOneLevelName() {
        return oneLevelName;
    }

    public void setOneLevelName(String oneLevelName) {
        this.oneLevelName = oneLevelName;
    }

    public String getTwoLevelCode() {
        return twoLevelCode;
    }

    public void setTwoLevelCode(String twoLevelCode) {
        this.twoLevelCode = twoLevelCode;
    }

    public String getTwoLevelName() {
        return twoLevelName;
    }

    public void setTwoLevelName(String twoLevelName) {
        this.twoLevelName = twoLevelName;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getManagerDesc() {
        return managerDesc;
    }

    public void setManagerDesc(String managerDesc) {
        this.managerDesc = managerDesc;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getTimeoutDesc() {
        return timeoutDesc;
    }

    public void setTimeoutDesc(String timeoutDesc) {
        this.timeoutDesc = timeoutDesc;
    }

    public String getTimeOutDays() {
        return timeOutDays;
    }

    public void setTimeOutDays(String timeOutDays) {
        this.timeOutDays = timeOutDays;
    }

    public int getTimeoutCount() {
        return timeoutCount;
    }

    public void setTimeoutCount(int timeoutCount) {
        this.timeoutCount = timeoutCount;
    }

    public int getIsTimeOut() {
        return isTimeOut;
    }

    public void setIsTimeOut(int isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    public long getTimeoutTime() {
        return timeoutTime;
    }

    public void setTimeoutTime(long timeoutTime) {
        this.timeoutTime = timeoutTime;
    }

    public int getShowCountDown() {
        return showCountDown;
    }

    public void setShowCountDown(int showCountDown) {
        this.showCountDown = showCountDown;
    }

    public long getCountDownRemainSecond() {
        return countDownRemainSecond;
    }

    public void setCountDownRemainSecond(long countDownRemainSecond) {
        this.countDownRemainSecond = countDownRemainSecond;
    }

    public int getRemindCount() {
        return remindCount;
    }

    public void setRemindCount(int remindCount) {
        this.remindCount = remindCount;
    }

    public String getRemindDesc() {
        return remindDesc;
    }

    public void setRemindDesc(String remindDesc) {
        this.remindDesc = remindDesc;
    }

    public int getUrgeCount() {
        return urgeCount;
    }

    public void setUrgeCount(int urgeCount) {
        this.urgeCount = urgeCount;
    }

    public int getCanJump() {
        return canJump;
    }

    public void setCanJump(int canJump) {
        this.canJump = canJump;
    }

    public tips getCheat() {
        return cheat;
    }

    public void setCheat(tips cheat) {
        this.cheat = cheat;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public List<Award> getAwardList() {
        return awardList;
    }

    public void setAwardList(List<Award> awardList) {
        this.awardList = awardList;
    }

    public List<ButtonBean> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonBean> buttonList) {
        this.buttonList = buttonList;
    }

    public static class Route {
        private String target;
        private String param;

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

    }

    public static class Award {
        private String content;
        private int valid;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getValid() {
            return valid;
        }

        public void setValid(int valid) {
            this.valid = valid;
        }

    }

    public static class tips {
        private String tip;
        private String routeUri;
        private String routeParam;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getRouteUri() {
            return routeUri;
        }

        public void setRouteUri(String routeUri) {
            this.routeUri = routeUri;
        }

        public String getRouteParam() {
            return routeParam;
        }

        public void setRouteParam(String routeParam) {
            this.routeParam = routeParam;
        }

    }

    public static class ButtonBean {
        private String buttonText;
        private String buttonType;
        private String buttonUri;
        private String buttonParam;

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getButtonType() {
            return buttonType;
        }

        public void setButtonType(String buttonType) {
            this.buttonType = buttonType;
        }

        public String getButtonUri() {
            return buttonUri;
        }

        public void setButtonUri(String buttonUri) {
            this.buttonUri = buttonUri;
        }

        public String getButtonParam() {
            return buttonParam;
        }

        public void setButtonParam(String buttonParam) {
            this.buttonParam = buttonParam;
        }

    }

    public static class LabelItem {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
