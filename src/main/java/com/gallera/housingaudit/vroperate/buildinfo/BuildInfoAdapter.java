/*
 * Feeds a RecyclerView with one card per resblock record and wires each card's actions.
 * onBindViewHolder fills the card from the record: a time-left reminder that depends on lockDate
 * and leftTime, the completion progress, and a thumbnail that plays the video when tapped. It also
 * sets a colored audit-status line that opens a rejection-reason dialog for status "3". The
 * upload-info button opens a routed web page for the record or shows a toast saying when editing
 * reopens. The upload-video button starts the picker and records the choice on the hosting
 * BuildInfoActivity. The list belongs to the presenter and is only read here.
 */
package com.gallera.housingaudit.vroperate.buildinfo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housingaudit.datetime.ActivityLauncher;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.gallera.housingaudit.evaluate.bean.BuildInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.player.ZrVideoViewActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 小区视频上传
 */
public class BuildInfoAdapter extends RecyclerView.Adapter<BuildInfoAdapter.MyViewHolder> {
    /**
     * Same list object that the presenter fills and clears; getItemCount() treats a null list as
     * empty.
     */
    private List<BuildInfoBean.BuildInfoModel> buildList;
    /**
     * Must be a BuildInfoActivity, because the upload-video click casts it in order to call
     * setSelect.
     */
    private Activity activity;

    public BuildInfoAdapter(Activity activity, List<BuildInfoBean.BuildInfoModel> list) {
        this.activity = activity;
        buildList = list;
    }

