// Stand-in for the GL renderer's Renderer (a renderer is not rebuilt here): what SceneRenderer calls.
package render;

public interface Renderer {

    interface PreDrawCallback {
    }

    interface PostDrawCallback {
    }

    void setPreDrawCallback(PreDrawCallback callback);

    void setPostDrawCallback(PostDrawCallback callback);

    void setSize(int width, int height);

    void setClearColor(float[] color);

    void release();
}
