/*
 * Adapter that holds no data: it reports zero items, creates no holder and binds nothing.
 */
package com.gallera.main.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyHolder> {


    public NewsAdapter() {
    }

    @Override
    public NewsAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(NewsAdapter.MyHolder myHolder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class MyHolder extends RecyclerView.ViewHolder {


        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
