/*
 * A customer tool bottom sheet that uses the full screen height instead of the base 85% default.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.util.ScreenUtil

class CustomerDialogFragment : CommonSheetDialogFragment() {

    override fun getHeight(): Int? {
        return ScreenUtil.getScreenHeight(context)
    }

    override fun onCreateView(): Int {
        return R.layout.dialog_customer_more_tool
    }
}
