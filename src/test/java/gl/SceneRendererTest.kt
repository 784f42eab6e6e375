/*
 * Checks that SceneRenderer passes size, clear colour and release straight to the Renderer it
 * wraps, and how ViewportHelper sets the GL viewport. ViewportShadow replaces GLES20.glViewport
 * with a recorder, so no GL context is needed.
 */
package gl

import android.graphics.Color
import android.opengl.GLES20
import app.gl.ViewportHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import render.Renderer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SceneRendererTest.ViewportShadow::class])
class SceneRendererTest {

    @Implements(GLES20::class)
    class ViewportShadow {
        companion object {
            var viewport: List<Int>? = null

            @JvmStatic
            @Implementation
            fun glViewport(x: Int, y: Int, width: Int, height: Int) {
                viewport = listOf(x, y, width, height)
            }
        }
    }

    private class RecordingRenderer : Renderer {
        var size: Pair<Int, Int>? = null
        var colour: FloatArray? = null
        var released = false
        override fun setPreDrawCallback(callback: Renderer.PreDrawCallback?) {}
        override fun setPostDrawCallback(callback: Renderer.PostDrawCallback?) {}
        override fun setSize(width: Int, height: Int) { size = width to height }
        override fun setClearColor(color: FloatArray?) { colour = color?.copyOf() }
        override fun release() { released = true }
    }

    @Test
    fun sceneRendererHandsItsRendererSizeAndColourAsARGB() {
        val renderer = RecordingRenderer()
        val scene = SceneRenderer(renderer)

        scene.setSize(720, 1280)
        scene.setBackgroundColor(Color.argb(51, 255, 0, 102))
        scene.release()

        assertEquals(720 to 1280, renderer.size)
        // argb(51, 255, 0, 102) becomes 51/255 = 0.2, 1, 0 and 102/255 = 0.4, with alpha first.
        assertArrayEquals(floatArrayOf(0.2f, 1f, 0f, 0.4f), renderer.colour, 0.001f)
        assertEquals(true, renderer.released)
    }

    @Test
    fun viewportKeepsTheRatioOnlyWhenAsked() {
        ViewportHelper.applyViewport(true, 1000, 500, 400, 400)
        // A 400 x 400 picture in a 1000 x 500 surface is held to 500 x 500 by the height and
        // centred at x = (1000 - 500) / 2 = 250.
        assertEquals(listOf(250, 0, 500, 500), ViewportShadow.viewport)

        ViewportHelper.applyViewport(true, 500, 1000, 400, 200)
        // A 2:1 picture in a 500 x 1000 surface is held to 500 x 250 by the width and centred at y
        // = (1000 - 250) / 2 = 375.
        assertEquals(listOf(0, 375, 500, 250), ViewportShadow.viewport)

        ViewportHelper.applyViewport(false, 500, 1000, 400, 200)
        // Without keeping the ratio, the viewport fills the whole surface.
        assertEquals(listOf(0, 0, 500, 1000), ViewportShadow.viewport)
    }
}
