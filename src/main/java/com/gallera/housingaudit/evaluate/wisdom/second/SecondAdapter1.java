/*
 * Binds SmartVideoBean entries to recording rows. Each row shows its title and content, the delete
 * and preview controls the bean allows, either a recorded state with a cover frame and duration or
 * an unrecorded reshoot prompt, and a deleted state with a restore button. Every click is routed
 * to one ItemClickListener as the view id, the bean and the holder's position, and VdsAgent and
 * Sensors Data tracking calls surround it.
 */
package com.gallera.housingaudit.evaluate.wisdom.second;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.datetime.FileUtils2;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBean;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * The adapter is raw, and convert casts each item to SmartVideoBean; the constructor's parameter
 * type keeps the list to that type.
 */
public class SecondAdapter1 extends BaseQuickAdapter {
    /**
     * This may be null, and each click handler checks it before calling it.
     */
    ItemClickListener listener;
    private Context context;


    public SecondAdapter1(Context c, List<SmartVideoBean> data, ItemClickListener clickListener) {
        super(R.layout.item_record_adapter, data);
        this.listener = clickListener;
        context = c;

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (SmartVideoBean) item);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, SmartVideoBean data) {
        // Every click handler reads the holder's current adapter position when the click happens,
        // so it stays accurate after the list shifts.
        baseViewHolder.setText(R.id.tv_item_title, data.getTitle());
        baseViewHolder.setText(R.id.tv_item_content, data.getContent());
        // setGone(true) hides a view, so the delete controls appear only for deletable beans, and
        // preview appears only when a URL is present.
        baseViewHolder.setGone(R.id.iv_deleted, !data.isDeletable());
        baseViewHolder.setGone(R.id.tv_item_delete, !data.isDeletable());
        baseViewHolder.setGone(R.id.tv_item_preview, TextUtils.isEmpty(data.getUrl()));

        // The title tag is shown only on the first and last rows. For example, with 5 items only
        // positions 0 and 4 show it.
        if (getItemPosition(data) == 0 || getItemPosition(data) == getItemCount() - 1) {
            baseViewHolder.setGone(R.id.tv_item_title_tag, false);
        } else {
            baseViewHolder.setGone(R.id.tv_item_title_tag, true);
        }
        // The recorded state needs both a non-empty URL and an existing file, so a URL to a
        // missing file falls back to the unrecorded layout.
        if (!TextUtils.isEmpty(data.getUrl()) && FileUtils2.isFileExist(data.getUrl())) {
            //已录制

            baseViewHolder.setGone(R.id.ll_reshoot, true);
            baseViewHolder.setGone(R.id.con_play, false);


            PLMediaFile plMediaFile = new PLMediaFile(data.getUrl());
            long fileDuration = plMediaFile.getDurationMs();

            //获取转换的视频帧。
            PLVideoFrame coverFrame = plMediaFile.getVideoFrameByTime(fileDuration / 2, false);
            if (coverFrame != null) {
                Bitmap bitmap = coverFrame.toBitmap();
                PictureView pictureView = baseViewHolder.getView(R.id.header_recorder_cover);

                // A 4 dp corner radius is converted to pixels for this screen before the view is
                // shown.
                pictureView.setCornersRadius(DensityUtils.dip2px(context, 4.0F)).display();
                baseViewHolder.setImageBitmap(R.id.header_recorder_cover, bitmap);
            }
            // The bitmap is taken before release, and the media file is released even when no
            // frame was found.
            plMediaFile.release();
            // Integer division gives whole seconds. For example, 8600 ms is shown as 重拍(8)秒.
            baseViewHolder.setText(R.id.tv_re_recordeing, "重拍(" + fileDuration / 1000 + ")秒");
        } else {
            //未录制
            baseViewHolder.setGone(R.id.ll_reshoot, false);
            baseViewHolder.setGone(R.id.con_play, true);

            LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_reshoot);
            linearLayout.setOnClickListener(view -> {
                onReshootClick(data,baseViewHolder.getAdapterPosition(),view);
            });
        }


        ImageView ivDeleted = baseViewHolder.getView(R.id.iv_deleted);
        TextView tvPreview = baseViewHolder.getView(R.id.tv_item_preview);
        TextView tvEdit = baseViewHolder.getView(R.id.tv_item_edit);
        // A row marked deleted hides its container and content and shows the translucent title and
        // the restore button; an unmarked row shows the reverse.
        if (data.isDeleted()) {
            // 是否删除勾选状态
            baseViewHolder.setGone(R.id.tv_item_title_touming, false);// 显示删除 相关状态了
            baseViewHolder.setGone(R.id.tv_item_comeback, false);// 选中删除 显示还原按钮
            baseViewHolder.setGone(R.id.cl_item_container, true);
            baseViewHolder.setGone(R.id.ll_content, true);
        } else {// 没有选中删除状态
            baseViewHolder.setGone(R.id.cl_item_container, false);
            baseViewHolder.setGone(R.id.ll_content, false);

            baseViewHolder.setGone(R.id.tv_item_comeback, true);
            baseViewHolder.setGone(R.id.tv_item_title_touming, true);

        }
        // Listeners are set again on every bind, so a recycled holder's lambdas capture the bean
        // it currently shows.
        TextView tvitemComeBack = baseViewHolder.getView(R.id.tv_item_comeback);
        tvitemComeBack.setOnClickListener(v -> {
            onRestoreClick(data,baseViewHolder.getAdapterPosition(),v);
        });
        ivDeleted.setOnClickListener(view -> {
            onRemoveClick(data,baseViewHolder.getAdapterPosition(),view);
        });
        tvPreview.setOnClickListener(v -> {
            onPreviewClick(data,baseViewHolder.getAdapterPosition(),v);
        });
        tvEdit.setOnClickListener(v -> {
            onEditClick(data,baseViewHolder.getAdapterPosition(),v);
        });
        ConstraintLayout con = baseViewHolder.getView(R.id.con_play);
        con.setOnClickListener(v -> {
            onPlayClick(data,baseViewHolder.getAdapterPosition(),v);
        });

        LinearLayout linear = baseViewHolder.getView(R.id.ll_reshoot);
        linear.setOnClickListener(v -> {
            onItemClick(data,baseViewHolder.getAdapterPosition(),v);
        });
    }

    /**
     * Every handler below follows the same order: VdsAgent is notified, then the listener is
     * called, then the Sensors Data click is tracked. The receiver tells the controls apart only
     * by viewId.
     */
    private void onReshootClick(SmartVideoBean data, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onClick(view.getId(), data, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRestoreClick(SmartVideoBean data, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onClick(view.getId(), data, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRemoveClick(SmartVideoBean data, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onClick(view.getId(), data, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPreviewClick(SmartVideoBean data, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onClick(view.getId(), data, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onEditClick(SmartVideoBean data, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onClick(view.getId(), data, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPlayClick(SmartVideoBean data, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onClick(view.getId(), data, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onItemClick(SmartVideoBean data, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onClick(view.getId(), data, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * position comes from getAdapterPosition, so it is RecyclerView.NO_POSITION (-1) if the holder
     * has no adapter position when the click occurs.
     */
    public interface ItemClickListener {
        void onClick(int viewId, SmartVideoBean data, int position);
    }

}
