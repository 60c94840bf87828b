/*
 * Renders a list of house items for an activity with two row kinds: a placeholder row for items
 * whose isEmpty() is true, and a house card for all others. The list is either set whole through
 * setHouseList or extended through addData; both trigger a full notifyDataSetChanged.
 * onBindViewHolder fills in the placeholder tip and then hands every row to bindHouseItem, which
 * does nothing for non-card holders. For a card it builds the title, picture, layout line, up to
 * four base labels, a remaining-lease or vacancy line, the price, and up to four coloured tag
 * chips. Tapping a card opens the house detail page for the item's invNo.
 */
package com.gallera.housekeeperrent.findhouse.customerportrait;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.HouseListItemBean;
import com.gallera.housekeeperrent.util.ScreenUtil;
import com.gallera.housekeeperrent.view.MaxLineFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw adapter type, so holders arrive as plain ViewHolders and are told apart with
 * instanceof checks.
 */
public class HouseInfoListAdapter extends RecyclerView.Adapter {
    private List<HouseListItemBean> houseList;
    private Activity activity;
    /**
     * Placeholder rows report view type 2; other rows use the default from super, which is 0.
     */
    int emptyViewType = 2;
    public HouseInfoListAdapter(Activity activity){
        this.activity = activity;
    }

    /**
     * Keeps the caller's list object itself, so a later addData appends into that same list. A
     * null list gives zero rows.
     */
    public void setHouseList(List<HouseListItemBean> houseList) {
        this.houseList = houseList;
        this.notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addData(List<HouseListItemBean> dataList) {
        // A null batch is ignored. The first non-null batch creates the backing list when none has
        // been set.
        if (dataList == null) {
            return;
        }
        if (houseList == null) {
            houseList = new ArrayList<>();
        }
        houseList.addAll(dataList);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == emptyViewType){
            View emptyView =  LayoutInflater.from(activity).inflate(R.layout.col_house_info_list_empty_item, parent, false);
            return new EmptyHolder(emptyView);
        }else {
            View houseItemView = LayoutInflater.from(activity).inflate(R.layout.col_house_info_list_item, parent, false);
            return new HouseHolder(houseItemView);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder== null){
            return;
        }
        // Shows the item's own empty tip, or "未找到相关房源～" when the tip is empty.
        if (getItemViewType(position) == emptyViewType && holder instanceof EmptyHolder){
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            emptyHolder.emptyText.setText(HousekeeperUtils.isEmpty(houseList.get(position).getEmptyTip()) ?"未找到相关房源～" :houseList.get(position).getEmptyTip());
        }
        // Runs for every holder, but bindHouseItem returns at once for an EmptyHolder, so
        // placeholder rows only get the tip.
        bindHouseItem(holder, position);

    }

    @Override
    public int getItemCount() {
        return houseList == null ? 0:houseList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An item counts as a placeholder only when its isEmpty() returns true.
        return houseList != null && houseList.size()>=position && houseList.get(position).isEmpty() ? this.emptyViewType:super.getItemViewType(position);
    }

