/*
 * Holds a repair result: a name, a sign time and the repair items as public strings. It also holds
 * a private list of Content entries, each with worker, visit time, place and item name.
 */
package com.gallera.customer.bean;

import java.util.List;

/**
 * 维修结果bean
 */

public class RepairResultBean {
    public String masterName;//工单赋予名称
    public String signTime;//确认时间
    public String xmNames;//维修内容
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * Inner rather than static, so creating one directly needs an enclosing RepairResultBean
     * instance, as in outer.new Content(). Its four strings are reached only through getters and
     * setters.
     */
    public class Content {
        private String servicerName;//工人姓名
        private String actualTime;//上门时间
        private String spaceName;//维修地点
        private String goodsName;//维修项目名

        public String getServicerName() {
            return servicerName;
        }

        public void setServicerName(String servicerName) {
            this.servicerName = servicerName;
        }

        public String getActualTime() {
            return actualTime;
        }

        public void setActualTime(String actualTime) {
            this.actualTime = actualTime;
        }

        public String getSpaceName() {
            return spaceName;
        }

        public void setSpaceName(String spaceName) {
            this.spaceName = spaceName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }


}
