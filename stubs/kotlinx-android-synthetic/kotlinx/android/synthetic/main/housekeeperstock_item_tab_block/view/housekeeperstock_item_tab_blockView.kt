// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) view accessors of layout housekeeperstock_item_tab_block.
package kotlinx.android.synthetic.main.housekeeperstock_item_tab_block.view

import android.view.View
import android.widget.TextView
import com.zaldevex.housekeeperstock.R

val View.tv_block_title: TextView get() = findViewById(R.id.tv_block_title)
val View.tv_block_value: TextView get() = findViewById(R.id.tv_block_value)
val View.tv_block_tips: TextView get() = findViewById(R.id.tv_block_tips)
