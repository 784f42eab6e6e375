/*
 * Keeps registered string listeners and hands each dispatched message to every one of them in the
 * order they were added.
 */
package app.cache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Dispatch messages to its listeners.
 *
 */
public class BroadcasterImpl implements Broadcaster {

  /**
   * The copy-on-write list lets dispatch iterate a snapshot even if listeners are added while it
   * runs.
   */
  private List<StringListener> listeners = new CopyOnWriteArrayList<>();

  public BroadcasterImpl() {
    super();
  }

  @Override
  public void addListener(StringListener listener) {
    listeners.add(listener);
  }

  @Override
  public void dispatch(String message) {
    if (listeners.isEmpty()) {
      return;
    }

    for (StringListener listener : listeners) {
      listener.onMessage(message);
    }
  }
}
