/*
 * Looks up the upload-video screen's views in a given view tree, casts them into the fields of an
 * UploadVideoActivity, and sends clicks on the back, upload and finish views to the activity's
 * onViewClicked. The constructor must run after the activity's layout is set, because each lookup
 * is required and fails when an id is absent or holds a view of the wrong type. unbind() undoes
 * both halves: it nulls the activity's view fields and detaches the three click listeners, and it
 * can be called only once per binding.
 */
package com.gallera.housingaudit.vroperate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.shortvideo.view.MediaVideoView;

/** 上传视频页view的绑定类
 * 当该Unbinder的unbind()方法被调用时
 * 对应的Activity中的所有成员变量的所有绑定都会无效。 */
public class UploadVideoActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled in; unbind() sets this to null so that a second unbind()
     * can be detected.
     */
    private UploadVideoActivity target;

    /**
     * Kept only so that unbind() can remove the click listener from the back view; the two fields
     * below do the same for the upload and finish views.
     */
    private View viewBack;

    private View viewUploadVideo;

    private View viewTvFinish;

    /**
     * Binds against the window's decor view, so the whole activity layout is searched.
     */
    public UploadVideoActivity_ViewBinding(UploadVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
        this.target = target;

        View view;
        // If the view is missing, the description string goes into the error message and names
        // both the field and the click method that need it.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has already
        // accepted, so a fast double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {//会调用 target的 onViewClicked方法
        @Override
        public void doClick(View v) {
            // All three clickable views call the same onViewClicked, so the View passed in is the
            // only thing here that tells them apart.
            target.onViewClicked(v);
        }
    });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.upload_video, "field 'uploadVideo' and method 'onViewClicked'");

        target.uploadVideo = Utils.castView(view, R.id.upload_video, "field 'uploadVideo'", TextView.class);
        viewUploadVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mediaVideoView = Utils.findRequiredViewAsType(source, R.id.media_video_view, "field 'mediaVideoView'", MediaVideoView.class);
        target.uploading = Utils.findRequiredViewAsType(source, R.id.uploading, "field 'uploading'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_finish_2, "field 'tvFinish' and method 'onViewClicked'");


        target.tvFinish = Utils.castView(view, R.id.tv_finish_2, "field 'tvFinish'", TextView.class);
        viewTvFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlUploadFinish = Utils.findRequiredViewAsType(source, R.id.rl_upload_finish, "field 'rlUploadFinish'", RelativeLayout.class);
        target.rbIsGoodHouse = Utils.findRequiredViewAsType(source, R.id.rb_is_good_house, "field 'rbIsGoodHouse'", RadioButton.class);
        target.rbNotGoodHouse = Utils.findRequiredViewAsType(source, R.id.rb_not_good_house, "field 'rbNotGoodHouse'", RadioButton.class);
        target.rgGoodHouse = Utils.findRequiredViewAsType(source, R.id.rg_good_house, "field 'rgGoodHouse'", RadioGroup.class);
        target.llGoodHouseTitle = Utils.findRequiredViewAsType(source, R.id.ll_good_house_title, "field 'llGoodHouseTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UploadVideoActivity target = this.target;//UnBinder的 unbind()方法被调用，则对应的Activity中的所有成员变量的所有绑定都会无效。
        // A second call throws instead of doing nothing, because the first call has already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.uploadVideo = null;
        target.mediaVideoView = null;
        target.uploading = null;
        target.tvFinish = null;
        target.rlUploadFinish = null;
        target.rbIsGoodHouse = null;
        target.rbNotGoodHouse = null;
        target.rgGoodHouse = null;
        target.llGoodHouseTitle = null;

        // The listeners are removed so that the views no longer hold the anonymous listeners,
        // which reference target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewUploadVideo.setOnClickListener(null);
        viewUploadVideo = null;
        viewTvFinish.setOnClickListener(null);
        viewTvFinish = null;
    }
}
