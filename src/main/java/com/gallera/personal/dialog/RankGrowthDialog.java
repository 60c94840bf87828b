/*
 * Shows a bottom dialog with a title and a two-column grid of title/value pairs. The views are
 * only created in `onCreate`, which Android runs when the dialog is first shown. `show` then
 * stretches the window across the screen and moves it to the bottom. `setData` fills the title and
 * the grid, and its values are drawn in a font taken from the app's assets.
 */
package com.gallera.personal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.personal.R;
import com.gallera.personal.bean.RankGrowthBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RankGrowthDialog extends Dialog {
    private TextView titleView;
    private ImageView closeButton;
    private RecyclerView recyclerView;
    /**
     * Set in `onCreate`, so it stays null until the dialog has been shown once.
     */
    private BaseQuickAdapter adapter;


    public RankGrowthDialog(Context context) {
        this(context,0);
    }

    public RankGrowthDialog(Context context, int themeResId) {
        super(context, R.style.ActionSheetDialogBg);
    }

    /**
     * Builds the views and the adapter. Nothing here reads data, so content has to arrive later
     * through `setData`.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rank_growth_layout);
        titleView = (TextView) findViewById(R.id.title);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        //点击关闭，直接消失弹窗。
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                RankGrowthDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Two items per row. For example, five items fill three rows, and the last row holds one
        // item.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.setAdapter(adapter = new AttachmentAdapter(R.layout.item_rank_growth_attachment_layout));
    }

    /**
     * The layout parameters are changed after `super.show()`, so the window already exists and the
     * parameters are applied to it.
     */
    @Override
    public void show() {
        super.show();
        // 可以在此处设置弹窗要显示的位置，如果不设置，则默认显示在屏幕中央
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = getWindow();
        if (dialogWindow != null){
            // 以下这两句是为了保证按钮可以水平满屏
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Must be called after the first `show`. Before that, `titleView` and `adapter` are still
     * null. The list passed in replaces whatever was shown before.
     */
    public void setData(String title,List<RankGrowthBean.ListBean> listBeanList){
        titleView.setText(title);
        adapter.setNewInstance(listBeanList);
    }

    private class AttachmentAdapter extends BaseQuickAdapter<RankGrowthBean.ListBean, BaseViewHolder> {

        public AttachmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, RankGrowthBean.ListBean item) {

            bindItem(helper, item);
        }

        /**
         * Both texts are set from the item. Only the content view gets the asset font, while the
         * title keeps the layout's typeface.
         */
        protected void bindItem(BaseViewHolder holder, RankGrowthBean.ListBean obj) {
            holder.setText(R.id.item_title, obj.title);
            holder.setText(R.id.item_content, obj.content);
            // The font file is loaded from assets each time an item is bound, not once per
            // adapter.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                    "DINAlternateBold.ttf");
            TextView contentText = holder.getView(R.id.item_content);
            contentText.setTypeface(typeface);
        }

    }

}
