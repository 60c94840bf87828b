/*
 * Models the split of a main kr: a title and page content, both turned from null into "" by getter
 * and setter, plus a list of KrTargetListBean targets. Each target holds a value, name, unit,
 * quantization type, achievement strings, a numeric addNum, an editAble flag and a CompareBean
 * with a direction, rate, text and forwardOrReverse flag. Only title, krPageContent, unit, code
 * and direction map null to ""; the rest return whatever was stored.
 */
package com.gallera.okr.bean;

import java.util.List;

/**
 * 主kr的拆解实体
 */
public class SplitKrBean {
    private String title;
    private String krPageContent;
    private List<KrTargetListBean> krTargetList;//指标列表

    public String getTitle() {
        // The setter already stores "" for null, so this guard covers a title that was never set;
        // a new bean returns "" here.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getKrPageContent() {
        return krPageContent == null ? "" : krPageContent;
    }

    public void setKrPageContent(String krPageContent) {
        this.krPageContent = krPageContent == null ? "" : krPageContent;
    }

    public List<KrTargetListBean> getKrTargetList() {
        // Has no null guard, unlike title and krPageContent, so an unset list reads back as null.
        return krTargetList;
    }

    public void setKrTargetList(List<KrTargetListBean> krTargetList) {
        this.krTargetList = krTargetList;
    }

    public static class KrTargetListBean {
        private String value;
        private String code;
        private String name;
        private String unit;
        private String quantizationType;
        private String achieveValue;
        private String achieveDesc;
        /**
         * A primitive double, so an unset addNum reads 0.0 and cannot be null, unlike the boxed
         * Double in SetODetailBean's subordinate targets.
         */
        private double addNum;
        private boolean editAble;
        private CompareBean compare;

        /**
         * unit and code both store and return "" for null, so setUnit(null) followed by getUnit()
         * gives "".
         */
        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit == null ? "" : unit;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code == null ? "" : code;
        }

        public String getAchieveDesc() {
            // achieveDesc, achieveValue, name, quantizationType and value have no guard and can
            // come back null.
            return achieveDesc;
        }

        public void setAchieveDesc(String achieveDesc) {
            this.achieveDesc = achieveDesc;
        }

        public String getAchieveValue() {
            return achieveValue;
        }

        public void setAchieveValue(String achieveValue) {
            this.achieveValue = achieveValue;
        }

        public double getAddNum() {
            return addNum;
        }

        public void setAddNum(double addNum) {
            this.addNum = addNum;
        }

        public CompareBean getCompare() {
            return compare;
        }

        public void setCompare(CompareBean compare) {
            this.compare = compare;
        }

        public boolean isEditAble() {
            return editAble;
        }

        public void setEditAble(boolean editAble) {
            this.editAble = editAble;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQuantizationType() {
            return quantizationType;
        }

        public void setQuantizationType(String quantizationType) {
            this.quantizationType = quantizationType;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Separate from the CompareBean in SetODetailBean: it has no value or color field, and
         * only direction gets the null-to-"" rule.
         */
        public static class CompareBean {
            private String direction;
            private boolean forwardOrReverse;
            private String rate;
            private String text;

            public String getDirection() {
                return direction == null ? "" : direction;
            }

            public void setDirection(String direction) {
                this.direction = direction == null ? "" : direction;
            }

            public boolean isForwardOrReverse() {
                return forwardOrReverse;
            }

            /**
             * forwardOrReverse is a primitive, so it reads false when never set.
             */
            public void setForwardOrReverse(boolean forwardOrReverse) {
                this.forwardOrReverse = forwardOrReverse;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
