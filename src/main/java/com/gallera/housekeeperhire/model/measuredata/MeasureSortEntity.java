/*
 * Describes one sortable column header: its display name, the metric it sorts by, and the arrow
 * state it shows. The metric codes run from 0 to 4, with -1 meaning no sort type. The arrow codes
 * are 0 for none, 1 for up and 2 for down.
 */
package com.gallera.housekeeperhire.model.measuredata;

public class MeasureSortEntity {
    public static final int TYPE_RATA = 0;//正确率的编码
    public static final int TYPE_JUN = 1;//平均评分的编码
    public static final int TYPE_DI = 2;//最低评分的编码
    public static final int TYPE_ALL = 3;//测量数量的编码
    public static final int TYPE_ZHUN = 4;//正确数量的编码
    public static final int TYPE_NONE = -1;//无排序类型


    public static final int STATUS_NONE = 0;//初始状态
    public static final int STATUS_UP = 1;//上箭头状态SORT_UP
    public static final int STATUS_DOWN = 2;//下箭头状态SORT_DOWN

    private String sortName;//显示名字
    private int sortType;//排序类型编码
    private int sortStatus;//箭头的状态编码

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getSortStatus() {
        return sortStatus;
    }

    public void setSortStatus(int sortStatus) {
        this.sortStatus = sortStatus;
    }

    /**
     * Leaves sortStatus at its default 0, which is STATUS_NONE, so a header built this way starts
     * with no arrow.
     */
    public MeasureSortEntity(String name, int type) {
        this.sortName = name;
        this.sortType = type;
    }

    public MeasureSortEntity(String name, int type, int status) {
        this.sortName = name;
        this.sortType = type;
        this.sortStatus = status;
    }
}
