/*
 * Checks MapEditor's typed values: putString records String as the type, put returns the editor
 * for chaining, getAll hands back a copy, and clear empties the editor.
 */
package prefs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MapEditorTest {

    @Test
    fun putGetAllAndClear() {
        val editor = MapEditor()
        editor.putString("name", "sky").put("count", ValueEditor.Value(3, Int::class.java))

        val all = editor.getAll()
        assertEquals("sky", all["name"]!!.value)
        assertEquals(String::class.java, all["name"]!!.type)
        assertEquals(3, all["count"]!!.value)

        all.clear()
        assertEquals(2, editor.getAll().size)

        editor.clear()
        assertTrue(editor.getAll().isEmpty())
    }
}
