// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) view accessors of layout layout_stock_table_view.
package kotlinx.android.synthetic.main.layout_stock_table_view.view

import android.view.View
import android.widget.TextView
import com.gallera.commonlib.ui.widget.FirstWifeTableView
import com.zaldevex.housekeeperstock.R

val View.tvTableTitle: TextView get() = findViewById(R.id.tvTableTitle)
val View.setTabeContent: FirstWifeTableView<View> get() = findViewById(R.id.setTabeContent)
