// Stand-in for MagicShow's FilterType (MagicShow is not served by a registry): the colour filters
// that the filter list shows, and the adjustments of the adjust screen.
package filter;

public enum FilterType {
    NONE,
    WARM,
    COOL,
    ANTIQUE,
    MONO,
    IMAGE_ADJUST,
    BRIGHTNESS,
    CONTRAST,
    EXPOSURE,
    HUE,
    SATURATION,
    SHARPEN
}
