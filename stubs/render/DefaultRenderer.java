// Stand-in for the GL renderer's DefaultRenderer (a renderer is not rebuilt here): it draws nothing.
package render;

public class DefaultRenderer implements Renderer {

    @Override
    public void setPreDrawCallback(PreDrawCallback callback) {
    }

    @Override
    public void setPostDrawCallback(PostDrawCallback callback) {
    }

    @Override
    public void setSize(int width, int height) {
    }

    @Override
    public void setClearColor(float[] color) {
    }

    @Override
    public void release() {
    }
}
