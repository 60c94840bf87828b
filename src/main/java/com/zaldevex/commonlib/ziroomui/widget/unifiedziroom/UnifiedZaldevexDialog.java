package com.zaldevex.commonlib.ziroomui.widget.unifiedziroom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldevex.commonlib.ziroomui.R;

/**
 * The common two-button confirm dialog: a message with a left (cancel) and a right (confirm)
 * button. Either button closes the dialog, then tells the listener which one was pressed.
 */
public class UnifiedZaldevexDialog extends Dialog {

    private final Builder builder;

    private UnifiedZaldevexDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ziroomui_dialog_unified);
        TextView contentText = findViewById(R.id.tv_unified_content);
        TextView leftText = findViewById(R.id.tv_unified_left);
        TextView rightText = findViewById(R.id.tv_unified_right);
        contentText.setText(builder.content);
        leftText.setText(builder.leftText);
        rightText.setText(builder.rightText);
        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.listener != null) {
                    builder.listener.onLeftClick(v);
                }
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.listener != null) {
                    builder.listener.onRightClick(v);
                }
            }
        });
    }

    public interface OnConfirmClickListener {
        void onRightClick(View view);

        void onLeftClick(View view);
    }

    public static class Builder {
        private final Context context;
        private String leftText;
        private String rightText;
        private String content;
        private OnConfirmClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setButtonText(String leftText, String rightText) {
            this.leftText = leftText;
            this.rightText = rightText;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            this.listener = listener;
            return this;
        }

        public UnifiedZaldevexDialog build() {
            return new UnifiedZaldevexDialog(this);
        }
    }
}
