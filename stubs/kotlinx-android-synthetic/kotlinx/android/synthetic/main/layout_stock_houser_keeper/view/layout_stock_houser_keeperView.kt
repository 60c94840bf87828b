// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) view accessors of layout layout_stock_houser_keeper.
package kotlinx.android.synthetic.main.layout_stock_houser_keeper.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.housekeeperstock.R

val View.rvStockHouseKeeper: RecyclerView get() = findViewById(R.id.rvStockHouseKeeper)
