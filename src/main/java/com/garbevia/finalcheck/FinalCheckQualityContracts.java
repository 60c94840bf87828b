/*
 * Declares the view and presenter contracts for the final-check quality page, where the presenter
 * loads items for one area, handles photo capture and upload, and submits the results.
 */
package com.garbevia.finalcheck;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;

/**
 * 终检质量
 */

public class FinalCheckQualityContracts {

    interface FinalCheckQualityView extends BaseView2<FinalCheckQualityPresenter> {
         void setAdapter(RecyclerView.Adapter adapter);
         void startAppSettings();
         /**
          * The implementation anchors its camera/album popup to this button.
          */
         View getBtnCommit();
         void setCommitVisible(boolean isVisible);
         /** 获取传递过来的参数 */
        Intent getExtraData();
        boolean isActive();
        void setTitleName(String typeName);


    }

    interface FinalCheckQualityPresenter extends BasePresenter2 {
        void commit();
        /** 判断是否显示弹框 true:显示弹框   false:不显示弹框 */
        boolean showConfirmDialog();

        /** 权限申请结果 */
        void onCheckPermissionResult(boolean checkResult, int requestCode);
        /** 拍照照片生成之后, 进行上传 */
        void onCameraResult();
        /** 选择照片成功后, 进行上传 */
        void uploadImgByNet(String imgPath);
        /**
         * The implementation uses this to drop queued uploads and stop its background upload
         * thread.
         */
        void onDestroy();
    }
}
