/*
 * A RecyclerView adapter that shows one follow-up record per row. Each row holds the follower,
 * time, remark, follow type and customer intent, plus an optional photo link, voice clip, "no
 * intention" or "hesitate" reason, and house direction. The adapter keeps its own copy of the
 * records and one shared play position. When a row's audio player starts, that position is
 * recorded and the whole list is rebound, so every other row resets its player to the paused view.
 * Tapping a row's photo link opens the photos in a full-screen viewer through the router and sends
 * a tracking event.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.RenewFolloeRecodeQuestionAdapter;
import com.gallera.housekeeperhire.model.RenewBusoppFollowInfoModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;
import com.gallera.housekeeperhire.view.AudioPlayerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RenewBusoppFollowInfoAdapter extends RecyclerView.Adapter<RenewBusoppFollowInfoAdapter.ViewHolder> {
    /**
     * The adapter's own list. setData copies references into it, so later changes to the caller's
     * list have no effect until setData is called again.
     */
    private List<RenewBusoppFollowInfoModel> mList = new ArrayList<>();
    /**
     * The ViewHolder is an inner class that reads this context to build its nested layout
     * managers. It is also used to open the picture viewer.
     */
    private Context mContext;
    /**
     * Position last reported by a row's audio player; -1 means no row is playing.
     */
    private int mPlayPosition = -1;

    /**
     * A null argument empties the list. Any other list replaces the contents, and then the whole
     * list is redrawn.
     */
    public void setData(List<RenewBusoppFollowInfoModel> data) {
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }

        notifyDataSetChanged();
    }

    public RenewBusoppFollowInfoAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RenewBusoppFollowInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_renew_followupinfo_item ,parent , false);
        return new RenewBusoppFollowInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        // An item that is null in the list is skipped entirely, so its recycled holder keeps
        // whatever the previous binding showed.
        final RenewBusoppFollowInfoModel model = mList.get(position);
        if (model == null) return;
        // Holders are recycled, so a player that was playing in another row must be reset unless
        // this row is the one playing.
        if (mPlayPosition != position) {
            holder.audioPlayerView.showPauseView();
        }
        // Both the photo row and its divider are hidden when the picture list is null or empty.
        holder.llPicLine.setVisibility(model.getPictureList() == null || model.getPictureList().size() <= 0 ? View.GONE : View.VISIBLE);
        holder.viewLine.setVisibility(model.getPictureList() == null || model.getPictureList().size() <= 0 ? View.GONE : View.VISIBLE);
        holder.tvPictureText.setText(model.getPictureText());
        holder.tvLookPicture.setOnClickListener(
                v -> {
                    onLookPictureClick(model, v);
                }
        );
        showVoice(holder, model, position);
        holder.tvFollowerName.setText("跟进人：" + model.getCreateName());
        holder.tvCreateTime.setText(model.getCreateTime());
        holder.tvRemark.setText(model.getRemark());
        holder.tvFollowTypeName.setText(model.getFollowTypeName());
        holder.tvCustomerIntent.setText(model.getCustomerIntentName());

        //业主无意向或犹豫
        if (model.getNoIntentionReason() != null) {
            holder.rlReason.setVisibility(View.VISIBLE);
            holder.viewReasonBottomLine.setVisibility(View.VISIBLE);
            holder.tvReasonTitle.setText("业主无意向原因");
            holder.tvReasonBrief.setText(model.getNoIntentionReason().getBrief());
            if (HousekeeperUtils.isEmpty(model.getNoIntentionReason().getDetail())) {
                holder.tvReasonDetail.setVisibility(View.GONE);
            }else {
                holder.tvReasonDetail.setVisibility(View.VISIBLE);
                holder.tvReasonDetail.setText(model.getNoIntentionReason().getDetail());
            }
            // A fresh nested adapter is created on each bind, so the extra questions always match
            // the current model.
            RenewFolloeRecodeQuestionAdapter adapter = new RenewFolloeRecodeQuestionAdapter();
            holder.rvReasonQuestion.setAdapter(adapter);
            adapter.setNewInstance(model.getNoIntentionReason().getExtendQuests());
        }else if (model.getHesitateReason() != null) { //业主犹豫
            holder.rlReason.setVisibility(View.VISIBLE);
            holder.viewReasonBottomLine.setVisibility(View.VISIBLE);
            holder.tvReasonTitle.setText("业主犹豫原因");
            holder.tvReasonBrief.setText(model.getHesitateReason().getBrief());
            if (HousekeeperUtils.isEmpty(model.getHesitateReason().getDetail())) {
                holder.tvReasonDetail.setVisibility(View.GONE);
            }else {
                holder.tvReasonDetail.setVisibility(View.VISIBLE);
                holder.tvReasonDetail.setText(model.getHesitateReason().getDetail());
            }
            RenewFolloeRecodeQuestionAdapter adapter = new RenewFolloeRecodeQuestionAdapter();
            holder.rvReasonQuestion.setAdapter(adapter);
            adapter.setNewInstance(model.getHesitateReason().getExtendQuests());
        }else {
            holder.rlReason.setVisibility(View.GONE);
            holder.viewReasonBottomLine.setVisibility(View.GONE);
        }

        // The structured house direction is preferred. Otherwise the plain whereabouts name is
        // shown as the brief, with no detail and no question list. For example, a null direction
        // with a name present shows only that name.
        if (model.getHouseDirection() != null) {
            holder.rlHouseDirection.setVisibility(View.VISIBLE);
            holder.viewHouseBottomLine.setVisibility(View.VISIBLE);
            holder.tvHouseDirectionBrief.setVisibility(View.VISIBLE);
            holder.tvHouseDirectionBrief.setText(model.getHouseDirection().getBrief());
            if (HousekeeperUtils.isEmpty(model.getHouseDirection().getDetail())) {
                holder.tvHouseDirectionDetail.setVisibility(View.GONE);
            }else {
                holder.tvHouseDirectionDetail.setVisibility(View.VISIBLE);
                holder.tvHouseDirectionDetail.setText(model.getHouseDirection().getDetail());
            }
            RenewFolloeRecodeQuestionAdapter adapter = new RenewFolloeRecodeQuestionAdapter();
            holder.rvHouseDirectionQuestion.setAdapter(adapter);
            adapter.setNewInstance(model.getHouseDirection().getExtendQuests());
        }else if (!HousekeeperUtils.isEmpty(model.getHouseWhereaboutsName())) {
            holder.rlHouseDirection.setVisibility(View.VISIBLE);
            holder.viewHouseBottomLine.setVisibility(View.VISIBLE);
            holder.tvHouseDirectionBrief.setVisibility(View.VISIBLE);
            holder.tvHouseDirectionBrief.setText(model.getHouseWhereaboutsName());
            holder.tvHouseDirectionDetail.setVisibility(View.GONE);
            // Clearing the adapter stops question rows left over from a recycled holder from
            // showing under the plain name.
            holder.rvHouseDirectionQuestion.setAdapter(null);
        }else {
            holder.rlHouseDirection.setVisibility(View.GONE);
            holder.viewHouseBottomLine.setVisibility(View.GONE);
            holder.tvHouseDirectionBrief.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public TextView tvCreateTime;
        public TextView tvFollowerName;
        public TextView tvFollowTypeName;
        public TextView tvCustomerIntent;
        public TextView tvRemark;
        public View viewLine;
        public LinearLayout llPicLine;
        public TextView tvPictureText;
        public TextView tvLookPicture;
        public AudioPlayerView audioPlayerView;
        public RelativeLayout rlReason;
        public TextView tvReasonTitle;
        public TextView tvReasonBrief;
        public TextView tvReasonDetail;
        public RecyclerView rvReasonQuestion;
        public View viewReasonBottomLine;
        public RelativeLayout rlHouseDirection;
        public TextView tvHouseDirectionTitle;
        public TextView tvHouseDirectionBrief;
        public TextView tvHouseDirectionDetail;
        public RecyclerView rvHouseDirectionQuestion;
        public View viewHouseBottomLine;

        public ViewHolder(View view) {
            super(view);
            ivImage = (ImageView)view.findViewById(androidx.constraintlayout.widget.R.id.image);
            tvCreateTime = (TextView)view.findViewById(R.id.tv_localtion);
            tvFollowerName = (TextView)view.findViewById(R.id.tv_followerName);
            tvFollowTypeName = (TextView)view.findViewById(R.id.tv_followTypeName);
            tvCustomerIntent = (TextView)view.findViewById(R.id.tv_customerIntent);
            tvRemark = (TextView)view.findViewById(R.id.tv_remarker_content);
            viewLine = view.findViewById(R.id.view_line);
            llPicLine = (LinearLayout)view.findViewById(R.id.ll_picline);
            tvPictureText = (TextView)view.findViewById(R.id.tv_pictureText);
            tvLookPicture = (TextView) view.findViewById(R.id.tv_look_picture);
            audioPlayerView = (AudioPlayerView)view.findViewById(R.id.view_voice);
            rlReason = (RelativeLayout)view.findViewById(R.id.rl_hesitate);
            tvReasonTitle = (TextView)view.findViewById(R.id.tv_hesitate_reason);
            tvReasonBrief = (TextView)view.findViewById(R.id.tv_hesitate_content);
            tvReasonDetail = (TextView)view.findViewById(R.id.tv_hesitate_remark);
            rvReasonQuestion = (RecyclerView)view.findViewById(R.id.rv_hesitate_question);
            // The layout managers are set once per holder, so later binds only need to swap the
            // nested adapters.
            rvReasonQuestion.setLayoutManager(new LinearLayoutManager(mContext));
            viewReasonBottomLine = view.findViewById(R.id.view_bottom_line);
            rlHouseDirection = (RelativeLayout)view.findViewById(R.id.rl_hosue_direction);
            tvHouseDirectionTitle = (TextView)view.findViewById(R.id.tv_hosue_direction);
            tvHouseDirectionBrief = (TextView)view.findViewById(R.id.tv_hosue_direction_content);
            tvHouseDirectionDetail = (TextView)view.findViewById(R.id.tv_hosue_direction_remark);
            rvHouseDirectionQuestion = (RecyclerView)view.findViewById(R.id.rv_house_direction);
            rvHouseDirectionQuestion.setLayoutManager(new LinearLayoutManager(mContext));
            viewHouseBottomLine = view.findViewById(R.id.view_house_bottom_line);
            
        }
    }

    /**
     * 记录正在播放语音的位置并刷新列表
     */
    private void onVoicePlay(int pos) {
        // Rebinding every row makes the rows other than this position take the pause branch in
        // onBindViewHolder.
        mPlayPosition = pos;
        notifyDataSetChanged();
    }

    /**
     * 点击查看大图
     * @param model
     * @param v
     */
    private void onLookPictureClick(RenewBusoppFollowInfoModel model, View v) {
        // Always starts the viewer at the first photo. An empty or null list makes openBigPicture
        // do nothing, but the click is still tracked.
        openBigPicture(model.getPictureList(), "跟进照片" , 0);
        trackViewPicture();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示跟进语音
     * @param holder
     * @param model
     * @param position
     */
    private void showVoice(RenewBusoppFollowInfoAdapter.ViewHolder holder, final RenewBusoppFollowInfoModel model, int position) {
        // A missing or empty sound URL hides the player, so the rest of the voice setup is
        // skipped.
        if (model == null || HousekeeperUtils.isEmpty(model.getSoundUrl())) {//无语音播放
            holder.audioPlayerView.setVisibility(View.GONE);
            return;
        }
        holder.audioPlayerView.setMUrl(model.getSoundUrl());
        holder.audioPlayerView.setMLength(model.getSoundDuration());
        holder.audioPlayerView.setVisibility(View.VISIBLE);
        // The listener is replaced on each bind. A recycled holder therefore reports to this
        // adapter through the current binding only.
        holder.audioPlayerView.setMOnPlayListener((pos) -> {
            onVoicePlay(pos);
        });
    }

    /**
     * 查看大图
     *
     * @param imgUrls  图片链接
     * @param title   标题
     * @param childPos 当前点击第几张图片
     */
    private void openBigPicture(List<String> imgUrls, String title, int childPos) {
        // Each URL is wrapped in a LicenseImg, because the viewer reads an "imgList" of those
        // together with the start index and the title.
        if (imgUrls != null && imgUrls.size() > 0) {
            ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = new ArrayList<>();
            for (int i = 0; i < imgUrls.size(); i++) {
                RenewLicenseDetailModel.LicenseImg licenseImg = new RenewLicenseDetailModel.LicenseImg();
                licenseImg.setImgUrl(imgUrls.get(i));
                imgList.add(licenseImg);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("imgList", imgList);
            bundle.putInt("childPos", childPos);
            bundle.putString("imgTitle", title);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireBigBeiJianPicActivity", bundle);
        }
    }

    /**
     * 查看大图埋点
     */
    private void trackViewPicture() {
        // JSONObject.put declares a checked exception. Catching it here keeps a tracking failure
        // from breaking the picture click.
        try {
            JSONObject paramsObj = new JSONObject();
            paramsObj.put("platform", "android");
            TrackManager.trackEvent("YzViewPicture", paramsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
