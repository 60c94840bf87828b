// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) view accessors of layout housekeeperstock_item_sub_tab.
package kotlinx.android.synthetic.main.housekeeperstock_item_sub_tab.view

import android.view.View
import android.widget.TextView
import com.zaldevex.housekeeperstock.R

val View.tv_sub_tab_title: TextView get() = findViewById(R.id.tv_sub_tab_title)
val View.v_temp: View get() = findViewById(R.id.v_temp)
