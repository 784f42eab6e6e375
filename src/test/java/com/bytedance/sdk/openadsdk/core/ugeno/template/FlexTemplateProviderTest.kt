/*
 * Checks FlexTemplateProvider's template lookup. Ids 3, 4 and 15 each give their own layout text,
 * ids 5 and 16 share the one for 3, and any other id falls back to a row layout.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.template

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FlexTemplateProviderTest {

    private val provider = FlexTemplateProvider()

    /**
     * Passes null render params and type 0, so only the id picks the template.
     */
    private fun template(id: Int) = provider.getTemplateJson(null, 0, id)

    @Test
    fun eachTemplateIdHasItsLayout() {
        assertTrue(template(4).contains("\"id\": \"root\""))
        assertTrue(template(15).contains("id: \"frame_layout\",\nname: \"FrameLayout\""))
        assertTrue(template(3).contains("sdk_version: \"1.0.0\""))
        // Ids 5 and 16 give exactly the same text as id 3.
        assertEquals(template(3), template(5))
        assertEquals(template(3), template(16))
    }

    @Test
    fun anyOtherIdGetsTheDefaultRowLayout() {
        val default = template(99)
        assertTrue(default.contains("flexDirection: \"row\""))
        // Id 0 and id 99 both get the default, which differs from every dedicated layout.
        assertEquals(default, template(0))
        listOf(3, 4, 15).forEach { assertTrue(template(it) != default) }
    }
}
