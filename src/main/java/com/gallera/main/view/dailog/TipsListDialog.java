/*
 * Full-width dialog listing tip items, each with a title and content, under an optional heading.
 * Its content container is set to 60% of the display height. Title and list data can be set before
 * or after onCreate. Before, they are stored and applied in initViews; after, setTitle updates the
 * view and setData builds a new adapter. Each adapter binds a tip's title and content into the
 * item layout.
 */
package com.gallera.main.view.dailog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.EyesOfSauronHomeTipsModel;

import java.util.ArrayList;
import java.util.List;

public class TipsListDialog extends BaseFullWidthDialog {
    private TextView titleView;
    private RecyclerView recyclerView;
    /**
     * Starts empty, so the adapter built in initViews always has a list. setData replaces this
     * reference with the caller's list.
     */
    private List<EyesOfSauronHomeTipsModel> tips = new ArrayList<>();
    private String title;

    public TipsListDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        // The base call first inflates getContentId() into the container, so title_tv and
        // recycler_view can be found here.
        super.initViews(context);
        titleView = findViewById(R.id.title_tv);
        recyclerView = findViewById(R.id.recycler_view);
        if (null != titleView) {
            titleView.setText(title);
        }

        if (null != recyclerView) {
            CommonAdapter adapter = new CommonAdapter(getContext(), R.layout.main_item_sauron_customer_tips, tips) {
                @Override
                protected void convert(ViewHolder holder, Object item, int position) {
                    bindItem(holder, (EyesOfSauronHomeTipsModel) item, position);
                }

                protected void bindItem(ViewHolder holder, EyesOfSauronHomeTipsModel model, int position) {
                    holder.setText(R.id.item_title_tv, model.getTitle());
                    holder.setText(R.id.desc_tv, model.getContent());
                }
            };
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();
        Display defaultDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();

        ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
        // Sets 60% of the display height, e.g. 2000 px gives 1200 px. This runs inside the base
        // initViews, after contentContainer is assigned.
        layoutParams.height = (int) (defaultDisplay.getHeight() * 0.6);
        contentContainer.setLayoutParams(layoutParams);
    }

    @Override
    public int getContentId() {
        return R.layout.main_tips_list_dialog;
    }

    public void setData(List<EyesOfSauronHomeTipsModel> tips) {
        // Null or empty lists are ignored, and the previous data stays on screen.
        if (null != tips && tips.size() != 0) {
            this.tips = tips;
            //刷新数据
            if (null != recyclerView) {
                // After onCreate, a fresh adapter replaces the old one. Before onCreate, only the
                // field is set and initViews picks it up.
                CommonAdapter adapter = new CommonAdapter(getContext(), R.layout.main_item_sauron_customer_tips, this.tips) {
                    @Override
                    protected void convert(ViewHolder holder, Object item, int position) {
                        bindItem(holder, (EyesOfSauronHomeTipsModel) item, position);
                    }

                    protected void bindItem(ViewHolder holder, EyesOfSauronHomeTipsModel model, int position) {
                        holder.setText(R.id.item_title_tv, model.getTitle());
                        holder.setText(R.id.desc_tv, model.getContent());
                    }
                };
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        }
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, and the previous title stays.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        this.title = title;
        if (null != titleView) {
            titleView.setText(this.title);
        }
    }
}
