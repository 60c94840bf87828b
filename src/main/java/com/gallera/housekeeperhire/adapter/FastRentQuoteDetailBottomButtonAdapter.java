/*
 * Builds the bottom row of quote buttons from a list of QuoteButton items in a plain RecyclerView
 * adapter, styling each one by its code and type and passing taps to one ButtonClickListener.
 * onBindViewHolder first chooses the tip line and text size from the code. It then picks the
 * background and colours from the type, and switches on the code when the type is not 1. The
 * listener field is read at click time, so it may be set before or after the rows are bound.
 */
package com.gallera.housekeeperhire.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FastRentQuoteDetailBottomButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as the reference that was passed in, and getItemCount treats null as zero rows; later
     * changes to this list only show after the caller sends a RecyclerView notify call.
     */
    List<ConfigurationDetailBean.QuoteButton> quoteButtons;
    public FastRentQuoteDetailBottomButtonAdapter(List<ConfigurationDetailBean.QuoteButton> quoteButtons) {
        this.quoteButtons = quoteButtons;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fast_rent_quote_detail_bottom_btn_item, parent, false);
        return new ButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConfigurationDetailBean.QuoteButton button = quoteButtons.get(position);
        ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
        String code = button.getCode();
        int type = button.getType();
        // Every button needs a non-null code, since it is compared with equals here and switched
        // on below; only this code shows the tip line and the smaller 13sp name.
        if (code.equals("reserved_house_upgrade_plan")) {
            buttonViewHolder.tipText.setText("(如需预约请取消已预约订单)");
            buttonViewHolder.tipText.setVisibility(View.VISIBLE);
            buttonViewHolder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        } else {
            // Both branches set visibility and text size, so a recycled row that last showed the
            // upgrade tip is reset.
            buttonViewHolder.tipText.setVisibility(View.GONE);
            buttonViewHolder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        }
        // Appending an empty string turns a null name into the text "null" rather than passing
        // null to setText.
        buttonViewHolder.nameText.setText(button.getName()+"");
        // Type 1 takes one fixed style whatever its code; for any other type the code decides,
        // e.g. type 0 with code go_sign gets the sign background and white text.
        if (type==1) {
            buttonViewHolder.container.setBackgroundResource(R.drawable.shape_fastrent_topbutton_bg);
            buttonViewHolder.nameText.setTextColor(ContextCompat.getColor(buttonViewHolder.nameText.getContext(), R.color.fast_rent_top_button_text));
            buttonViewHolder.tipText.setTextColor(ContextCompat.getColor(buttonViewHolder.nameText.getContext(),R.color.fast_rent_top_button_text));
        } else {
            // Unknown codes fall through to the same white style as go_sign, so make_rental_plan
            // is the only code that gets black text.
            switch (code) {
                case "make_rental_plan":
                    buttonViewHolder.container.setBackgroundResource(R.drawable.shape_make_rental_plan_bg);
                    buttonViewHolder.nameText.setTextColor(ContextCompat.getColor(buttonViewHolder.nameText.getContext(), R.color.fast_rent_button_black));
                    buttonViewHolder.tipText.setTextColor(ContextCompat.getColor(buttonViewHolder.nameText.getContext(),R.color.fast_rent_button_black));
                    break;
                case "go_sign":
                    buttonViewHolder.container.setBackgroundResource(R.drawable.shape_goto_sign_bg);
                    buttonViewHolder.nameText.setTextColor(ContextCompat.getColor(buttonViewHolder.nameText.getContext(), R.color.fast_rent_button_white));
                    buttonViewHolder.tipText.setTextColor(ContextCompat.getColor(buttonViewHolder.nameText.getContext(),R.color.fast_rent_button_white));
                    break;
                default:
                    buttonViewHolder.container.setBackgroundResource(R.drawable.shape_goto_sign_bg);
                    buttonViewHolder.nameText.setTextColor(ContextCompat.getColor(buttonViewHolder.nameText.getContext(), R.color.fast_rent_button_white));
                    buttonViewHolder.tipText.setTextColor(ContextCompat.getColor(buttonViewHolder.nameText.getContext(),R.color.fast_rent_button_white));
                    break;
            }
        }
        // A new listener is attached on every bind and captures this row's button, so a recycled
        // container always reports the button it shows now.
        buttonViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (null != buttonClickListener) {
                    buttonClickListener.onButtonClick(button);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (quoteButtons == null) {
            return 0;
        }
        return quoteButtons.size();
    }

    /**
     * Inner class that looks up the three views once for each holder it creates, so binding does
     * not repeat findViewById.
     */
    class ButtonViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, tipText;
        LinearLayout container;
        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            tipText = itemView.findViewById(R.id.tvTip);
            container = itemView.findViewById(R.id.llContainer);
        }
    }

    /**
     * Package-visible and null until setOnButtonClickListener is called; taps before that reach
     * only the tracking calls.
     */
    ButtonClickListener buttonClickListener;

    public void setOnButtonClickListener(ButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    public interface ButtonClickListener {
        void onButtonClick(ConfigurationDetailBean.QuoteButton button);
    }
}
