/*
 * Lists personal targets, each showing its name, a "complete/count" progress text and a
 * description. In the description the "(0)" and "(1)" markers are replaced by the ranking and the
 * rate, and both replacements are enlarged and styled. Rows come from the list given to the
 * constructor, which no method in the class changes.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.gallera.main.model.MainHonorPkTargetModel;

import java.util.List;

/**
 * 首页个人目标适配器
 */
public class MainTargetAdapter extends RecyclerView.Adapter<MainTargetAdapter.MainHomeHonorHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports 0.
     */
    private List<MainHonorPkTargetModel.TargetBean.TargetVoListBean> targets;

    public MainTargetAdapter(Context context, List<MainHonorPkTargetModel.TargetBean.TargetVoListBean> targets) {
        this.context = context;
        this.targets = targets;
    }

    @NonNull
    @Override
    public MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.main_target_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainHomeHonorHolder holder, int position) {
        final MainHonorPkTargetModel.TargetBean.TargetVoListBean model = targets.get(position);
        if (model == null) {
            return;
        }
        holder.titleText.setText(model.getTargetName());
        // For example, 3 complete of 10 shows "3/10".
        holder.progressText.setText(model.getTargetComplete() + "/" + model.getTargetCount());
        // Spans are built only when both the description and the rate are present. Otherwise
        // descText is cleared.
        if (model.getTargetDesc() != null && model.getTargetRate() != null) {
            String targetDesc = model.getTargetDesc();
            // Assumes the first "(" starts the "(0)" marker; the +2 skips the two spaces that
            // replace it. For "Rank (0) rate (1)" with ranking 12, start is 7 and end is 9, which
            // covers "12" in "Rank   12   rate (1)".
            int start = targetDesc.indexOf("(") + 2;
            int end = start + (model.getTargetRanking() + "").length();
            targetDesc = targetDesc.replace("(0)", "  " + model.getTargetRanking() + "  ");

            // After the first replacement, the first "(" is the "(1)" marker; continuing the
            // example with rate "85%", start2 is 18 and end2 is 21, which covers "85%".
            int start2 = targetDesc.indexOf("(") + 2;
            int end2 = start2 + model.getTargetRate().length();
            targetDesc = targetDesc.replace("(1)", "  " + model.getTargetRate() + "  ");

            SpannableString string = new SpannableString(targetDesc);

            // The true flag makes the size 16dp rather than 16 pixels.
            AbsoluteSizeSpan speed1 = new AbsoluteSizeSpan(16, true);
            // The text appearance comes from a style resource, so the highlight color and other
            // attributes are defined there.
            TextAppearanceSpan color1 = new TextAppearanceSpan(context, R.style.main_target_adapter_style);
            AbsoluteSizeSpan speed2 = new AbsoluteSizeSpan(16, true);
            TextAppearanceSpan color2 = new TextAppearanceSpan(context, R.style.main_target_adapter_style);

            // Text inserted at either edge is not styled.
            string.setSpan(speed1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(color1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each range gets its own span objects, because one span instance can be attached to
            // only one range of a Spannable.
            string.setSpan(speed2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(color2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.descText.setText(string);
        } else {
            holder.descText.setText("");
        }
        try {
            // Loaded on every bind; if the asset is missing, the exception is ignored and the
            // default typeface stays.
            Typeface type = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
            holder.progressText.setTypeface(type);
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return targets == null ? 0 : targets.size();
    }


    /**
     * Inner holder that looks up the three text views once per inflated row.
     */
    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView progressText;
        private TextView descText;

        public MainHomeHonorHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.tv_target_title);
            progressText = v.findViewById(R.id.tv_target_progress);
            descText = v.findViewById(R.id.tv_target_desc);
        }
    }
}
