// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) view accessors of layout housekeeperstock_item_tab_content.
package kotlinx.android.synthetic.main.housekeeperstock_item_tab_content.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.housekeeperstock.R

val View.tv_tab_title: TextView get() = findViewById(R.id.tv_tab_title)
val View.tv_main_title: TextView get() = findViewById(R.id.tv_main_title)
val View.tv_sub_title: TextView get() = findViewById(R.id.tv_sub_title)
val View.rv_stock_index: RecyclerView get() = findViewById(R.id.rv_stock_index)
val View.iv_stock_manage: ImageView get() = findViewById(R.id.iv_stock_manage)
