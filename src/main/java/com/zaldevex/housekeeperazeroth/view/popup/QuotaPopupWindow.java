package com.zaldevex.housekeeperazeroth.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.housekeeperazeroth.R;

/**
 * The PK quota explanation popup: the given layout with the quota list (header, one row a quota,
 * confirm footer) in its list, shown over the screen's root view. The confirm row's listener
 * closes it.
 */
public class QuotaPopupWindow extends PopupWindow {

    private final View parent;

    public QuotaPopupWindow(Context context, View parent, int width, int layoutRes, RecyclerView.Adapter adapter) {
        super(LayoutInflater.from(context).inflate(layoutRes, null), width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.parent = parent;
        RecyclerView recyclerView = getContentView().findViewById(R.id.rv_quota_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void show() {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
