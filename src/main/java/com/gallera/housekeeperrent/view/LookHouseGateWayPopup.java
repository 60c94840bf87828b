/*
 * Full-screen popup that lists gate entries from the given list in a RecyclerView and shows the
 * address as its subtitle. A dark translucent background covers the screen behind the card. The
 * confirm button dismisses the popup, and so does a touch released above the top of the
 * cl_container card. All setup happens in the constructor, and showing is left to the caller.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel;
import com.gallera.housekeeperrent.lookhouse.LookHouseGateWayAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/** Popup — 网关列表弹窗 */
public class LookHouseGateWayPopup extends PopupWindow {

    private View contentView;
    private ConstraintLayout container;
    private TextView titleView;
    private View footerView;
    private TextView subtitleView;
    private TextView confirmView;
    private LookHouseGateWayAdapter gateAdapter;
    private ReMeasureRecyclerView gateList;

    public LookHouseGateWayPopup(Context context, List<CustomerDetailLookHouseOrderModel.ResblockGateInfoBean> list, String address) {
        super(context);
        contentView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_lookhouse_gateway, null);
        container = contentView.findViewById(R.id.cl_container);
        titleView = contentView.findViewById(R.id.tv_gate_title);
        footerView = contentView.findViewById(R.id.footer);
        subtitleView = contentView.findViewById(R.id.tv_subtitle);
        confirmView = contentView.findViewById(R.id.tv_gate_confirm);
        gateList = contentView.findViewById(R.id.rv_gate);

        gateAdapter = new LookHouseGateWayAdapter(context);
        gateList.setLayoutManager(new LinearLayoutManager(context));
        gateList.setAdapter(gateAdapter);
        // The list goes straight to the adapter, and the popup keeps no reference of its own.
        gateAdapter.setList(list);

        subtitleView.setText(address);

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setContentView(contentView);                            //设置悬浮窗布局
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key input, including the back key.
        setFocusable(true);

        setAnimationStyle(R.style.coupleSelectWindow);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));  //设置窗口背景
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getTop is measured in the parent's coordinates, so the comparison with the touch
                // y in contentView works while cl_container is a direct child. For example, with
                // the card top at 800, a release at y 300 dismisses and a release at y 900 does
                // not.
                int bottomTop = contentView.findViewById(R.id.cl_container).getTop();
                int pointY = (int) event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (pointY < bottomTop) {
                            dismiss();
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                }
                // Returning true consumes every touch that reaches the content view, including
                // ACTION_DOWN, so that the later ACTION_UP is delivered here.
                return true;
            }
        });
    }
}
