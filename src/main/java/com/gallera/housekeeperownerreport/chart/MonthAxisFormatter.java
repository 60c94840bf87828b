/*
 * Turns an axis position into a month label: the value is truncated to an index into priceList,
 * that element's yyyyMM month is reparsed as a bare month number, and 月 is appended.
 */
package com.gallera.housekeeperownerreport.chart;

import com.gallera.housekeeperownerreport.model.PriceTrendModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class MonthAxisFormatter extends com.github.mikephil.charting.c.g {

    //正常显示的日期格式
    public static String displayFormat = "M";
    //数据中的日期格式
    public static String sourceFormat = "yyyyMM";
    List<PriceTrendModel.CompanyListBean.PriceListBean> priceList;

    public MonthAxisFormatter(List<PriceTrendModel.CompanyListBean.PriceListBean> priceList) {
        this.priceList = priceList;
    }

    @Override
    public String getFormattedValue(float value) {
        //格式化能展示的时间
        int dex = (int) value;
        // The index text is used only as the fallback for a null element, and it also gets 月
        // appended.
        String displayDate = dex + "";
        //取出日期
        if (priceList.get(dex) != null) {
            displayDate = changeFormatDate(priceList.get(dex).getMonth(), sourceFormat, displayFormat);
            return displayDate +"月";
        }
        return displayDate+"月";

    }

    /**
     * 格式化日期<br/>
     *
     * @param date               要转换的日期（yyyyMM）
     * @param sourceFormatString 返回的日子的格式  如年月 "yyyyMM"
     * @param displayFormat      要显示的日期格式 "M"
     */
    public static String changeFormatDate(String date, String sourceFormatString, String displayFormat) {
        // New formatters are created on each call, in the default locale.
        SimpleDateFormat sourceFormat = new SimpleDateFormat(sourceFormatString);
        SimpleDateFormat subFormat = new SimpleDateFormat(displayFormat);
        // On a parse failure this stays empty, so the axis label becomes 月 alone.
        String displayTime = "";
        try {
            displayTime = subFormat.format(sourceFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return displayTime;
    }
}
