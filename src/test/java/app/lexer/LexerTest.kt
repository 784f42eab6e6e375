/*
 * Checks the lexer token types. Literal.fromName ignores case and gives null for unknown names.
 * Punctuation.isPunctuation accepts only Punctuation values.
 */
package app.lexer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LexerTest {

    @Test
    fun literalsAreFoundByNameInAnyCase() {
        assertEquals(Literal.TRUE, Literal.fromName("true"))
        // "Null" matches NULL, so the lookup ignores case.
        assertEquals(Literal.NULL, Literal.fromName("Null"))
        assertNull(Literal.fromName("maybe"))
    }

    @Test
    fun onlyPunctuationTokensArePunctuation() {
        assertTrue(Punctuation.isPunctuation(Punctuation.COMMA))
        assertEquals("(", Punctuation.LEFT_PAREN.symbol)
        // Tokens of other kinds, such as TokenType, Literal and FunctionKind, are all rejected,
        // even though each is a Token.
        assertFalse(Punctuation.isPunctuation(TokenType.BRACKET))
        assertFalse(Punctuation.isPunctuation(Literal.FALSE))
        assertFalse(Punctuation.isPunctuation(FunctionKind.METHOD))
    }
}
