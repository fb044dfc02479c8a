/*
 * Payload-free event signalling that the incense count setting changed.
 */
package com.welsalia.incense.data.event

class IncenseCountChangeEvent
