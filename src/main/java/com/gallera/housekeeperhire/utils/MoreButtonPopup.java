/*
 * Shows a full-screen popup with a vertical list of buttons and passes the string of a clicked
 * button to one registered listener. initPop must run first, because it creates the popup window
 * and the list that setList, show and dissmiss use. setList then fills the list, and show places
 * the window at the top of a parent view.
 */
package com.gallera.housekeeperhire.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.QuotePopMoreListAdapter;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.gallera.housekeeperhire.watcher.OnStringClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MoreButtonPopup {

    private Context context;

    private PopupWindow popupWindow;
    private OnStringClickListener clickListener;

    private RecyclerView recyclerView;

    public MoreButtonPopup() {
    }

    public void initPop(Context context)
    {
        this.context = context;
        /**
         * layout to MenuWindow View;
         */
        View popView = View.inflate(context, R.layout.dialog_quote_more_button, null);
        // Matching the parent in both directions makes the popup cover the whole screen. The root
        // view's click handler below is therefore what closes it on a tap that the list does not
        // take.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView = popView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        /**
         * parent Button can not use it.
         */
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        /**
         * add handler to Key back
         */
        popView.setFocusableInTouchMode(true);
        // Back dismisses the popup and clears popupWindow, so initPop must run again before show.
        // Other keys are left to normal handling.
        popView.setOnKeyListener((view, i, keyEvent) -> {
            if (popupWindow != null && popupWindow.isShowing()&&i==KeyEvent.KEYCODE_BACK) {
                popupWindow.dismiss();
                popupWindow = null;
                return true;
            }
            return false;
        });

        RelativeLayout layout = popView.findViewById(R.id.root_view);
        layout.setOnClickListener(v -> {
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setList(List<HireQuoteDetailModel.Button> mList)
    {
        QuotePopMoreListAdapter myadapter = new QuotePopMoreListAdapter(context,mList);
        // A new adapter replaces any previous list. Its clicks go through onButtonClicked, so the
        // listener can be set before or after setList.
        myadapter.setOnClickButtonListener(str -> onButtonClicked(str));
        recyclerView.setAdapter(myadapter);
    }

    private void onButtonClicked(String str)
    {
        // Clicks made while no listener is set are dropped.
        if(clickListener != null)
        {
            clickListener.onClickButton(str);
        }
    }

    public void show(View parentMenu)
    {
        popupWindow.showAtLocation(parentMenu, Gravity.TOP, 0, 0);
    }

    public void dissmiss()
    {
        if(popupWindow != null)
        {
            popupWindow.dismiss();
        }
    }

    public void setOnClickButtonListener(OnStringClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

}
