/*
 * Holds the split target detail returned for a request. It carries identity strings, the period
 * values kn, month and timeDimension, update and allocation flags, a main target list, a product
 * list and a list of split items. Each split item has its own subordinate targets and compare
 * data. Some accessors replace null with a default: orgCode, krPageContent, roleCode, kn, month
 * and roleType read back as an empty string, and splitList and mainTargetList read back as a new
 * empty ArrayList when unset. Other fields return whatever was stored, including null, and nesting
 * runs from SplitListBean to SubordinateTargetListBean to CompareBean.
 */
package com.gallera.okr.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求拆解后目标数据返回实体
 */

public class SetODetailBean {
    private String code;
    private String orgCode;
    private String name;
    private String title;
    private String kn;//季度
    private String month;//开始月份
    private String roleCode;
    /**
     * Null until setCanUpdate runs; unlike the guarded string fields here, no default replaces it.
     */
    private ShowUpdate canUpdate;

    public ShowUpdate getCanUpdate() {
        return canUpdate;
    }

    public void setCanUpdate(ShowUpdate canUpdate) {
        this.canUpdate = canUpdate;
    }

    /**
     * The setter already turns null into "", so this guard matters only when the setter was never
     * called and the field is still null.
     */
    public String getKrPageContent() {
        return krPageContent == null ? "" : krPageContent;
    }

    public void setKrPageContent(String krPageContent) {
        this.krPageContent = krPageContent == null ? "" : krPageContent;
    }

    private String krPageContent;

    public String getOrgCode() {
        return orgCode == null ? "" : orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode == null ? "" : orgCode;
    }

    /**
     * Has no null guard, unlike orgCode and krPageContent, so an unset message reads back as null.
     */
    private String cannotAllocateErrorMsg;

    public String getCannotAllocateErrorMsg() {
        return cannotAllocateErrorMsg;
    }

