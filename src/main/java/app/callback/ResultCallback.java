/*
 * Callback interface that reports an outcome as a single ResultType value.
 */
package app.callback;

import v8.ResultType;

public interface ResultCallback {
  void onResult(ResultType type);
}
