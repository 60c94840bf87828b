/*
 * Shows the files found in the error-log folder as a swipe-to-delete list, and opens a detail
 * screen for the file that is tapped. onCreate binds the views first, then lists the folder once.
 * A missing, unreadable or empty folder shows only the empty-state text; otherwise the files go
 * into a FileListAdapter held in a field. That adapter is shared by the remove callback, which
 * hands it the swiped position, and by the item-click handler, which reads the file at the tapped
 * position and passes its name and path to ErrorLogInfoActivity.
 */
package com.zaldevex.ziroomcoloreggs.eggs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcoloreggs.R;
import com.zaldevex.ziroomcoloreggs.eggs.widget.SlideDeleteListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 异常日志主页面
 */
public class ErrorLogListActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    SlideDeleteListView listView;
    TextView            emptyView;
    private ImageView   backButton;
    private FileListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once the
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_errorlog_list);

        initViews();

        final File file = new File(LogConfig.ERROR_LOG_PATH);
        // listFiles returns null when the path is not a directory or cannot be read, so the null
        // check below covers that case as well as a missing folder.
        final File[] files = file.listFiles();
        // 如果folder为空
        if (!file.exists() || files == null || files.length == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            // 将所有的文件存入list
            adapter = new FileListAdapter(toFileList(files), this);
            listView.setAdapter(adapter);

            // The listener is registered only in this branch, after adapter has been assigned, so
            // the callback never runs with a null adapter.
            listView.setRemoveListener(new SlideDeleteListView.RemoveListener() {
                @Override
                public void removeItem(SlideDeleteListView.ListItem itemView, int position) {
                    adapter.updateDataSet(position);
                }
            });
        }
    }
    
    private void initViews() {
        listView = (SlideDeleteListView) findViewById(R.id.listview_log);
        emptyView = (TextView) findViewById(R.id.textview_empty);
        backButton = (ImageView) findViewById(R.id.hunter_eggs_back);
        backButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
    }

    /**
     * Copies the array into a growable ArrayList in the order listFiles returned it, and that
     * order is not guaranteed to be sorted.
     */
    private List<File> toFileList(File[] files) {
        List<File> list = new ArrayList<>();
        for (File f : files) {
            list.add(f);
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.hunter_eggs_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        final Intent intent = new Intent(this, ErrorLogInfoActivity.class);
        intent.putExtra("fileName", adapter.getmFile().get(position).getName());
        intent.putExtra("path", adapter.getmFile().get(position).getPath());
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
