// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) view accessors of layout housekeeperstock_item_level.
package kotlinx.android.synthetic.main.housekeeperstock_item_level.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaldevex.housekeeperstock.R

val View.iv_level: ImageView get() = findViewById(R.id.iv_level)
val View.tv_level_name: TextView get() = findViewById(R.id.tv_level_name)
