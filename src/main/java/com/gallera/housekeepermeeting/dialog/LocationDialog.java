/*
 * Shows a bottom dialog listing up to three places from a LocationBean, with a check mark on the
 * chosen one. setData fills the rows through showPois and puts the check back on the first row,
 * but only while the dialog is hidden. Tapping a row moves the check through
 * switchGpsDialogSelectedUI and reports that row's index to the LocationSelectListener. The
 * confirm button dismisses the dialog and then calls confirmLocation. onClick calls the listener
 * without a null check, so setListener must run before any row or confirm tap. Every click is
 * passed to VdsAgent first and to SensorsDataAutoTrackHelper last.
 */
package com.gallera.housekeepermeeting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.LocationBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class LocationDialog extends Dialog implements View.OnClickListener {

    /**
     * Rows are numbered by their position in LocationBean.poi. The first row is always laid out,
     * while the second and third rows are shown only when matching entries exist.
     */
    private TextView firstPoiName, firstPoiAddress, secondPoiName, secondPoiAddress, thirdPoiName, thirdPoiAddress;
    private ImageView firstCheck, secondCheck, thirdCheck;
    /**
     * Wraps the second and third rows, and is hidden when neither of them is visible.
     */
    private LinearLayout poiOptionsContainer;
    private FrameLayout secondOption, thirdOption;

    /**
     * Stays null until setListener is called, and onClick uses it without checking.
     */
    private LocationSelectListener listener;


    public LocationDialog(Context context) {
        super(context, R.style.meeting_wx_bottom_dialog_style);
        initDialog();
    }

    private void initDialog() {
        // The layout is inflated with a null parent, so the root's own layout params are dropped.
        // The window.setLayout call below decides the size instead.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.meeting_layout_location_dialog, null));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PrivateDes_Bottom_StyleAnimation);
        // Full width, with a height that wraps the content, so the sheet grows with the number of
        // visible rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

        // Must run after setContentView, because findViewById only searches the content that has
        // already been set.
        bindViews();

    }

    private void bindViews() {
        firstPoiName = findViewById(R.id.first_poi_name);
        firstPoiAddress = findViewById(R.id.first_poi_address);
        firstCheck = findViewById(R.id.first_check);

        poiOptionsContainer = findViewById(R.id.poi_options_container);

        secondOption = findViewById(R.id.second_option);
        secondPoiName = findViewById(R.id.second_poi_name);
        secondPoiAddress = findViewById(R.id.second_poi_address);
        secondCheck = findViewById(R.id.second_check);

        thirdOption = findViewById(R.id.third_option);
        thirdPoiName = findViewById(R.id.third_poi_name);
        thirdPoiAddress = findViewById(R.id.third_poi_address);
        thirdCheck = findViewById(R.id.third_check);

        // The close button, the confirm button and all three rows send their taps to onClick. The
        // first row's view is not kept in a field, since only its listener is needed.
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.first_option).setOnClickListener(this);
        secondOption.setOnClickListener(this);
        thirdOption.setOnClickListener(this);
    }

    /**
     * Calls made while the dialog is showing are ignored, so the rows on screen never change under
     * the user. A null bean or a null or empty poi list only logs an error and leaves the earlier
     * rows and checks as they were.
     */
    public void setData(LocationBean data) {
        if (!isShowing()) {
            if (data != null && data.poi != null && data.poi.size() > 0) {
                showPois(data);
                // Runs after the rows are filled, so each new list starts with row 0 checked.
                resetCheckIcons();
            } else {
                LogUtil2.e("MeetingMainLocationDial","获取定位数据失败");
            }
        }
    }

    /**
     * Row 1 gets its text whenever poi[0] is non-null. If poi[0] is null, the previous text stays
     * in row 1. Example with 3 entries where the second is null: secondOptionVisible stays false
     * and thirdOptionVisible becomes true. The container is shown, row 2 is hidden and row 3 is
     * shown.
     */
    private void showPois(LocationBean data) {
        List<LocationBean.Poi> poiList = data.poi;
        boolean secondOptionVisible = false, thirdOptionVisible = false;
        LocationBean.Poi firstPoi = poiList.get(0);
        if (firstPoi != null) {
            firstPoiName.setText(firstPoi.name);
            firstPoiAddress.setText(firstPoi.address);

        }
        // The third entry is only read inside this check, so a list of size 1 never touches index
        // 1 or index 2.
        if (data.poi.size() >= 2) {
            LocationBean.Poi secondPoi = data.poi.get(1);
            if (secondPoi != null) {
                secondOptionVisible = true;
                secondPoiName.setText(secondPoi.name);
                secondPoiAddress.setText(secondPoi.address);
            }
            if (data.poi.size() >= 3) {
                LocationBean.Poi thirdPoi = data.poi.get(2);
                if (thirdPoi != null) {
                    thirdOptionVisible = true;
                    thirdPoiName.setText(thirdPoi.name);
                    thirdPoiAddress.setText(thirdPoi.address);

                }
            }
        }
        // The container is shown when either the second or the third row is visible.
        poiOptionsContainer.setVisibility(secondOptionVisible || thirdOptionVisible ? View.VISIBLE : View.GONE);
        // Visibility is set on every call, so a row shown for an earlier, longer list is hidden
        // again when the new list is shorter.
        secondOption.setVisibility(secondOptionVisible ? View.VISIBLE : View.GONE);
        thirdOption.setVisibility(thirdOptionVisible ? View.VISIBLE : View.GONE);
    }

    private void resetCheckIcons() {
        firstCheck.setVisibility(View.VISIBLE);
        secondCheck.setVisibility(View.GONE);
        thirdCheck.setVisibility(View.GONE);
    }

    /**
     * 0 checks row 1 and 1 checks row 2. Any other value, such as 2, 5 or -1, checks row 3.
     * Exactly one check icon is visible afterwards.
     */
    public void switchGpsDialogSelectedUI(int pos) {
        if (pos == 0) {
            firstCheck.setVisibility(View.VISIBLE);
            secondCheck.setVisibility(View.GONE);
            thirdCheck.setVisibility(View.GONE);
        } else if (pos == 1) {
            firstCheck.setVisibility(View.GONE);
            secondCheck.setVisibility(View.VISIBLE);
            thirdCheck.setVisibility(View.GONE);
        } else {
            firstCheck.setVisibility(View.GONE);
            secondCheck.setVisibility(View.GONE);
            thirdCheck.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // The dialog is dismissed before the listener is called, so confirmLocation runs with
            // the dialog already closing.
            dismiss();
            listener.confirmLocation();
        } else if (id == R.id.first_option) {
            // The index sent to the listener is the row's position in the poi list, and it matches
            // the index passed to switchGpsDialogSelectedUI.
            switchGpsDialogSelectedUI(0);
            listener.onChooseLocation(0);
        } else if (id == R.id.second_option) {
            switchGpsDialogSelectedUI(1);
            listener.onChooseLocation(1);
        } else if (id == R.id.third_option) {
            switchGpsDialogSelectedUI(2);
            listener.onChooseLocation(2);
        }
        // Runs after every branch, including a click whose id matches none of them.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListener(LocationSelectListener listener) {
        this.listener = listener;
    }

    /**
     * confirmLocation comes only from the confirm button. onChooseLocation receives 0, 1 or 2 for
     * each row tap, and the dialog stays open after it.
     */
    public interface LocationSelectListener {

        void confirmLocation();

        void onChooseLocation(int pos);
    }
}
