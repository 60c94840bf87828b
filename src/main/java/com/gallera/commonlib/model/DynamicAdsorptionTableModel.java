/*
 * Public-field data holder for a table split into sliding and fixed parts. Each part is a
 * two-level list of ChilsBean entries, and their TextBean items carry text, flags and display
 * defaults.
 */
package com.gallera.commonlib.model;

import java.util.List;

// 动态吸附表格数据Model
public class DynamicAdsorptionTableModel {
    public List<List<ChilsBean>> sliding;
    public List<List<ChilsBean>> fixed;

    public static class ChilsBean {
        public List<TextBean> text;
        public String orderColumn;
        public int isCanSort;

        public static class TextBean {
            public String text;
            public String code;
            public String rows = "1";
            public int isCanClick;
            public String textb;
            public String gravity = "center";
            public String icon = "";
            public int layoutType = 0;
        }
    }
}
