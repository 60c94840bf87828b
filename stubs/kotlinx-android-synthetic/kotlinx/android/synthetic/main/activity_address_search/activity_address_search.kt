// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) view accessors of layout activity_address_search.
package kotlinx.android.synthetic.main.activity_address_search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zaldevex.zsmart.workstation.R

val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.et_input: EditText get() = findViewById(R.id.et_input)
val Activity.iv_edit_close: ImageView get() = findViewById(R.id.iv_edit_close)
val Activity.btn_search: TextView get() = findViewById(R.id.btn_search)
val Activity.smartRefreshLayout: SmartRefreshLayout get() = findViewById(R.id.smartRefreshLayout)
val Activity.recyclerview: RecyclerView get() = findViewById(R.id.recyclerview)
val Activity.lay_no_data: View get() = findViewById(R.id.lay_no_data)
