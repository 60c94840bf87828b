// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) view accessors of layout biz_common_activity_smart_fresh.
package kotlinx.android.synthetic.main.biz_common_activity_smart_fresh

import android.app.Activity
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.widget.button.B_Btn01

val Activity.content: LinearLayout get() = findViewById(R.id.content)
val Activity.theme_btn: B_Btn01 get() = findViewById(R.id.theme_btn)
val Activity.smart_fresh: SmartRefreshLayout get() = findViewById(R.id.smart_fresh)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
