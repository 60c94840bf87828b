/*
 * Shows a list of strings as a sheet pinned to the bottom of the screen, with an optional title
 * and a cancel button. The constructor inflates the layout and binds the views at once, so the
 * Builder's setters change the live views before the dialog is shown. A tap on a row goes from the
 * adapter to onItemClick, which forwards the position to the ItemClickListener and then dismisses.
 * Both show and dismiss act only while the context is an Activity that is neither finishing nor
 * destroyed.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.adapter.BottomListSheetDialogAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部传入Item列表弹出框
 */

public class BottomListDialog extends Dialog implements BottomListSheetDialogAdapter.BottomListSheetItemClickListener {

    private RecyclerView recyclerView;
    private BottomListSheetDialogAdapter adapter;
    private TextView titleView, cancelView;
    private Context context;
    private View titleDivider;

    public ItemClickListener itemClickListener;
    private List<String> items = new ArrayList<>();

    /**
     * Order matters here: context is stored before anything reads it, and setContentView must run
     * before initViews, or its findViewById calls would return null.
     */
    public BottomListDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.ykc_bottom_list_dialog);
        setupWindow();
        initViews();
    }

    public BottomListDialog(Context context) {
        this(context, R.style.ykc_BottomDialogStyle);
        // context is also assigned by the delegated constructor before it builds the views. show()
        // and dismiss() read it through isActivityValid.
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ykc_BottomDialogAnim);
    }

    private void setupWindow() {
        // The transparent background lets the layout's own shape show through; the window spans
        // the full width at the bottom, and its height follows the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        // Cancelling by an outside touch or the back key also ends in the overridden dismiss, so
        // it is gated by isActivityValid too.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        titleDivider = findViewById(R.id.v_title_line);
        titleView = findViewById(R.id.title);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with the empty list field, and setData2 later passes it the caller's
        // list. Registering this dialog as the adapter's listener routes row taps to onItemClick.
        adapter = new BottomListSheetDialogAdapter(items);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    private void setData2(List<String> items) {
        this.items = items;
        adapter.setDatas(this.items);
        // The cast needs the RecyclerView's parent in the layout to be a LinearLayout. With more
        // than 12 items, the height is fixed at 12 times the pixel size of 50dp. For example, 20
        // items get that fixed viewport, while 12 or fewer wrap their content.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        if (adapter.getItemCount() > 12) {
            layoutParams.height = DensityUtils.dip2px(getContext(), 50) * 12;
        } else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
    }

    private void setItemTextColor2(int color) {
        adapter.setItemTextColor(color);
    }

    private void setItemTextSize2(int size) {
        adapter.setItemTextSize(size);
    }

    private void setTitleText(String title) {
        // A null or empty title hides both the title and its divider line.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleDivider.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
    }

    private void setTitleColor2(int color) {
        titleView.setTextColor(color);
    }

    private void setTitleSize2(int size) {
        titleView.setTextSize(size);
    }

    private void setCancelText2(String text) {
        cancelView.setText(text);
    }

    private void setCancelColor2(int color) {
        cancelView.setTextColor(color);
    }

    private void setCancelSize2(int size) {
        cancelView.setTextSize(size);
    }

    @Override
    public void onItemClick(int position) {
        // The listener is optional, and without one a tap only closes the dialog. Dismiss comes
        // after the callback, so the listener runs while the dialog is still open.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
        dismiss();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void show() {
        if (isActivityValid()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isActivityValid()) {
            super.dismiss();
        }
    }

    /**
     * A context that is not an Activity makes the cast throw, and the exception is caught, so the
     * result is false and show and dismiss do nothing. isDestroyed exists only from API 17, so
     * older versions check finishing alone.
     */
    private boolean isActivityValid() {
        boolean res = false;
        try {
            Activity activity = (Activity) context;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                res = !activity.isDestroyed() && !activity.isFinishing();
            } else {
                res = !activity.isFinishing();
            }
        } catch (Exception e) {
        }
        return res;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The dialog is created immediately and each setter applies its value to it right away, so
     * build returns that same instance every time it is called.
     */
    public static class Builder {

        private BottomListDialog dialog;

        public Builder(Context context) {
            dialog = new BottomListDialog(context);
        }

        public Builder setData(List<String> items) {
            dialog.setData2(items);
            return this;
        }

        public Builder setTitle(String title) {
            dialog.setTitleText(title);
            return this;
        }

        public Builder setTitleColor(int color) {
            dialog.setTitleColor2(color);
            return this;
        }

        public Builder setTitleSize(int size) {
            dialog.setTitleSize2(size);
            return this;
        }

        public Builder setCancelText(String text) {
            dialog.setCancelText2(text);
            return this;
        }

        public Builder setCancelColor(int color) {
            dialog.setCancelColor2(color);
            return this;
        }

        public Builder setCancelSize(int size) {
            dialog.setCancelSize2(size);
            return this;
        }

        public Builder setItemTextSize(int size) {
            dialog.setItemTextSize2(size);
            return this;
        }

        public Builder setItemTextColor(int color) {
            dialog.setItemTextColor2(color);
            return this;
        }

        public Builder setOnItemClickListener(ItemClickListener listener) {
            // A null listener is ignored, so this cannot clear a listener set earlier.
            if (listener != null) {
                dialog.setOnItemClickListener(listener);
            }
            return this;
        }

        public BottomListDialog build() {
            return dialog;
        }
    }
}
