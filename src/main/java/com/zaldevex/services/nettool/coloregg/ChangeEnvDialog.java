/*
 * Shows a dialog where the user picks the network environment from two radio buttons and sees the
 * app version name. The button matching NetEnvironment.getCurrentEnv() is pre-checked. Picking a
 * button caches that NetEnv through NetEnvironment.cacheENV, shows a long toast asking for a
 * restart and dismisses the dialog. Two seconds later, on the main looper, it kills the app's
 * processes. show() sizes the window to 80% of the screen width.
 */
package com.zaldevex.services.nettool.coloregg;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zaldevex.services.nettool.R;
import com.zaldevex.services.nettool.a.NetEnv;
import com.zaldevex.services.nettool.a.NetEnvironment;
import com.zaldevex.services.nettool.b.ScreenUtils2;

import java.util.List;

/**
 * @desc: 选择网络环境弹窗
 */
public class ChangeEnvDialog extends Dialog {
    private RadioButton testButton;
    private RadioButton preButton;
    private RadioGroup envGroup;

    public ChangeEnvDialog(@NonNull Context context) {
        super(context);

    }

    public ChangeEnvDialog(@NonNull Context context, int themeResId) {
        super(context, androidx.appcompat.R.style.Theme_AppCompat_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init(), because init() looks up its views by id in this
        // content.
        setContentView(R.layout.dialog_change_env);

        init();

    }

    private void init() {
        testButton = findViewById(R.id.test_env);
        preButton = findViewById(R.id.pre_env);
        envGroup = findViewById(R.id.env_group);

        // If the current environment is neither TEST nor PRE, no button starts checked.
        if (NetEnvironment.getCurrentEnv() == NetEnv.TEST) {
            testButton.setChecked(true);
        } else if (NetEnvironment.getCurrentEnv() == NetEnv.PRE) {
            preButton.setChecked(true);
        }

        TextView tvVersion = findViewById(R.id.tv_version);
        try {
            // Prefixes the version name with "V". On NameNotFoundException the stack trace is
            // printed and the view keeps its layout text.
            tvVersion.setText("V" + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The listener is attached only after the initial setChecked call, so pre-checking the
        // current environment does not itself trigger a switch and process exit.
        envGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                ChangeEnvDialog.this.onClick(checkedId);
            }
        });

    }

    private void onClick(int i) {
        // Any other checked id caches nothing and only dismisses the dialog.
        if (i == R.id.test_env) {
            NetEnvironment.cacheENV(NetEnv.TEST);
            exitApp(NetEnv.TEST);
        } else if (i == R.id.pre_env) {
            NetEnvironment.cacheENV(NetEnv.PRE);
            exitApp(NetEnv.PRE);
        }
        dismiss();

    }

    private void exitApp(NetEnv env) {
        Toast.makeText(getContext(), "网络已切换为：" + env.getDesc() + ",2秒以后将关闭app,请重启app", Toast.LENGTH_LONG).show();
        // The delayed kill is posted to the main looper, not tied to the dialog, so it still runs
        // after dismiss(). The 2000 ms delay leaves time to read the toast.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                exitProcess();
            }
        }, 2000);
    }

    private void exitProcess() {
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        // Every listed process except this one is killed first, because killing our own pid ends
        // this loop.
        for (ActivityManager.RunningAppProcessInfo ai : list) {
            if (ai.pid != Process.myPid()) {
                Process.killProcess(ai.pid);
            }
        }
        // kill itself
        Process.killProcess(Process.myPid());
        // kill vm
        System.exit(0);
    }

    @Override
    public void show() {
        super.show();
        // The width is 80% of the screen width, so a 1080 px screen gives 864 px. The height wraps
        // the content.
        int width = (int) (ScreenUtils2.getScreenWidth(getContext()) * 0.8f);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Zeroing the decor view padding stops the window's default inset from shrinking the width
        // set above.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

}
