package com.zaldevex.hybrid.web;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.just.agentweb.aa;

/**
 * The common web page (route "hybrid/common_web"): a title bar with back and close over a
 * CommonWebFragment that loads the "url" extra. The int extras title_background, title_color,
 * title_size (sp), back_drawable, close_drawable and progress_color style the bar and the load
 * progress; 0 keeps the default. Without a "title" extra the page's own title is shown.
 */
public class CommonWebActivity extends FragmentActivity {

    private CommonWebFragment fragment;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        float density = getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int titleBackground = intent.getIntExtra("title_background", 0);
        titleBar.setBackgroundColor(titleBackground != 0 ? titleBackground : Color.WHITE);
        int barHeight = (int) (48 * density);
        ImageView back = iconView(intent.getIntExtra("back_drawable", 0));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ImageView close = iconView(intent.getIntExtra("close_drawable", 0));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        int titleColor = intent.getIntExtra("title_color", 0);
        titleView.setTextColor(titleColor != 0 ? titleColor : Color.BLACK);
        int titleSize = intent.getIntExtra("title_size", 0);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize > 0 ? titleSize : 17);
        titleView.setText(intent.getStringExtra("title"));
        titleBar.addView(back, new LinearLayout.LayoutParams(barHeight, barHeight));
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        titleBar.addView(close, new LinearLayout.LayoutParams(barHeight, barHeight));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        final ProgressBar progress = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progress.setIndeterminate(false);
        progress.setMax(100);
        int progressColor = intent.getIntExtra("progress_color", 0);
        progress.setProgressDrawable(new ClipDrawable(new ColorDrawable(progressColor != 0 ? progressColor : 0xFF3BA1FF),
                Gravity.START, ClipDrawable.HORIZONTAL));
        progress.setProgress(0);
        root.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (2 * density)));

        FrameLayout container = new FrameLayout(this);
        container.setId(savedInstanceState != null
                ? savedInstanceState.getInt("container_id", View.generateViewId()) : View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        final boolean fixedTitle = intent.getStringExtra("title") != null;
        Object restored = getSupportFragmentManager().findFragmentById(container.getId());
        fragment = restored instanceof CommonWebFragment ? (CommonWebFragment) restored : new CommonWebFragment();
        fragment.addCustomChromeClient(new aa() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progress.setProgress(newProgress);
                progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!fixedTitle) {
                    titleView.setText(title);
                }
            }
        });
        if (fragment != restored) {
            Bundle arguments = new Bundle();
            arguments.putString("url", intent.getStringExtra("url"));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (fragment != null) {
            outState.putInt("container_id", fragment.getId());
        }
    }

    private ImageView iconView(int drawable) {
        ImageView icon = new ImageView(this);
        icon.setScaleType(ImageView.ScaleType.CENTER);
        if (drawable != 0) {
            icon.setImageResource(drawable);
        }
        return icon;
    }

    @Override
    public void onBackPressed() {
        WebView webView = fragment == null ? null : fragment.getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
