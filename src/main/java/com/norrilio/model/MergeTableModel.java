/*
 * Public fields with no accessors describe a titled table split into fixed and sliding grids of
 * header cells, each cell holding a list of text parts.
 */
package com.norrilio.model;

import java.util.List;

/**
 * 多表头，可固定列的表格数据
 */
public class MergeTableModel {
    public TableBean table;
    public String title;
    public String hasMedal;
    public static class TableBean {
        public List<List<ChilsBean>> fixed;
        public List<List<ChilsBean>> sliding;

        public static class ChilsBean {

            public List<TextBean> text;
            public int isCanSort;
            public String orderColumn;

            public static class TextBean {
                public String text;
                /**
                 * Starts as "1" on every new TextBean, so it is not null unless overwritten.
                 */
                public String rows = "1";
                public String code;
                public int isCanClick;
            }
        }
    }
}
