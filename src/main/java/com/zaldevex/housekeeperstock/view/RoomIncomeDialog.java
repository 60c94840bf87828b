/*
 * Shows a dialog with a title and a scrolling list of income rows, where each row puts a Bean's
 * text and value into the item layout. initViews finds the views in the layout named by
 * getContentId, applies any stored title and creates the list adapter; setTitle and setData then
 * update those views. A title set before the views exist is kept in the field and applied later,
 * but data passed to setData before the adapter exists is dropped.
 */
package com.zaldevex.housekeeperstock.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.RoomIncomeModel;

import java.util.List;

public class RoomIncomeDialog extends BaseDialog2 {
    private TextView titleView;
    private RecyclerView recyclerView;
    private String title;

    public RoomIncomeDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);

        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_list);

        // findViewById gives null when the layout lacks the id, so these checks leave that part
        // unset instead of throwing.
        if (titleView != null) {
            titleView.setText(title);
        }

        if (recyclerView != null) {
            // The adapter is created only here, so setData has no effect until initViews has run.
            adapter = new IncomeAdapter();
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override protected void adjustWidth() {
        super.adjustWidth();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay();
        android.view.ViewGroup.LayoutParams p = contentContainer.getLayoutParams();
        contentContainer.setLayoutParams(p);
    }

    /**
     * Null or empty titles are ignored and the previous title stays; the field lets initViews
     * apply a title given before the views were found.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        this.title = title;
        if (titleView != null) {
            titleView.setText(this.title);
        }
    }

    @Override
    public int getContentId() {
        return R.layout.layout_room_income;
    }

    private IncomeAdapter adapter;

    /**
     * setList replaces every row with model.baseDataList, and the full refresh then redraws the
     * list, for example two Beans giving exactly two rows.
     */
    public void setData(RoomIncomeModel model) {
        List<RoomIncomeModel.Bean> baseDataList = model.baseDataList;
        if (adapter != null) {
            adapter.setList(baseDataList);
            adapter.notifyDataSetChanged();
        }
    }

    class IncomeAdapter extends BaseQuickAdapter<RoomIncomeModel.Bean, BaseViewHolder> {
        public IncomeAdapter() {
            super(R.layout.layout_item_income);
        }

        @Override
        protected void convert(BaseViewHolder holder, RoomIncomeModel.Bean bean) {
            bindItem(holder, bean);
        }

        protected void bindItem(BaseViewHolder holder, RoomIncomeModel.Bean bean) {
            holder.setText(R.id.tv_text, bean.text);
            holder.setText(R.id.tv_value, bean.value);
        }
    }

}
