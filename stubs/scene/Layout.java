// Stand-in for the GL renderer's scene Layout (a renderer is not rebuilt here).
package scene;

public class Layout {
}
