/*
 * Holds the editable prayer text as LiveData. It starts from the stored SP_PRAY_TXT value, or an
 * empty string when none is stored, and PrayDialogFragment saves it.
 */
package com.welsalia.incense.module.main.pray

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.ktx.spGetString
import com.welsalia.incense.data.constant.CommonConstants
import com.welsalia.incense.module.base.MYBaseViewModel

class PrayViewModel(app: Application) : MYBaseViewModel(app) {

    val oPrayTxt = MutableLiveData(app.spGetString(CommonConstants.SP_PRAY_TXT, ""))

    /**
     * Clears only the in-memory text; the stored value stays until Start saves again.
     */
    fun onClickClear(view: View){
        oPrayTxt.value = ""
    }

}
