package com.gallera.housekeepersigned.common.model.leaseterm;

import java.io.Serializable;
import java.util.List;

/**
 * 租约详情第三页: the tenants of the rooms and their keeper, living costs, cleaning/repair services
 * and the latest rental work order. isLivingExpensesJump / isWorkerOrderJump 1: the keeper owns the
 * house and may open the cost / work order pages.
 */
public class LeaseTermDetailThirdModel implements Serializable {
    private RentalTenantInfo rentalTenantInfo;
    private List<LivingExpensesInfo> livingExpensesInfo;
    private int isLivingExpensesJump;
    private List<HouseServerInfo> houseServerInfos;
    private WorkerOrderInfo workerOrderInfo;
    private int isWorkerOrderJump;

    public RentalTenantInfo getRentalTenantInfo() {
        return rentalTenantInfo;
    }

    public void setRentalTenantInfo(RentalTenantInfo rentalTenantInfo) {
        this.rentalTenantInfo = rentalTenantInfo;
    }

    public List<LivingExpensesInfo> getLivingExpensesInfo() {
        return livingExpensesInfo;
    }

    public void setLivingExpensesInfo(List<LivingExpensesInfo> livingExpensesInfo) {
        this.livingExpensesInfo = livingExpensesInfo;
    }

    public int getIsLivingExpensesJump() {
        return isLivingExpensesJump;
    }

    public void setIsLivingExpensesJump(int isLivingExpensesJump) {
        this.isLivingExpensesJump = isLivingExpensesJump;
    }

    public List<HouseServerInfo> getHouseServerInfos() {
        return houseServerInfos;
    }

    public void setHouseServerInfos(List<HouseServerInfo> houseServerInfos) {
        this.houseServerInfos = houseServerInfos;
    }

    public WorkerOrderInfo getWorkerOrderInfo() {
        return workerOrderInfo;
    }

    public void setWorkerOrderInfo(WorkerOrderInfo workerOrderInfo) {
        this.workerOrderInfo = workerOrderInfo;
    }

    public int getIsWorkerOrderJump() {
        return isWorkerOrderJump;
    }

    public void setIsWorkerOrderJump(int isWorkerOrderJump) {
        this.isWorkerOrderJump = isWorkerOrderJump;
    }

    public static class RentalTenantInfo implements Serializable {
        private ServiceKeeperInfo serviceKeeperInfo;
        private List<RentHouseInfo> rentHouseInfo;

        public ServiceKeeperInfo getServiceKeeperInfo() {
            return serviceKeeperInfo;
        }

        public void setServiceKeeperInfo(ServiceKeeperInfo serviceKeeperInfo) {
            this.serviceKeeperInfo = serviceKeeperInfo;
        }

        public List<RentHouseInfo> getRentHouseInfo() {
            return rentHouseInfo;
        }

        public void setRentHouseInfo(List<RentHouseInfo> rentHouseInfo) {
            this.rentHouseInfo = rentHouseInfo;
        }

        public static class ServiceKeeperInfo implements Serializable {
            private String keeperName;
            private String keeperPhone;

            public String getKeeperName() {
                return keeperName;
            }

            public void setKeeperName(String keeperName) {
                this.keeperName = keeperName;
            }

            public String getKeeperPhone() {
                return keeperPhone;
            }

            public void setKeeperPhone(String keeperPhone) {
                this.keeperPhone = keeperPhone;
            }
        }

        public static class RentHouseInfo implements Serializable {
            private String roomName;
            private String roomStatusStr;
            private Integer roomStatus;
            private String rentPrice;
            private String customContent;
            private String rent;
            private String rentedTime;
            private String customPhone;

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getRoomStatusStr() {
                return roomStatusStr;
            }

            public void setRoomStatusStr(String roomStatusStr) {
                this.roomStatusStr = roomStatusStr;
            }

            public Integer getRoomStatus() {
                return roomStatus;
            }

            public void setRoomStatus(Integer roomStatus) {
                this.roomStatus = roomStatus;
            }

            public String getRentPrice() {
                return rentPrice;
            }

            public void setRentPrice(String rentPrice) {
                this.rentPrice = rentPrice;
            }

            public String getCustomContent() {
                return customContent;
            }

            public void setCustomContent(String customContent) {
                this.customContent = customContent;
            }

            public String getRent() {
                return rent;
            }

            public void setRent(String rent) {
                this.rent = rent;
            }

            public String getRentedTime() {
                return rentedTime;
            }

            public void setRentedTime(String rentedTime) {
                this.rentedTime = rentedTime;
            }

            public String getCustomPhone() {
                return customPhone;
            }

            public void setCustomPhone(String customPhone) {
                this.customPhone = customPhone;
            }
        }
    }

    public static class LivingExpensesInfo implements Serializable {
        private String deliveryName;
        private String statusName;
        private String buttonName;
        private String type;
        private String liveHouseId;

        public String getDeliveryName() {
            return deliveryName;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName = deliveryName;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLiveHouseId() {
            return liveHouseId;
        }

        public void setLiveHouseId(String liveHouseId) {
            this.liveHouseId = liveHouseId;
        }
    }

    public static class HouseServerInfo implements Serializable {
        private String document;
        private String turnTarget;

        public String getDocument() {
            return document;
        }

        public void setDocument(String document) {
            this.document = document;
        }

        public String getTurnTarget() {
            return turnTarget;
        }

        public void setTurnTarget(String turnTarget) {
            this.turnTarget = turnTarget;
        }
    }

    public static class WorkerOrderInfo implements Serializable {
        private String workerTime;
        private String workerType;
        private String workerStatus;
        private String upgradeStatus;
        private String upgradeReason;
        private String workerDetail;

        public String getWorkerTime() {
            return workerTime;
        }

        public void setWorkerTime(String workerTime) {
            this.workerTime = workerTime;
        }

        public String getWorkerType() {
            return workerType;
        }

        public void setWorkerType(String workerType) {
            this.workerType = workerType;
        }

        public String getWorkerStatus() {
            return workerStatus;
        }

        public void setWorkerStatus(String workerStatus) {
            this.workerStatus = workerStatus;
        }

        public String getUpgradeStatus() {
            return upgradeStatus;
        }

        public void setUpgradeStatus(String upgradeStatus) {
            this.upgradeStatus = upgradeStatus;
        }

        public String getUpgradeReason() {
            return upgradeReason;
        }

        public void setUpgradeReason(String upgradeReason) {
            this.upgradeReason = upgradeReason;
        }

        public String getWorkerDetail() {
            return workerDetail;
        }

        public void setWorkerDetail(String workerDetail) {
            this.workerDetail = workerDetail;
        }
    }
}
