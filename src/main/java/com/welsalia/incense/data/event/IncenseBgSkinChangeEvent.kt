/*
 * Event that carries the newly chosen IncenseBg background skin.
 */
package com.welsalia.incense.data.event

import com.welsalia.incense.data.bean.IncenseBg

data class IncenseBgSkinChangeEvent(val incenseBg: IncenseBg)
