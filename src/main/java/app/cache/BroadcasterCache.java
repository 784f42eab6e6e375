package app.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache for {@code Broadcaster}s.
 */
public class BroadcasterCache {

  private volatile Map<String, Broadcaster> get = new HashMap<>();

  public Broadcaster getOrCreate(String key) {
    if (get.containsKey(key) && get.get(key) != null) {
      return get.get(key);
    }

    BroadcasterImpl b = new BroadcasterImpl();
    get.put(key, b);

    return b;
  }

  public void putIfAbsent(String key, Broadcaster broadcaster) {
    if (get.containsKey(key) && get.get(key) != null) {
      return;
    }
    get.put(key, broadcaster);
  }
}
