package com.zaldevex.ziroomcoloreggs.eggs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcoloreggs.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * 异常日志详情：shows the error log file given by the "path" extra under its "fileName".
 */
public class ErrorLogInfoActivity extends Activity implements View.OnClickListener {

    private ImageView backButton;
    private TextView titleView;
    private TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_errorlog_info);

        backButton = (ImageView) findViewById(R.id.error_log_back);
        titleView = (TextView) findViewById(R.id.error_log_title);
        contentView = (TextView) findViewById(R.id.error_log_content);
        backButton.setOnClickListener(this);

        titleView.setText(getIntent().getStringExtra("fileName"));
        final String path = getIntent().getStringExtra("path");
        // The file is read off the main thread; the text is shown when it is in.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String text = readFile(path);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        contentView.setText(text);
                    }
                });
            }
        }).start();
    }

    /**
     * The whole file as text; "" when there is no path or it cannot be read.
     */
    private static String readFile(String path) {
        if (path == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(path)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.error_log_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
