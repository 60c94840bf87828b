/*
 * Bottom-sheet dialog for choosing a two-level address: the left list shows top-level entries and
 * the right list shows the children of whichever left entry is picked. The one-argument
 * constructor sets the layout, sizes the window and wires both adapters, and setData then fills
 * the lists and preselects the first entry. Tapping a right-hand item passes both indices to the
 * confirm listener and closes the dialog, while the cancel button only closes it.
 */
package com.calbero.base.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.adapter.RvLeftAdapter;
import com.gallera.commonlib.adapter.RvRightAdapter;
import com.gallera.commonlib.bean.WorkAddressListBean;
import com.calbero.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private RecyclerView leftRecycler;
    private RecyclerView rightRecycler;
    private TextView cancelButton;
    private RvLeftAdapter leftAdapter;
    private RvRightAdapter rightAdapter;
    private OnConfirmClickListener confirmListener;
    /**
     * Index into addresses of the chosen top-level entry; it is -1 until setData or a left tap
     * sets it.
     */
    private int selectedLeft = -1;
    /**
     * Index into the chosen entry's children, so it only has meaning together with selectedLeft.
     */
    private int selectedRight = -1;
    private List<WorkAddressListBean> addresses = new ArrayList<>();

    public AddressSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The layout must be set here, before bindViews runs, because findViewById finds views
        // only after setContentView.
        setContentView(R.layout.dialog_choose_address);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(int selectedLeft, int selectedRight);
    }

    public AddressSelectDialog(Context context) {
        // Delegating first matters because configureWindow and bindViews need the content view
        // that the two-argument constructor sets. A dialog built through the two-argument
        // constructor alone keeps null adapters, which is why setData checks them.
        this(context, R.style.ChooseAddressDialogStyle);
        this.context = context;
        configureWindow();
        bindViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.anim_menu_bottombar);
    }

    private void configureWindow() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        // The window spans the full screen width at a fixed height of 500 dp converted to pixels,
        // and the gravity above anchors it to the bottom.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = DensityUtils.dip2px(getContext(), 500);
        getWindow().setAttributes(wlp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void bindViews() {
        leftRecycler = findViewById(R.id.rv_left);
        rightRecycler = findViewById(R.id.rv_right);
        cancelButton = findViewById(R.id.btn_cancel);
        setupRecyclers();
        setupListeners();
    }

    private void setupRecyclers() {
        leftRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        leftAdapter = new RvLeftAdapter();
        leftRecycler.setAdapter(leftAdapter);

        rightAdapter = new RvRightAdapter();
        rightRecycler.setAdapter(rightAdapter);
    }

    private void setupListeners() {
        // Only the cancel button is registered with this listener, so onClick's id check matches
        // it.
        cancelButton.setOnClickListener(this);
        leftAdapter.setOnItemClickListener(new RvLeftAdapter.OnLeftItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Switching the left entry replaces the right list with that entry's children;
                // selectedRight keeps its old value until a right item is tapped.
                AddressSelectDialog.this.selectedLeft = position;
                WorkAddressListBean workAddressListBean = addresses.get(position);
                rightAdapter.setDatas(workAddressListBean.getChildren());
            }
        });

        rightAdapter.setOnItemClickListener(new RvRightAdapter.OnRightItemClickListener() {
            @Override
            public void onItemClick(int position) {
                AddressSelectDialog.this.selectedRight = position;
                // Picking a right item is the confirmation itself; there is no separate confirm
                // button.
                confirmListener.onConfirmClick(selectedLeft, selectedRight);
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public void setData(List<WorkAddressListBean> addresses) {
        // An empty list leaves the previous data and selection untouched.
        if (addresses.size() == 0) {
            return;
        }
        // The caller's list is stored as is, so getData returns that same list and later changes
        // to it show up here.
        this.addresses = addresses;
        WorkAddressListBean model = addresses.get(0);
        List<WorkAddressListBean> childs = model.getChildren();
        if (leftAdapter != null) {
            // With three top-level entries, for example, entry 0 is flagged selected, selectedLeft
            // becomes 0, and entry 0's children fill the right list.
            addresses.get(0).setSelected(true);
            selectedLeft = 0;
            leftAdapter.setDatas(addresses);
        }

        if (rightAdapter != null) {
            rightAdapter.setDatas(childs);
        }
    }

    public List<WorkAddressListBean> getData() {
        return this.addresses;
    }
}
