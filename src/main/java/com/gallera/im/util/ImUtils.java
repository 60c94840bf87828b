/*
 * Static IM helpers: one asks the gateway whether an order is valid and reports the answer through
 * an ActionCallback, the other counts calendar months between two dates.
 */
package com.gallera.im.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.im.album.ActionCallback;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.imgroup.bean.CheckInfoHolder;

import java.util.Calendar;
import java.util.Date;

/***
 *   IM工具类
 */
public class ImUtils {


    /**
     * Returns without a call for an empty orderNo, so the callback never fires in that case. The
     * order number is sent under the key groupId. The callback gets the check info when the
     * response carries it, and the no-argument onAction for an empty response or a failed request;
     * on failure the message is first shown as a toast.
     */
    public static void checkOrderValid(Context context, String orderNo, ActionCallback callback) {
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("groupId", orderNo);
        GateWayService.requestGateWayService(context, UrlConfig.BASE_URL + "zrsp/api/imConstructionPlan/checkOrderValid", params, new LocalCallback<CheckInfoHolder>() {
            @Override
            public void onResult(CheckInfoHolder object) {
                super.onResult(object);
                if (object != null && object.getCheckInfo() != null) {
                    callback.onAction(object.getCheckInfo());
                } else {
                    callback.onAction();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                callback.onAction();
            }
        });
    }

    /**
     * 计算两个时间相差的月份 (start < end)
     *
     * @param start 起始时间
     * @param end   结束时间
     * @return 月份
     */
    public static int getMonthDiff(Date start, Date end) {
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        calendarStart.setTime(start);
        calendarEnd.setTime(end);
        int startYear = calendarStart.get(Calendar.YEAR);
        int endYear = calendarEnd.get(Calendar.YEAR);
        // Within one year the order of the dates does not matter because of abs, and days are
        // ignored, so the last day of March and the first of April differ by one.
        if (startYear == endYear) {
            return Math.abs(calendarStart.get(Calendar.MONTH) - calendarEnd.get(Calendar.MONTH));
        } else {
            // Across years the result is the months left after start's month, plus the months up
            // to and including end's month, plus whole years between: November to February two
            // years later gives 1 + 2 + 12 = 15.
            int startRemainingMonth = 12 - (calendarStart.get(Calendar.MONTH) + 1);
            int endRemainingMonth = calendarEnd.get(Calendar.MONTH) + 1;
            return Math.abs(endYear - startYear - 1) * 12 + startRemainingMonth + endRemainingMonth;
        }
    }
}
