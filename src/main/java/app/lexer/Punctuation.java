/*
 * Defines the parenthesis, bracket and comma tokens, each holding its symbol text, and indexes
 * them by symbol in a map filled at class load.
 */
package app.lexer;

import java.util.HashMap;
import java.util.Map;

/**
* Punctuation types.
*
 */
public enum Punctuation implements Token{

    LEFT_PAREN("("),
    RIGHT_PAREN(")"),
    LEFT_BRACKET("["),
    RIGHT_BRACKET("]"),
    COMMA(",");

    private static final Map<String, Punctuation> symbolMap = new HashMap<String, Punctuation>(128);


    static {
        for (Punctuation punctuation : values()) {
            symbolMap.put(punctuation.getSymbol(), punctuation);
        }
    }

    public static boolean isPunctuation(Token token) {
        // A null token yields false, since instanceof never matches null.
        return token instanceof Punctuation;
    }

    private final String symbol;

    Punctuation(String symbol) {
        this.symbol = symbol;
    }


    public String getSymbol() {
        return symbol;
    }
}
