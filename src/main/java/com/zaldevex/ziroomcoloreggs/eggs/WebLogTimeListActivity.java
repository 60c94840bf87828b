/*
 * Lists the log files in a directory passed in the intent, newest first, after deleting files
 * judged too old. onCreate starts a worker thread that runs loadFiles and then posts message 19.
 * The main-thread handler then shows the empty view, or builds a FileListAdapter from the sorted
 * files and wires slide-to-delete to remove a file from disk and from the list. The clear button
 * deletes every file in the directory and repeats the same load-then-post sequence on the main
 * thread. Tapping a file opens WebLogHttpListActivity with its name and path.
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
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DateFormatUtil;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.ziroomcoloreggs.eggs.widget.SlideDeleteListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class WebLogTimeListActivity extends Activity implements View.OnClickListener , AdapterView.OnItemClickListener {
    private FileListAdapter adapter;
    private File logDir;
    /**
     * Filled by loadFiles and read by the handler; null when the directory cannot be listed,
     * otherwise it holds only the files that survived the age check.
     */
    private File[] logFiles;
    private ImageView backButton;
    private TextView clearButton;
    SlideDeleteListView listView;
    TextView emptyView;
    private String filePath;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (null == msg && null == msg.obj) {
                return;
            }

            // Code 19 is the only message this handler acts on; it must arrive after loadFiles so
            // that logDir and logFiles are already set.
            if (msg.what == 19) {
                if (!logDir.exists() || logFiles == null || logFiles.length == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);

                    // The array is sorted in place and copied into a new list, so deletions
                    // through the adapter change only that list, not logFiles.
                    adapter = new FileListAdapter(toFileList(sortFilesByTimeDesc(logFiles)), WebLogTimeListActivity.this);
                    listView.setAdapter(adapter);
                    listView.setRemoveListener(new SlideDeleteListView.RemoveListener() {
                        @Override
                        public void removeItem(SlideDeleteListView.ListItem item, int position) {
                            // Deletion goes through the adapter, which removes the file from disk
                            // first and then from the list.
                            adapter.updateDataSet(position);
                        }
                    });
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_weblog_main2);

        initViews();

        filePath = getIntent().getStringExtra("filePath");

        new Thread(new Runnable() {
            @Override
            public void run() {
                loadFiles();

                Message msg = new Message();
                msg.what = 19;
                handler.sendMessage(msg);
            }
        }).start();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.title_back_btn);
        clearButton = (TextView) findViewById(R.id.clear_log_btn);
        listView = (SlideDeleteListView) findViewById(R.id.file_list);
        emptyView = (TextView) findViewById(R.id.file_empty);
        listView.setOnItemClickListener(this);
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }

    /**
     * Runs on the worker thread at start-up and on the main thread after clearing. If listFiles
     * returns null, for example when the path is missing or is not a directory, logFiles stays
     * null and the handler shows the empty view.
     */
    private void loadFiles() {
        logDir = new File(filePath);
        logFiles = logDir.listFiles();
        if (logFiles == null) {
            return;
        }

        // 删除过期的日志
        for (int i = 0; i < logFiles.length; i++) {
            File file = logFiles[i];
            // A file is deleted when the date in its name falls outside what isLessThanToday
            // accepts; a name that yields a null date also counts as expired, because
            // isLessThanToday returns false for null.
            if (!isLessThanToday(DateFormatUtil.str2Date(file.getName(), DateFormatUtil.FILE_NAME_PATTERN))) {//删除昨天之前
                // Only files that were actually deleted are nulled out; a file that fails to
                // delete stays in the array.
                if (file != null && file.delete()) {//已经删除了文件，避免后续再次重新加载到集合中
                    logFiles[i] = null;
                }
            }
        }

        List<File> files = new ArrayList<File>();
        // Compaction drops the null slots so later code can index the array without null checks;
        // for example, [f1, null, f3] becomes [f1, f3].
        for(File file : logFiles) if(null != file) files.add(file);
        logFiles = new File[files.size()];
        files.toArray(logFiles);
    }

    private List<File> toFileList(File[] files) {
        List<File> files1 = new ArrayList<>();
        for (File file : files) {
            files1.add(file);
        }
        return files1;
    }

    /**
     * Bubble sort in place by the numeric time in each name, largest first. On the first pass,
     * times 5, 9, 7 become 9, 5, 7 and then 9, 7, 5, which already leaves the smallest last. Each
     * later pass stops one element earlier because the tail is settled. An empty or single-file
     * array is returned unchanged.
     */
    private File[] sortFilesByTimeDesc(File[] files){
        for(int i=0;i< files.length-1;i++){// 轮数 比较的次数
            for( int j=0;j< files.length-1-i;j++){// 趟数 每一轮要比较的次数
                long d1= parseFileTime(files[j].getName());
                long d2= parseFileTime(files[j+1].getName());
                if(d1 < d2){
                    File temp= files[j];
                    files[j]= files[j+1];
                    files[j+1]= temp;
                }
            }

        }
        return files;
    }

    /**
     * Turns a file name into a number by dropping its last four characters, such as a dot and a
     * three-letter extension, and then removing dashes, spaces and colons. What remains must be
     * digits that fit in a long, or parseLong throws NumberFormatException; a name shorter than
     * four characters makes substring throw.
     */
    private long parseFileTime(String time) {
        time = time.substring(0, time.length() - 4);
        time = time.replace("-", "");
        time = time.replace(" ", "");
        time = time.replace(":","");
        return Long.parseLong(time);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.title_back_btn) {
            finish();
        } else if (id == R.id.clear_log_btn) {
            clearLogs();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs on the main thread from the click handler, so deleting and re-listing the files happens
     * before the screen responds again. Failed deletions are ignored, and whatever remains is
     * shown after the reload; a missing or unlistable directory leaves the screen as it is.
     */
    private void clearLogs() {
        File path = new File(filePath);
        if (!path.exists()) {
            return;
        }

        File[] files = path.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }

        loadFiles();

        Message msg = new Message();
        msg.what = 19;
        handler.sendMessage(msg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        Intent intent = new Intent(WebLogTimeListActivity.this, WebLogHttpListActivity.class);
        // Name and path are read from the adapter's current list, so positions still match after
        // slide deletions.
        intent.putExtra("fileName", adapter.getmFile().get(position).getName());
        intent.putExtra("path", adapter.getmFile().get(position).getPath());
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Both dates are shifted by startOfDay and passed to DateFormatUtil.getDaysBetween; a result
     * of 1 or less returns true, and a null date returns false.
     */
    public boolean isLessThanToday(Date date) {
        if (date == null)
            return false;

        boolean isLessThanToday = false;

        Date today = new Date();

        Date todayHMS = startOfDay(today);
        Date dateYMD = startOfDay(date);

        long times = DateFormatUtil.getDaysBetween(dateYMD, todayHMS);
        if (times <= 1) {
            isLessThanToday = true;
        }

        return isLessThanToday;
    }

    /**
     * Both branches step back one extra full day. At 10:30:15 the time is reduced by 10 h, 30 min
     * and 15 s and then by 24 h more. Only hours, minutes and seconds are subtracted, so
     * milliseconds within the second are kept. Both dates in isLessThanToday go through this
     * method, so they receive the same shift.
     */
    private Date startOfDay(Date date) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);

        if (cal.get(Calendar.HOUR_OF_DAY) == 0 &&
                cal.get(Calendar.MINUTE) == 0 &&
                cal.get(Calendar.SECOND) == 0) {
            // already at start of day, back to midnight of the previous day
            return new Date(date.getTime() - (24 * 60 * 60 * 1000));
        } else {
            // back to midnight of the previous day
            return new Date(date.getTime() - cal.get(Calendar.HOUR_OF_DAY) * 60
                    * 60 * 1000
                    - cal.get(Calendar.MINUTE) * 60 * 1000
                    - cal.get(Calendar.SECOND) * 1000 - (24 * 60 * 60 * 1000));
        }
    }
}
