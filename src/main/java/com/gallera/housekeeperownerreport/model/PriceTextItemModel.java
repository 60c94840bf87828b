/*
 * Represents one text piece of a price item, with a position, colour values, a constant flag, a
 * display type and the text; compareTo orders pieces by pos in descending order.
 */
package com.gallera.housekeeperownerreport.model;

/**
 * 项目具体内容类
 */

public class PriceTextItemModel implements Comparable {

    public int pos;
    public int color;
    public boolean isConstant;//是否是常量(不需要拼接的内容如果隔壁小区有电梯加上'有电梯 ',没有电梯不加)
    public String text;
    //默认保持原色
    public int textColor;
    //小项标题的颜色
    public static final int TEXT_COLOR_TITLETEXT = R.color.entry_adapter_color_4;
    //小项内容常量的颜色
    public static final int TEXT_COLOR_CONSTANTTEXT = R.color.renew_gain_level_detail_activity_color;
    //小项内容主要内容的颜色
    public static final int TEXT_COLOR_MAJORTEXT = R.color.quote_edit_presenter_impl_color;
    //表格内容主要内容的颜色
    public static final int TEXT_COLOR_TABLEVALUETEXT = R.color.keeper_statisticsdetail_adapter_color;

    //展示类型
    //1.普通
    //2.带横线
    //3.带点
    public int type;

    public PriceTextItemModel(int pos) {
        this(pos, "");
    }

    /**
     * Defaults the colour to TEXT_COLOR_CONSTANTTEXT; the one-argument form also sets the text to
     * "", while color, type and isConstant stay 0 or false.
     */
    public PriceTextItemModel(int pos, String text) {
        this(pos, text, TEXT_COLOR_CONSTANTTEXT);
    }

    public PriceTextItemModel(int pos, String text, int textColor) {
        this.pos = pos;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public String toString() {
        return "PriceTextItemModel{" +
                "pos=" + pos +
                ", color=" + color +
                ", isConstant=" + isConstant +
                ", text='" + text + '\'' +
                ", textColor=" + textColor +
                ", type=" + type +
                '}';
    }

    @Override
    public int compareTo(Object o) {
        // Any argument that is not a PriceTextItemModel, including null, yields -1.
        if (!(o instanceof PriceTextItemModel)) {
            return -1;
        }
        int compare = ((PriceTextItemModel) o).pos;
        // A larger pos on the other item returns 1, so sorting puts the higher pos first: items at
        // 2 and 5 sort as 5, 2.
        if (compare > pos) {
            return 1;
        } else if (compare == pos) {
            return 0;
        } else {
            return -1;
        }
    }
}
