/*
 * Carries a ranking table whose header row is typed and whose data rows are not. title is a list
 * of TableTitleItemBean cells, and tableData is a list of fastjson JSONObject rows read by key. In
 * the sample, the title cells mix plain text with key labels that have their own text colour and
 * background, and the row keys are letters and numbers, so callers must know those keys to pull
 * out each column.
 */
package com.norrilio.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * @Description 我的获客排行数据类
 */

public class HireTableBean {
    /**
     * title : [{"text":"第1名"},{"text":"天通苑苑苑苑","keytext":"团队管家","keytextcolor":"#4788FF","keybackground":"#FFFFFF"},{"text":"大区/区域1","keytext":"区域管理员","keytextcolor":"#4788FF","keybackground":"#FFFFFF"},{"text":"0","baseColor":"#333333_0.9","color":"#333333_0.9"},{"text":"0","baseColor":"#333333_0.9","color":"#333333_0.9"},{"text":"0","baseColor":"#333333_0.9","color":"#333333_0.9"},{"text":"0","baseColor":"#333333_0.9","color":"#333333_0.9"},{"text":"0/0 = 0%","baseColor":"#333333_0.9","color":"#333333_0.9"}]
     * tableData : [{"","","jsonArray":"[{\"a\":\"第一\"},{\"b\":\"小区第0天\"},{\"c\":\"专员\"},{\"d\":\"管家\"},{\"e\":\"0\"}，{\"1\":\"0\"},{\"2\":\"100%\"},{\"3\":\"100%\"},{\"4\":\"100%\"},{\"5\":\"100%\"},{\"6\":\"100%\"},{\"7\":\"100%\"},{\"8\":\"100%\"},{\"9\":\"100%\"},{\"10\":\"100%\"},{\"11\":\"100%\"},{\"1\":\"0\"},{\"2\":\"0\"},{\"3\":\"0\"},{\"4\":\"0\"},{\"5\":\"0\"},{\"6\":\"0\"},{\"7\":\"0\"},{\"8\":\"0\"},{\"9\":\"0\"},{\"10\":\"0\"},{\"11\":\"0\"},{\"12\":\"0\"},{\"13\":\"0/0=0%\"}]"}]
     */
    private List<TableTitleItemBean> title;
    /**
     * Kept as raw JSONObject so each row can carry a varying set of keys. No column type or order
     * is enforced here, so each value must be fetched by key and converted by the caller.
     */
    private List<JSONObject> tableData;

    public List<TableTitleItemBean> getTitle() {
        return title;
    }

    public void setTitle(List<TableTitleItemBean> title) {
        this.title = title;
    }

    public List<JSONObject> getTableData() {
        return tableData;
    }

    public void setTableData(List<JSONObject> tableData) {
        this.tableData = tableData;
    }

    /**
     * The sample also gives some title cells baseColor and color keys, and this class has no
     * fields for them.
     */
    public static class TableTitleItemBean {
        /**
         * text : 第1名
         */
        private String text;
        private String keytext;
        private String keytextcolor;
        /**
         * Used together with keytext and keytextcolor to style a tag drawn beside the main text.
         * All three are null on plain cells such as the rank cell in the sample.
         */
        private String keybackground;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getKeytextcolor() {
            return keytextcolor;
        }

        public void setKeytextcolor(String keytextcolor) {
            this.keytextcolor = keytextcolor;
        }

        public String getKeytext() {
            return keytext;
        }

        public void setKeytext(String keytext) {
            this.keytext = keytext;
        }

        public String getKeybackground() {
            return keybackground;
        }

        public void setKeybackground(String keybackground) {
            this.keybackground = keybackground;
        }
    }


}
