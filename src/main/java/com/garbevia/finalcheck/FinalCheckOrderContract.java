/*
 * Declares the presenter and view interfaces for an order screen: the presenter handles location
 * and storage permission checks, permission results, camera results, commit and teardown, while
 * the view supplies the order code, rating address and order type and takes commit, location and
 * list updates.
 */
package com.garbevia.finalcheck;

import androidx.recyclerview.widget.RecyclerView;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;

public class FinalCheckOrderContract {


    interface OrderPresenter extends BasePresenter2 {

        void checkLocationPermission(boolean askedForLocation);

        void checkExternalStoragePermission();

        /**
         * checkType tells the presenter which permission request the result belongs to.
         */
        void onCheckPermissionResult(boolean isGranted, int checkType);

        void onCameraResult();

        void commit();

        boolean showConfirmDialog();

        void onDestroy();
    }

    interface OrderView extends BaseView2<OrderPresenter> {

        boolean isActive();

        Long getOrderCode();

        String getRatingAddress();

        String getOrderType();

        void setCommitVisible(boolean visible);

        void setCommitEnable(boolean enabled);

        void setLocation(String location);

        void setAdapter(RecyclerView.Adapter adapter);

        void setLocationAgainText(String text);

        void startAppSettings();
    }

}
