/*
 * Checks that BroadcasterCache keys broadcasters by string. Every getOrCreate call with the same
 * key gives the same instance, and dispatch reaches every listener added to it, in the order they
 * were added.
 */
package app.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class BroadcasterCacheTest {

    @Test
    fun oneBroadcasterPerKeyDispatchesToItsListeners() {
        val cache = BroadcasterCache()
        val heard = mutableListOf<String>()
        cache.getOrCreate("wallpaper").addListener { heard += "a:$it" }
        cache.getOrCreate("wallpaper").addListener { heard += "b:$it" }

        cache.getOrCreate("wallpaper").dispatch("set")
        // A dispatch on a different key must not reach the "wallpaper" listeners, so heard stays
        // at two entries.
        cache.getOrCreate("other").dispatch("ignored")

        assertEquals(listOf("a:set", "b:set"), heard)
        assertSame(cache.getOrCreate("wallpaper"), cache.getOrCreate("wallpaper"))
        assertNotSame(cache.getOrCreate("wallpaper"), cache.getOrCreate("other"))
    }

    @Test
    fun putIfAbsentKeepsTheFirstBroadcaster() {
        val cache = BroadcasterCache()
        val first = cache.getOrCreate("key")
        // putIfAbsent on a key that already holds a broadcaster leaves the existing one in place.
        cache.putIfAbsent("key", BroadcasterImpl())
        assertSame(first, cache.getOrCreate("key"))

        val given = BroadcasterImpl()
        cache.putIfAbsent("new", given)
        assertSame(given, cache.getOrCreate("new"))
    }
}
