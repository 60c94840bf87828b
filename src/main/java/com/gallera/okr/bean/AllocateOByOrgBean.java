/*
 * Models an allocation payload as a tree of data holders: the outer object carries a VoBean plus
 * two string-keyed maps, mo with string values and bo with Double values. VoBean holds header
 * text, two flags with an optional error message, and two lists: main targets and subordinate
 * cards, each card nesting its own target rows that may carry a CompareBean. No method computes
 * anything; state moves only through setters and getters, and lists and maps are kept by
 * reference. MoBean and BoBean are separate nested types; the mo and bo fields are maps, not these
 * types.
 */
package com.gallera.okr.bean;

import java.util.HashMap;
import java.util.List;

public class AllocateOByOrgBean {
    /**
     * The structured part of the payload; null until setVo is called, so callers reading nested
     * lists must check it first.
     */
    private VoBean vo;
    /**
     * String-to-string map stored by reference, so later changes made through the caller's map are
     * visible here.
     */
    private HashMap<String , String> mo;
    /**
     * Values are boxed Double, so an entry can be null; unboxing a missing or null entry into a
     * double throws NullPointerException.
     */
    private HashMap<String , Double> bo;

    /**
     * Returns the stored map itself, or null if setBo was never called.
     */
    public HashMap<String, Double> getBo() {
        return bo;
    }

    public void setBo(HashMap<String, Double> bo) {
        this.bo = bo;
    }

    public VoBean getVo() {
        return vo;
    }

    public void setVo(VoBean vo) {
        this.vo = vo;
    }

    public HashMap<String, String> getMo() {
        return mo;
    }

    public void setMo(HashMap<String, String> mo) {
        this.mo = mo;
    }

    /**
     * Holds a single String, aa, with a plain accessor pair and no null handling.
     */
    public static class MoBean {
        private String aa;

        public String getAa() {
            return aa;
        }

        public void setAa(String aa) {
            this.aa = aa;
        }
    }

    /**
     * Top-level content of the payload: header strings, the allocation flags with an optional
     * reason, and the card and main-target lists.
     */
    public static class VoBean {
        //标题
        private String groupName;
        //子标题
        private String title;
        //是否能分配  true 能
        private boolean canAllocate;
        //不可分配的原因
        private String cannotAllocateErrorMsg;

        /**
         * Defaults to false and is not linked to canAllocate; setting one flag leaves the other
         * unchanged.
         */
        private boolean firstAllocate;
        //卡片
        private List<SubordinateListBean> subordinateList;
        //主目标分配数据
        private List<MainTargetListForAllocationBean> mainTargetListForAllocation;

        /**
         * Returns an empty string rather than null, which also covers a VoBean whose groupName was
         * never set, since the field starts as null and only the setter normalizes it.
         */
        public String getGroupName() {
            return groupName == null ? "" : groupName;
        }

        /**
         * Normalizes on write as well, so setGroupName(null) stores "" and a later read also gives
         * "".
         */
        public void setGroupName(String groupName) {
            this.groupName = groupName == null ? "" : groupName;
        }

        /**
         * Same null-to-empty rule as groupName, applied on both read and write.
         */
        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public boolean isFirstAllocate() {
            return firstAllocate;
        }

        public void setFirstAllocate(boolean firstAllocate) {
            this.firstAllocate = firstAllocate;
        }

        /**
         * Unlike the header getters, this one can return null; it is not normalized, and nothing
         * here requires it to be set when canAllocate is false.
         */
        public String getCannotAllocateErrorMsg() {
            return cannotAllocateErrorMsg;
        }

        public void setCannotAllocateErrorMsg(String cannotAllocateErrorMsg) {
            this.cannotAllocateErrorMsg = cannotAllocateErrorMsg;
        }

        /**
         * A primitive boolean defaulting to false, so a VoBean built without setCanAllocate(true)
         * reads as not allocatable.
         */
        public boolean isCanAllocate() {
            return canAllocate;
        }

        public void setCanAllocate(boolean canAllocate) {
            this.canAllocate = canAllocate;
        }

        /**
         * Returns the stored list itself, or null if never set; edits made through the returned
         * list change this VoBean.
         */
        public List<SubordinateListBean> getSubordinateList() {
            return subordinateList;
        }

