package com.gallera.im.model;

import java.io.Serializable;
import java.util.List;

/**
 * 说房源·小区信息：小区指数卡、小区介绍卡、楼栋图片、小区位置与周边配套、讲解话术
 */
public class LocationAndSurroundingModel implements Serializable {
    private ResblockCardBean exponent;
    private List<ResblockCardBean> resblockCard;
    private List<String> buildingImgs;
    private Resblock resblock;
    private List<String> describe;

    public ResblockCardBean getExponent() {
        return exponent;
    }

    public void setExponent(ResblockCardBean exponent) {
        this.exponent = exponent;
    }

    public List<ResblockCardBean> getResblockCard() {
        return resblockCard;
    }

    public void setResblockCard(List<ResblockCardBean> resblockCard) {
        this.resblockCard = resblockCard;
    }

    public List<String> getBuildingImgs() {
        return buildingImgs;
    }

    public void setBuildingImgs(List<String> buildingImgs) {
        this.buildingImgs = buildingImgs;
    }

    public Resblock getResblock() {
        return resblock;
    }

    public void setResblock(Resblock resblock) {
        this.resblock = resblock;
    }

    public List<String> getDescribe() {
        return describe;
    }

    public void setDescribe(List<String> describe) {
        this.describe = describe;
    }

    /** 小区介绍卡：tag 1 为指数卡（头部样式），2 为普通卡 */
    public static class ResblockCardBean implements Serializable {
        private int tag;
        private String title;
        private String subInfo;
        private List<Info> infoList;

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubInfo() {
            return subInfo;
        }

        public void setSubInfo(String subInfo) {
            this.subInfo = subInfo;
        }

        public List<Info> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<Info> infoList) {
            this.infoList = infoList;
        }

        /** 卡片上的一项：名称与值 */
        public static class Info implements Serializable {
            private String name;
            private String value;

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

        }
    }

    /** 小区：编号、城市、经纬度与周边配套分类 */
    public static class Resblock implements Serializable {
        private String resblockId;
        private String cityCode;
        private String lat;
        private String lng;
        private List<SurroundInfo> surroundStr;

        public String getResblockId() {
            return resblockId;
        }

        public void setResblockId(String resblockId) {
            this.resblockId = resblockId;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public List<SurroundInfo> getSurroundStr() {
            return surroundStr;
        }

        public void setSurroundStr(List<SurroundInfo> surroundStr) {
            this.surroundStr = surroundStr;
        }

        /** 一类周边配套：类型、检索关键字、标题、配套列表与讲解话术 */
        public static class SurroundInfo implements Serializable {
            private int type;
            private List<String> keywords;
            private String title;
            private List<String> surround_list;
            private List<String> describe;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<String> getKeywords() {
                return keywords;
            }

            public void setKeywords(List<String> keywords) {
                this.keywords = keywords;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getSurround_list() {
                return surround_list;
            }

            public void setSurround_list(List<String> surround_list) {
                this.surround_list = surround_list;
            }

            public List<String> getDescribe() {
                return describe;
            }

            public void setDescribe(List<String> describe) {
                this.describe = describe;
            }

        }
    }
}
