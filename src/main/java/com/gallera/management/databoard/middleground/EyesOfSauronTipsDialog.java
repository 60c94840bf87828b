/*
 * A dialog that shows a title and a vertical list of tips, each with a title and content, using a
 * shared adapter and row layout. The title and the list can be set before or after the views are
 * found: setTitle and setData store values in fields and apply them only when the views are
 * present. initViews reads those fields. Its height is set to 60% of the display height.
 */
package com.gallera.management.databoard.middleground;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.management.model.EyesOfSauronHomeTipsModel;

import java.util.ArrayList;
import java.util.List;

public class EyesOfSauronTipsDialog extends BaseDialog2 {
    private TextView titleView;
    private RecyclerView recyclerView;

    /**
     * Starts as an empty list so the adapter built in initViews always has a list. setData
     * replaces the reference.
     */
    private List<EyesOfSauronHomeTipsModel> tips = new ArrayList<>();
    /**
     * Kept so that a title set before initViews can still be applied there.
     */
    private String title;

    public EyesOfSauronTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        titleView = findViewById(R.id.title_text_9);
        recyclerView = findViewById(R.id.recycler_view_8);
        // Each lookup result is null-checked, and later uses are guarded the same way.
        if (titleView != null) {
            titleView.setText(title);
        }
        if (recyclerView != null) {
            // Each row uses eyes_of_sauron_tips_dialog_layout, while the dialog body comes from
            // getContentId.
            CommonAdapter adapter = new CommonAdapter<EyesOfSauronHomeTipsModel>(getContext(), R.layout.eyes_of_sauron_tips_dialog_layout, tips) {

                @Override
                protected void convert(ViewHolder holder, EyesOfSauronHomeTipsModel model, int position) {
                    bindTip(holder, model, position);
                }

                protected void bindTip(ViewHolder holder, EyesOfSauronHomeTipsModel model, int position) {
                    // Puts the tip's title and content into the row's two text views.
                    holder.setText(R.id.eyes_of_sauron_tips_dialog_id, model.getTitle());
                    holder.setText(R.id.status_text, model.getContent());
                }
            };
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        ViewGroup.LayoutParams lp = contentContainer.getLayoutParams();
        // The height is 60% of the display height, truncated to an int. For example, 2000 px
        // becomes 1200.
        lp.height = (int) (display.getHeight() * 0.6);
        contentContainer.setLayoutParams(lp);
    }

    public void setData(List<EyesOfSauronHomeTipsModel> data) {
        // Null or empty input keeps the previous list and adapter unchanged.
        if (data == null || data.size() == 0) {
            return;
        }
        tips = data;
        if (recyclerView != null) {
            // Each call builds a new adapter over the new list rather than updating the old one.
            // This is skipped when the list view has not been found yet.
            CommonAdapter adapter = new CommonAdapter<EyesOfSauronHomeTipsModel>(getContext(), R.layout.eyes_of_sauron_tips_dialog_layout, tips) {

                @Override
                protected void convert(ViewHolder holder, EyesOfSauronHomeTipsModel model, int position) {
                    bindTip(holder, model, position);
                }

                protected void bindTip(ViewHolder holder, EyesOfSauronHomeTipsModel model, int position) {
                    holder.setText(R.id.eyes_of_sauron_tips_dialog_id, model.getTitle());
                    holder.setText(R.id.status_text, model.getContent());
                }
            };
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    public void setTitle(String mTitle) {
        // An empty or null title is ignored and the earlier one stays.
        if (TextUtils.isEmpty(mTitle)) {
            return;
        }
        this.title = mTitle;
        if (titleView != null) {
            titleView.setText(this.title);
        }
    }

    @Override
    public int getContentId() {
        // The dialog body layout, which is separate from the per-row layout used by the adapter.
        return R.layout.eyes_of_sauron_tips_dialog_layout_2;
    }
}
