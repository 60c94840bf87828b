/*
 * Drives a grid of picture and video tiles for uploading media. The list holds IPicBean items and
 * normally ends in an add tile while editing is on and the count is below maxNum. Tapping the add
 * tile opens a photo picker or, when videos are enabled, a photo-or-video chooser. setSelectPics
 * and setChooseVideos take a picker result Intent, insert local items and start uploads. Upload
 * callbacks return to the main thread, write the remote URL and success flag back onto items by
 * position, and refresh the list. Four optional UploadCallback hooks can observe or veto add,
 * delete, reupload and preview taps.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.bean.IAction;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.ui.dialog.ImagePreviewDialog;
import com.gallera.commonlib.utils.ActivityTracker;
import com.gallera.commonlib.utils.ClickUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.VideoUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.arch.lvb.utils.LogUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.model.IPicBean;
import com.zaldevex.housekeeperstock.housecheck.model.MediaBean;
import com.zaldevex.housekeeperstock.housecheck.model.PicBean;
import com.zaldevex.housekeeperstock.housecheck.model.VideoBean;
import com.zaldevex.housekeeperstock.housecheck.view.UploadTypeDialog;
import com.zaldevex.player.ImVideoViewActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 带加号的图片上传适配器
 */
public class UploadPicAdapter extends BaseQuickAdapter {

    /**
     * Caps the total item count including the add tile: with 9, eight pictures still get a tile
     * and nine do not.
     */
    private int                   maxNum             = 9; // 最大显示图片个数
    /**
     * Controls both whether the add tile exists and whether delete buttons show. Change it through
     * setCanEdit so the tile is added or removed as well.
     */
    private boolean               canEdit            = true;
    /**
     * When true, tapping the add tile offers photo or video through UploadTypeDialog instead of
     * going straight to the photo picker.
     */
    private boolean               enableSelectVideos = false;
    /**
     * Request codes passed to ActivityRouter.openForResult for the photo and video pickers; the
     * setters near the end replace them.
     */
    private int                   uploadRequestCode  = 0x00000100;
    private int                   chooseVideoRequestCode  = 0x00000200;
    /**
     * Created lazily by showProgress and then reused; dismissProgress only hides it.
     */
    private ProgressDialog        progressDialog;
    private UploadCallback        onAddListener;     // 添加图片点击回调
    private UploadCallback        onDelListener;     // 删除图片点击回调
    private UploadCallback        onReUploadListener;// 重新上传图片点击回调
    private UploadCallback        onPicClickListener;// 查看图片点击回调

    /**
     * Wraps each URL as an already uploaded PicBean and appends the add tile when there is room.
     * The comparison uses the maxNum parameter because the field is only set afterwards, and
     * canEdit still holds its default true at this point.
     */
    public UploadPicAdapter(List<String> picUrls, int maxNum, Context context) {
        super(R.layout.item_upload_pic_add);
        List<IPicBean> list = new ArrayList<>();
        if (picUrls != null) {
            for (String url : picUrls) {
                list.add(new PicBean(false, url));
            }
        }
        if (list.size() < maxNum && canEdit) {
            list.add(new PicBean(true, ""));
        }
        setMaxNum(maxNum);
        setList(list);
    }

    /**
     * Uses the given items as they are. No add tile is appended, so callers must supply one if
     * they want it.
     */
    public UploadPicAdapter(List<IPicBean> list, Context context) {
        super(R.layout.item_upload_pic_add, list);
    }

    /**
     * 设置显示数据
     */
    public void setPicUrls(List<String> picUrls) {
        // Rebuilds the list the same way as the URL constructor, but tests the current maxNum and
        // canEdit fields. Call setMaxNum or setCanEdit first if those values change.
        List<IPicBean> list = new ArrayList<>();
        if (picUrls != null) {
            for (String url : picUrls) {
                list.add(new PicBean(false, url));
            }
        }
        if (list.size() < maxNum && canEdit) {
            list.add(new PicBean(true, ""));
        }
        setList(list);
    }

    /**
     * 展示成功的图片
     */
    public ArrayList<String> getPicUrls() {
        // Keeps only non-video items that have a remote URL, which leaves out the add tile,
        // videos, and pictures still uploading or failed.
        ArrayList<String> picBeans = new ArrayList<>();

        for (IPicBean picBean : (List<IPicBean>) getData()) {
            if (!picBean.isVideo() && !TextUtils.isEmpty(picBean.getPictureUrl())) {
                picBeans.add(picBean.getPictureUrl());
            }
        }
        return picBeans;
    }

