/*
 * Chainable editor of named values, each kept as a Value that pairs an object with a Class.
 */
package prefs;

import androidx.annotation.Nullable;

import java.util.Map;

public interface ValueEditor {

    ValueEditor put(String name, Value value);

    ValueEditor clear();

    Map<String, Value> getAll();

    ValueEditor putString(String name, @Nullable String value);

    /**
     * Has no setters. The stored type is never checked against the object.
     */
    class Value {
        private Object value;
        private Class<?> type;

        public Value(Object object, Class<?> type) {
            this.value = object;
            this.type = type;
        }

        public Object getValue() {
            return value;
        }

        public Class<?> getType() {
            return type;
        }
    }
}
