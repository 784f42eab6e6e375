/*
 * Checks that WordEscaper leaves a number as it is and turns other words into a pattern that
 * matches only their literal text.
 */
package com.zenreria.zdzq.activty

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WordEscaperTest {

    @Test
    fun numbersStayAndOtherWordsMatchOnlyLiterally() {
        assertEquals("2024", WordEscaper("2024"))

        val pattern = Regex(WordEscaper("a.b*").toString())
        assertTrue(pattern.matches("a.b*"))
        assertFalse(pattern.matches("axbb"))
    }
}
