/*
 * Builds modifiable ArrayLists: listOf copies the given items, and emptyList returns a new list on
 * each call.
 */
package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemListHelper {

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> emptyList() {
        return new ArrayList<>();
    }
}
