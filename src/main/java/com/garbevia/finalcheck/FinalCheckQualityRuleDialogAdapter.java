/*
 * Lists the scoring-standard images of a dialog: every String in data is an image URI that
 * onBindViewHolder loads into the row's PictureView, all rows sharing one layout.
 */
package com.garbevia.finalcheck;

import android.content.Context;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.R;
import com.garbevia.view.recyclerview.BaseAdapter;
import com.garbevia.view.recyclerview.ItemViewHolder;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * 品检打分标准
 */
public class FinalCheckQualityRuleDialogAdapter extends BaseAdapter<String> {

    public FinalCheckQualityRuleDialogAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.keepr_item_final_check_quality_rule_dialog;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        String item = data.get(position);
        // Entries that HousekeeperUtils.isEmpty rejects skip loading, leaving the row's view as it
        // was.
        if (HousekeeperUtils.isEmpty(item)) {
            return;
        }
        PictureView pictureView = (PictureView) holder.getView(R.id.iv_img);
        pictureView.setImageUri(item).display();
    }
}
