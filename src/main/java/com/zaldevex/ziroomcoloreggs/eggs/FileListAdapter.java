/*
 * Binds a list of File objects to list rows that show each file's name, and lets a row's file be
 * deleted from disk and from the list together. The list is held by reference, so getmFile returns
 * the same list the screen reads paths from on click, and updateDataSet changes that list before
 * notifying the view.
 */
package com.zaldevex.ziroomcoloreggs.eggs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.List;

public class FileListAdapter extends BaseAdapter {
    private List<File> files;
    private Context context;
    /**
     * Holds the row most recently bound; it is reassigned on every getView call, so it is only
     * meaningful during that call.
     */
    private FileHolder holder;

    public List<File> getmFile() {
        return files;
    }

    public void setmFile(List<File> files) {
        this.files = files;
    }

    public FileListAdapter(List<File> files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is none to recycle; a recycled row carries its
        // holder as the view tag, which avoids repeating the view lookup.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.log_item2, null);
            holder = new FileHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FileHolder) convertView.getTag();
        }

        holder.name.setText(files.get(position).getName());

        return convertView;
    }

    class FileHolder {
        TextView name;

        FileHolder(View view) {
            name = (TextView) view.findViewById(R.id.log_name);
        }
    }

    public void updateDataSet(int position) {
        // Only a file that still exists is deleted and removed; if it is already gone, the list
        // keeps the entry and the view is not refreshed.
        if (files.get(position).exists()) {
            files.get(position).delete();
            files.remove(position);
            notifyDataSetChanged();
        }
    }
}
