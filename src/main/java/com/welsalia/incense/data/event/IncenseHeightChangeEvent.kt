/*
 * Payload-free event signalling that the incense height setting changed.
 */
package com.welsalia.incense.data.event

class IncenseHeightChangeEvent
