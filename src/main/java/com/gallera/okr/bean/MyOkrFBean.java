package com.gallera.okr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One OKR page: the O (objective targets), KRs, KI, the three-double inputs and the bottom button; the request fields are sent back when saving.
 */
public class MyOkrFBean implements Serializable {
    private String type;
    private String okrCode;
    private String month;
    private String orgCode;
    private String roleCode;
    private String roleType;
    private String dimensionCode;
    private String krNotSplit;
    private boolean krSpilt;
    private OBean o;
    private KrBean2 kr2;
    private KiBean ki;
    /** the KI text entered */
    private String ki2;
    private ThreeDouble threeDouble;
    private OkrBottomBtnBean bottomButton;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOkrCode() {
        return okrCode;
    }

    public void setOkrCode(String okrCode) {
        this.okrCode = okrCode;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getDimensionCode() {
        return dimensionCode;
    }

    public void setDimensionCode(String dimensionCode) {
        this.dimensionCode = dimensionCode;
    }

    public String getKrNotSplit() {
        return krNotSplit;
    }

    public void setKrNotSplit(String krNotSplit) {
        this.krNotSplit = krNotSplit;
    }

    public boolean isKrSpilt() {
        return krSpilt;
    }

    public void setKrSpilt(boolean krSpilt) {
        this.krSpilt = krSpilt;
    }

    public OBean getO() {
        return o;
    }

    public void setO(OBean o) {
        this.o = o;
    }

    public KrBean2 getKr2() {
        return kr2;
    }

    public void setKr2(KrBean2 kr2) {
        this.kr2 = kr2;
    }

    public KiBean getKi() {
        return ki;
    }

    public void setKi(KiBean ki) {
        this.ki = ki;
    }

    public String getKi2() {
        return ki2;
    }

    public void setKi2(String ki2) {
        this.ki2 = ki2;
    }

    public ThreeDouble getThreeDouble() {
        return threeDouble;
    }

    public void setThreeDouble(ThreeDouble threeDouble) {
        this.threeDouble = threeDouble;
    }

    public OkrBottomBtnBean getBottomButton() {
        return bottomButton;
    }

    public void setBottomButton(OkrBottomBtnBean bottomButton) {
        this.bottomButton = bottomButton;
    }

    public static class OBean implements Serializable {
        private String title;
        private String fromSubTitle;
        private String toSubTitle;
        private List<OkrButtonListBean> buttonList;
        private List<MainTargetBean> mainTargetList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFromSubTitle() {
            return fromSubTitle;
        }

        public void setFromSubTitle(String fromSubTitle) {
            this.fromSubTitle = fromSubTitle;
        }

        public String getToSubTitle() {
            return toSubTitle;
        }

        public void setToSubTitle(String toSubTitle) {
            this.toSubTitle = toSubTitle;
        }

        public List<OkrButtonListBean> getButtonList() {
            return buttonList;
        }

        public void setButtonList(List<OkrButtonListBean> buttonList) {
            this.buttonList = buttonList;
        }

        public List<MainTargetBean> getMainTargetList() {
            return mainTargetList;
        }

        public void setMainTargetList(List<MainTargetBean> mainTargetList) {
            this.mainTargetList = mainTargetList;
        }

        public static class MainTargetBean implements Serializable {
            private String name;
            private String value;
            private String unit;
            private String rate;
            private String achieveDesc;
            private String achieveValue;
            private String suggestDesc;
            private String suggestValue;
            private boolean editAble;
            private CompareBean compare;
            private List<MainTargetBean> detailTargetList;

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

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getAchieveDesc() {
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

            public String getSuggestDesc() {
                return suggestDesc;
            }

            public void setSuggestDesc(String suggestDesc) {
                this.suggestDesc = suggestDesc;
            }

            public String getSuggestValue() {
                return suggestValue;
            }

            public void setSuggestValue(String suggestValue) {
                this.suggestValue = suggestValue;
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

            public List<MainTargetBean> getDetailTargetList() {
                return detailTargetList;
            }

            public void setDetailTargetList(List<MainTargetBean> detailTargetList) {
                this.detailTargetList = detailTargetList;
            }

            public static class CompareBean implements Serializable {
                private String text;
                private String value;
                private String rate;
                private String color;
                private String direction;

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
            }
        }
    }

    public static class KrBean implements Serializable {
        private String title;
        private String fromSubTitle;
        private String toSubTitle;
        private List<OkrButtonListBean> buttonList;
        private List<List<List<TextBean>>> tableKrList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFromSubTitle() {
            return fromSubTitle;
        }

        public void setFromSubTitle(String fromSubTitle) {
            this.fromSubTitle = fromSubTitle;
        }

        public String getToSubTitle() {
            return toSubTitle;
        }

        public void setToSubTitle(String toSubTitle) {
            this.toSubTitle = toSubTitle;
        }

        public List<OkrButtonListBean> getButtonList() {
            return buttonList;
        }

        public void setButtonList(List<OkrButtonListBean> buttonList) {
            this.buttonList = buttonList;
        }

        public List<List<List<TextBean>>> getTableKrList() {
            return tableKrList;
        }

        public void setTableKrList(List<List<List<TextBean>>> tableKrList) {
            this.tableKrList = tableKrList;
        }
    }

    public static class KrBean2 implements Serializable {
        private KrBean kr;
        private OtherKr otherKr;
        private OBean otypeKr;

        public KrBean getKr() {
            return kr;
        }

        public void setKr(KrBean kr) {
            this.kr = kr;
        }

        public OtherKr getOtherKr() {
            return otherKr;
        }

        public void setOtherKr(OtherKr otherKr) {
            this.otherKr = otherKr;
        }

        public OBean getOtypeKr() {
            return otypeKr;
        }

        public void setOtypeKr(OBean otypeKr) {
            this.otypeKr = otypeKr;
        }
    }

    public static class KiBean implements Serializable {
        private String title;
        private String text;
        private String placeholder;
        private boolean editAble;
        private List<KiListBean> kiList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public boolean isEditAble() {
            return editAble;
        }

        public void setEditAble(boolean editAble) {
            this.editAble = editAble;
        }

        public List<KiListBean> getKiList() {
            return kiList;
        }

        public void setKiList(List<KiListBean> kiList) {
            this.kiList = kiList;
        }

        public static class KiListBean implements Serializable {
            private String title;
            private String text;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }

    public static class ThreeDouble implements Serializable {
        private String title;
        private String placeholder;
        private List<Bean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public List<Bean> getList() {
            return list;
        }

        public void setList(List<Bean> list) {
            this.list = list;
        }

        public static class Bean implements Serializable {
            private String title;
            private String text;
            private boolean editAble;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public boolean isEditAble() {
                return editAble;
            }

            public void setEditAble(boolean editAble) {
                this.editAble = editAble;
            }
        }
    }
}
