/*
 * A draggable floating text button that shows the first character of the current environment's
 * description. A tap that did not end a drag opens a ChangeEnvDialog, which is created once and
 * reused. Its start position is the left edge, 50 dp down.
 */
package com.zaldevex.services.nettool.coloregg;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.zaldevex.services.nettool.a.NetEnvironment;
import com.zaldevex.services.nettool.b.ScreenUtils2;

/**
 * 类描述：切换网络环境的悬浮按钮
 * 1、按钮可拖动
 * 2、支持点击切换环境，为彩蛋
 */
public class ChangeEnvView extends DragView {

    private ChangeEnvDialog dialog;

    public ChangeEnvView(Context context) {
        this(context, null);
    }

    public ChangeEnvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTextSize(32);
        setTextColor(Color.BLACK);
        setOnClickListener(v -> {
            // A gesture that moved past DragView's threshold still ends in a click, so that click
            // is ignored here.
            if (isDrag()) return;
            if (dialog == null) {
                dialog = new ChangeEnvDialog(getContext());
            }
            dialog.show();
        });
        // substring(0, 1) requires a description of at least one character.
        setText(NetEnvironment.getCurrentEnv().getDesc().substring(0, 1));
    }

    @Override
    protected int getInitTransY() {
        return ScreenUtils2.dpToPxInt(getContext(), 50f);
    }

    @Override
    protected int getInitTransX() {
        return 0;
    }
}
