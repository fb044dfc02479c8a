/*
 * Builds the fixed lists of incense skins and background skins and marks which item is selected,
 * using the index that SpHelper stores. Each item has a drawable and a needVip flag. Each list is
 * built once per provider instance on its first call. Later calls return the same item objects, so
 * a selection change made on an item is seen by everyone holding that list. When needRefreshState
 * is true, each call first resets every item's oSelect from the stored index.
 */
package com.welsalia.incense.module.skin

import android.app.Application
import android.graphics.Color

import com.welsalia.incense.R
import com.welsalia.incense.common.SpHelper
import com.welsalia.incense.data.bean.Incense
import com.welsalia.incense.data.bean.IncenseBg

import org.koin.java.KoinJavaComponent

class SkinDataProvider {
    /**
     * Stays null until the first getIncenseSkinList call, then holds the same list for the life of
     * this provider.
     */
    private var mIncenseSkinList: List<Incense>? = null
    private var mIncenseBgSkinList:List<IncenseBg>? = null
    fun getIncenseSkinList(needRefreshState: Boolean = true): List<Incense> {
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value
        if (mIncenseSkinList == null) {
            mIncenseSkinList = listOf(
                Incense(
                    app.getDrawable(R.drawable.ic_incense1)!!,
                    needVip = false,
                    startColor = Color.parseColor("#ff000000"),
                    endColor = Color.parseColor("#ff000000")
                ), Incense(
                    app.getDrawable(R.drawable.ic_incense2)!!,
                    needVip = true,
                    startColor = Color.parseColor("#FF8B4513"),
                    endColor = Color.parseColor("#FFA0522D")
                ), Incense(
                    app.getDrawable(R.drawable.ic_incense3)!!,
                    needVip = true,
                    startColor = Color.parseColor("#FF8B0000"),
                    endColor = Color.parseColor("#FFA52A2A")
                )
            )
        }
        // Exactly one item ends up selected. For example, a stored index of 1 gives items 0, 1 and
        // 2 the values false, true and false. An index outside 0..2 leaves every item unselected.
        if(needRefreshState){
            val position = SpHelper.getIncenseSkinIndex(app)
            mIncenseSkinList!!.forEachIndexed { index, data ->
                data.oSelect.set(index == position)
            }
        }
        return mIncenseSkinList!!
    }
    fun getIncenseBgSkinList(needRefreshState: Boolean = true):List<IncenseBg>{
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value
        if (mIncenseBgSkinList ==null) {
            // Entry 0 has no drawable and needs no VIP, so stored index 0 means the free plain
            // background.
            mIncenseBgSkinList = listOf(
                IncenseBg(
                    null, needVip = false
                ), IncenseBg(
                    app.getDrawable(R.drawable.skin_bg_1), needVip = true
                ), IncenseBg(
                    app.getDrawable(R.drawable.skin_bg_2), needVip = true
                ), IncenseBg(
                    app.getDrawable(R.drawable.skin_bg_3), needVip = true
                )
            )
        }
        // Same rule as the incense list, over four entries: a stored index outside 0..3 selects
        // nothing.
        if (needRefreshState) {
            val position = SpHelper.getIncenseBgSkinIndex(app)
            mIncenseBgSkinList!!.forEachIndexed { index, data ->
                data.oSelect.set(index == position)
            }
        }
        return mIncenseBgSkinList!!
    }
}
