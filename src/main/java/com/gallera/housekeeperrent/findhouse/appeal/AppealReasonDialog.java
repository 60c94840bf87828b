/*
 * Bottom-sheet dialog that lists appeal reasons as single-choice chips. It is given the host's
 * click listener and the presenter's reason list. Tapping a chip clears every other flag in that
 * list, marks the tapped chip, and uses setSubmitState to switch the visible button between
 * confirm (ns9) and the other button (ns8). Both buttons are wired to the host's listener, which
 * reads the selection from the shared list and dismisses the dialog. The remaining overrides pass
 * lifecycle events to the Sensors Data analytics helper.
 */
package com.gallera.housekeeperrent.findhouse.appeal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.AppealReason;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

public class AppealReasonDialog extends DialogFragment implements View.OnClickListener {

    private TextView titleText;
    private RecyclerView reasonList;
    private TextView confirmButton;
    private TextView hintButton;
    private LinearLayout buttonContainer;
    private ConstraintLayout rootLayout;

    private CommonAdapter<AppealReason> reasonAdapter;

    private View.OnClickListener clickListener;

    /**
     * Not copied: this is the caller's list, so selection flags set here are seen by the caller
     * and carry over between openings.
     */
    List<AppealReason> reasons;

    private Context context;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested on the new window before any content is added to
        // it.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * The fragment system needs this constructor to recreate the dialog. A dialog built this way
     * has no listener and no reasons, which bindViews handles with its null checks.
     */
    public AppealReasonDialog() {
        super();
    }

    public AppealReasonDialog(Context context, View.OnClickListener click, List<AppealReason> reasons) {
        super();
        this.clickListener = click;
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public void onResume() {
        int width = DensityUtils.getScreenWidth(getContext());
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Sizing is applied in onResume because the dialog's window exists by then. The width is
        // the full screen width and the height wraps the content.
        getDialog().getWindow().setLayout(width, height);
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(AppealReasonDialog.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dcel, container, false);
        bindViews(rootView);
        Window window = getDialog().getWindow();
        // Anchors the sheet at the bottom. Zero decor padding lets the rounded white background
        // reach the screen edges.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.a33);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundResource(R.drawable.bg_white_corners16);
        return rootView;
    }
    private void bindViews(View rootView) {
        titleText = rootView.findViewById(R.id.ilh);
        reasonList = rootView.findViewById(R.id.ypd);
        confirmButton = rootView.findViewById(R.id.ns9);
        hintButton = rootView.findViewById(R.id.ns8);
        buttonContainer = rootView.findViewById(R.id.pz6);
        rootLayout = rootView.findViewById(R.id.xbv);

        // Both buttons get the host's listener directly, and that listener decides what each
        // button does.
        if (clickListener != null) {
            confirmButton.setOnClickListener(clickListener);
            hintButton.setOnClickListener(clickListener);
        }
        if (reasons != null) {
            setupReasonList(reasons);
        }
    }

    private void setupReasonList(List<AppealReason> reasons) {

        reasonAdapter = new CommonAdapter<AppealReason>(context, R.layout.dqzn, reasons) {
            @Override
            protected void convert(ViewHolder holder, AppealReason s, int position) {
                bindReasonItem(holder, s, position);
            }

            // A selected reason gets the bg_feff2b background; the others get bg_f5.
            protected void bindReasonItem(ViewHolder holder, AppealReason item, int item1) {
                if (!item.isSelected()) {
                    holder.setBackgroundRes(R.id.fp9, R.drawable.bg_f5_corners24);
                } else {
                    holder.setBackgroundRes(R.id.fp9, R.drawable.bg_feff2b_corners24);
                }

                holder.setText(R.id.ilh, item.getReason());

                holder.setOnClickListener(R.id.da_, v -> onReasonClick(item, v));
            }

            private void onReasonClick(AppealReason item, View v) {
                VdsAgent.lambdaOnClick(v);
                // Single choice: with three reasons and the second one tapped, all flags are
                // cleared and only the second is set. The list and the buttons are then redrawn.
                for (AppealReason reason : reasons) {
                    reason.setSelected(false);
                }
                item.setSelected(true);
                reasonAdapter.notifyDataSetChanged();

                setSubmitState();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        reasonList.setLayoutManager(new LinearLayoutManager(context));
        reasonList.setAdapter(reasonAdapter);

        // Sets the buttons for the first display, so a reason left selected from an earlier
        // opening shows confirm straight away.
        setSubmitState();
    }

    // 选中任一原因时显示确认按钮，否则显示另一个按钮
    public void setSubmitState() {
        // Needs confirmButton and hintButton to be bound, so it is called only after bindViews. An
        // empty reason list shows the other button.
        boolean isSelect = false;
        for (AppealReason reason : reasons) {
            if (reason.isSelected()) {
                isSelect = true;
                break;
            }
        }

        if (isSelect) {
            confirmButton.setVisibility(View.VISIBLE);
            hintButton.setVisibility(View.GONE);
        } else {
            confirmButton.setVisibility(View.GONE);
            hintButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Forwards a confirm click to the host listener and then dismisses the dialog; clicks on
        // other ids are only reported to analytics.
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.ns9) {
            if (clickListener != null) {
                clickListener.onClick(view);
                dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(AppealReasonDialog.this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(AppealReasonDialog.this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(AppealReasonDialog.this, isVisibleToUser);
    }


}