    /**
     * 获取视频url
     */
    public String getVideoUrl() {
        // Returns the first video's remote URL, or an empty string when the list holds no video.
        for (IPicBean picBean : (List<IPicBean>) getData()) {
            if (picBean.isVideo()) {
                return ((VideoBean) picBean).getVideoUrl();
            }
        }
        return "";
    }

    /**
     * 获取视频封面
     */
    public String getThumbnail() {
        // A video's pictureUrl holds its uploaded cover URL, set in setUploadVideo. This returns
        // that value for the first video, or an empty string.
        for (IPicBean picBean : (List<IPicBean>) getData()) {
            if (picBean.isVideo()) {
                return picBean.getPictureUrl();
            }
        }
        return "";
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The base adapter stores items untyped, and this cast assumes every item is an IPicBean.
        bindPicItem(helper, (IPicBean) item);
    }

    protected void bindPicItem(BaseViewHolder helper, final IPicBean picBean) {
        if (picBean == null) {
            return;
        }
        RelativeLayout rl = helper.getView(R.id.item_layout);
        // Clears any background first because view holders are recycled. Without this, a dashed
        // add-tile background would stay on a picture tile.
        rl.setBackgroundResource(0);

        // Three display states follow: the add tile, an uploaded image, and a local item still
        // uploading or failed. setGone(id, true) hides a view.
        if (picBean.isAdd()) {// 显示添加默认图片
            helper.setGone(R.id.iv, false);
            helper.setGone(R.id.iv_head, true);
            helper.setGone(R.id.rl_fail, true);

            rl.setBackgroundResource(R.drawable.dash_bg);
        } else if (!TextUtils.isEmpty(picBean.getPictureUrl())) {// 显示上传成功图
            helper.setGone(R.id.iv, true);
            helper.setGone(R.id.iv_head, false);
            helper.setGone(R.id.rl_fail, true);

            PictureView pv_head = helper.getView(R.id.iv_head);
            // Prefers the local file, while it is still known, over the remote URL.
            if (!TextUtils.isEmpty(picBean.getLocalUrl())) {
                pv_head.setLocalImageUri(picBean.getLocalUrl()).display();
            } else {
                pv_head.setImageUri(picBean.getPictureUrl()).display();
            }
        } else {// 显示本地图片或视频，未上传成功时显示失败提示
            helper.setGone(R.id.iv, true);
            helper.setGone(R.id.iv_head, false);
            // setSelectPics marks new items successful before their upload. The failure overlay
            // therefore stays hidden while uploading and appears only once a failure clears the
            // flag.
            if (picBean.isSuccess()) {
                helper.setGone(R.id.rl_fail, true);
            } else {
                helper.setGone(R.id.rl_fail, false);
            }

            PictureView pv_head = helper.getView(R.id.iv_head);

            if (picBean.isVideo()) {
                // Videos get a small frame decoded from the local file during binding.
                pv_head.setImageBitmap(ThumbnailUtils.createVideoThumbnail(picBean.getLocalUrl(),
                        MediaStore.Images.Thumbnails.MICRO_KIND));
            } else if (!TextUtils.isEmpty(picBean.getLocalUrl())) {
                pv_head.setLocalImageUri(picBean.getLocalUrl()).display();
            }
        }

        rl.setOnClickListener(v -> {
            // Taps within 2000 ms on this view id are dropped, though they are still reported to
            // analytics.
            if (ClickUtils.isFastDoubleClick(R.id.item_layout, 2000L)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The position is read at tap time rather than bind time, so it follows items that
            // moved after binding.
            int pos = helper.getAdapterPosition();
            if (picBean.isAdd()) {
                // preCallback always runs first. If getEnable returns false, the default handling
                // is skipped and the tap is left to the listener.
                if (onAddListener != null) onAddListener.preCallback(pos);
                if (onAddListener == null || onAddListener.getEnable(pos)) {
                    if (enableSelectVideos) {
                        UploadTypeDialog typeDialog = new UploadTypeDialog();
                        typeDialog.setPhotoListener(() -> pickPhotoFromDialog(pos));
                        typeDialog.setUploadVideoListener(() -> pickVideoFromDialog(pos));
                        // This cast requires the adapter's context to be a FragmentActivity
                        // whenever videos are enabled.
                        typeDialog.show(((FragmentActivity)getContext()).getSupportFragmentManager().beginTransaction(),null);
                    } else {
                        openLocalPhotoPicker(pos);
                    }
                }
            } else {
                if (onPicClickListener != null) onPicClickListener.preCallback(pos);
                if (onPicClickListener == null || onPicClickListener.getEnable(pos)) {
                    if (picBean.isVideo()) {
                        ImVideoViewActivity.start(getContext(), ((VideoBean) picBean).getVideoUrl());
                    }else {
                        previewPics(pos);
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 重新上传
        helper.getView(R.id.fail_btn).setOnClickListener(v -> {
            // Only items without a remote URL react to reupload; an uploaded item ignores the tap.
            if (TextUtils.isEmpty(picBean.getPictureUrl())) {
                int pos = helper.getAdapterPosition();
                if (onReUploadListener != null) onReUploadListener.preCallback(pos);
                if (onReUploadListener == null || onReUploadListener.getEnable(pos)) {
                    reuploadPic(pos);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The play icon shows only on video tiles.
        helper.setGone(R.id.iv_play,!picBean.isVideo());

        helper.getView(R.id.iv_del).setOnClickListener(v -> {
            int pos = helper.getAdapterPosition();
            if (onDelListener != null) onDelListener.preCallback(pos);
            if (onDelListener == null || onDelListener.getEnable(pos)) {
                removePicAt(pos);
            }
            // finishCallback runs even when getEnable vetoed the removal.
            if (onDelListener != null) onDelListener.finishCallback(pos);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The add tile never shows a delete button, and no tile shows one while editing is off.
        if (canEdit) {
            if (picBean.isAdd()) {
                helper.setGone(R.id.iv_del, true);
            } else {
                helper.setGone(R.id.iv_del, false);
            }
        } else {
            helper.setGone(R.id.iv_del, true);
        }
    }

    private void pickPhotoFromDialog(int pos){
        openLocalPhotoPicker(pos);
    }

    private void pickVideoFromDialog(int pos){
        openVideoPicker(pos);
    }

    /**
     * 获取视频在列表中的位置
     */
    public int getVideoPosition() {
        // Scans by index so callers get the position of the first video, or -1 when there is none.
        for (int i = 0; i < getItemCount(); i++) {
            IPicBean picBean = (IPicBean) getItem(i);
            if (picBean.isVideo()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 打开本地相册
     */
    private void openLocalPhotoPicker(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        // Limits picks to the free slots. With maxNum 9 and three pictures plus the add tile, 9 -
        // 4 + 1 = 6; the +1 counts the add tile's own slot as free.
        bundle.putInt("MAXPICKNUM", maxNum - getItemCount() + 1);
        ActivityRouter.openForResult(ActivityTracker.getInstance().getCurrentActivity(),
                "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity",
                bundle,
                uploadRequestCode);
    }
    private void openVideoPicker(int position){
        // Only one video is allowed, so an existing video blocks the picker and shows a toast
        // instead.
        for (IPicBean picBean : (List<IPicBean>) getData()) {
            if (picBean.isVideo()) {
                ToastUtils2.showToast("只允许上传1个视频");
                return;
            }
        }

        Bundle bundle = new Bundle();
        bundle.putInt("select_mode", 101);
        // 180 << 20 is 180 times 1,048,576, so the size limit is 180 MiB in bytes; the picker is
        // also limited to one item.
        bundle.putLong("max_select_size", 180 << 20);
        bundle.putBoolean("show_camera_entry", true);
        bundle.putInt("max_select_count", 1);
        ActivityRouter.openForResult(ActivityTracker.getInstance().getCurrentActivity(),
                "zaldevexCustomer://zoChuFangMangerMain/PickerActivity",
                bundle,
                chooseVideoRequestCode);
    }

    private void removePicAt(int pos) {
        // Example: with maxNum 9 and nine pictures there is no tile. Deleting one leaves eight,
        // and the tile is appended to make nine items again.
        removeAt(pos);
        // After a delete, the add tile is appended again when the list is empty or the last item is
        // not already one, and editing is on.
        if ((getData().isEmpty() || !((IPicBean) getData().get(getData().size() - 1)).isAdd()) && canEdit) {
            addData(new PicBean(true, ""));
        }
    }

    /**
     * 重新上传图片
     */
    private void reuploadPic(int pos) {
        // Positions past the end are ignored. The single item is uploaded with its own position as
        // start index, so the result is written back to that item.
        if (getData().size() > pos) {
            IPicBean picBean = (IPicBean) getData().get(pos);
            if (picBean == null) return;
            List<IPicBean> picBeans = new ArrayList<>();
            picBeans.add(picBean);
            uploadPics(picBeans, pos);
        }
    }

    /**
     * 查看大图
     */
    private void previewPics(int pos) {
        List<String> picBeans = new ArrayList<>();
        // The preview list holds only pictures, so the add tile and videos are skipped.
        for (IPicBean picBean : (List<IPicBean>) getData()) {
            if (!picBean.isVideo() && !picBean.isAdd())
                picBeans.add(picBean.getPictureUrl());
        }

        // Shifts the index when a video sits before the tapped item. For [pic, video, pic, add],
        // tapping position 2 opens the preview at index 1.
        if (getVideoPosition() != -1 && getVideoPosition() < pos) {
            pos = pos - 1;
        }
        ImagePreviewDialog.show(ActivityTracker.getInstance().getCurrentActivity(), picBeans, pos);
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        // Enabling appends a tile if there is room and the list does not already end with one;
        // disabling removes a trailing tile. Example: maxNum 9 and three pictures plus a tile;
        // false drops the list to three items, and true brings it back to four.
        if (getItemCount() < maxNum && (getData().isEmpty() || !((IPicBean) getData().get(getData().size() - 1)).isAdd()) && canEdit) {
            addData(new PicBean(true, ""));
        } else if (!getData().isEmpty() && ((IPicBean) getData().get(getData().size() - 1)).isAdd() && !canEdit) {
            removeAt(getData().size() - 1);
        }
        notifyDataSetChanged();
    }

    /**
     * Both arguments are ignored; the method only refreshes the list.
     */
    @Deprecated
    public void setRowPicNum(int rowPicNum, Context context) {
        notifyDataSetChanged();
    }

    public void setMaxNum(int maxNum) {
        // Only stores the limit and refreshes. No tile is added or removed, so the list keeps
        // whatever tile it already had.
        this.maxNum = maxNum;
        notifyDataSetChanged();
    }

    /**
     * 设置本地相册选取的图片
     */
    public void setSelectPics(Intent intent) {
        // Reads the picked images as a JSON array of ImageBean from the "imglistStr" extra.
        String selectPics = intent.getStringExtra("imglistStr");
        List<ImageBean> localImageBeans = JSONObject.parseArray(selectPics, ImageBean.class);
        if (getItemCount() > 0) {
            // Drops the last item, which is the add tile when one is present, so new pictures go
            // before a re-added tile.
            removeAt(getItemCount() - 1);
        }
        for (ImageBean imageBean : localImageBeans) {
            if (imageBean != null) {
                PicBean bean = new PicBean();
                bean.setLocalUrl(imageBean.path);
                // Marked successful up front so the failure overlay stays hidden while the upload
                // runs.
                bean.setSuccess(true);
                addData(bean);
            }
        }
        if (getItemCount() < maxNum && canEdit) {
            addData(new PicBean(true, ""));
        }

        // 上传图片
        if (((IPicBean) getItem(getData().size() - 1)).isAdd()) {
            if (getData().size() - localImageBeans.size() - 1 >= 0) {
                uploadPics(getData().subList(getData().size() - localImageBeans.size() - 1, getData().size() - 1), getData().size() - localImageBeans.size() - 1);
            }
        } else {
            // Without a trailing tile, the new items are the last ones. With maxNum 5, two
            // pictures plus three picked fill five items, so the start is 5 - 3 = 2.
            if (getData().size() - localImageBeans.size() >= 0) {
                uploadPics(getData().subList(getData().size() - localImageBeans.size(), getData().size()), getData().size() - localImageBeans.size());
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadPics(final List<IPicBean> pics, final int startIndex) {
        // The dialog is shown before filtering, so the empty case below must dismiss it.
        showProgress();
        List<String> filePaths = new ArrayList<>();
        for (IPicBean picBean : pics) {
            // Only items with a local file and no remote URL yet are sent, so already uploaded
            // items are not resent.
            if (picBean != null && !TextUtils.isEmpty(picBean.getLocalUrl()) && TextUtils.isEmpty(picBean.getPictureUrl())) {
                filePaths.add(picBean.getLocalUrl());
            }
        }
        if (filePaths.size() == 0) {
            dismissProgress();
            return;
        }
        LogUtil.i("compress", "------上传--------");
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL,"YOUR_UPLOAD_TOKEN",OkhttpUploadModel.UploadType.TYPE_PUBLIC,filePaths,new OkhttpUploadModel.UploadCallback(){

            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
                // Callbacks post to the main looper so list changes and toasts run on the UI
                // thread. On failure, every item in pics from startIndex onward is marked failed.
                new Handler(Looper.getMainLooper()).post(()->onUploadPicsFailure(startIndex,pics.size()));
            }

            @Override
            public void onResponse(UploadPictureResponse response) {
                // A response counts as success only when it has a non-empty data list; anything
                // else takes the failure path.
                boolean uploadSuccess = response != null && response.data != null && response.data.size() > 0;
                LogUtil.i("compress", "------上传成功--------");
                if(uploadSuccess){
                    new Handler(Looper.getMainLooper()).post(()->onUploadPicsSuccess(startIndex, response.data));
                }else{
                    new Handler(Looper.getMainLooper()).post(()->onUploadPicsFailure(startIndex,pics.size()));
                }
            }
        },true,1024);
    }

    private void onUploadPicsSuccess(int startIndex, List<UploadPictureResponse.UploadPictureBean> datas) {
        dismissProgress();
        // Result i is written to position startIndex + i, and positions past the end of the
        // current list are skipped. An entry without a URL marks its item failed.
        if (datas == null || datas.size() == 0) return;
        if (getData().size() == 0) return;
        for (int i = 0; i < datas.size(); i++) {
            UploadPictureResponse.UploadPictureBean thisPic = datas.get(i);
            int pos = startIndex + i;
            if (getData().size() > pos) {
                ((IPicBean) getItem(pos)).setAdd(false);
                if (thisPic != null && !TextUtils.isEmpty(thisPic.getUrl())) {
                    ((IPicBean) getItem(pos)).setPictureUrl(thisPic.getUrl());
                    ((IPicBean) getItem(pos)).setSuccess(true);
                } else {
                    ((IPicBean) getItem(pos)).setPictureUrl("");
                    ((IPicBean) getItem(pos)).setSuccess(false);
                }
            }
        }
        notifyDataSetChanged();
        ToastUtils2.showToast("图片上传成功");
        // Tells the add listener the batch has finished, passing its start index. This happens
        // both for new picks and for reuploads.
        if (onAddListener != null) onAddListener.finishCallback(startIndex);
    }

    private void onUploadPicsFailure(int startIndex, int size) {
        dismissProgress();
        ToastUtils2.showToast("上传失败，请到网络较好的地方再重新上传~");
        // The toast appears even if the list is now empty. The marked items then show the failure
        // overlay with its reupload button.
        if (getData().size() == 0) return;
        for (int i = 0; i < size; i++) {
            int pos = startIndex + i;
            if (getData().size() > pos) {
                ((IPicBean) getData().get(pos)).setPictureUrl("");
                ((IPicBean) getData().get(pos)).setAdd(false);
                ((IPicBean) getData().get(pos)).setSuccess(false);
            }
        }
        notifyDataSetChanged();
        if (onAddListener != null) onAddListener.finishCallback(startIndex);
    }

    /**
     * 设置选取视频回调数据
     */
    public void setChooseVideos(Intent intent) {
        // Parse errors are swallowed and treated like an empty selection, and only the first
        // chosen file is used.
        List<MediaBean> mediaBeans = null;
        String result = intent.getStringExtra("select_result");
        if (!TextUtils.isEmpty(result)) {
            try {
                mediaBeans = JSONObject.parseArray(result, MediaBean.class);
            } catch (Exception ignored) {
            }
        }
        if (mediaBeans == null || mediaBeans.size() == 0) return;
        VideoBean videoBean = new VideoBean(false, mediaBeans.get(0).getPath());
        uploadVideo(videoBean);
    }

    private void uploadVideo(VideoBean videoBean) {
        // Uploading takes two steps. First the video file goes through VideoUtils2, whose first
        // callback parameter becomes the remote video URL. Then uploadVideoThumbnail sends a
        // cover, and the progress dialog stays up across both steps.
        showProgress();
        VideoUtils2.sendVideoToServer(videoBean.getLocalUrl(), new IAction() {
            @Override
            public void onAction(Object... params) {
                Activity activity = (Activity) getContext();
                // getContext is cast to Activity here. If that activity is finishing, the result
                // is dropped and the list is left unchanged.
                if (activity.isFinishing()) {
                    dismissProgress();
                    return;
                }
                if (params == null || params.length <= 0) {
                    dismissProgress();
                    ToastUtils2.showToast("视频上传失败");
                    return;
                }
                if(videoBean == null){
                    dismissProgress();
                    ToastUtils2.showToast("视频上传失败");
                    return;
                }
                videoBean.setVideoUrl(params[0].toString());
                uploadVideoThumbnail(videoBean);
            }
        }, getContext());
    }

    private void uploadVideoThumbnail(VideoBean videoBean) {
        // Builds a small frame from the local video and uploads that bitmap, and the resulting URL
        // becomes the video's cover.
        OkhttpUploadModel.newUploadFile("YOUR_UPLOAD_TOKEN", OkhttpUploadModel.UploadType.TYPE_PUBLIC,
                ThumbnailUtils.createVideoThumbnail(videoBean.getLocalUrl(), MediaStore.Images.Thumbnails.MICRO_KIND),new OkhttpUploadModel.UploadCallback(){

                    @Override
                    public void onFailure(IOException e) {
                        new Handler(Looper.getMainLooper()).post(()-> {
                            dismissProgress();
                            ToastUtils2.showToast("视频上传失败");
                        });
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(UploadPictureResponse response) {
                        boolean uploadSuccess = response != null && response.data != null && response.data.size() > 0;
                        LogUtil.i("compress", "------上传成功--------");
                        if(uploadSuccess){
                            new Handler(Looper.getMainLooper()).post(()-> {
                                dismissProgress();
                                setUploadVideo(videoBean, response.data);
                            });
                        } else {
                            new Handler(Looper.getMainLooper()).post(()-> {
                                dismissProgress();
                                ToastUtils2.showToast("视频上传失败");
                            });
                        }
                    }
                });
    }

    /**
     * 设置上传视频结果
     */
    public void setUploadVideo(VideoBean videoBean, List<UploadPictureResponse.UploadPictureBean> pictureBeans) {
        // Writes the cover URL and success flag, then replaces the last item (the add tile when
        // present) with the video and re-appends a tile when there is room.
        if (pictureBeans == null || pictureBeans.size() == 0) {
            ToastUtils2.showToast("视频上传失败");
            return;
        }
        if (videoBean == null) {
            ToastUtils2.showToast("视频上传失败");
            return;
        }
        ToastUtils2.showToast("视频上传成功");
        videoBean.setPictureUrl(pictureBeans.get(0).getUrl());
        videoBean.setSuccess(true);
        // Example: with two pictures plus the tile, the tile is removed, the video becomes
        // position 2, and a new tile makes four items.
        if (getItemCount() > 0) {
            removeAt(getItemCount() - 1);
        }
        addData(videoBean);
        if (getItemCount() < maxNum && canEdit) {
            addData(new PicBean(true, ""));
        }
        notifyDataSetChanged();
    }

    public void setEnableSelectVideos(boolean enableSelectVideos) {
        this.enableSelectVideos = enableSelectVideos;
    }

    /**
     * 设置点击添加回调数据
     */
    public void setOnAddListener(UploadCallback onAddListener) {
        this.onAddListener = onAddListener;
    }

    /**
     * 设置点击删除回调数据
     */
    public void setOnDelListener(UploadCallback onDelListener) {
        this.onDelListener = onDelListener;
    }

    /**
     * 设置重新上传回调监听
     */
    public void setOnReUploadListener(UploadCallback onReUploadListener) {
        this.onReUploadListener = onReUploadListener;
    }

    /**
     * 设置点击图片回调监听
     */
    public void setOnPicClickListener(UploadCallback onPicClickListener) {
        this.onPicClickListener = onPicClickListener;
    }

    public void setUploadRequestCode(int uploadRequestCode) {
        this.uploadRequestCode = uploadRequestCode;
    }

    public void setChooseVideoRequestCode(int chooseVideoRequestCode) {
        this.chooseVideoRequestCode = chooseVideoRequestCode;
    }

    /**
     * Each hook receives an adapter position. preCallback runs before the action and
     * finishCallback after it; for the add hook, that means after the upload completes.
     */
    public interface UploadCallback {
        void preCallback(int pos);

        boolean getEnable(int pos);// 重写后外部返回true不拦截，返回false自己处理点击事件拦截

        void finishCallback(int pos);
    }

    private void showProgress() {
        // ProgressDialog.show creates and displays the dialog, and later calls only reshow the
        // same instance if it is hidden.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getContext(), "", "上传中...", true);
            progressDialog.show();
        } else {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    private void dismissProgress() {
        // Posts to the main looper, so it can be called from any thread; the showing check runs
        // when the post executes.
        Handler mainHandle = new Handler(Looper.getMainLooper());
        mainHandle.post(new Runnable() {
            @Override
            public void run() {
                if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        });
    }
}