    public void setCannotAllocateErrorMsg(String cannotAllocateErrorMsg) {
        this.cannotAllocateErrorMsg = cannotAllocateErrorMsg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private List<SplitListBean> splitList;

    public List<SplitListBean> getSplitList() {
        // When splitList is null, a new empty ArrayList is returned but not stored, so items added
        // to it are lost and each call yields a different list. Once the field is set, the stored
        // list itself is returned.
        return splitList == null ? new ArrayList<SplitListBean>() : splitList;
    }

    public void setSplitList(List<SplitListBean> splitList) {
        this.splitList = splitList;
    }

    /**
     * Defaults to false, so an unset bean reports that it cannot allocate.
     */
    private boolean canAllocate;

    public boolean isCanAllocate() {
        return canAllocate;
    }

    public void setCanAllocate(boolean canAllocate) {
        this.canAllocate = canAllocate;
    }

    /**
     * roleCode, kn, month and roleType all follow the same rule: setters store "" for null and
     * getters return "" for a null field, so setKn(null) followed by getKn() yields "".
     */
    public String getRoleCode() {
        return roleCode == null ? "" : roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode == null ? "" : roleCode;
    }

    public String getKn() {
        return kn == null ? "" : kn;
    }

    public void setKn(String kn) {
        this.kn = kn == null ? "" : kn;
    }

    public String getMonth() {
        return month == null ? "" : month;
    }

    public void setMonth(String month) {
        this.month = month == null ? "" : month;
    }

    public String getRoleType() {
        return roleType == null ? "" : roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType == null ? "" : roleType;
    }

    /**
     * Declared after its accessors, which Java allows; it starts as null and getRoleType still
     * returns "" for it.
     */
    private String roleType;

    /**
     * A primitive int, so it reads 0 when never set; this class does not fix which values it
     * takes.
     */
    private int timeDimension;//周期

    public int getTimeDimension() {
        return timeDimension;
    }

    public void setTimeDimension(int timeDimension) {
        this.timeDimension = timeDimension;
    }

    /**
     * code and name have no null guard and read back as null when unset.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private List<DetailTargetListBean> mainTargetList;//指标列表

    public List<DetailTargetListBean> getMainTargetList() {
        // Follows the same rule as getSplitList: a null field gives a new, unstored empty list, so
        // getMainTargetList().add(x) on an unset bean leaves the field null.
        return mainTargetList == null ? new ArrayList<DetailTargetListBean>():mainTargetList;
    }

    public void setMainTargetList(List<DetailTargetListBean> mainTargetList) {
        this.mainTargetList = mainTargetList;
    }

    private List<ProductListBean> productList;//产品线列表

    /**
     * Unlike mainTargetList and splitList, this returns the stored value as is, so it is null when
     * never set.
     */
    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * One split item: a name, a type, a code typed Object and its own subordinateTargetList; no
     * accessor in it applies a default.
     */
    public static class SplitListBean {
        //拆解项名字
        private String subordinateName;
        //拆解项类型
        private String subordinateType;
        //拆解项编码
        private Object subordinateCode;

        /**
         * subordinateCode is an Object, so any value fits and callers must check its runtime type
         * before use.
         */
        public Object getSubordinateCode() {
            return subordinateCode;
        }

        public void setSubordinateCode(Object subordinateCode) {
            this.subordinateCode = subordinateCode;
        }

        public String getSubordinateName() {
            return subordinateName;
        }

        public void setSubordinateName(String subordinateName) {
            this.subordinateName = subordinateName;
        }

        public String getSubordinateType() {
            return subordinateType;
        }

        public void setSubordinateType(String subordinateType) {
            this.subordinateType = subordinateType;
        }

        public List<SubordinateTargetListBean> getSubordinateTargetList() {
            return subordinateTargetList;
        }

        public void setSubordinateTargetList(List<SubordinateTargetListBean> subordinateTargetList) {
            this.subordinateTargetList = subordinateTargetList;
        }

        /**
         * Declared after its accessors; it is null until set, and the getter returns the stored
         * list itself.
         */
        private List<SubordinateTargetListBean> subordinateTargetList;//指标列表

        /**
         * A single subordinate target made of strings, several Object fields, a boxed Double
         * addNum, an editAble flag and a CompareBean; only index and quantizationType turn null
         * into "".
         */
        public static class SubordinateTargetListBean {
            /**
             * index角标
             */
            private String index;

            private String value;
            private String code;
            private String name;
            /**
             * unit, rate, suggestValue, suggestDesc and detailTargetList are typed Object and
             * accept any value, so callers must check the type before casting.
             */
            private Object unit;
            private Object rate;
            private String achieveValue;
            private String achieveDesc;
            private Object suggestValue;
            private Object suggestDesc;
            private boolean editAble;
            private CompareBean compare;
            private Object detailTargetList;
            /**
             * A boxed Double, so it can be null; unboxing it into a double while unset throws
             * NullPointerException, unlike the primitive addNum in SplitKrBean.
             */
            private Double addNum;
            private String quantizationType;

            public String getIndex() {
                // Both this getter and setIndex map null to "", so index is never reported as
                // null.
                return index == null ? "" : index;
            }

            public void setIndex(String index) {
                this.index = index == null ? "" : index;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getUnit() {
                return unit;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public Object getRate() {
                return rate;
            }

            public void setRate(Object rate) {
                this.rate = rate;
            }

            public String getAchieveValue() {
                return achieveValue;
            }

            public void setAchieveValue(String achieveValue) {
                this.achieveValue = achieveValue;
            }

            public String getAchieveDesc() {
                return achieveDesc;
            }

            public void setAchieveDesc(String achieveDesc) {
                this.achieveDesc = achieveDesc;
            }

            public Object getSuggestValue() {
                return suggestValue;
            }

            public void setSuggestValue(Object suggestValue) {
                this.suggestValue = suggestValue;
            }

            public Object getSuggestDesc() {
                return suggestDesc;
            }

            public void setSuggestDesc(Object suggestDesc) {
                this.suggestDesc = suggestDesc;
            }

            public boolean isEditAble() {
                return editAble;
            }

            public void setEditAble(boolean editAble) {
                this.editAble = editAble;
            }

            public CompareBean getCompare() {
                return compare;
            }

            public void setCompare(CompareBean compare) {
                this.compare = compare;
            }

            public Object getDetailTargetList() {
                return detailTargetList;
            }

            public void setDetailTargetList(Object detailTargetList) {
                this.detailTargetList = detailTargetList;
            }

            public String getQuantizationType() {
                // Follows the same null-to-"" rule as index, applied in both the getter and the
                // setter.
                return quantizationType == null ? "" : quantizationType;
            }

            public void setQuantizationType(String quantizationType) {
                this.quantizationType = quantizationType == null ? "" : quantizationType;
            }

            public Double getAddNum() {
                return addNum;
            }

            public void setAddNum(Double addNum) {
                this.addNum = addNum;
            }

            /**
             * Compare data held as strings plus a flag; every string stays null until set, and
             * forwardOrReverse defaults to false.
             */
            public static class CompareBean {
                private String text;
                private String value;
                private String rate;
                private String color;
                private String direction;
                private boolean forwardOrReverse;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getDirection() {
                    return direction;
                }

                public void setDirection(String direction) {
                    this.direction = direction;
                }

                public boolean isForwardOrReverse() {
                    return forwardOrReverse;
                }

                public void setForwardOrReverse(boolean forwardOrReverse) {
                    this.forwardOrReverse = forwardOrReverse;
                }
            }
        }
    }

    /**
     * Groups one product's values: type and name strings, a single result target and a list of
     * detail targets, all returned as stored without defaults.
     */
    public static class ProductListBean {
        private String productType;
        private String name;
        private DetailTargetListBean result;
        /**
         * Null until set; the getter returns the list itself, not a new empty one as
         * getMainTargetList does.
         */
        private List<DetailTargetListBean> detailTargetList;

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public DetailTargetListBean getResult() {
            return result;
        }

        public void setResult(DetailTargetListBean result) {
            this.result = result;
        }

        public List<DetailTargetListBean> getDetailTargetList() {
            return detailTargetList;
        }

        public void setDetailTargetList(List<DetailTargetListBean> detailTargetList) {
            this.detailTargetList = detailTargetList;
        }
    }
}
