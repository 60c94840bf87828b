/*
 * Shows one house as a card built from a fixed layout: it inflates the layout into itself, looks
 * up its child views once, and permanently hides the children it does not use. setData then fills
 * every field from a HouseItemInfoBean and can be called again to rebind the same card. Business
 * labels become small coloured chips in a flow layout. Each chip's style depends on its index in
 * the source list and on two flags read from the first two labels.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.model.HouseItemInfoBean;
import com.gallera.housekeeperrent.view.MaxLineFlowLayout;

public class HouseItemInfoView extends LinearLayout {
    private PictureView pictureView;
    private MaxLineFlowLayout labelLayout;
    private TextView addressView;
    private TextView houseLabelView;
    private TextView baseLabelView;
    private LinearLayout extraLayout;
    private TextView statusView;
    private TextView vacancyView;
    private TextView priceView;
    private TextView priceUnitView;

    public HouseItemInfoView(Context context) {
        this(context, null);
    }

    public HouseItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        // initViews depends on that, because its findViewById lookups would fail before this call.
        LayoutInflater.from(context).inflate(R.layout.layout_house_item_info_view, this);
        initViews();
    }

    private void initViews() {
        // This separator is hidden once at construction time, and setData never shows it again.
        findViewById(R.id.square_line_v).setVisibility(GONE);
        addressView = findViewById(R.id.house_address_view);
        pictureView = findViewById(R.id.house_pic_view);
        labelLayout = findViewById(R.id.house_label_layout);
        houseLabelView = findViewById(R.id.rating_label_view);
        baseLabelView = findViewById(R.id.vacancy_label_layout);
        extraLayout = findViewById(R.id.extra_layout);
        statusView = findViewById(R.id.characteristic_view);
        vacancyView = findViewById(R.id.vacancy_day_view);
        // These three upstream and date views are also hidden for good, because this card never
        // fills them.
        findViewById(R.id.upstream_label_tv).setVisibility(GONE);
        findViewById(R.id.upstream_view).setVisibility(GONE);
        findViewById(R.id.check_date_view).setVisibility(GONE);
        priceView = findViewById(R.id.house_price_view);
        priceUnitView = findViewById(R.id.spend_unit_view);
    }


    /**
     * Rebinds all visible fields from itemInfo. Because it overwrites the text of each field and
     * rebuilds the label chips, one instance can be reused for different beans.
     */
    public void setData(HouseItemInfoBean itemInfo) {
        addressView.setText(itemInfo.getRatingAddress());
        // The room code is appended only when it is non-empty. For example, address "X" with room
        // code "02" becomes "X-02" followed by the fixed suffix character.
        if(!TextUtils.isEmpty(itemInfo.getRoomCode())){
            addressView.append("-" + itemInfo.getRoomCode()+"卧");
        }
        pictureView.setImageUri(itemInfo.getFirstPic()).display();

        // When the label list is null, this whole block is skipped and the flow layout keeps
        // whatever chips it already holds.
        if(itemInfo.getBizLabels()!=null){
            boolean isNormalDecorate = false;
            boolean isLockContract = false;
            // The two flags test fixed positions only: index 0 against one expected text and index
            // 1 against another. Both checks are guarded by the size check, so a one-element list
            // never reads index 1.
            if(itemInfo.getBizLabels().size()>0){
                isNormalDecorate = "精选软装房".equals(itemInfo.getBizLabels().get(0));
            }
            if(itemInfo.getBizLabels().size()>1){
                isLockContract = "租期已锁定".equals(itemInfo.getBizLabels().get(1));
            }
            // Old chips are cleared first so that rebinding does not stack new chips on top of
            // previous ones.
            labelLayout.removeAllViews();
            // At most four chips, for indices 0 to 3. A blank label is skipped, but its index is
            // still used. With labels [null, "A"], "A" is shown first yet styled as index 1.
            for (int i = 0;i<itemInfo.getBizLabels().size() && i<4;i++){
                String label = itemInfo.getBizLabels().get(i);
                if(!StringUtils.isNull(label)){
                    TextView textView = createLabelView(label);
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The 6dp right and bottom margins space the chips apart when they wrap onto
                    // new lines.
                    params.bottomMargin = params.rightMargin = DensityUtils.dip2px(getContext(),6);
                    // The first chip uses the cFF6600 / index_rect_ffe7cc style only when it
                    // matches the first expected text. Otherwise it gets the a_29B2A2 /
                    // bg_regite_lanse_ver_f style.
                    if(i == 0){
                        if(isNormalDecorate){
                            textView.setTextColor(getContext().getResources().getColor(R.color.cFF6600));
                            textView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.index_rect_ffe7cc));
                        }else{
                            textView.setTextColor(getContext().getResources().getColor(R.color.a_29B2A2));
                            textView.setBackgroundResource(R.drawable.bg_regite_lanse_ver_f);
                        }
                    }else if(i == 1){
                        // The second chip gets the a_29B2A2 style when either flag is set. This
                        // means a matching first label also changes how the second chip looks.
                        if(isNormalDecorate||isLockContract){
                            textView.setTextColor(getContext().getResources().getColor(R.color.a_29B2A2));
                            textView.setBackgroundResource(R.drawable.bg_regite_lanse_ver_f);
                        }else{
                            textView.setTextColor(getContext().getResources().getColor(R.color.c6C7893));
                            textView.setBackgroundResource(R.drawable.shape_stroke_split);
                        }
                    }else{
                        textView.setTextColor(getContext().getResources().getColor(R.color.c6C7893));
                        textView.setBackgroundResource(R.drawable.shape_stroke_split);
                    }
                    labelLayout.addView(textView,params);
                }

            }
        }


        houseLabelView.setText(itemInfo.getHouseLabels());

        // Non-null base labels are joined with "|", so ["a","b"] shows "a|b" and an empty list
        // shows an empty but visible view. A null list hides the view.
        if(itemInfo.getBaseLabels()!=null){
            baseLabelView.setVisibility(VISIBLE);
            baseLabelView.setText(TextUtils.join("|",itemInfo.getBaseLabels()));
        }else{
            baseLabelView.setVisibility(GONE);
        }

        vacancyView.setText(itemInfo.getVacancyDay());
        priceView.setText("¥"+itemInfo.getPrice());
        // The unit is written only when it is non-empty. Otherwise the view keeps the text it
        // already has.
        if(!TextUtils.isEmpty(itemInfo.getPriceUnit())){
            priceUnitView.setText(itemInfo.getPriceUnit());
        }
    }

    /**
     * Builds an unstyled chip: 10sp centred text with 6dp horizontal and 2dp vertical padding. The
     * caller sets the colour, background and margins.
     */
    private TextView createLabelView(String labelString){
        TextView labelTextView = new TextView(getContext());
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        int labelPaddingH = DensityUtils.dip2px(getContext(),6);
        int labelPaddingV = DensityUtils.dip2px(getContext(),2);

        labelTextView.setGravity(Gravity.CENTER);
        labelTextView.setText(labelString);
        labelTextView.setPadding(labelPaddingH,labelPaddingV,labelPaddingH,labelPaddingV);
        return labelTextView;
    }
}
