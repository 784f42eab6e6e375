/*
 * Converts any non-null item into its string representation.
 */
package app.wheel;

import androidx.annotation.NonNull;

public interface TextFormatter {

    String format(@NonNull Object item);

}
