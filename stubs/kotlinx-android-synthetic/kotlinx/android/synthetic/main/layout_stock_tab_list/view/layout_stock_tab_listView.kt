// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) view accessors of layout layout_stock_tab_list.
package kotlinx.android.synthetic.main.layout_stock_tab_list.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.housekeeperstock.R

val View.tvProposalTitle: TextView get() = findViewById(R.id.tvProposalTitle)
val View.rvTab: RecyclerView get() = findViewById(R.id.rvTab)
