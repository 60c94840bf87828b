/*
 * Holds a config name and a list of PopsBean entries, each pairing an integer popcode with a
 * display title. The list is stored and returned as the same reference, so changes made through
 * getPops() alter this object's state.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

/**
 * <p>首页消息开关配置model</p>
 */
public class HomeInfoConfig {

    /**
     * pops : [{"popcode":1,"title":"钥匙需处理"},{"popcode":2,"title":"管家需处理"},{"popcode":3,"title":"待确认上架"},{"popcode":5,"title":"已下架"},{"popcode":4,"title":"已上架(管家需处理)"}]
     */

    private String name;
    /**
     * Stays null until setPops is called, so callers must check before iterating. The sample above
     * lists codes in the order 1, 2, 3, 5, 4, so list position and popcode value are separate
     * things.
     */
    private List<PopsBean> pops;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PopsBean> getPops() {
        return pops;
    }

    public void setPops(List<PopsBean> pops) {
        this.pops = pops;
    }

    /**
     * One entry: popcode is an int that defaults to 0, and title is its label. No equals or
     * ordering is defined, so entries with duplicate codes are kept side by side.
     */
    public static class PopsBean {
        /**
         * popcode : 1
         * title : 钥匙需处理
         */

        private int popcode;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPopcode() {
            return popcode;
        }

        public void setPopcode(int popcode) {
            this.popcode = popcode;
        }
    }
}
