/*
 * Declares the presenter and view interfaces for the sign-in screen, pairing permission, camera,
 * commit and teardown calls with view methods for intent data, commit state, location text and the
 * photo list.
 */
package com.garbevia.finalcheck;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;

public class FinalCheckSignContract {

    interface SignPresenter extends BasePresenter2 {

        void checkLocationPermission(boolean askedForLocation);

        void checkExternalStoragePermission();

        void onCheckPermissionResult(boolean isGranted, int checkType);

        void onCameraResult();

        void commit();

        boolean showConfirmDialog();

        void onDestroy();

    }

    interface SignView extends BaseView2<SignPresenter> {
        boolean isActive();

        /**
         * The presenter reads the order code, round, order type, coordinates and rating address
         * from this intent's extras, and skips them all when it is null.
         */
        Intent getExtraData();

        void setCommitVisible(boolean visible);

        void setCommitEnable(boolean enabled);

        void setLocation(String location);

        void setAdapter(RecyclerView.Adapter adapter);

        void setLocationAgainText(String text);

        void startAppSettings();
    }

}
