// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) view accessors of layout housekeeperstock_item_bussision_houskeeper.
package kotlinx.android.synthetic.main.housekeeperstock_item_bussision_houskeeper.view

import android.view.View
import android.widget.TextView
import com.zaldevex.housekeeperstock.R

val View.tv_content: TextView get() = findViewById(R.id.tv_content)
val View.tv_left_tag: TextView get() = findViewById(R.id.tv_left_tag)
