/*
 * Holds the intent key string for the incense burning state.
 */
package com.welsalia.incense.data.constant

object IntentConstants {
    const val INTENT_INCENSE_BURNING = "intent_incense_burning"
}
