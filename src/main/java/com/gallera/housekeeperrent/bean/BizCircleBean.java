package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 找房筛选的区域：名称和下属商圈；select 为当前展开的区域，subSelectCount 为已选商圈数
 */
public class BizCircleBean {
    private String name;
    private List<BaseCircleBean> bizcircles;
    private boolean select;
    private int subSelectCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BaseCircleBean> getBizcircles() {
        return bizcircles;
    }

    public void setBizcircles(List<BaseCircleBean> bizcircles) {
        this.bizcircles = bizcircles;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSubSelectCount() {
        return subSelectCount;
    }

    public void setSubSelectCount(int subSelectCount) {
        this.subSelectCount = subSelectCount;
    }

    /**
     * 一个商圈：id 为提交筛选的编码，select 为是否已选
     */
    public static class BaseCircleBean {
        private String id;
        private String name;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
