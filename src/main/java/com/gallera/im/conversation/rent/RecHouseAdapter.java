/*
 * Lists recommended houses with a check mark per row, lets the user pick up to five, then fetches
 * card data for the picked houses. layoutStyle picks the row layout: 0 uses item_recommend_house
 * with dividers, and any other value uses item_recommend_house_b. Check state lives on the
 * HousesBean objects of the list passed in, so toggling, rebinding and requestHouseInfoList all
 * read the same flags. Tapping a card opens the house detail route, and the network result goes to
 * the HouseResultListener given at construction.
 */
package com.gallera.im.conversation.rent;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.im.R;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.model.HouseCardMsgModel;
import com.gallera.im.model.RecommendHouseIntellect;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐房源列表
 */
public class RecHouseAdapter extends RecyclerView.Adapter<RecHouseAdapter.HouseViewHolder> {
    public Context context;
    private List<RecommendHouseIntellect.HousesBean> houses;
    private int layoutStyle;
    private HouseResultListener resultListener;

    /**
     * Receives the card models returned for the checked houses. It is called only with a non-null
     * result.
     */
    public static interface HouseResultListener {
        void onGetHouseResult(List<HouseCardMsgModel> houseCardMsgModels);
    }

    public RecHouseAdapter(Context context, List<RecommendHouseIntellect.HousesBean> houses, int layoutStyle, HouseResultListener resultListener) {
        this.context = context;
        this.houses = houses;
        this.layoutStyle = layoutStyle;
        this.resultListener = resultListener;
    }

    @NonNull
    @Override
    public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (layoutStyle == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house_b, parent, false);
        }
        return new HouseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HouseViewHolder holder, int position) {
        RecommendHouseIntellect.HousesBean house = houses.get(position);
        // A null entry leaves the row unbound.
        if (house == null) {
            return;
        }
        holder.address.setText(house.getAddress());
        holder.tag.setText(house.getTag());
        holder.price.setText(house.getPrice());
        // Sets the image focus to the centre (0.5, 0.5). Any exception from image setup is
        // swallowed, so the check icon and listeners below are still bound.
        PointF point = new PointF(0.5f, 0.5f);
        try {
            holder.picture.getHierarchy().setActualImageFocusPoint(point);
            holder.picture.setImageUri(house.getImg()).display();
        } catch(Exception e){

        }
        if (!house.isCheck()) {
            holder.checkIcon.setImageResource(R.drawable.ic_uncheck);
        } else {
            holder.checkIcon.setImageResource(R.drawable.ic_check_orange);

        }
        // Listeners are reassigned on every bind so each one captures the house now shown in this
        // recycled holder.
        holder.checkArea.setOnClickListener(view -> toggleCheck(house, view));
        if (layoutStyle == 0) {
            // Only in style 0 does the last row hide its divider. With 4 houses, position 3 is
            // GONE and positions 0 to 2 are VISIBLE. Setting VISIBLE explicitly undoes a GONE left
            // on a recycled holder.
            if (position == houses.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }
        holder.card.setOnClickListener(view -> openHouseDetail(house,view));
    }
    private void toggleCheck(RecommendHouseIntellect.HousesBean house, View view) {
        if(!house.isCheck()){
            // 限定最多选5套，add
            int checkCount = 0;
            for (int i = 0; i < houses.size(); i++) {
                if (houses.get(i).isCheck()) {
                    checkCount += 1;
                }
            }
            if(checkCount < 5){
                house.setCheck(true);
            } else {
                ToastHelper.showToast("最多选择5套房源");
            }
        } else {
            // substract
            house.setCheck(false);

        }
        // Full redraw, so the tapped row's icon updates.
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void openHouseDetail(RecommendHouseIntellect.HousesBean house, View view) {
        Bundle bundle = new Bundle();
        // The detail route receives invNo as an int parsed from the bean's string value.
        bundle.putInt("invNo",Integer.parseInt(house.getInvNo()));
        ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/houseDetail",bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return houses == null ? 0 : houses.size();
    }

    /**
     * Builds the request from the checked houses in list order. With none checked, it shows a
     * toast and sends nothing. The body carries the invNo list plus the user's account and city
     * code.
     */
    public void requestHouseInfoList() {
        List<String> invNos = new ArrayList<String>();
        for (RecommendHouseIntellect.HousesBean house: houses) {
            if (house.isCheck()) {
                invNos.add(house.getInvNo());
            }
        }
        if (invNos.size() < 1) {
            ToastHelper.showToast("请先选择房源");
            return;
        }
        JSONObject object = new JSONObject();
        object.put("invNoList", invNos);
        object.put("userCode", UserPreferences.getUser_account());
        object.put("cityCode", UserPreferences.getCityCode());
        GateWayService.requestGateWayService(context, UrlConfig.webUrl + "imbusiness/house/ZRK/single", object, new LocalCallback<List<HouseCardMsgModel>>() {
            @Override
            public void onResult(List<HouseCardMsgModel> result) {
                super.onResult(result);
                // A null result is dropped without notice, while a failure shows the returned
                // message as a toast.
                if (result != null) {
                    resultListener.onGetHouseResult(result);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * Looks up the row views once per holder so binding does no repeated findViewById calls.
     */
    static class HouseViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        PictureView picture;
        TextView address;
        TextView tag;
        TextView price;
        ImageView checkIcon;
        View divider;
        ConstraintLayout card;
        RelativeLayout checkArea;

        HouseViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            picture = itemView.findViewById(R.id.pv_picture);
            address = itemView.findViewById(R.id.tv_address);
            tag = itemView.findViewById(R.id.tv_tag);
            price = itemView.findViewById(R.id.tv_price);
            checkIcon = itemView.findViewById(R.id.iv_check);
            divider = itemView.findViewById(R.id.v_divider);
            card = itemView.findViewById(R.id.cl_card);
            checkArea = itemView.findViewById(R.id.rl_check_area);
        }
    }
}