        public void setSubordinateList(List<SubordinateListBean> subordinateList) {
            this.subordinateList = subordinateList;
        }

        /**
         * Same reference semantics as the card list: the returned list is the one passed to the
         * setter, and null until then.
         */
        public List<MainTargetListForAllocationBean> getMainTargetListForAllocation() {
            return mainTargetListForAllocation;
        }

        public void setMainTargetListForAllocation(List<MainTargetListForAllocationBean> mainTargetListForAllocation) {
            this.mainTargetListForAllocation = mainTargetListForAllocation;
        }

        /**
         * One main-target row; all five fields are strings with no normalization, so each getter
         * returns null until set, and value and index stay text that the caller must parse if it
         * needs numbers.
         */
        public static class MainTargetListForAllocationBean {

            private String name;
            private String value;
            private String code;
            private String index;
            /**
             * Stored as given; no set of allowed values is checked here.
             */
            private String quantizationType;

            public String getQuantizationType() {
                return quantizationType;
            }

            public void setQuantizationType(String quantizationType) {
                this.quantizationType = quantizationType;
            }

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
        }

        /**
         * One card in the subordinate list: a subordinate identified by type, code and name, with
         * its own target rows; none of its getters substitute defaults for null.
         */
        public static class SubordinateListBean {

            private String subordinateType;
            private String subordinateCode;
            private String subordinateName;
            /**
             * Rows here are SubordinateTargetListBean instances, whose code, name, value, index
             * and quantizationType fields share names with those of
             * MainTargetListForAllocationBean.
             */
            private List<SubordinateTargetListBean> subordinateTargetList;

            public String getSubordinateType() {
                return subordinateType;
            }

            public void setSubordinateType(String subordinateType) {
                this.subordinateType = subordinateType;
            }

            public String getSubordinateCode() {
                return subordinateCode;
            }

            public void setSubordinateCode(String subordinateCode) {
                this.subordinateCode = subordinateCode;
            }

            public String getSubordinateName() {
                return subordinateName;
            }

            public void setSubordinateName(String subordinateName) {
                this.subordinateName = subordinateName;
            }

            public List<SubordinateTargetListBean> getSubordinateTargetList() {
                return subordinateTargetList;
            }

            public void setSubordinateTargetList(List<SubordinateTargetListBean> subordinateTargetList) {
                this.subordinateTargetList = subordinateTargetList;
            }

            /**
             * A target row within a card: raw strings, a nested CompareBean, an editable flag and
             * a primitive addNum, with null turned into "" only for calculateValue, index and
             * value.
             */
            public static class SubordinateTargetListBean {

                private String code;
                private String value;
                private String name;
                private String quantizationType;
                private String achieveDesc;
                private String achieveValue;
                private CompareBean compare;
                private boolean editAble;
                /**
                 * A primitive double, so it reads 0.0 until set and cannot hold null, unlike the
                 * boxed Double addNum in DetailTargetListBean.
                 */
                private double addNum;
                private String index;
                private String calculateValue;

                /**
                 * Read side of the null-to-empty rule, so a row whose setter was never called
                 * still yields "" here.
                 */
                public String getCalculateValue() {

                    return calculateValue == null ? "" : calculateValue;
                }

                /**
                 * Write side of the same rule; setCalculateValue(null) stores "".
                 */
                public void setCalculateValue(String calculateValue) {
                    this.calculateValue = calculateValue == null ? "" : calculateValue;
                }

                /**
                 * Index is text, not a number, and is normalized the same way, so an unset index
                 * reads as "".
                 */
                public String getIndex() {

                    return index == null ? "" : index;
                }

                public void setIndex(String index) {
                    this.index = index == null ? "" : index;
                }

                /**
                 * Same rule as calculateValue and index; an empty value read back cannot be told
                 * apart from one that was set to null.
                 */
                public String getValue() {

                    return value == null ? "" : value;
                }

                public void setValue(String value) {
                    this.value = value == null ? "" : value;
                }

                public double getAddNum() {
                    return addNum;
                }

                public void setAddNum(double addNum) {
                    this.addNum = addNum;
                }

                /**
                 * Defaults to false, so a row is not editable unless setEditAble(true) is called.
                 */
                public boolean isEditAble() {
                    return editAble;
                }

