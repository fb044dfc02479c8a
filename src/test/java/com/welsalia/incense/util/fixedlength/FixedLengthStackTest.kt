package com.welsalia.incense.util.fixedlength

import org.junit.Assert.assertEquals
import org.junit.Test

/** The ring buffer's order through overwrites, pops and pushes after a wrap. */
class FixedLengthStackTest {
    private fun FixedLengthStack<String>.items() = (0 until size()).map { get(it) }

    @Test
    fun aWrappedStackKeepsItsOrderThroughPopsAndPushes() {
        val stack = FixedLengthStack<String>(3)
        listOf("a", "b", "c", "d").forEach { stack.push(it) } // d overwrites a
        assertEquals(listOf("b", "c", "d"), stack.items())
        assertEquals("d", stack.pop())
        assertEquals(listOf("b", "c"), stack.items())
        assertEquals("c", stack.pop())
        stack.push("e")
        assertEquals(listOf("b", "e"), stack.items())
        stack.push("f")
        stack.push("g") // g overwrites b
        assertEquals(listOf("e", "f", "g"), stack.items())
    }
}
