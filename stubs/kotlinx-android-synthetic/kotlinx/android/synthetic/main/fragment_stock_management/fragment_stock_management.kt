// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) view accessors of layout fragment_stock_management.
package kotlinx.android.synthetic.main.fragment_stock_management

import android.view.View
import androidx.fragment.app.Fragment
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.housekeeperstock.R

val Fragment.ll_replace: LinearLayout get() = requireView().findViewById(R.id.ll_replace)
val Fragment.tvStockEmpty: TextView get() = requireView().findViewById(R.id.tvStockEmpty)
val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
val Fragment.rvStockTab: RecyclerView get() = requireView().findViewById(R.id.rvStockTab)
val Fragment.rvStockSubTab: RecyclerView get() = requireView().findViewById(R.id.rvStockSubTab)
val Fragment.vStubLayer: View get() = requireView().findViewById(R.id.vStubLayer)
val Fragment.stock_main_manage_root: View get() = requireView().findViewById(R.id.stock_main_manage_root)
