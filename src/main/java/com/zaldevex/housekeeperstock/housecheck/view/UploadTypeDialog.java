/*
 * A bottom-anchored dialog fragment offering two choices, photo and video upload, plus a close
 * button. Callers register optional listeners through the two setters. A tap on a choice calls its
 * listener, if one is set, and then dismisses. The window is styled in initViews and widened to
 * the full screen width in onResume, and the remaining lifecycle overrides only forward events to
 * SensorsDataAutoTrackHelper.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperstock.R;

/**
 * Các loại tải lên
 */
public class UploadTypeDialog extends DialogFragment {

    /**
     * These are plain fields set only by the setters, so an instance the framework recreates has
     * no listeners until they are set again. A null listener makes its button simply dismiss.
     */
    private OnChooseListener photoListener;
    private OnChooseListener uploadVideoListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_upload_type_layout, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        rootView.findViewById(R.id.btn_photo).setOnClickListener(v -> onPhotoClick(v));
        rootView.findViewById(R.id.btn_upload_video).setOnClickListener(v -> onUploadVideoClick(v));
        // getDialog() is dereferenced here, so the fragment must be shown as a dialog rather than
        // embedded as a plain fragment. Zero decor padding with a white background removes the
        // default window inset around the content.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomPopupDialogWindowAnim);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.getDecorView().setBackgroundColor(Color.WHITE);
        rootView.findViewById(R.id.btn_close).setOnClickListener(v -> onCloseClick(v));
    }

    private void onPhotoClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (photoListener != null) {
            // The listener runs before dismiss is requested.
            photoListener.onChoose();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onUploadVideoClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (uploadVideoListener != null) {
            uploadVideoListener.onChoose();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume() {
        // On every resume, sets the window width to the full screen width from DensityUtils and
        // lets the height wrap its content.
        int width = DensityUtils.getScreenWidth(getContext());
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setLayout(width, height);
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /** 设置拍摄照片监听器 */
    public void setPhotoListener(OnChooseListener photoListener) {
        this.photoListener = photoListener;
    }

    /** 设置上传视频监听器 */
    public void setUploadVideoListener(OnChooseListener uploadVideoListener) {
        this.uploadVideoListener = uploadVideoListener;
    }

    /**
     * Forwards hidden-state changes to the tracking helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /** Nghe lựa chọn */
    public interface OnChooseListener {
        void onChoose();
    }
}
