/*
 * Outer list of the form: each row shows a page's category name above a nested vertical list of
 * that page's questions, which QuestionAdapter renders. The nested adapters wrap each page's own
 * question list. Answers entered in the inner lists therefore land in the same PageInfoBean
 * objects held here.
 */
package com.gallera.housekeeperrent.yiqing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.PageInfoBean;

import java.util.List;

public class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageViewHolder> {
    private List<PageInfoBean> pages;
    public Context context;

    public PageAdapter(Context context, List<PageInfoBean> pages) {
        this.context = context;
        this.pages = pages;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page, parent, false);

        return new PageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // Each bind creates a fresh layout manager and inner adapter, so a recycled row shows the
        // new page's questions rather than the old ones. With nested scrolling off, the inner list
        // moves with the outer list instead of scrolling by itself.
        holder.questionListView.setLayoutManager(new LinearLayoutManager(context));
        holder.questionListView.setNestedScrollingEnabled(false);
        QuestionAdapter adapter = new QuestionAdapter(context, pages.get(position).getQuestionList());
        holder.questionListView.setAdapter(adapter);
        holder.categoryNameView.setText(pages.get(position).getCategoryName());
    }

    @Override
    public int getItemCount() {
        // A null page list yields zero rows.
        return pages == null ? 0 : pages.size();
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        TextView categoryNameView;
        RecyclerView questionListView;

        PageViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            categoryNameView = itemView.findViewById(R.id.yr_tv_category_name);
            questionListView = itemView.findViewById(R.id.yr_rv_question_list);
        }
    }
}
