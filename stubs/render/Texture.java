// Stand-in for the GL renderer's Texture (a renderer is not rebuilt here).
package render;

public class Texture {

    public void release() {
    }
}
