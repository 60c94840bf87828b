package com.garbevia.bean;

import java.util.List;

public class ZoDaiBanBean {

    /**
     * Defaults to 0, and a zero count alongside a non-empty zoTodoList is possible because nothing
     * links them.
     */
    private int todoCount;
    private List<ZoClassifyResponseBean> zoClassifyResponseList;
    private List<ZoTodoBean> zoTodoList;

    public List<ZoClassifyResponseBean> getZoClassifyResponseList() {
        return zoClassifyResponseList;
    }

    public void setZoClassifyResponseList(List<ZoClassifyResponseBean> zoClassifyResponseList) {
        this.zoClassifyResponseList = zoClassifyResponseList;
    }

    public int getTodoCount() {
        return todoCount;
    }

    public void setTodoCount(int todoCount) {
        this.todoCount = todoCount;
    }

    public List<ZoTodoBean> getZoTodoList() {
        return zoTodoList;
    }

    public void setZoTodoList(List<ZoTodoBean> zoTodoList) {
        this.zoTodoList = zoTodoList;
    }


    /**
     * A non-static inner class, so each ZoTodoBean needs an enclosing ZoDaiBanBean instance,
     * created as outer.new ZoTodoBean(), and keeps a reference to that instance.
     */
    public class ZoTodoBean {

        /**
         * Plain int; the code does not tie it to any entry of zoClassifyResponseList.
         */
        private int classify;
        private String jumpInfo;
        private String todoId;
        private int todoType;
        /**
         * routing and jumpInfo are stored as the Strings given; nothing here parses or checks
         * them.
         */
        private String routing;
        private String ratingAddress;
        private String zaldevexVersionName;
        private String productName;
        private String todoTypeName;
        private String operateText;
        private String description;
        private String remark;
        private String remarkTime;
        /**
         * Defaults to 0 when unset, and no constants for its values are defined here.
         */
        private int status;
        /**
         * Time and overdue values in this class are Strings, overdueDays among them, so any
         * arithmetic needs parsing by the caller.
         */
        private String timeout;
        /**
         * Defaults to false, so a new item starts with this flag off until setShowDes(true) is
         * called.
         */
        private boolean showDes;
        /**
         * May be null; getTagList returns this same list.
         */
        private List<TodoListTagModel> tagList;
        private String userCode;

        public boolean isShowDes() {
            return showDes;
        }

        public void setShowDes(boolean showDes) {
            this.showDes = showDes;
        }

        public List<TodoListTagModel> getTagList() {
            return tagList;
        }

        public void setTagList(List<TodoListTagModel> tagList) {
            this.tagList = tagList;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public int getTodoType() {
            return todoType;
        }

        public void setTodoType(int todoType) {
            this.todoType = todoType;
        }

        public String getTodoTypeName() {
            return todoTypeName;
        }

        public void setTodoTypeName(String todoTypeName) {
            this.todoTypeName = todoTypeName;
        }

        public String getOperateText() {
            return operateText;
        }

        public void setOperateText(String operateText) {
            this.operateText = operateText;
        }

        public int getClassify() {
            return classify;
        }

        public void setClassify(int classify) {
            this.classify = classify;
        }

        public String getTodoId() {
            return todoId;
        }

        public void setTodoId(String todoId) {
            this.todoId = todoId;
        }

        public String getJumpInfo() {
            return jumpInfo;
        }

        public void setJumpInfo(String jumpInfo) {
            this.jumpInfo = jumpInfo;
        }

        public String getRouting() {
            return routing;
        }

        public void setRouting(String routing) {
            this.routing = routing;
        }

        public String getRatingAddress() {
            return ratingAddress;
        }

        public void setRatingAddress(String ratingAddress) {
            this.ratingAddress = ratingAddress;
        }

        public String getZaldevexVersionName() {
            return zaldevexVersionName;
        }

        public void setZaldevexVersionName(String zaldevexVersionName) {
            this.zaldevexVersionName = zaldevexVersionName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemarkTime() {
            return remarkTime;
        }

        public void setRemarkTime(String remarkTime) {
            this.remarkTime = remarkTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTimeout() {
            return timeout;
        }

        public void setTimeout(String timeout) {
            this.timeout = timeout;
        }


        /**
         * Although declared among the methods, these fields belong to every ZoTodoBean just like
         * the fields above.
         */
        private String overdueDesc;
        private String primaryTimeString;
        private String primaryTimeDesc;
        private String overdueDays;
        private int isPending;

        public String getOverdueDesc() {
            return overdueDesc;
        }

        public void setOverdueDesc(String overdueDesc) {
            this.overdueDesc = overdueDesc;
        }
        /**
         * Returns true only when isPending is exactly 1. Both 0, which an unset field reads as,
         * and any other value such as 2 give false.
         */
        public boolean canPending() {
            return isPending == 1;
        }
        /**
         * Returns the raw int, while canPending reduces it to a yes or no.
         */
        public int getIsPending() {
            return isPending;
        }

        public void setIsPending(int isPending) {
            this.isPending = isPending;
        }

        public String getPrimaryTimeDesc() {
            return primaryTimeDesc;
        }

        public void setPrimaryTimeDesc(String primaryTimeDesc) {
            this.primaryTimeDesc = primaryTimeDesc;
        }

        public String getPrimaryTimeString() {
            return primaryTimeString;
        }

        public void setPrimaryTimeString(String primaryTimeString) {
            this.primaryTimeString = primaryTimeString;
        }


        public String getOverdueDays() {
            return overdueDays;
        }

        public void setOverdueDays(String overdueDays) {
            this.overdueDays = overdueDays;
        }
    }

}
