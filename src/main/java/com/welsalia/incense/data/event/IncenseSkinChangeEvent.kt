/*
 * Event that carries the newly chosen Incense skin.
 */
package com.welsalia.incense.data.event

import com.welsalia.incense.data.bean.Incense

data class IncenseSkinChangeEvent(val incense: Incense)
