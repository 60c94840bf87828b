/*
 * Groups a titled block of price text items with position fields and a size; all members are
 * public and are set directly.
 */
package com.gallera.housekeeperownerreport.model;

import java.util.List;

/**
 * 每项大内容
 */

public class PriceTextModel {

    public String textTitle;
    public int itemPos;
    public int pos;
    // 表格里面的内容最多有31项,总共开辟31项  index=0代表占位不使用,所以是从index=1开始使用，也就是说表格对应的小项的序号是从1到30
    public static final int DEFAULT_SIZE=31;
    public int size;
    public List<PriceTextItemModel> priceTextItemModels;

}
