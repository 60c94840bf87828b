package com.garbevia.configcheck;

import java.io.Serializable;
import java.util.List;

/**
 * A configuration list: count, total cost, whether costs show, the remark and its photos, sale or list price, and the goods by class, group and room.
 */
public class ConfigList implements Serializable {
    private String configCount;
    private String totalCost;
    private String isShowCost;
    private String remark;
    private List<RemarkPhoto> remarkPic;
    private boolean whetherSellPrice;
    private List<ConfigClassType> configTypeSummary;

    public String getConfigCount() {
        return configCount;
    }

    public void setConfigCount(String configCount) {
        this.configCount = configCount;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getIsShowCost() {
        return isShowCost;
    }

    public void setIsShowCost(String isShowCost) {
        this.isShowCost = isShowCost;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<RemarkPhoto> getRemarkPic() {
        return remarkPic;
    }

    public void setRemarkPic(List<RemarkPhoto> remarkPic) {
        this.remarkPic = remarkPic;
    }

    public boolean isWhetherSellPrice() {
        return whetherSellPrice;
    }

    public void setWhetherSellPrice(boolean whetherSellPrice) {
        this.whetherSellPrice = whetherSellPrice;
    }

    public List<ConfigClassType> getConfigTypeSummary() {
        return configTypeSummary;
    }

    public void setConfigTypeSummary(List<ConfigClassType> configTypeSummary) {
        this.configTypeSummary = configTypeSummary;
    }

    /**
     * A configuration class: its name and goods groups.
     */
    public static class ConfigClassType implements Serializable {
        private String configClassTypeName;
        private List<GoodsGroup> configGoods;

        public String getConfigClassTypeName() {
            return configClassTypeName;
        }

        public void setConfigClassTypeName(String configClassTypeName) {
            this.configClassTypeName = configClassTypeName;
        }

        public List<GoodsGroup> getConfigGoods() {
            return configGoods;
        }

        public void setConfigGoods(List<GoodsGroup> configGoods) {
            this.configGoods = configGoods;
        }
    }

    /**
     * A goods group: title, total cost and its rooms.
     */
    public static class GoodsGroup implements Serializable {
        private String titleName;
        private String totalCost;
        private List<RoomGoods> roomGoods;

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getTotalCost() {
            return totalCost;
        }

        public void setTotalCost(String totalCost) {
            this.totalCost = totalCost;
        }

        public List<RoomGoods> getRoomGoods() {
            return roomGoods;
        }

        public void setRoomGoods(List<RoomGoods> roomGoods) {
            this.roomGoods = roomGoods;
        }
    }

    /**
     * A room: name and goods.
     */
    public static class RoomGoods implements Serializable {
        private String roomName;
        private List<GoodsItem> goods;

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public List<GoodsItem> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsItem> goods) {
            this.goods = goods;
        }
    }

    /**
     * A good: type, name, count and unit, list price, total cost and where the cost comes from.
     */
    public static class GoodsItem implements Serializable {
        private String typeName;
        private String goodsName;
        private String count;
        private String unit;
        private String listPrice;
        private String totalCost;
        private String costSource;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getListPrice() {
            return listPrice;
        }

        public void setListPrice(String listPrice) {
            this.listPrice = listPrice;
        }

        public String getTotalCost() {
            return totalCost;
        }

        public void setTotalCost(String totalCost) {
            this.totalCost = totalCost;
        }

        public String getCostSource() {
            return costSource;
        }

        public void setCostSource(String costSource) {
            this.costSource = costSource;
        }
    }

    /**
     * A remark photo: its url.
     */
    public static class RemarkPhoto implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
