/*
 * Shows the bill detail in a bottom sheet for an expense id and a rent-back id. getInstance puts
 * both ids into the fragment arguments. onCreateView reads them back, binds the header, close
 * button and list, then creates a WaterDialogPresenterImpl that fetches the data and calls
 * showView with the result. onStart, which the fragment lifecycle runs after onCreateView, sizes
 * the sheet to 90% of the screen height and opens it expanded. showView fills the header and hands
 * the rows to WaterItemAdapter, which builds a nested WaterContentAdapter for each row.
 */
package com.zaldevex.commonpage.billpage.dialog.water;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.model.BillPageModel;

/**
 * <p>明细布局</p>
 */
public class WaterBottomDialogFragment extends BottomSheetDialogFragment implements WaterDialogContract.WaterDialogView {

    private TextView titleView;
    private TextView subtitleView;
    private RecyclerView listView;

    /**
     * getIntentData reads these ids from the arguments, and they are passed to the presenter as
     * they are; either can be null if the caller passed null.
     */
    private String expendsId;
    private String rentBackId;
    /**
     * Inflated once and kept, so a later onCreateView on the same instance reuses this view
     * instead of inflating a new one.
     */
    private View rootView;

    // 获取实例
    public static WaterBottomDialogFragment getInstance(String expendsId, String rentBackId) {
        // The ids go into the arguments Bundle instead of fields so the framework can restore them
        // when it recreates the fragment.
        WaterBottomDialogFragment fragment = new WaterBottomDialogFragment();
        Bundle args = new Bundle();
        args.putString("expendsId", expendsId);
        args.putString("rentBackId", rentBackId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onStart casts getDialog() back to BottomSheetDialog, which works because this method
        // returns one.
        return new BottomSheetDialog(getViewContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.commonpage_layout_bill_water_dialog, container, false);
        }
        // The ids must be read before the presenter is created below, because the request is made
        // with them.
        getIntentData();

        // The views must be bound before the request starts, because showView writes to titleView,
        // subtitleView and listView.
        this.initViews();

        // 获取账单明细数据
        new WaterDialogPresenterImpl(this).getWaterDialogData(this.expendsId, this.rentBackId);

        return rootView;
    }

    public void getIntentData() {
        if (getArguments() != null) {
            this.expendsId = getArguments().getString("expendsId");
            this.rentBackId = getArguments().getString("rentBackId");
        }
    }

    private void initViews() {
        this.titleView = rootView.findViewById(R.id.tv_water_title);
        this.subtitleView = rootView.findViewById(R.id.tv_water_subtitle);

        // The close icon dismisses the sheet through onCloseClick.
        rootView.findViewById(R.id.iv_water_close).setOnClickListener(v -> onCloseClick(v));

        this.listView = rootView.findViewById(R.id.rv_water_list);
        // RecyclerView needs a layout manager to lay out its rows, and here one is set only when
        // getActivity() is not null.
        if (getActivity() != null) this.listView.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * <p>关闭</p>
     */
    private void onCloseClick(View view) {
        // Dismisses first, then reports the tapped view to the analytics click tracker.
        this.dismiss();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Overload that always uses the tag "water".
     */
    public void show(FragmentManager manager) {
        this.show(manager, "water");
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() can be null, and the window can be null too; in either case the sheet keeps
        // its default look and size.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null && dialog.getWindow() != null) {

            Window window = dialog.getWindow();
            // design_bottom_sheet is the container inside the Material bottom sheet, and the white
            // top-corner shape replaces its background.
            View sheetView = window.findViewById(R.id.design_bottom_sheet);
            sheetView.setBackgroundResource(R.drawable.commonpage_shape_top_corner_16_white);

            dialog.setDismissWithAnimation(true);

            FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                int peekHeight = getPeekHeight();
                // The container height and the peek height are both 90% of the screen. For
                // example, on a 2000 px screen both are 1800 px, so the collapsed sheet and the
                // expanded sheet are the same size.
                layoutParams.height = peekHeight;
                bottomSheet.setLayoutParams(layoutParams);

                //设置默认显示高度
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(peekHeight);
                // Opens in the expanded state instead of the collapsed one.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public void showView(BillPageModel model) {

        // The presenter sends null when the request fails; the views then keep what was inflated.
        if (model == null) return;

        if (model.getShowData() != null) {

            this.titleView.setText(model.getShowData().getTitle());

            // The subtitle line is shown only when it has text, so an empty subtitle takes no
            // space.
            if (!TextUtils.isEmpty(model.getShowData().getSubtitle())) {
                this.subtitleView.setVisibility(View.VISIBLE);
                this.subtitleView.setText(model.getShowData().getSubtitle());
            } else {
                this.subtitleView.setVisibility(View.GONE);
            }

            // A null or empty row list leaves listView as it was. Otherwise each call builds a new
            // adapter rather than updating an existing one.
            if (model.getShowData().getList() != null && model.getShowData().getList().size() > 0) {
                WaterItemAdapter adapter = new WaterItemAdapter(getActivity());
                adapter.setWaterData(model.getShowData().getList());
                this.listView.setAdapter(adapter);
            }
        }
    }

    /**
     * <p>获取peek高度</p>
     */
    private int getPeekHeight() {
        // heightPixels is the display height in pixels; scaling by 0.9 and truncating turns 2340
        // into 2106.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        return (int) (screenHeight * 0.9); //固定90%窗口高度
    }

    @Override
    public void setPresenter(WaterDialogContract.WaterDialogPresenter presenter) {
    }

    @Override
    public boolean isActive() {
        // Active only while the fragment is added; the presenter checks this before it delivers a
        // response.
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        // This is null once the fragment is detached, and the presenter then treats the view as
        // not attached.
        return getContext();
    }

}
