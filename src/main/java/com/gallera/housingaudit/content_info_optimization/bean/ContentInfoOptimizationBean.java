/*
 * Holds one list of tasks as two int counters, currentSize and maxId, plus a list of TasksDTO
 * rows, all as plain fields with getters and setters. Nothing here derives currentSize from the
 * list or maxId from the rows. A caller that changes tasks must update those counters itself if it
 * relies on them. Each TasksDTO row mixes String fields such as statusName and orderTypeName with
 * the int fields status, type and orderType. No method here ties a name to its int field.
 */
package com.gallera.housingaudit.content_info_optimization.bean;

import java.util.List;

public class ContentInfoOptimizationBean {


    /**
     * Both counters default to 0 when unset, and neither is bounded or compared with the size of
     * tasks.
     */
    private int currentSize;
    private int maxId;
    /**
     * Stored and returned by reference, so callers share one list. It is null until setTasks runs,
     * so code that loops over it has to allow for that.
     */
    private List<TasksDTO> tasks;

    public int getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    public int getMaxId() {
        return maxId;
    }

    public void setMaxId(int maxId) {
        this.maxId = maxId;
    }

    public List<TasksDTO> getTasks() {
        return tasks;
    }

    public void setTasks(List<TasksDTO> tasks) {
        this.tasks = tasks;
    }

    /**
     * Static nested row type that can be created on its own. Its taskId is a String, whereas
     * ContentInfoDetailBean and TaskHeaderBean keep taskId as an int, so moving a row's id into
     * either needs parsing.
     */
    public static class TasksDTO {
        private String taskDetailName;
        private String initiatorName;
        private String initiatorPhone;
        /**
         * zoName, zeName and zdName are three independent String fields with no shared logic, and
         * each is null until its setter runs.
         */
        private String zoName;
        private String zeName;
        private String zdName;
        private String propertyAddress;
        private String hireContractCode;
        private String houseSourceCode;
        private String taskName;
        private String taskNo;
        private String orderCode;
        private String taskId;
        /**
         * status, type and orderType are ints, so any value is accepted and an unset row reads 0
         * for each.
         */
        private int status;
        private int type;
        private int orderType;
        /**
         * isApproval is an int, not a boolean, and setIsApproval stores whatever number it is
         * given.
         */
        private int isApproval;
        private String zaldevexVersion;
        /**
         * statusName and orderTypeName are set separately from status and orderType, so a row can
         * hold a name that does not match its int field.
         */
        private String statusName;
        private String orderTypeName;

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getIsApproval() {
            return isApproval;
        }

        public void setIsApproval(int isApproval) {
            this.isApproval = isApproval;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getZeName() {
            return zeName;
        }

        public void setZeName(String zeName) {
            this.zeName = zeName;
        }

        public String getZaldevexVersion() {
            return zaldevexVersion;
        }

        public void setZaldevexVersion(String zaldevexVersion) {
            this.zaldevexVersion = zaldevexVersion;
        }

        public String getInitiatorPhone() {
            return initiatorPhone;
        }

        public void setInitiatorPhone(String initiatorPhone) {
            this.initiatorPhone = initiatorPhone;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public String getPropertyAddress() {
            return propertyAddress;
        }

        public void setPropertyAddress(String propertyAddress) {
            this.propertyAddress = propertyAddress;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getZdName() {
            return zdName;
        }

        public void setZdName(String zdName) {
            this.zdName = zdName;
        }

        public String getHireContractCode() {
            return hireContractCode;
        }

        public void setHireContractCode(String hireContractCode) {
            this.hireContractCode = hireContractCode;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public String getInitiatorName() {
            return initiatorName;
        }

        public void setInitiatorName(String initiatorName) {
            this.initiatorName = initiatorName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTaskDetailName() {
            return taskDetailName;
        }

        public void setTaskDetailName(String taskDetailName) {
            this.taskDetailName = taskDetailName;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskNo() {
            return taskNo;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        public String getZoName() {
            return zoName;
        }

        public void setZoName(String zoName) {
            this.zoName = zoName;
        }
    }
}
