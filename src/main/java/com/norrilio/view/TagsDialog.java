/*
 * Shows a bottom dialog with a title and a list of strings, one per row in item_tag_layout.
 * initViews, the BaseDialog2 hook, looks up the views, applies any title setTitle stored earlier
 * and creates the adapter. setData logs the list as JSON and reaches the rows only once that
 * adapter exists.
 */
package com.norrilio.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.gallera.commonlib.utils.LogUtil2;
import com.norrilio.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TagsDialog extends BaseDialog2 {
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
    private TagAdapter adapter;

    /**
     * title
     */
    private String title;

    public TagsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_list);
        // Views are optional in the layout. The title shown is whatever setTitle stored, or null.
        if (titleView != null) {
            titleView.setText(title);
        }
        if (recyclerView != null) {
            adapter = new TagAdapter();
            recyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Sets the container's existing layout params back unchanged, so no height is forced here and
     * its size stays as it was after super.adjustWidth().
     */
    @Override
    protected void adjustWidth() {
        super.adjustWidth();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
        contentContainer.setLayoutParams(layoutParams);
    }

    /**
     * 设置title
     */
    public void setTitle(String title) {
        // A null or empty title is ignored and the previous one is kept.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        this.title = title;
        if (titleView != null) {
            titleView.setText(this.title);
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<String> infos) {
        LogUtil2.e("TagsDialog", JSON.toJSONString(infos));
        // Before initViews the adapter is null and the list is discarded, not stored, though it is
        // still logged above.
        if (adapter != null) {
            LogUtil2.e("TagsDialog", JSON.toJSONString(infos));
            adapter.setList(infos);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentId() {
        return R.layout.bottom_dialog_tags_recycler;
    }


    /**
     * recyclerViewAdapter
     */
    class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Each row inflates item_tag_layout and shows the string in tv_content.
         */
        public TagAdapter() {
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
