/*
 * Receives the start and stop of a change, plus items added or removed at an index, each with an
 * optional map of values.
 */
package prefs;

import androidx.annotation.Nullable;

import java.util.Map;

public interface ChangeListener {

    void onStart();

    void onStop();

    void onItemsAdded(int index, @Nullable Map<String, ValueEditor.Value> value);

    void onItemsRemoved(int index, @Nullable Map<String, ValueEditor.Value> value);
}
