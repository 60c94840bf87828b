/*
 * Reads one log file and lists the request entries stored in it; tapping an entry opens a detail
 * screen for that entry. onCreate takes the file path from the launching intent and starts a
 * worker thread that reads the whole file as text and posts it to the main-thread handler as
 * message 1. The handler splits the text on a fixed separator line, parses each non-empty piece
 * with fastjson into a RequestMetrics, and then shows either the list or the empty view. A
 * repeating task also posts messages every 500 ms until onDestroy removes it.
 */
package com.zaldevex.ziroomcoloreggs.eggs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.ziroomcoloreggs.eggs.model.RequestMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebLogHttpListActivity extends Activity implements View.OnClickListener , AdapterView.OnItemClickListener {
    private LogAdapter adapter;
    ImageView backButton;
    ListView logList;
    TextView emptyView;
    private List<RequestMetrics> logs;
    private String fileName;
    private String filePath;
    /**
     * Starts at 17 (hex 0x11); the task below sends the current value before advancing it.
     */
    private int blinkFrame = 0x00000011;
    private Runnable blinkTask;

    /**
     * The handler is created with the no-argument constructor while the activity is constructed,
     * so it is bound to the main thread's looper and handleMessage runs there, where views may be
     * changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (null == msg && null == msg.obj) {
                return;
            }

            // Only code 1 builds the list; the frame codes 17 to 19 sent by the repeating task
            // fall to the default branch.
            switch (msg.what) {
                case 1://读取日志
                    String info = msg.obj.toString();
                    String[] subInfo = info.split("-------------网络日志---------------");

                    // Each load builds a fresh list, and a new adapter wraps it, so entries from
                    // an earlier load are never mixed in.
                    logs = new ArrayList<>();
                    for (int i = 0; i < subInfo.length; i++) {
                        String jInfo = subInfo[i];
                        if (StringUtils.notNull(jInfo)) {
                            // Each separator-delimited piece must be one JSON object; a piece that
                            // is not valid JSON makes parseObject throw on the main thread.
                            RequestMetrics log = JSON.parseObject(jInfo, RequestMetrics.class);
                            logs.add(log);
                        }
                    }

                    // When nothing parses, no adapter is set, so the adapter field stays null and
                    // the list is hidden behind the empty view.
                    if(logs.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        logList.setVisibility(View.GONE);
                    } else {
                        adapter = new LogAdapter(logs, WebLogHttpListActivity.this);
                        logList.setAdapter(adapter);

                        emptyView.setVisibility(View.GONE);
                        logList.setVisibility(View.VISIBLE);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_weblog_httpmain);

        initViews();

        fileName = getIntent().getStringExtra("fileName");
        filePath = getIntent().getStringExtra("path");

        loadLogFile(filePath);
    }

    private void loadLogFile(final String path) {
        final StringBuffer info = new StringBuffer();
        // The file is read off the main thread, and the result comes back through the handler
        // because views may only be changed on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuffer info = readFileByLines(path);
                Message msg = new Message();
                msg.obj = info;
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }).start();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.title_back_btn);
        logList = (ListView) findViewById(R.id.log_list);
        emptyView = (TextView) findViewById(R.id.empty);

        backButton.setOnClickListener(this);
        logList.setOnItemClickListener(this);

        // cycles the frame code 17 -> 18 -> 19 every 500 ms
        blinkTask = new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = blinkFrame;
                handler.sendMessage(msg);
                if (blinkFrame == 17) {
                    blinkFrame = 18;
                } else if (blinkFrame == 18) {
                    blinkFrame = 19;
                } else if (blinkFrame == 19) {
                    blinkFrame = 17;
                }
                // The task reschedules itself, so it runs until onDestroy removes it from the
                // handler.
                handler.postDelayed(blinkTask, 500);
            }
        };
        handler.postDelayed(blinkTask, 500);
    }

    /**
     * Reads a text file line by line and returns its content with each line prefixed by a newline
     * and three spaces, so lines "a" and "b" become "\n   a\n   b". On an IOException the trace is
     * printed and whatever was read so far is returned, which may be empty. The finally block
     * closes the reader a second time, which BufferedReader ignores.
     */
    public static StringBuffer readFileByLines(String fileName) {
        File file = new File(fileName);
        BufferedReader reader = null;
        StringBuffer info = new StringBuffer();
        try {
            System.out.println("以行为单位读取文件内容，一次读一整行：");
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            // 一次读入一行，直到读入null为文件结束
            while ((tempString = reader.readLine()) != null) {
                info.append("\n" + "   " + tempString);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return info;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.title_back_btn) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(blinkTask);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        Intent intent = new Intent(WebLogHttpListActivity.this, WebLogHttpInfoActivity.class);
        // The position indexes the adapter's list directly, and the entry is cast to Serializable
        // so it can travel as an intent extra under the key "WebLogBean".
        intent.putExtra("WebLogBean", (Serializable) adapter.getmList().get(position));
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