    @Override
    public BuildInfoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.build_info_adapter, parent, false);
        return new BuildInfoAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BuildInfoAdapter.MyViewHolder holder, int position) {
        BuildInfoBean.BuildInfoModel info = buildList.get(position);
        if (info == null) {
            return;
        }
        holder.houseAddress.setText(info.resblockName);
        holder.rentStatusTitle.setText("资料状态");
        holder.houseCodeTitle.setText("楼盘编号");
        // There are three cases. If lockDate and leftTime are both set, the reminder shows "剩余"
        // plus leftTime on the first background. If lockDate is set but leftTime is empty, the
        // reminder is hidden and the second background is used. If there is no lockDate, the
        // reminder is hidden and the first background is kept. The same split drives the
        // upload-info click below.
        if (!TextUtils.isEmpty(info.lockDate)) {
            if (!TextUtils.isEmpty(info.leftTime)) {
                holder.leftTime.setVisibility(View.VISIBLE);
                holder.leftTime.setText("上传资料：剩余"+info.leftTime);
                holder.uploadInfo.setBackgroundResource(R.drawable.compute_tool_activity_drawable);
            } else {
                holder.leftTime.setVisibility(View.GONE);
                holder.uploadInfo.setBackgroundResource(R.drawable.build_info_adapter_drawable);
            }
        } else {
            holder.leftTime.setVisibility(View.GONE);
            holder.uploadInfo.setBackgroundResource(R.drawable.compute_tool_activity_drawable);
        }
        // progress is concatenated as it is, so a progress of 60 reads "60% 信息完成度".
        holder.rentStatus.setText(info.progress+"% 信息完成度");
        holder.houseCode.setText(info.resblockId);
        // An empty or null videoPath shows a placeholder image and hides the play icon. The tap
        // handler checks videoPath again, so tapping the placeholder only makes the analytics
        // calls.
        if(!TextUtils.isEmpty(info.videoPath)){
            holder.houseImg.setImageResource(R.drawable.build_info_adapter_drawable_2);
            holder.video_play.setVisibility(View.VISIBLE);
        }else{
            holder.houseImg.setImageResource(R.drawable.build_info_adapter_drawable_3);
            holder.video_play.setVisibility(View.GONE);
        }
        holder.houseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls report the click to the
                // analytics SDKs; every click handler in this file is bracketed by them.
                VdsAgent.onClick(this, view);
                if(!TextUtils.isEmpty(info.videoPath)){
                    ZrVideoViewActivity.start(activity,info.videoPath);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.videoStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Only status "3" reacts to a tap, by opening the rejection-reason dialog; "1",
                // "2" and any other value do nothing.
                if (info.auditStatus != null) {
                    switch (info.auditStatus) {
                        case "1":
                            break;
                        case "3":
                            showDialog(info.rejectReason);
                            break;
                        case "2":
                            break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Rows are recycled, so the reason icon, the status text and its color are reset before
        // the switch sets them for this record; only status "3" shows the icon.
        holder.why.setVisibility(View.GONE);
        holder.why.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                showDialog(info.rejectReason);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // A null or unlisted auditStatus shows no status text in the default color.
        holder.videoStatus.setText("");
        holder.videoStatus.setTextColor(ContextCompat.getColor(activity, R.color.clue_detail_activity_color));
        if (info.auditStatus != null) {
            switch (info.auditStatus) {
                case "-1":
                    holder.videoStatus.setText("视频无审核信息");
                    holder.why.setVisibility(View.GONE);
                    holder.videoStatus.setTextColor(ContextCompat.getColor(activity, R.color.clue_detail_activity_color));
                    break;
                case "1":
                    holder.videoStatus.setText("视频审核中");
                    holder.why.setVisibility(View.GONE);
                    holder.videoStatus.setTextColor(ContextCompat.getColor(activity, R.color.clue_detail_activity_color));
                    break;
                case "3":
                    holder.videoStatus.setText("视频审核失败");
                    holder.why.setVisibility(View.VISIBLE);
                    holder.videoStatus.setTextColor(ContextCompat.getColor(activity, R.color.entry_adapter_color_2));
                    break;
                case "2":
                    // With a videoGrade, the text becomes "视频审核通过:" + grade + "级"; an empty grade
                    // leaves the plain passed text.
                    if(!TextUtils.isEmpty(info.videoGrade)){
                        holder.videoStatus.setText("视频审核通过:" + info.videoGrade + "级");
                    }else {
                        holder.videoStatus.setText("视频审核通过");
                    }
                    holder.why.setVisibility(View.GONE);
                    holder.videoStatus.setTextColor(ContextCompat.getColor(activity, R.color.clue_detail_activity_color));
                    break;
            }
        }
        holder.uploadInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Editing is blocked only when lockDate is set and leftTime is empty. In that case
                // the toast names the date 90 days after lockDate, computed by
                // TimeUtils2.afterTheDate. In both other cases, resblockId is put in a Bundle and
                // the routed web page is opened.
                if (!TextUtils.isEmpty(info.lockDate)) {
                    if (!TextUtils.isEmpty(info.leftTime)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("resblockId",info.resblockId);
                        ActivityRouter.open(activity, "zaldevexCustomer://zrhousekeeper/BuildInfoWebViewActivity", bundle);
                    } else {
                        ToastUtils2.showToast("该小区于"+info.lockDate+"日上传信息，修改周期90天，"+ TimeUtils2.afterTheDate(info.lockDate,90)+"日可修改。");
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("resblockId",info.resblockId);
                    ActivityRouter.open(activity, "zaldevexCustomer://zrhousekeeper/BuildInfoWebViewActivity", bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.uploadVideo.setText("上传小区视频");
        holder.uploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                    // Status "1" blocks a new upload; any other status, null included, opens the
                    // picker.
                    if("1".equals(info.auditStatus)){
                        ToastUtils2.showToast("正在审核中，不可上传视频");
                    }else {
                        // The choice is recorded right after the picker is launched; the cast
                        // throws ClassCastException if the adapter was given any other kind of
                        // activity.
                        ActivityLauncher.goPickerActivity(activity);
                        ((BuildInfoActivity)activity).setSelect(info.resblockId,info.resblockName);
                    }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (buildList == null ? 0 : buildList.size());
    }

    /**
     * Dialog created by showDialog; both of its buttons only dismiss it.
     */
    ConfirmDialog dialog;
    public void showDialog(String reason){
        dialog = new ConfirmDialog(activity,"确定","取消");
        dialog.show();
        dialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setOkColor(ContextCompat.getColor(activity, R.color.entry_adapter_color_3));
        // The fixed heading goes into the content slot and the reason into the title slot; a null
        // reason is passed to setTitle unchanged.
        dialog.setContent("审核未通过原因");
        dialog.setTitle(reason);
    }

    /**
     * 房源信息view holder
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        /**
         * The fields are package-private and non-final so that the generated binding class can
         * assign them and clear them.
         */
        @BindView(12001)
        TextView houseAddress;
        @BindView(13750)
        TextView uploadVideo;
        @BindView(13749)
        TextView uploadInfo;
        @BindView(13806)
        TextView videoContentTitle;
        @BindView(13916)
        ImageView why;
        @BindView(12002)
        TextView houseCode;
        @BindView(13810)
        TextView videoStatus;
        @BindView(12003)
        TextView houseCodeTitle;
        @BindView(12006)
        ImageView houseImg;
        @BindView(12683)
        TextView rentStatus;
        @BindView(12684)
        TextView rentStatusTitle;
        @BindView(12229)
        TextView leftTime;
        @BindView(13809)
        ImageView video_play;

        MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Creates and runs the matching _ViewBinding, which fills the fields above from
            // itemView; the Unbinder it returns is discarded.
            ButterKnife.bind(this, itemView);
        }
    }
}
