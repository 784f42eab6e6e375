/*
 * Token enum for true, false and null, looked up case-insensitively by name through a map keyed by
 * lowercase names.
 */
package app.lexer;

import java.util.HashMap;
import java.util.Map;

/**
 * Literal expression types.
 *
 */
public enum Literal implements Token  {
    TRUE,
    FALSE,
    NULL;

    private static final Map<String, Literal> keywordMap = new HashMap<String, Literal>(128);

    static {
        for (Literal literal : values()) {
            keywordMap.put(literal.name().toLowerCase(), literal);
        }
    }

    public static Literal fromName(String name) {
        // "TRUE" and "True" both yield TRUE, an unknown name yields null, and a null name throws.
        return keywordMap.get(name.toLowerCase());
    }
}
