/*
 * Callback interface through which one string message is delivered to a receiver.
 */
package app.cache;

public interface StringListener {
  void onMessage(String message);
}
