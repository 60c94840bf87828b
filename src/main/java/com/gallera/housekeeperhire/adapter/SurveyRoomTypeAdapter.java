/*
 * Lists house layouts in two kinds of row chosen by isNewSelf: a self-recorded layout row, and a
 * matched layout row with plan image, tags, area and orientation. Taps on rows and buttons go to a
 * RoomTypeListener by adapter position. Taps on the detail button, plan image and placeholder open
 * RoomBigImageActivity with the layout passed as a Serializable extra. The editable flag decides
 * whether a checked layout shows its selected marks and action buttons, and it is read only during
 * binding.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.survey.RoomBigImageActivity;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class SurveyRoomTypeAdapter extends RecyclerView.Adapter {

    private Context context;
    private RoomTypeListener listener;
    private List<HouseLayoutModel> houseLayouts;
    /**
     * Set through setIsEditable; changing it redraws nothing by itself, so rows show the new value
     * only after they are rebound.
     */
    private boolean editable;

    public SurveyRoomTypeAdapter(Context context, List<HouseLayoutModel> houseLayouts) {
        this.context = context;
        this.houseLayouts = houseLayouts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 and 1 come from getItemViewType, which returns only these two, so the null at
        // the end is never reached for this adapter's own types.
        switch (viewType) {
            case 0://自录户型
                View view = LayoutInflater.from(context).inflate(R.layout.eai_item_room_selfi_type, parent, false);
                return new SelfHolder(view);
            case 1://匹配户型
                View view1 = LayoutInflater.from(context).inflate(R.layout.eai_item_room_link_type, parent, false);
                return new RoomHolder(view1);
            default:
                break;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry hides the recycled row; visibility is set back to VISIBLE below because the
        // same holder may later show a real layout.
        HouseLayoutModel layoutModel = houseLayouts.get(position);
        if (layoutModel == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        if (holder instanceof SelfHolder) {
            SelfHolder selfholder = (SelfHolder) holder;
            HouseRoomUtils.setSelfRoomDesc(layoutModel, selfholder.roomDesc);
            // The selected mark and both buttons show only for a checked layout (checked == 1) in
            // editable mode.
            if (layoutModel.getChecked() == 1 && editable) {
                selfholder.selectedMark.setVisibility(View.VISIBLE);
                selfholder.changeButton.setVisibility(View.VISIBLE);
                selfholder.recordButton.setVisibility(View.VISIBLE);
            } else {
                selfholder.selectedMark.setVisibility(View.GONE);
                selfholder.changeButton.setVisibility(View.GONE);
                selfholder.recordButton.setVisibility(View.GONE);
            }
            // When not editable, the change button becomes INVISIBLE rather than GONE, so it keeps
            // its space in the row.
            if (!editable) {
                selfholder.changeButton.setVisibility(View.INVISIBLE);
            }
            // Listeners are set again on every bind so each lambda carries this bind's position;
            // the record button and the whole row both lead to onRecordNext.
            selfholder.changeButton.setOnClickListener(v -> onChangeClick(position, v));
            selfholder.recordButton.setOnClickListener(v -> onRecordNextClick(position, v));
            selfholder.selfLayout.setOnClickListener(v -> onNextClick(position, v));
        } else if (holder instanceof RoomHolder) {
            RoomHolder roomHolder = (RoomHolder) holder;
            // The match level text is shown only when it is non-empty, and hidden otherwise so a
            // recycled row does not keep an old value.
            if (!HousekeeperUtils.isEmpty(layoutModel.getMatchLevel())) {
                roomHolder.matchLevel.setVisibility(View.VISIBLE);
                roomHolder.matchLevel.setText(layoutModel.getMatchLevel());
            } else {
                roomHolder.matchLevel.setVisibility(View.GONE);
            }
            // Same rule as the self row: the label and mark show only for checked == 1 while
            // editable.
            if (layoutModel.getChecked() == 1 && editable) {//已选择
                roomHolder.selectedLabel.setVisibility(View.VISIBLE);
                roomHolder.selectedMark.setVisibility(View.VISIBLE);
            } else {
                roomHolder.selectedLabel.setVisibility(View.GONE);
                roomHolder.selectedMark.setVisibility(View.GONE);
            }
            // Only selectLayout leads to onSelect; the detail button, plan image and placeholder
            // all open the big-image screen for this layout.
            roomHolder.selectLayout.setOnClickListener(v -> onSelectClick(position, v));
            roomHolder.detailButton.setOnClickListener(v -> onDetailClick(layoutModel, v));
            roomHolder.planImage.setOnClickListener(v -> onImageClick(layoutModel, v));
            roomHolder.placeholderView.setOnClickListener(v -> onPlanClick(layoutModel, v));
            //详情按钮置为可见
            roomHolder.detailButton.setVisibility(View.VISIBLE);



            // 展示图片
            if (HousekeeperUtils.isEmpty(layoutModel.getStandardLayoutPic()) || !layoutModel.getStandardLayoutPic().startsWith("http")) {// 图片为空或非网络地址
                // The placeholder stays tappable here and opens the same big-image screen;
                // planImage is made INVISIBLE, so it keeps its size in the layout.
                roomHolder.placeholderView.setVisibility(View.VISIBLE);
                roomHolder.planImage.setVisibility(View.INVISIBLE);
                roomHolder.picOverlay.setVisibility(View.GONE);
            } else {
                // Only values starting with "http" reach this point and are loaded as a Uri; the
                // overlay is shown only over a loaded image.
                roomHolder.planImage.setImageUri(Uri.parse(layoutModel.getStandardLayoutPic())).display();
                roomHolder.planImage.setVisibility(View.VISIBLE);
                roomHolder.placeholderView.setVisibility(View.GONE);// 隐藏占位图
                roomHolder.picOverlay.setVisibility(View.VISIBLE);
            }
            HouseRoomUtils.setRoomDescNew(layoutModel, roomHolder.roomDesc);

            // 房间标题
            HouseRoomUtils.setRoomTitle(layoutModel, roomHolder.roomTitle);
            roomHolder.areaText.setText("建筑面积: " + layoutModel.getArea());
            roomHolder.towardText.setText("朝向: " + HouseRoomUtils.getToward(layoutModel.getFace()));

            // 标签布局
            roomHolder.tagLayout.removeAllViews();
            // Recycled holders still hold tags from an earlier layout, so the flow layout is
            // emptied first and then filled again; with no tags it is hidden.
            if (layoutModel.getTags() != null && layoutModel.getTags().size() > 0) {
                roomHolder.tagLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < layoutModel.getTags().size(); i++) {
                    addTagDefault(context, roomHolder.tagLayout, layoutModel.getTags().get(i));
                }
            } else {
                roomHolder.tagLayout.setVisibility(View.GONE);
            }
            // A tap on the selected label goes to onRecordNext, not onSelect.
            roomHolder.selectedLabel.setOnClickListener(v -> onRoomClick(position, v));
        }
    }

    /**
     * Each click handler forwards to the listener only when one is set, and reports the click to
     * the analytics helper in every case.
     */
    private void onChangeClick(int position, View view) {
        if (listener != null) {
            listener.onChange(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRecordNextClick(int position, View view) {
        if (listener != null) {
            listener.onRecordNext(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Same callback as onRecordNextClick, used for taps on the whole self-recorded row.
     */
    private void onNextClick(int position, View view) {
        if (listener != null) {
            listener.onRecordNext(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSelectClick(int position, View view) {
        if (listener != null) {
            listener.onSelect(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onDetailClick(HouseLayoutModel houseLayout, View view) {
        openBigImage(houseLayout);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onImageClick(HouseLayoutModel houseLayout, View view) {
        openBigImage(houseLayout);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPlanClick(HouseLayoutModel houseLayout, View view) {
        openBigImage(houseLayout);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Also maps to onRecordNext, for the selected label of a matched row.
     */
    private void onRoomClick(int position, View view) {
        if (listener != null) {
            listener.onRecordNext(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //打开大图
    private void openBigImage(HouseLayoutModel houseLayout) {
        // The layout is put under the "roomtype" key, which the opened activity must read; the
        // adapter's own context starts it.
        Intent intent = new Intent(context, RoomBigImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomtype", houseLayout);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Styles a tag by its text: a tag with the first marker text gets the call_default color and
     * its background, one with the second marker gets green, and all others get blue. Each tag is
     * 12sp with 7dp by 4dp padding and a 12dp right margin, and is added at the end of the flow
     * layout.
     */
    public void addTagDefault(Context context, FlowLayoutLimitLine flowLayoutLimitLine, String tag) {
        TextView textView = new TextView(context);
        textView.setText(tag);
        if (tag.contains("链家")) {
            textView.setTextColor(context.getResources().getColor(R.color.call_default));
            textView.setBackgroundResource(R.drawable.bg_cydetec_room_tag);
        } else if (tag.contains("自如")) {
            textView.setTextColor(context.getResources().getColor(R.color.eai_status_green));
            textView.setBackgroundResource(R.drawable.bg_zr_room_tag);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.eai_status_blue));
            textView.setBackgroundResource(R.drawable.bg_blue_room_tag);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(DensityUtils.dip2px(context, 7), DensityUtils.dip2px(context, 4), DensityUtils.dip2px(context, 7), DensityUtils.dip2px(context, 4));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtils.dip2px(context, 12), DensityUtils.dip2px(context, 0));
        textView.setLayoutParams(layoutParams);
        flowLayoutLimitLine.addView(textView);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return houseLayouts == null ? 0 : houseLayouts.size();
    }

    public void setOnSelectListener(RoomTypeListener lister) {
        this.listener = lister;
    }

    @Override
    public int getItemViewType(int position) {
        // Self-recorded layouts (isNewSelf true) use type 0 and all others type 1; these values
        // must match the cases in onCreateViewHolder.
        if (houseLayouts.get(position).isNewSelf()) {
            return 0;
        } else {
            return 1;
        }
    }

    public void setIsEditable(boolean isEditable) {
        this.editable = isEditable;
    }

    /**
     * onChange comes from the self row's change button; onRecordNext comes from the self row's
     * record button, the self row itself and a matched row's selected label; onSelect comes from a
     * matched row's select area.
     */
    public interface RoomTypeListener {

        void onChange(int position);

        void onRecordNext(int position);// 下一步
        void onSelect(int position);//选择

    }

    /**
     * Views of a matched layout row; binding toggles planImage and placeholderView so that only
     * one of them shows.
     */
    public class RoomHolder extends RecyclerView.ViewHolder {

        private View picOverlay;
        private TextView towardText;
        private TextView selectedLabel;
        private View selectedMark;
        private RelativeLayout selectLayout;
        private TextView roomTitle;
        private FlowLayoutLimitLine tagLayout;
        private PictureView planImage;
        private PictureView placeholderView;
        private TextView roomDesc;
        private TextView areaText;
        private TextView detailButton;
        private TextView matchLevel;

        RoomHolder(View view) {
            super(view);
            picOverlay = view.findViewById(R.id.pic_overlay);
            towardText = view.findViewById(R.id.tv_toward);
            selectedLabel = view.findViewById(R.id.tv_choose);
            selectedMark = view.findViewById(R.id.iv_select_mark);
            selectLayout = view.findViewById(R.id.rl_select);
            roomTitle = view.findViewById(R.id.tv_room_title);
            tagLayout = view.findViewById(R.id.flt_roomtag);
            planImage = view.findViewById(R.id.pv_plan_pic);
            placeholderView = view.findViewById(R.id.iv_ic_plan);
            roomDesc = view.findViewById(R.id.tv_room_desc);
            areaText = view.findViewById(R.id.tv_area);
            detailButton = view.findViewById(R.id.tv_plan_detail);
            matchLevel = view.findViewById(R.id.tv_match_level);
        }
    }

    /**
     * Views of a self-recorded row; recordButton and selfLayout are found by the same ids as the
     * matched row's selected label and select area.
     */
    public class SelfHolder extends RecyclerView.ViewHolder {

        private View selectedMark;
        private TextView changeButton;
        private TextView recordButton;
        private TextView roomDesc;
        private RelativeLayout selfLayout;

        SelfHolder(View view) {
            super(view);
            selectedMark = view.findViewById(R.id.iv_select_mark);
            changeButton = view.findViewById(R.id.tv_self_find);
            recordButton = view.findViewById(R.id.tv_choose);
            roomDesc = view.findViewById(R.id.tv_room_desc);
            selfLayout = view.findViewById(R.id.rl_select);
        }
    }
}
