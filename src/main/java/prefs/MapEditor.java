/*
 * Collects named Value entries in a HashMap, with every method synchronized on the editor; the
 * mutators return the editor so calls can be chained.
 */
package prefs;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class MapEditor implements ValueEditor {
    private HashMap<String, Value> values = new HashMap<>();

    @Override
    public synchronized ValueEditor put(String name, Value value) {
        values.put(name, value);
        return this;
    }

    @Override
    public synchronized ValueEditor clear() {
        values.clear();
        return this;
    }

    @Override
    public synchronized Map<String, Value> getAll() {
        // Returns a copy, so later puts or clears do not change a returned map.
        return new HashMap<>(values);
    }

    @Override
    public synchronized ValueEditor putString(String name, @Nullable String value) {
        // A null string is stored as a String-typed Value rather than removing the name.
        values.put(name, new Value(value, String.class));
        return this;
    }
}
