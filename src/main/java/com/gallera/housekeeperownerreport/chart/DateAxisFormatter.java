/*
 * Turns an axis position into a date label: the value is truncated to an index into countList, and
 * that element's yyyyMMdd date is reparsed and printed as month/day without leading zeros.
 */
package com.gallera.housekeeperownerreport.chart;

import com.gallera.housekeeperownerreport.model.MarketCoverageAmountModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class DateAxisFormatter extends com.github.mikephil.charting.c.g {

    //正常显示的日期格式
    public static String displayFormat = "M/d";
    //数据中的日期格式
    public static String sourceFormat = "yyyyMMdd";
    /**
     * Axis positions are indices into this list, so every labelled value must be a valid index.
     */
    List<MarketCoverageAmountModel.ProductListBean.CompanyListBean.CountListBean> countList;

    public DateAxisFormatter(List<MarketCoverageAmountModel.ProductListBean.CompanyListBean.CountListBean> priceList) {
        this.countList = priceList;
    }

    @Override
    public String getFormattedValue(float value) {
        //格式化能展示的时间
        int dex = (int) value;
        // The index text is used only as the fallback for a null element.
        String displayDate = dex + "";
        //取出日期
        if (countList.get(dex) != null) {
            displayDate = changeFormatDate(countList.get(dex).getDate(), sourceFormat, displayFormat);
            return displayDate;
        }
        return displayDate;

    }

    /**
     * 格式化日期<br/>
     *
     * @param date               要转换的日期（yyyyMMdd）
     * @param sourceFormatString 返回的日子的格式  如年月日 "yyyyMMdd"
     * @param displayFormat      要显示的日期格式 "M/d"
     */
    public static String changeFormatDate(String date, String sourceFormatString, String displayFormat) {
        SimpleDateFormat sourceFormat = new SimpleDateFormat(sourceFormatString);
        SimpleDateFormat subFormat = new SimpleDateFormat(displayFormat);
        // A parse failure prints the stack trace and yields an empty label; parsing is lenient by
        // default, so out-of-range fields roll over instead of failing.
        String displayTime = "";
        try {
            displayTime = subFormat.format(sourceFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return displayTime;
    }
}
