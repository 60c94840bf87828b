package com.gallera.housekeeperdecoration.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallera.housekeeperdecoration.R;

import java.util.List;

/**
 * 文字标签（NewFlowTagSelectLayout 用）：点一个标签把它的文字交给监听。The layout puts its own click
 * listener on each tag's root, so the text view takes the tap here.
 */
public class StringListAdapter extends BaseAdapter {

    private final List<String> items;
    private final OnTextClickListener listener;

    public StringListAdapter(List<String> items, OnTextClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(parent.getContext(), R.layout.tag_text, null);
        TextView title = view.findViewById(R.id.tv_title);
        final String text = items.get(position);
        title.setText(text);
        title.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(text);
            }
        });
        return view;
    }

    public interface OnTextClickListener {
        void onItemClick(String text);
    }
}
