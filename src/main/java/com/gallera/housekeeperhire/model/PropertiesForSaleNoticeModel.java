package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class PropertiesForSaleNoticeModel implements Serializable {
    private String keeperName;
    private String salutation;
    private String complexNum;
    private String villageNamses;
    private Statistics businessDetail;
    private Statistics todoDetail;

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getComplexNum() {
        return complexNum;
    }

    public void setComplexNum(String complexNum) {
        this.complexNum = complexNum;
    }

    public String getVillageNamses() {
        return villageNamses;
    }

    public void setVillageNamses(String villageNamses) {
        this.villageNamses = villageNamses;
    }

    public Statistics getBusinessDetail() {
        return businessDetail;
    }

    public void setBusinessDetail(Statistics businessDetail) {
        this.businessDetail = businessDetail;
    }

    public Statistics getTodoDetail() {
        return todoDetail;
    }

    public void setTodoDetail(Statistics todoDetail) {
        this.todoDetail = todoDetail;
    }

    public static class Index implements Serializable {
        private String name;
        private String number;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    public static class Statistics implements Serializable {
        private String name;
        private String total;
        private List<Index> indexList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<Index> getIndexList() {
            return indexList;
        }

        public void setIndexList(List<Index> indexList) {
            this.indexList = indexList;
        }
    }
}
