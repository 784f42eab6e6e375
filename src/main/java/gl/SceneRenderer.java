/*
 * Wraps a Renderer, which defaults to DefaultRenderer, and passes size, background colour and
 * release calls on to it. A pipeline, a layout and a colour buffer are created once in the
 * constructor. Textures still in the bitmap cache are released when the object is finalized.
 */
package gl;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import pipeline.RenderPipeline;
import render.DefaultRenderer;
import render.Renderer;
import render.Texture;
import scene.Layout;
import scene.Transform;

public class SceneRenderer implements RendererController {

    private int width;
    private int height;
    private Map<Bitmap, Texture> bitmapCache = new WeakHashMap<>();

    protected final Renderer renderer;

    protected final RenderPipeline pipeline;

    private float[] mvpMatrix = new float[16];

    private Transform transform = new Transform();

    private Layout layout;

    private float[] clearColor;

    public SceneRenderer() {
        this(new DefaultRenderer());
    }

    public SceneRenderer(Renderer renderer) {
        this.renderer = renderer;

        // 添加前后回调
        renderer.setPreDrawCallback(
            new Renderer.PreDrawCallback() {
            });
        renderer.setPostDrawCallback(
            new Renderer.PostDrawCallback() {
            });

        pipeline = new RenderPipeline();

        // 配置布局
        layout = new Layout();

        // Four-slot colour buffer that every setBackgroundColor call reuses.
        clearColor = new float[4];
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        renderer.setSize(width, height);
    }

    @Override
    public Renderer getRenderer() {
        return renderer;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Each channel is scaled from 0-255 to 0-1 and stored alpha first, then red, green and
        // blue; for example 0xFF808080 gives {1.0, 0.502, 0.502, 0.502}.
        clearColor[1] = Color.red(color) / 255f;
        clearColor[2] = Color.green(color) / 255f;
        clearColor[3] = Color.blue(color) / 255f;
        clearColor[0] = Color.alpha(color) / 255f;

        renderer.setClearColor(clearColor);
    }

    public void release() {
        renderer.release();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // The cache has weak keys, so entries whose bitmaps were already collected have dropped
        // out and their textures are not released here.
        Iterator<Texture> iterator = bitmapCache.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().release();
        }
    }
}
