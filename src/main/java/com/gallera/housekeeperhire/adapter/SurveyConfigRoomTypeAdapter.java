/*
 * Shows ConfigHouseInfoModel entries in two row layouts. Entries whose getIsNewHouseTypeId is "1"
 * use the self house type row (SelfHolder); all others use the room type card (RoomHolder). A
 * getIsSelected value of "1" shows the selected badge and the action buttons. Select, change and
 * record-next taps are passed by position to OnRoomActionListener; the adapter never changes a
 * model itself. The caller must update the model and refresh the list for a new selection to
 * appear. Image taps open RoomBigImageActivity with the model attached. The editable flag affects
 * only the change button on self rows.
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.survey.RoomBigImageActivity;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class SurveyConfigRoomTypeAdapter extends RecyclerView.Adapter {
    /**
     * Set through setOnSelectListener. While it is null, taps are only reported to analytics.
     */
    private OnRoomActionListener listener;
    /**
     * Defaults to false, so the change button on self rows stays invisible until
     * setIsEditable(true) is called.
     */
    private boolean editable;

    public void setIsEditable(boolean editable) {
        this.editable = editable;
    }

    private Context context;

    /**
     * Read without a null check by getItemCount, getItemViewType and binding, so the list itself
     * must not be null; its entries may be null.
     */
    private List<ConfigHouseInfoModel> houseInfos;


    public SurveyConfigRoomTypeAdapter(Context context, List<ConfigHouseInfoModel> houseInfos) {
        this.context = context;
        this.houseInfos = houseInfos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // getItemViewType produces only 0 (self house type) and 1 (room card).
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_self_house_type, viewGroup, false);
            return new SelfHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_config_room_type, viewGroup, false);
            return new RoomHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // A null entry hides the row and returns early, so the views and listeners from its
        // previous binding are neither shown nor clickable.
        ConfigHouseInfoModel info = houseInfos.get(position);
        if (info == null) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);
        if (viewHolder instanceof SelfHolder) {
            SelfHolder holder = (SelfHolder) viewHolder;
            //根据房型描述拼接文案
            HouseRoomUtils.setSelfRoomDesc(info, holder.descView);
            // Only the exact string "1" counts as selected; null or any other value hides the
            // badge and both buttons.
            if ("1".equals(info.getIsSelected())) {
                //已选择
                holder.selectedBadge.setVisibility(View.VISIBLE);
                holder.changeButton.setVisibility(View.VISIBLE);
                holder.recordButton.setVisibility(View.VISIBLE);
            } else {
                holder.selectedBadge.setVisibility(View.GONE);
                holder.changeButton.setVisibility(View.GONE);
                holder.recordButton.setVisibility(View.GONE);
            }
            //不可编辑 改为占位
            if(!editable){
                holder.changeButton.setVisibility(View.INVISIBLE );
            }
            //更换事件
            holder.changeButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onChange(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            //编辑事件
            holder.recordButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onRecordNext(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            //记录下一项 时间
            holder.recordLayout.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onRecordNext(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });
        } else if (viewHolder instanceof RoomHolder) {
            RoomHolder holder = (RoomHolder) viewHolder;
            // The match level label appears only when there is text for it.
            if(!HousekeeperUtils.isEmpty(info.getMatchLevel())){
                holder.matchLevelView.setVisibility(View.VISIBLE);
                holder.matchLevelView.setText(info.getMatchLevel());
            }else {
                holder.matchLevelView.setVisibility(View.GONE);
            }
            if ("1".equals(info.getIsSelected())) {
                //已选择
                holder.recordButton.setVisibility(View.VISIBLE);
                holder.selectedBadge.setVisibility(View.VISIBLE);
            } else {
                holder.recordButton.setVisibility(View.GONE);
                holder.selectedBadge.setVisibility(View.GONE);
            }
            //整体选中和取消
            holder.selectLayout.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSelect(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });
            //查看图片
            holder.viewImageButton.setOnClickListener(view -> {
                Intent intent = new Intent(context, RoomBigImageActivity.class);
                Bundle bundle = new Bundle();
                // The whole model travels as a Serializable extra under the key "configRoomType",
                // so the detail screen gets its own copy.
                bundle.putSerializable("configRoomType", info);
                intent.putExtras(bundle);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            //查看图片,有图的时候点击图片也是打开详情页
            holder.pictureView.setOnClickListener(view -> {
                Intent intent = new Intent(context, RoomBigImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("configRoomType", info);
                intent.putExtras(bundle);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            //查看图片,无图点击事件
            holder.placeholderPicture.setOnClickListener(view -> {
                Intent intent = new Intent(context, RoomBigImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("configRoomType", info);
                intent.putExtras(bundle);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // The view-image text is shown whether or not a picture URL exists.
            holder.viewImageButton.setVisibility(View.VISIBLE);
            //图片，如果有图片用图片URL 无图显示占位
            if (!HousekeeperUtils.isEmpty(info.getPictrueUrl()) && info.getPictrueUrl().startsWith("http")) {
                holder.pictureView.setImageURI(Uri.parse(info.getPictrueUrl()));
                holder.pictureView.setVisibility(View.VISIBLE);
                holder.placeholderPicture.setVisibility(View.GONE);
                holder.imageMask.setVisibility(View.VISIBLE);
            } else {
                holder.placeholderPicture.setVisibility(View.VISIBLE);
                holder.pictureView.setVisibility(View.INVISIBLE);
                holder.imageMask.setVisibility(View.GONE);
            }
            //标题拼接
            HouseRoomUtils.setRoomTitle(info, holder.titleView);
            //房间描述
            HouseRoomUtils.setRoomNewDesc(info, holder.descView);
            String orientation;
            //朝向
            if (HousekeeperUtils.isEmpty(info.getOrientation())) {
                orientation = HouseRoomUtils.getToward(0);
            } else if (HouseRoomUtils.isNumeric(info.getOrientation())) {
                int orientationId = Integer.parseInt(info.getOrientation());
                orientation = HouseRoomUtils.getToward(orientationId);
            } else {
                orientation = info.getOrientation();
            }
            // The area is shown as returned by getSquareMetre, with no unit added.
            holder.areaView.setText("建筑面积: " + info.getSquareMetre());
            holder.orientationView.setText("朝向: " + orientation);
            //标签，在布局中用java代码动态添加
            holder.tagsLayout.removeAllViews();
            if (info.getTags() != null && info.getTags().size() > 0) {
                holder.tagsLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < info.getTags().size(); i++) {
                    addTagDefault(context, holder.tagsLayout, info.getTags().get(i));
                }
            } else {
                holder.tagsLayout.setVisibility(View.GONE);
            }
            // Uses an anonymous class rather than a lambda, so VdsAgent.onClick can be given the
            // listener instance as this.
            holder.recordButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (listener != null) {
                        listener.onRecordNext(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
    }

    /**
     * 添加标签tag
     *
     * @param context    上下文
     * @param linearLayout 流式布局
     * @param content    内容
     */
    public void addTagDefault(Context context, FlowLayoutLimitLine linearLayout, String content) {
        // Colors the tag by which of two fixed substrings it contains. The first match wins, and a
        // tag containing neither gets the default style. A null content throws at contains.
        TextView textView = new TextView(context);
        //设置文字
        textView.setText(content);
        if (content.contains("链家")) {
            textView.setTextColor(context.getResources().getColor(R.color.color_5DB2D8));
            textView.setBackgroundResource(R.drawable.shape_bg_e9fbff_2);
        } else if (content.contains("自如")) {
            textView.setTextColor(context.getResources().getColor(R.color.color_FF648D));
            textView.setBackgroundResource(R.drawable.shape_bg_fff4f5_2);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_948B7D));
            textView.setBackgroundResource(R.drawable.shape_yellow_rectangle_message_tags);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);//设置文字大小
        textView.setIncludeFontPadding(false);//设置IncludeFontPadding属性 垂直方向不留多余空间
        textView.setGravity(Gravity.CENTER);

        //设置内边距
        textView.setPadding(DensityUtils.dip2px(context, 7), DensityUtils.dip2px(context, 4),
                DensityUtils.dip2px(context, 7), DensityUtils.dip2px(context, 4));
        //设置布局
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a 12dp right margin is set, which spaces the tags horizontally; the bottom margin
        // converts 0dp and so is zero.
        params.setMargins(0, 0, DensityUtils.dip2px(context, 12), DensityUtils.dip2px(context, 0));
        textView.setLayoutParams(params);

        linearLayout.addView(textView);
    }

    @Override
    public int getItemCount() {
        // Unlike getItemCount in the button adapter, this has no null check, so a null list throws
        // here.
        return houseInfos.size();
    }

    public void setOnSelectListener(OnRoomActionListener listener) {
        this.listener = listener;
    }

    /**
     * 新房型标识为"1"时返回0，其余（包括数据为空）返回1
     *
     * @param position 位置
     * @return int
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry maps to type 1; it gets a room card holder, but binding hides that row.
        ConfigHouseInfoModel model = houseInfos.get(position);
        if (model == null) {
            return 1;
        }
        if ("1".equals(model.getIsNewHouseTypeId())) {
            return 0;
        }
        return 1;
    }

    public interface OnRoomActionListener {
        void onSelect(int position);

        void onChange(int position);

        void onRecordNext(int position);
    }

    /**
     * Shares the view ids v_selected_badge, tv_add_room_type, tv_room_type_info and
     * rl_check_room_type with RoomHolder, so both layouts must define them.
     */
    public static class SelfHolder extends RecyclerView.ViewHolder {
        private View selectedBadge;
        private TextView changeButton;
        private TextView recordButton;
        private TextView descView;
        private RelativeLayout recordLayout;

        SelfHolder(View view) {
            super(view);
            selectedBadge = view.findViewById(R.id.v_selected_badge);
            recordButton = view.findViewById(R.id.tv_add_room_type);
            changeButton = view.findViewById(R.id.tv_change_room_type);
            descView = view.findViewById(R.id.tv_room_type_info);
            recordLayout = view.findViewById(R.id.rl_check_room_type);
        }
    }

    public static class RoomHolder extends RecyclerView.ViewHolder {
        private TextView matchLevelView;
        private View selectedBadge;
        private TextView recordButton;
        private TextView titleView;
        private TextView descView;
        private TextView areaView;
        private TextView orientationView;

        private TextView viewImageButton;
        private RelativeLayout selectLayout;

        private PictureView pictureView;
        private PictureView placeholderPicture;
        private View imageMask;


        private FlowLayoutLimitLine tagsLayout;

        RoomHolder(View view) {
            super(view);
            imageMask = view.findViewById(R.id.v_image_mask);
            orientationView = view.findViewById(R.id.tv_orientation);
            recordButton = view.findViewById(R.id.tv_add_room_type);
            selectedBadge = view.findViewById(R.id.v_selected_badge);
            selectLayout = view.findViewById(R.id.rl_check_room_type);
            titleView = view.findViewById(R.id.tv_room_type_desc);
            tagsLayout = view.findViewById(R.id.ll_house_tags);
            pictureView = view.findViewById(R.id.pv_room_type);
            placeholderPicture = view.findViewById(R.id.pv_default);
            descView = view.findViewById(R.id.tv_room_type_info);
            areaView = view.findViewById(R.id.tv_room_type_area);
            viewImageButton = view.findViewById(R.id.tv_view_image);
            matchLevelView = view.findViewById(R.id.tv_match_level);

        }
    }
}
