/*
 * Turns a word into regex text: all-digit words pass unchanged, others are quoted literally.
 */
package com.zenreria.zdzq.activty

internal object WordEscaper : Function1<String, CharSequence> {
    override fun invoke(word: String): CharSequence = when {
        word.matches(Regex("\\d+")) -> word
        else -> Regex.escape(word)
    }
}
