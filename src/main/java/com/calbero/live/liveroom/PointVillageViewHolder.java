/*
 * Adds the rent-count line for village points. The line is shown only when rentNum is greater than
 * 0. The count replaces "{0}" in the server template, and the first occurrence is enlarged to 15
 * dp.
 */
package com.calbero.live.liveroom;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.calbero.R;
import com.calbero.model.LivePointItem;
import com.zaldevex.commonui.widget.ZRTextView;

public class PointVillageViewHolder extends BasePointViewHolder {

    private ZRTextView rentDescView;

    public PointVillageViewHolder(View itemView) {
        super(itemView);

        rentDescView = (ZRTextView) itemView.findViewById(R.id.live_item_point_village_rent_desc);
    }

    @Override
    public void bind(LivePointItem data, int position) {
        super.bind(data, position);
        LivePointItem.VillageBean villageBean = data.getVillage();
        if (villageBean != null && villageBean.getRentDesc() != null && villageBean.getRentDesc().getRentNum() > 0) {
            this.rentDescView.setVisibility(View.VISIBLE);

            LivePointItem.StyleVillageRentDesc rentDesc = villageBean.getRentDesc();
            String desc = rentDesc.getText();

            int startIndex = 0;
            // With no template the text is just the number, and the span starts at 0 and covers
            // all of its digits.
            String shownText = "" + rentDesc.getRentNum();
            int defaultLength = shownText.length();

            // without a template only the count itself is shown
            if (!TextUtils.isEmpty(desc)) {
                // Example: template "{0} rooms" with rentNum 12 gives "12 rooms", startIndex 0 and
                // span 0 to 2; a template without "{0}" gives -1, so no span is added.
                startIndex = desc.indexOf("{0}");
                shownText = desc.replace("{0}", "" + rentDesc.getRentNum());
            }
            SpannableString string = new SpannableString(shownText);
            if (startIndex > -1) {
                // The true flag makes 15 a dp size, so it scales with density.
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(15, true);
                string.setSpan(absoluteSizeSpan, startIndex, startIndex + defaultLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            this.rentDescView.setText(string);
        } else {
            this.rentDescView.setVisibility(View.GONE);
        }
    }

}
