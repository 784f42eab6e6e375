package app.cache;

/**
 * A {@code Broadcaster} will dispatch messages to its listeners.
 *
 */
public interface Broadcaster {


  void addListener(StringListener listener);

  void dispatch(String message);

}
