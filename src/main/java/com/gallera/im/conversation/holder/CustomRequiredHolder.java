/*
 * Holds views for a message card laid out as up to ten rows, each a LinearLayout paired with its
 * title TextView, plus two extra text views. The two-argument constructor looks up every view by
 * its customrequired_ id. The one-argument constructor passes a null adapter to that constructor
 * and then runs ButterKnife.bind on the same view. All fields are public, and they are assigned
 * only in the two-argument constructor.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallera.im.R;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

public class CustomRequiredHolder extends MessageAdapter.ViewHolder {
    /**
     * Each rowNLayout holds the row for rowNTitle, with N going from 1 to 10.
     */
    public LinearLayout row1Layout;
    public TextView row1Title;
    public LinearLayout row2Layout;
    public TextView row2Title;
    public LinearLayout row3Layout;
    public TextView row3Title;
    public LinearLayout row4Layout;
    public TextView row4Title;
    public LinearLayout row5Layout;
    public TextView row5Title;
    public LinearLayout row6Layout;
    public TextView row6Title;
    public LinearLayout row7Layout;
    public TextView row7Title;
    public LinearLayout row8Layout;
    public TextView row8Title;
    public LinearLayout row9Layout;
    public TextView row9Title;
    public LinearLayout row10Layout;
    public TextView row10Title;
    /**
     * Looked up from the customrequired_row_not1 id; extraText2 uses customrequired_row_not2.
     */
    public TextView extraText1;
    public TextView extraText2;

    public CustomRequiredHolder(View view) {
        // The delegating call runs all the findViewById lookups first; ButterKnife.bind then runs
        // on the same view afterwards.
        this(view, null);
        ButterKnife.bind(this, view);
    }

    public CustomRequiredHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        // findViewById returns null for an id that the inflated layout does not contain, so a
        // field stays null when its view is absent.
        this.row1Title = (TextView) view.findViewById(R.id.customrequired_row1_title);
        this.row1Layout = (LinearLayout) view.findViewById(R.id.customrequired_row1_layout);
        this.row2Title = (TextView) view.findViewById(R.id.customrequired_row2_title);
        this.row2Layout = (LinearLayout) view.findViewById(R.id.customrequired_row2_layout);
        this.row3Title = (TextView) view.findViewById(R.id.customrequired_row3_title);
        this.row3Layout = (LinearLayout) view.findViewById(R.id.customrequired_row3_layout);
        this.row4Title = (TextView) view.findViewById(R.id.customrequired_row4_title);
        this.row4Layout = (LinearLayout) view.findViewById(R.id.customrequired_row4_layout);
        this.row5Title = (TextView) view.findViewById(R.id.customrequired_row5_title);
        this.row5Layout = (LinearLayout) view.findViewById(R.id.customrequired_row5_layout);
        this.row6Title = (TextView) view.findViewById(R.id.customrequired_row6_title);
        this.row6Layout = (LinearLayout) view.findViewById(R.id.customrequired_row6_layout);
        this.row7Title = (TextView) view.findViewById(R.id.customrequired_row7_title);
        this.row7Layout = (LinearLayout) view.findViewById(R.id.customrequired_row7_layout);
        // From row 8 on, the layout is looked up before the title; each lookup stands alone, so
        // the order has no effect.
        this.row8Layout = (LinearLayout) view.findViewById(R.id.customrequired_row8_layout);
        this.row8Title = (TextView) view.findViewById(R.id.customrequired_row8_title);
        this.row9Layout = (LinearLayout) view.findViewById(R.id.customrequired_row9_layout);
        this.row9Title = (TextView) view.findViewById(R.id.customrequired_row9_title);
        this.row10Layout = (LinearLayout) view.findViewById(R.id.customrequired_row10_layout);
        this.row10Title = (TextView) view.findViewById(R.id.customrequired_row10_title);
        this.extraText1 = (TextView) view.findViewById(R.id.customrequired_row_not1);
        this.extraText2 = (TextView) view.findViewById(R.id.customrequired_row_not2);
    }
}
