/*
 * Static helpers for the itinerary screens: two paged list requests sent through the gateway,
 * setup for non-scrolling lists and tag chips, and a flat-surface distance estimate. Both request
 * helpers build a JSON body and post it to a path under ApiUrls.toreadUrl. They parse the reply as
 * ItineraryBean and pass it to SuccessCallback. On failure they call ErrorCallback first and then
 * toast the throwable's message.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.ItineraryBean;

import java.math.BigDecimal;

public class ItineraryUtils {

    /**
     * Requests the house-watch order list. A null or empty account falls back to the stored user
     * account as keeperId. orderStatus is sent only when non-empty, while mainOrderNum and uid are
     * put as given.
     */
    public static void getItineraryData(final Context mContext, int pageSize, int pageNum, String uid, String orderStatus, String mainOrderNum, final String account, final SuccessCallback successCallback, final ErrorCallback errorCallback) {
        JSONObject jsonObject = new JSONObject();
        if (TextUtils.isEmpty(account)) {
            jsonObject.put("keeperId", UserPreferences.getUser_account());
        } else {
            jsonObject.put("keeperId", account);
        }
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(orderStatus)) {
            jsonObject.put("orderStatus", orderStatus);
        }
        jsonObject.put("mainOrderNum", mainOrderNum);
        jsonObject.put("uid", uid);
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "order/houseWatchOrder/list", jsonObject, new ContextCallback<ItineraryBean>(mContext, new ResponseParser2<>(ItineraryBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ItineraryBean itineraryBean) {
                super.onSuccess(statusCode, itineraryBean);
                successCallback.onSuccess(itineraryBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                errorCallback.onError();
                Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the appointment list. Unlike the overload above, it sends orderStatus even when
     * empty and has no mainOrderNum field.
     */
    public static void getItineraryData(final Context mContext, int pageSize, int pageNum, String uid, String orderStatus, final String account, final SuccessCallback successCallback, final ErrorCallback errorCallback) {
        JSONObject jsonObject = new JSONObject();
        if (TextUtils.isEmpty(account)) {
            jsonObject.put("keeperId", UserPreferences.getUser_account());
        } else {
            jsonObject.put("keeperId", account);
        }
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("orderStatus", orderStatus);
        jsonObject.put("uid", uid);
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "order/oAppoint/list", jsonObject, new ContextCallback<ItineraryBean>(mContext, new ResponseParser2<>(ItineraryBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ItineraryBean itineraryBean) {
                super.onSuccess(statusCode, itineraryBean);
                successCallback.onSuccess(itineraryBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                errorCallback.onError();
                Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps null to "" so the result can go straight to text setters; "" stays "".
     */
    public static String getNotNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * 设置recyclerView不可以滑动
     */
    public static void setScrollRecycler(Context mContext, RecyclerView mRecycler) {
        // With nested scrolling off and a layout manager that refuses vertical scrolling, the list
        // lays out all its rows but leaves scrolling to the enclosing view.
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }


    public static void addTagItinerary(LayoutInflater inflater, Context mContext, FlowLayoutLimitLine mFlow, String record, boolean isSelect) {

        // Passes mFlow so layout params are resolved against it, but without attaching. The
        // explicit addView below appends the tag at the end, so calling this in a loop keeps the
        // order.
        View tag = inflater.inflate(R.layout.itinerary_utils, mFlow, false);
        TextView tagText = tag.findViewById(R.id.tv_itinerary_tag);
        ImageView imgTag = tag.findViewById(R.id.img_itinerary_tag);
        //选中时显示选中背景和图标
        if (isSelect) {
            tagText.setTextColor(Color.parseColor("#B9805E"));
            tag.setBackgroundResource(R.drawable.itinerary_utils_drawable);
            imgTag.setVisibility(View.VISIBLE);
        } else {
            tagText.setTextColor(ContextCompat.getColor(mContext, R.color.itinerary_info_activity_color));
            tag.setBackgroundResource(R.drawable.itinerary_info_activity_drawable);
            imgTag.setVisibility(View.GONE);
        }
        tagText.setText(record);
        mFlow.addView(tag);
    }

    /**
     * Treats a small area as flat. The longitude difference is scaled by the cosine of the mean
     * latitude, and both differences become arc lengths on a sphere of radius 6370996.81. The
     * straight-line result is in that radius's unit.
     */
    public static Double distance(double lat1, double longt1, double lat2, double longt2) {
        double x, y, out;
        double PI = 3.141592653589793;
        // Example: at latitude 0, a longitude step of 0.001 gives x = 0.001 × π × 6370996.81 / 180
        // ≈ 111.19 and y = 0, so the result is 111.19.
        x = (longt2 - longt1) * PI * 6370996.81 * Math.cos((lat1 + lat2) / 2 * PI / 180) / 180;
        y = (lat2 - lat1) * PI * 6370996.81 / 180;
        out = Math.hypot(x, y);
        BigDecimal b = new BigDecimal(out);

        // Rounds half up to two decimals before converting back to double, so 111.19487 becomes
        // 111.19.
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Called with no details before the failure toast is shown.
     */
    public interface ErrorCallback {

        void onError();
    }

    public interface SuccessCallback {

        void onSuccess(ItineraryBean itineraryBean);
    }
}
