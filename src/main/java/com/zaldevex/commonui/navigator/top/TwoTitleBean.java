/*
 * Holds one tab's data for TwoTitleChoiceAdapter: two titles, their selected and normal colors,
 * line colors and text size, with the ints defaulting to -1.
 */
package com.zaldevex.commonui.navigator.top;

public class TwoTitleBean {

    public String title;
    public String subTitle;

    public int titleSelectColor = -1;
    public int titlenormalColor = -1;

    public int subTitleSelectColor = -1;
    public int subTitlenormalColor = -1;

    public int defaultLineColor = -1;
    public int selectedLineColor = -1;

    public int textSize = -1;
}