    /**
     * 为每个房源条目设置数据
     */
    private void bindHouseItem(RecyclerView.ViewHolder itemHolder, int position){
        if (!(itemHolder instanceof HouseHolder)){
            return;
        }
        HouseHolder holder = (HouseHolder)itemHolder;
        if (houseList == null || houseList.size()<1){
            return;
        }
        HouseListItemBean houseItem = houseList.get(position);
        if(houseItem == null){
            return;
        }
        //1. 设置标题，合租的话，标题要带房间号
        String ratingAddress = houseItem.getRatingAddress();
        String houseTitle = ratingAddress;
        // When isWhole is 0, the room code is appended: address "X" and room "2" give "X-2卧".
        if (houseItem.getIsWhole() == 0){
            houseTitle = ratingAddress+"-"+ houseItem.getRoomCode() +"卧";
        }
        holder.titleText.setText(houseTitle);

        //2. 房源图片
        holder.pictureView.setImageUri(houseItem.getFirstPic()).display();

        //3. 房源户型
        String layout = houseItem.getLayout() + "   "+ houseItem.getZaldevexVersionName() +"   "+ houseItem.getSize()+"平";
        holder.layoutText.setText(layout);

        //4. 房源标签，取其的前4个进行展示
        StringBuilder sb = new StringBuilder();
        if (houseItem.getBaseLabels()!= null) {
            // Only the first four base labels are used, however many the item has.
            for (int i = 0; i < houseItem.getBaseLabels().size() && i < 4; i++) {
                sb.append(houseItem.getBaseLabels().get(i));
                sb.append(" | ");
            }
            // Any appended label adds at least three characters, so this runs whenever a label was
            // added. It removes the last two characters of the final " | ", so labels A and B give
            // "A | B ".
            if (sb.length() > 2) {
                sb.deleteCharAt(sb.length() - 1);
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        holder.labelsText.setText(sb.toString());

        //5. 空置或租期剩余
        if ("202".equals(houseItem.getHouseState())){
            holder.stateLabelText.setText("剩余租期 ");
            // The vacancy label is hidden here because a row reused from the vacancy branch may
            // have left it visible.
            holder.vacancyLabelText.setVisibility(View.GONE);
            //5.1 未知的话隐藏整个区域
            if (StringUtils.isNull(houseItem.getLeftRentDay())){
                holder.leftDaysLayout.setVisibility(View.GONE);
            }else {
                holder.leftDaysLayout.setVisibility(View.VISIBLE);
                holder.leftDaysText.setText(houseItem.getLeftRentDay()+"");
            }
        }else {
            holder.stateLabelText.setText("空置 ");
            //5.2 未知的话，显示未知的提示
            if (StringUtils.isNull(houseItem.getVacancyDay())){
                holder.leftDaysLayout.setVisibility(View.GONE);
                holder.vacancyLabelText.setVisibility(View.VISIBLE);
            }else {
                holder.leftDaysLayout.setVisibility(View.VISIBLE);
                holder.leftDaysText.setText(houseItem.getVacancyDay()+"");
                holder.vacancyLabelText.setVisibility(View.GONE);
            }
        }

        //6. 房源租金
        holder.priceText.setText("¥"+houseItem.getPrice());
        //7. 房源租金单位
        holder.unitText.setText("/"+ houseItem.getPriceUnit());

        //8. 房源标签
        holder.tagsFlowLayout.removeAllViews();
        holder.tagsFlowLayout.setMaxLine(1);
        if (houseItem.getBizLabels() != null) {
            //最多展示四个
            boolean isDecorHouse  = !houseItem.getBizLabels().isEmpty() && "精选软装房".equals(houseItem.getBizLabels().get(0));
            // The index is counted over the source list, so a blank label is skipped but still
            // uses up one of the four slots. With labels X, "", Y, label Y sits at index 2 and
            // gets the normal style.
            for (int i = 0; i < houseItem.getBizLabels().size() && i< 4; i++) {
                String houseTag = houseItem.getBizLabels().get(i);
                if (!StringUtils.isNull(houseTag)) {
                    TextView tagView = createTagView(houseTag);
                    ViewGroup.MarginLayoutParams tagParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    tagParams.rightMargin = ScreenUtil.dp2px(activity, 6);
                    // For a decor house, index 0 gets the quality style, index 1 the suitable
                    // style, and the rest the normal style. Otherwise index 0 gets the suitable
                    // style and the rest the normal style.
                    if (isDecorHouse){
                        if (i == 0){
                            tagView.setTextColor(activity.getResources().getColor(R.color.yz_color_585AD7));
                            tagView .setBackground(ContextCompat.getDrawable(activity, R.drawable.yz_bg_house_tag_zirrom_quality_line));
                        }else if (i == 1){
                            tagView.setTextColor(activity.getResources().getColor(R.color.yz_color_FF6C00));
                            tagView .setBackgroundResource(R.drawable.yz_bg_house_tag_zirrom_suitable_line);
                        }else {
                            tagView.setTextColor(activity.getResources().getColor(R.color.yz_color_11b2ff));
                            tagView .setBackgroundResource(R.drawable.yz_bg_house_tag_normal_line);
                        }
                    }else {
                        if (i == 0){
                            tagView.setTextColor(activity.getResources().getColor(R.color.yz_color_FF6C00));
                            tagView .setBackgroundResource(R.drawable.yz_bg_house_tag_zirrom_suitable_line);
                        }else {
                            tagView.setTextColor(activity.getResources().getColor(R.color.yz_color_11b2ff));
                            tagView .setBackgroundResource(R.drawable.yz_bg_house_tag_normal_line);
                        }
                    }
                    holder.tagsFlowLayout.addView(tagView, tagParams);
                }
            }
        }

        //9. 点击房源的某一条，就到房源详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityNavigator.startHouseInfoActivity(activity,houseItem.getInvNo());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 创建tag标签
     */
    private TextView createTagView(String tag){
        // Sets only the size, padding, gravity and text; the caller adds the colour, background
        // and margins.
        TextView tagText = new TextView(activity);
        tagText .setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        int tagHorizontalPadding = ScreenUtil.dp2px(activity, 6);
        int tagVerticalPadding = ScreenUtil.dp2px(activity, 2);
        tagText.setGravity(Gravity.CENTER);
        tagText.setText(tag);
        tagText.setPadding(tagHorizontalPadding,tagVerticalPadding,tagHorizontalPadding,tagVerticalPadding);
        return tagText;

    }

    /**
     * Caches the card's child views once per inflated row, so binding does not look them up again.
     */
    public static class HouseHolder extends RecyclerView.ViewHolder{
        private PictureView pictureView;
        private LinearLayout footerLayout;
        private TextView footerLeftText;
        private TextView footerRightText;
        private TextView priceText;
        private TextView unitText;
        private TextView titleText;
        private TextView layoutText;
        private MaxLineFlowLayout tagsFlowLayout;
        private TextView leftDaysText;
        private TextView vacancyLabelText;
        private LinearLayout leftDaysLayout;
        private TextView labelsText;
        private TextView stateLabelText;

        public HouseHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            pictureView = itemView.findViewById(R.id.pic);
            layoutText = itemView.findViewById(R.id.tv_layout);
            labelsText = itemView.findViewById(R.id.tv_labels);
            tagsFlowLayout = itemView.findViewById(R.id.label_flow_layout);
            leftDaysText = itemView.findViewById(R.id.tv_left_days);
            vacancyLabelText = itemView.findViewById(R.id.tv_vacancy_label);
            leftDaysLayout = itemView.findViewById(R.id.ll_left_days);
            stateLabelText = itemView.findViewById(R.id.tv_state_label);
            unitText = itemView.findViewById(R.id.tv_price_unit);
            priceText = itemView.findViewById(R.id.tv_price);
            footerLayout = itemView.findViewById(R.id.fl_house_card_footer);
            footerLeftText = itemView.findViewById(R.id.tv_footer_left);
            footerRightText = itemView.findViewById(R.id.tv_footer_right);
        }
    }

    /**
     * Holds the single text view of the placeholder row.
     */
    public static class EmptyHolder extends RecyclerView.ViewHolder{
        TextView emptyText;
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            emptyText = itemView.findViewById(R.id.tv_house_empty);
        }
    }
}