                public void setEditAble(boolean editAble) {
                    this.editAble = editAble;
                }

                /**
                 * Returned exactly as stored and may be null, as is achieveDesc.
                 */
                public String getAchieveValue() {
                    return achieveValue;
                }

                public void setAchieveValue(String achieveValue) {
                    this.achieveValue = achieveValue;
                }

                /**
                 * Null until set; callers reading its text or color must check it first.
                 */
                public CompareBean getCompare() {
                    return compare;
                }

                public void setCompare(CompareBean compare) {
                    this.compare = compare;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getAchieveDesc() {
                    return achieveDesc;
                }

                public void setAchieveDesc(String achieveDesc) {
                    this.achieveDesc = achieveDesc;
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

                /**
                 * Comparison data for a row: text, color, rate, value and direction are
                 * unnormalized strings that may be null, and forwardOrReverse is a primitive
                 * boolean defaulting to false.
                 */
                public static class CompareBean {

                    private String text;
                    private String color;
                    private String rate;
                    private boolean forwardOrReverse;
                    private String value;
                    private String direction;

                    public boolean isForwardOrReverse() {
                        return forwardOrReverse;
                    }

                    public void setForwardOrReverse(boolean forwardOrReverse) {
                        this.forwardOrReverse = forwardOrReverse;
                    }

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    /**
                     * Rate is a string, so any arithmetic on it needs parsing by the caller.
                     */
                    public String getRate() {
                        return rate;
                    }

                    public void setRate(String rate) {
                        this.rate = rate;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    public String getDirection() {
                        return direction;
                    }

                    public void setDirection(String direction) {
                        this.direction = direction;
                    }
                }
            }
        }
    }

    /**
     * Fifteen int fields, each with a plain getter and setter; as primitives they read 0 until
     * set, and nothing here sums, checks or relates them.
     */
    public static class BoBean {

        private int aa;
        private int aa100147;
        private int aa102416;
        private int aa104599;
        private int aa101413;
        private int aa102277;
        private int aa104602;
        private int aa100127;
        private int aa103930;
        private int aa101416;
        private int aa102290;
        private int aa104447;
        private int aa103335;
        private int aa101414;
        private int aa103004;

        public int getAa() {
            return aa;
        }

        public void setAa(int aa) {
            this.aa = aa;
        }

        public int getAa100127() {
            return aa100127;
        }

        public void setAa100127(int aa100127) {
            this.aa100127 = aa100127;
        }

        public int getAa100147() {
            return aa100147;
        }

        public void setAa100147(int aa100147) {
            this.aa100147 = aa100147;
        }

        public int getAa101413() {
            return aa101413;
        }

        public void setAa101413(int aa101413) {
            this.aa101413 = aa101413;
        }

        public int getAa101414() {
            return aa101414;
        }

        public void setAa101414(int aa101414) {
            this.aa101414 = aa101414;
        }

        public int getAa101416() {
            return aa101416;
        }

        public void setAa101416(int aa101416) {
            this.aa101416 = aa101416;
        }

        public int getAa102277() {
            return aa102277;
        }

        public void setAa102277(int aa102277) {
            this.aa102277 = aa102277;
        }

        public int getAa102290() {
            return aa102290;
        }

        public void setAa102290(int aa102290) {
            this.aa102290 = aa102290;
        }

        public int getAa102416() {
            return aa102416;
        }

        public void setAa102416(int aa102416) {
            this.aa102416 = aa102416;
        }

        public int getAa103004() {
            return aa103004;
        }

        public void setAa103004(int aa103004) {
            this.aa103004 = aa103004;
        }

        public int getAa103335() {
            return aa103335;
        }

        public void setAa103335(int aa103335) {
            this.aa103335 = aa103335;
        }

        public int getAa103930() {
            return aa103930;
        }

        public void setAa103930(int aa103930) {
            this.aa103930 = aa103930;
        }

        public int getAa104447() {
            return aa104447;
        }

        public void setAa104447(int aa104447) {
            this.aa104447 = aa104447;
        }

        public int getAa104599() {
            return aa104599;
        }

        public void setAa104599(int aa104599) {
            this.aa104599 = aa104599;
        }

        public int getAa104602() {
            return aa104602;
        }

        public void setAa104602(int aa104602) {
            this.aa104602 = aa104602;
        }
    }

}
