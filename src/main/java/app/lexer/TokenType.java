/*
 * Token enum of eleven categories, from operator results and brackets to strings, numbers, types
 * and constants.
 */
package app.lexer;

/**
 * Non-symbolic token types.
 *
 */
public enum TokenType implements Token {

    OPERATOR_RESULT,
    BRACKET,
    VARIABLE,
    PROPERTY,
    METHOD,
    STRING,
    NUMBER,
    TYPE,
    TYPE_ENUM,
    ENUM,
    CONSTANT

}
