package com.zenreria.zdzq.activty

import n8.g_2

internal object WordEscaper : Function1<String, CharSequence> {
    override fun invoke(word: String): CharSequence = when {
        word.matches(Regex("\\d+")) -> word
        else -> g_2.m(word)
    }
}
