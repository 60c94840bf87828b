package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class RoomListConditionBean implements Serializable {
    private List<Position> position;
    private List<Order> diagnosisOrder;
    private List<Order> cellPriceOrder;
    private List<Order> ageOrder;
    private List<Order> resblockList;

    public List<Position> getPosition() {
        return position;
    }

    public void setPosition(List<Position> position) {
        this.position = position;
    }

    public List<Order> getDiagnosisOrder() {
        return diagnosisOrder;
    }

    public void setDiagnosisOrder(List<Order> diagnosisOrder) {
        this.diagnosisOrder = diagnosisOrder;
    }

    public List<Order> getCellPriceOrder() {
        return cellPriceOrder;
    }

    public void setCellPriceOrder(List<Order> cellPriceOrder) {
        this.cellPriceOrder = cellPriceOrder;
    }

    public List<Order> getAgeOrder() {
        return ageOrder;
    }

    public void setAgeOrder(List<Order> ageOrder) {
        this.ageOrder = ageOrder;
    }

    public List<Order> getResblockList() {
        return resblockList;
    }

    public void setResblockList(List<Order> resblockList) {
        this.resblockList = resblockList;
    }

    /**
     * A first-level location choice (e.g. distance or district), with its second-level conditions.
     */
    public static class Position implements Serializable {
        private String code;
        private String text;
        private boolean select;
        private List<Condition> conditionList;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<Condition> getConditionList() {
            return conditionList;
        }

        public void setConditionList(List<Condition> conditionList) {
            this.conditionList = conditionList;
        }
    }

    /**
     * A second-level location choice, with its third-level options.
     */
    public static class Condition implements Serializable {
        private String code;
        private String text;
        private boolean select;
        private List<Order> subList;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<Order> getSubList() {
            return subList;
        }

        public void setSubList(List<Order> subList) {
            this.subList = subList;
        }
    }

    /**
     * A single option: its code, label and whether it is picked.
     */
    public static class Order implements Serializable {
        private String code;
        private String text;
        private boolean select;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
