/*
 * Singleton handler passed to the c01 dialog; onClick performs no action for any view or isConfirm
 * value.
 */
package com.zaldevex.biz_commonsrc.widget.bbtn

import android.view.View
import com.zaldevex.biz_commonsrc.widget.dialog.BaseBTeamDialog

object DialogC01ConfirmListener : BaseBTeamDialog.OnConfirmClickListener{

    override fun onClick(v: View?, isConfirm: Boolean) {

    }

}
