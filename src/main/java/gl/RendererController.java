/*
 * Contract for objects that size a renderer, expose it and set its background.
 */
package gl;

import render.Renderer;

public interface RendererController {

    // 设置渲染器尺寸大小
    void setSize(int width, int height);

    // 获取渲染器
    Renderer getRenderer();

    void setBackgroundColor(int color);

}
