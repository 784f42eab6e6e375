package app.lexer;

/**
 * A token of the lexer: a literal, a punctuation, a function kind or another token type.
 */
public interface Token {
}
