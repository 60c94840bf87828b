/*
 * Shows a bottom dialog with a title over one list of strings and a subtitle over a second list of
 * strings, each list bound by its own TextAdapter that puts every string into one row. initViews,
 * an override of the BaseDialog2 hook, looks up the views, applies any title and subtitle already
 * stored, creates both adapters and sets the content height to three quarters of the display.
 * Titles may be set before or after that point, since they are kept in fields. List data passed to
 * setData before the adapters exist is not kept.
 */
package com.norrilio.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.norrilio.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DoubleListDialog extends BaseDialog2 {
    /**
     * 标题栏标题文本
     */
    private TextView titleView;
    /**
     * ReecyclerView
     */
    private RecyclerView recyclerView;
    /**
     * rvAdapter
     */
    private TextAdapter firstAdapter;

    /**
     * 第二层标题文本
     */
    private TextView subtitleView;
    /**
     * ReecyclerView
     */
    private RecyclerView secondRecyclerView;
    /**
     * rvAdapter
     */
    private TextAdapter secondAdapter;

    /**
     * title
     */
    private String title;

    /**
     * subtitle
     */
    private String subtitle;

    public DoubleListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        // The cast needs the container's layout params to be LinearLayout.LayoutParams, or it
        // throws ClassCastException. On a 2000 px tall display the height becomes (int) 1500.0 =
        // 1500 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
        layoutParams.height = (int) (d.getHeight()*0.75);
        contentContainer.setLayoutParams(layoutParams);

        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_list);
        subtitleView = findViewById(R.id.tv_subtitle);
        secondRecyclerView = findViewById(R.id.rv_list_second);
        // Each view is optional in the layout, so a missing id leaves that part unset. The title
        // applied here is whatever setTitle stored before the views existed, or null.
        if (titleView != null) {
            titleView.setText(title);
        }
        if (recyclerView != null) {
            firstAdapter = new TextAdapter();
            recyclerView.setAdapter(firstAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
        }

        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
        if (secondRecyclerView != null) {
            secondAdapter = new TextAdapter();
            secondRecyclerView.setAdapter(secondAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            secondRecyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * 设置title
     */
    public void setTitle(String title, String subtitle) {
        // A null or empty title returns before the subtitle is checked, so the subtitle is left as
        // it was even when a new one is passed.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        this.title = title;
        if (titleView != null) {
            titleView.setText(this.title);
        }

        //第二层标题
        if (TextUtils.isEmpty(subtitle)) {
            // A null or empty subtitle keeps the previous one, so passing only a title never
            // blanks the second heading.
            return;
        }
        this.subtitle = subtitle;
        if (subtitleView != null) {
            subtitleView.setText(this.subtitle);
        }
    }

    /**
     * 设置数据
     * @param infos
     */
    public void setData(List<String> infos, List<String> infos2) {
        // Each list is applied on its own. If initViews has not run yet, both adapters are null
        // and the lists are discarded rather than stored.
        if (firstAdapter != null) {
            firstAdapter.setList(infos);
            firstAdapter.notifyDataSetChanged();
        }
        if (secondAdapter != null) {
            secondAdapter.setList(infos2);
            secondAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentId() {
        return R.layout.bottom_double_list_dialog_layout;
    }


    /**
     * recyclerViewAdapter
     */
    class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Each row inflates item_tag_layout and shows the string in tv_content.
         */
        public TextAdapter() {
            super(R.layout.item_tag_layout);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, String item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_content, item);
        }
    }
}
