/*
 * Static bottom card: a LinearLayout that inflates its fixed layout into itself on construction
 * and has no data or behaviour of its own.
 */
package com.gallera.management.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.gallera.management.R

class BottomCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.management_o_detail_card_bottom, this)
    }

}
