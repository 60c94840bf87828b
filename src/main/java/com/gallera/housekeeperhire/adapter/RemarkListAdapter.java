/*
 * Lists remark operation records as cards of paired text views that hide when their value is
 * empty, with an optional four-column image grid and an optional audio player. Audio playback is
 * coordinated through checkedPosition: the player's play callback stores a value and rebinds every
 * row, and each row whose position differs resets its player to the pause view. Tapping a picture
 * packs the item's non-empty image URLs into a Bundle and opens a full-screen image viewer through
 * the activity router.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireRemarkOperationItemBinding;
import com.gallera.housekeeperhire.model.RemarkOperationBean;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class RemarkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RemarkOperationBean.ResultBean> items;
    /**
     * The value -1 matches no position, so every row shows the pause view until a player reports
     * playback.
     */
    private int checkedPosition = -1;
    public RemarkListAdapter(List<RemarkOperationBean.ResultBean> items){
        this.items = items;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hire_remark_operation_item, viewGroup, false));
        // Four columns with vertical scrolling turned off, so the nested picture grid lays out all
        // its rows inside the card instead of scrolling within it.
        viewHolder.binding.recyclerView.setLayoutManager(new GridLayoutManager(viewGroup.getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RemarkOperationBean.ResultBean item = items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Rows other than the checked one are reset, so after setCheckedPosition rebinds the list
        // only one player can remain out of the pause view.
        if (checkedPosition != position) {
            viewHolder.binding.audioPlayer.showPauseView();
        }
        // Each field drives a label view and a value view together, so an empty value removes both
        // rather than leaving a bare label.
        if (HousekeeperUtils.isEmpty(item.getIsInterview())) {
            viewHolder.binding.eighthText.setVisibility(View.GONE);
            viewHolder.binding.ninthText.setVisibility(View.GONE);
        } else {
            viewHolder.binding.eighthText.setVisibility(View.VISIBLE);
            viewHolder.binding.ninthText.setVisibility(View.VISIBLE);
            viewHolder.binding.ninthText.setText(item.getIsInterviewStr());
        }
        if (HousekeeperUtils.isEmpty(item.getRemark())) {
            viewHolder.binding.sixteenthText.setVisibility(View.GONE);
            viewHolder.binding.seventeenthText.setVisibility(View.GONE);
        } else {
            viewHolder.binding.sixteenthText.setVisibility(View.VISIBLE);
            viewHolder.binding.seventeenthText.setVisibility(View.VISIBLE);
            viewHolder.binding.seventeenthText.setText(item.getRemark());
        }
        if (HousekeeperUtils.isEmpty(item.getCreateName())) {
            viewHolder.binding.tenthText.setVisibility(View.GONE);
            viewHolder.binding.eleventhText.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tenthText.setVisibility(View.VISIBLE);
            viewHolder.binding.eleventhText.setVisibility(View.VISIBLE);
            viewHolder.binding.eleventhText.setText(item.getCreateName());
        }
        if (HousekeeperUtils.isEmpty(item.getCreateTime())) {
            viewHolder.binding.twentiethText.setVisibility(View.GONE);
            viewHolder.binding.twentyFirstText.setVisibility(View.GONE);
        } else {
            viewHolder.binding.twentiethText.setVisibility(View.VISIBLE);
            viewHolder.binding.twentyFirstText.setVisibility(View.VISIBLE);
            viewHolder.binding.twentyFirstText.setText(item.getCreateTime());
        }

        if (CollectionUtils.isEmpty(item.getImageUrls())) {
            viewHolder.binding.recyclerView.setVisibility(View.GONE);
        } else {
            viewHolder.binding.recyclerView.setVisibility(View.VISIBLE);
            // A new picture adapter is built on every bind with the current item's URLs; the click
            // lambda captures those URLs and the card's context.
            final RemarkListPicAdapter picAdapter = new RemarkListPicAdapter(item.getImageUrls(), viewHolder.itemView.getContext());
            viewHolder.binding.recyclerView.setAdapter(picAdapter);
            picAdapter.setOnItemClickListener((adapter, view, pos) -> openBigImage(pos, item.getImageUrls(), viewHolder.itemView.getContext()));
        }

        //间距用java设置
        int margin = (int) viewHolder.itemView.getContext().getResources().getDimension(R.dimen.x24);
        // The margin comes from the x24 dimension. Every card gets it on the left, top and right,
        // but only the last card also gets it at the bottom, so the space between neighbouring
        // cards comes from one top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewHolder.binding.rootLayout.getLayoutParams());
        if (position == items.size() - 1) {
            layoutParams.setMargins(margin, margin, margin, margin);
        } else {
            layoutParams.setMargins(margin, margin, margin, 0);
        }
        viewHolder.binding.rootLayout.setLayoutParams(layoutParams);

        //设置可选内容的可见与隐藏
        //房东状态
        bindOptionalText(item.getOwnerStatus(), viewHolder.binding.fourteenthText, viewHolder.binding.fifteenthText);
        //未签原因
        bindOptionalText(item.getNotSignReason(), viewHolder.binding.twelfthText, viewHolder.binding.thirteenthText);
        //房源方向
        bindOptionalText(item.getHousesDirection(), viewHolder.binding.fourthText, viewHolder.binding.fifthText);
        //委托情况
        bindOptionalText(item.getEntrustMedium(), viewHolder.binding.eighteenthText, viewHolder.binding.nineteenthText);
        //到期日
        bindOptionalText(item.getExpirationTime(), viewHolder.binding.secondText, viewHolder.binding.thirdText);
        //房源出租媒体
        bindOptionalText(item.getMediumText(), viewHolder.binding.sixthText, viewHolder.binding.seventhText);

        // A card gets a player only with a non-empty sound URL, and the player's play listener is
        // this adapter's setCheckedPosition.
        if (!TextUtils.isEmpty(item.getSoundUrl())) {
            viewHolder.binding.audioPlayer.setVisibility(View.VISIBLE);
            viewHolder.binding.audioPlayer.setMUrl(item.getSoundUrl());
            viewHolder.binding.audioPlayer.setMLength(item.getSoundDuration());
            viewHolder.binding.audioPlayer.setMOnPlayListener(this::setCheckedPosition);
        } else {
            viewHolder.binding.audioPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the other players can reset through the check in
     * onBindViewHolder.
     */
    private void setCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Empty or null text hides both views; otherwise both show and the text goes into
     * optionalTextView, while spaceView is only shown or hidden with it.
     */
    private void bindOptionalText(String text, TextView optionalTextView, View spaceView){
        if (HousekeeperUtils.isEmpty(text)) {
            optionalTextView.setVisibility(View.GONE);
            spaceView.setVisibility(View.GONE);
        } else {
            optionalTextView.setVisibility(View.VISIBLE);
            spaceView.setVisibility(View.VISIBLE);
            optionalTextView.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so RecyclerView never
        // reuses a holder created for one position at another.
        return position;
    }

    /**
     * Holds the data binding for one card, attached to the already inflated item view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private HireRemarkOperationItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * parentPos is 0 because the Bundle carries a single picture group titled "备注图片"; childPos is
     * the index tapped in the grid.
     */
    private void openBigImage(int position, List<String> picUrl, Context context) {
        //构造数据
        Bundle bundle = new Bundle();
        bundle.putInt("parentPos", 0);
        bundle.putInt("childPos", position);
        ArrayList<FastRentHouseInfo.HousePic> housePics = new ArrayList<>();
        FastRentHouseInfo.HousePic housePic = new FastRentHouseInfo.HousePic();
        housePic.setPicTitle("备注图片");
        ArrayList<FastRentHouseInfo.ZonePictureItem> zonePictureItems = new ArrayList<>();
        // Empty URLs are skipped, so 3 URLs with one empty yield 2 pictures in the viewer.
        for (String url : picUrl) {
            FastRentHouseInfo.ZonePictureItem zonePictureItem = new FastRentHouseInfo.ZonePictureItem();
            if (!HousekeeperUtils.isEmpty(url)) {
                zonePictureItem.setPictureUrl(url);
                zonePictureItems.add(zonePictureItem);
            }
        }
        housePic.setZonePictureItems(zonePictureItems);
        housePics.add(housePic);
        bundle.putSerializable("picList", housePics);

        ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/HireFastRentBigImageActivity", bundle);
    }

}
