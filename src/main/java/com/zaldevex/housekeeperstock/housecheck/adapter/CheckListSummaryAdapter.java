/*
 * Lists the questions on the final-review page; each row shows the question's alias title above a
 * nested vertical list of its items drawn by CheckListSummaryItemAdapter.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.housekeeperstock.housecheck.model.CheckListSummaryQuestionBean;

import java.util.List;

/**
 * 验房单-定稿页-适配器
 */
public class CheckListSummaryAdapter extends RecyclerView.Adapter<CheckListSummaryAdapter.SummaryViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    private List<CheckListSummaryQuestionBean> list;

    public List<CheckListSummaryQuestionBean> getList() {
        return list;
    }

    public void setList(List<CheckListSummaryQuestionBean> list) {
        this.list = list;
    }

    public CheckListSummaryAdapter(List<CheckListSummaryQuestionBean> list, Context context) {
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SummaryViewHolder(inflater.inflate(R.layout.check_list_summary_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(CheckListSummaryAdapter.SummaryViewHolder holder, int position) {
        CheckListSummaryQuestionBean bean = list.get(position);
        if (bean == null) {
            return;
        }

        holder.titleText.setText(bean.getAliasTitle());

        // A new item adapter is built on every bind over the bean's own item list, so ticks made
        // in the nested list change the beans this adapter holds.
        CheckListSummaryItemAdapter adapter = new CheckListSummaryItemAdapter(bean.getItems(), context);
        holder.itemsRecycler.setAdapter(adapter);
        // The layout manager is also set on every bind, replacing any left from the row's earlier
        // use.
        holder.itemsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    class SummaryViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private RecyclerView itemsRecycler;

        public SummaryViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.title_text_9);
            itemsRecycler = (RecyclerView) view.findViewById(R.id.items_recycler);
            // Keeps the nested list from taking focus in touch mode.
            itemsRecycler.setFocusableInTouchMode(false);
        }
    }
}
