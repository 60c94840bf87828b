package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 找房筛选的地铁线：名称和站点；select 为当前展开的线路，subSelectCount 为已选站点数
 */
public class SubwayBean {
    private String name;
    private List<Station> stations;
    private boolean select;
    private int subSelectCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Station> getStations() {
        return stations;
    }

    public void setStations(List<Station> stations) {
        this.stations = stations;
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
     * 一个地铁站：按名称提交筛选，select 为是否已选
     */
    public static class Station {
        private String name;
        private boolean select;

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
