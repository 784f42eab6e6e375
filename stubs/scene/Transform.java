// Stand-in for the GL renderer's scene Transform (a renderer is not rebuilt here).
package scene;

public class Transform {
}
