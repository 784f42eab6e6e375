/*
 * Holds a camera's orientation, facing and its surface, preview and picture sizes as public
 * mutable fields. setSize fills the size fields from a single surface size, and describe turns
 * most fields into text.
 */
package camera;

public class CameraInfo {
    public int orientation = 0;
    public boolean isFront = false;
    public float ratio;

    public int previewWidth;
    public int previewHeight;
    public int pictureWidth;
    public int pictureHeight;

    public int surfaceWidth;
    public int surfaceHeight;

    /**
     * Puts the prefix before a braced list of fields; the surface width and height are not
     * included.
     */
    public String describe(String prefix) {
        return prefix +
            "-MagicCameraInfo{" +
            "ratio=" + ratio +
            ", previewWidth=" + previewWidth +
            ", previewHeight=" + previewHeight +
            ", pictureWidth=" + pictureWidth +
            ", pictureHeight=" + pictureHeight +
            ", orientation=" + orientation +
            ", isFront=" + isFront +
            '}';
    }

    /**
     * set surface size
     *
     * @param width  surface width
     * @param height surface height
     * @param ratio  surface ratio
     */
    public void setSize(int width, int height, float ratio) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;

        // Preview and picture sizes are copied from the surface size, so setSize(1080, 1920,
        // 0.5625f) sets all three pairs to 1080 by 1920.
        this.previewWidth = width;
        this.previewHeight = height;
        this.pictureWidth = width;
        this.pictureHeight = height;

        this.ratio = ratio;
    }
}
