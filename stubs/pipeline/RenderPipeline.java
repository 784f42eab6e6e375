// Stand-in for the GL renderer's RenderPipeline (a renderer is not rebuilt here).
package pipeline;

public class RenderPipeline {
}
