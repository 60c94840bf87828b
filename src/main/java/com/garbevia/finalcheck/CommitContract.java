/*
 * Declares the callbacks for a commit screen that handles storage and location permissions, camera
 * results and a commit action. The view exposes the Intent that launched it and whether it is
 * still active, so the presenter can read extras and check that the view is alive.
 */
package com.garbevia.finalcheck;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;

public class CommitContract {

    interface CommitView extends BaseView2<CommitPresenter> {

        void setLocationAgainText(String mLocationAgainText);

        void startAppSettings();

        boolean isActive();

        Intent getExtraData();

        void setAdapter(RecyclerView.Adapter mAdapter);

        void setLocation(String mLocation);

        void setCommitEnable(boolean mIsEnableCommit);

        void finishActivity();

        void setCommitVisible(boolean view);
    }

    interface CommitPresenter extends BasePresenter2 {

        void checkExternalStoragePermission();

        void checkLocationPermission(boolean mShowPrompt);

        void onCameraResult();

        /**
         * mRequestCode tells which permission request the result belongs to.
         */
        void onCheckPermissionResult(boolean mIsCheck, int mRequestCode);

        void commit();

        void onDestroy();

        boolean showConfirmDialog();
    }

}
