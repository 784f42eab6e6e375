/*
 * Maps string keys to Broadcasters: getOrCreate builds a BroadcasterImpl on first lookup, and
 * putIfAbsent stores a given one only when none exists.
 */
package app.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache for {@code Broadcaster}s.
 */
public class BroadcasterCache {

  private volatile Map<String, Broadcaster> broadcasters = new HashMap<>();

  public Broadcaster getOrCreate(String key) {
    // A key mapped to null counts as absent.
    if (broadcasters.containsKey(key) && broadcasters.get(key) != null) {
      return broadcasters.get(key);
    }

    BroadcasterImpl b = new BroadcasterImpl();
    broadcasters.put(key, b);

    return b;
  }

  public void putIfAbsent(String key, Broadcaster broadcaster) {
    if (broadcasters.containsKey(key) && broadcasters.get(key) != null) {
      return;
    }
    broadcasters.put(key, broadcaster);
  }
}
