/*
 * Shows a titled list of tips inside the BaseDialog2 frame, with each row showing a TipsModel's
 * title and content. initViews looks up the title and list views and creates the adapter, so
 * setData has an effect only after that. setTitle works either way, because the stored title is
 * applied when the view is found. adjustWidth sets the content container to 60% of the display
 * height.
 */
package com.gallera.commonlib.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.R;
import com.gallera.commonlib.model.TipsModel;

import java.util.List;

/**
 * 文字提示框
 */
public class TipsDialog extends BaseDialog2 {
    private TextView titleView; // 标题
    // 列表
    private RecyclerView listView;
    // 标题文字
    private String title;
    // Tips适配器
    private TipsAdapter adapter;
    public TipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        titleView = findViewById(R.id.title);
        listView = findViewById(R.id.tips_list);
        if (null != titleView) {
            // Applies a title given through setTitle before the views existed.
            titleView.setText(title);
        }
        if (null != listView) {
            adapter = new TipsAdapter();
            listView.setAdapter(adapter);
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        ViewGroup.LayoutParams para;
        para = contentContainer.getLayoutParams();
        // A display 2000 pixels tall gives a container 1200 pixels tall, fixed however many tips
        // are set.
        para.height = (int) (display.getHeight() * 0.6);
        contentContainer.setLayoutParams(para);
    }

    /**
     * 设置弹框的标题
     */
    public void setTitle(String title) {
        // Null or empty titles are ignored, and the previous title stays.
        if (TextUtils.isEmpty(title)) return;
        this.title = title;
        if (null != titleView) {
            titleView.setText(this.title);
        }
    }


    public void setData(List<TipsModel> data) {
        if (null != adapter) {
            // Before initViews the adapter is null, so the data is dropped rather than queued.
            adapter.setNewInstance(data);
        }
    }


    @Override
    public int getContentId() {
        return R.layout.dialog_tips_layout;
    }

    class TipsAdapter extends BaseQuickAdapter<TipsModel, BaseViewHolder> {

        public TipsAdapter() {
            super(R.layout.item_tips);
        }

        @Override
        protected void convert(BaseViewHolder holder, TipsModel item) {
            bindItem(holder, item);
        }

        protected void bindItem(BaseViewHolder holder, TipsModel model) {
            holder.setText(R.id.tv_title, model.getTitle());
            holder.setText(R.id.tv_tips, model.getContent());
        }
    }
}
