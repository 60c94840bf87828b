/*
 * Shows a bottom dialog with a title and a list of tips, each row showing a tip's title and
 * content, with the content area held at 60% of the display height. initViews, the BaseDialog2
 * hook, looks up the views, applies a stored title and creates the adapter. adjustWidth runs the
 * base sizing and then overrides the height. setData reaches the rows only once the adapter
 * exists.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.norrilio.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TipsDialog extends BaseDialog2 {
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
    private TipsAdapter adapter;

    private String title;

    public TipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_list);
        // The title is whatever setTitle stored before the views existed, or null.
        if (titleView != null) {
            titleView.setText(title);
        }
        if (recyclerView != null) {
            adapter = new TipsAdapter();
            recyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    @Override
    protected void adjustWidth() {
        // super runs first, so the height below is the last one written. For example, a 2000 px
        // tall display gives (int) 1200.0 = 1200 px.
        super.adjustWidth();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
        layoutParams.height = (int) (d.getHeight()*0.6);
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
     * @param infos
     */
    public void setData(List<TipsModel> infos) {
        if (adapter != null) {
            // Replaces the whole list. If this is called before initViews, the adapter is null and
            // the tips are dropped.
            adapter.setNewInstance(infos);
        }
    }

    @Override
    public int getContentId() {
        return R.layout.bottom_dialog_house08_fq;
    }


    /**
     * recyclerViewAdapter
     */
    class TipsAdapter extends BaseQuickAdapter<TipsModel, BaseViewHolder> {
        public TipsAdapter() {
            super(R.layout.tip_item_house08_fq);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, TipsModel item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, TipsModel item) {
            // A null or empty title hides the title view, so the row shows only the content. The
            // text is still set, so a reused row never keeps an older title.
            holder.setGone(R.id.tv_item_product_title, TextUtils.isEmpty(item.getTitle()));
            holder.setText(R.id.tv_item_product_title, item.getTitle());
            holder.setText(R.id.tv_item_product_content, item.getContent());
        }
    }
}
