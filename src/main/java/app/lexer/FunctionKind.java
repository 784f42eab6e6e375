/*
 * Token enum with a single constant, METHOD, usable wherever a Token is expected.
 */
package app.lexer;

public enum FunctionKind implements Token {
    METHOD
}
