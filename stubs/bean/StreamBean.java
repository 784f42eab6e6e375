// Stand-in for the casting SDK's StreamBean (a casting receiver is a device, not rebuilt here): the
// media to cast.
package bean;

public class StreamBean {

    private String url;
    private String path;
    private String name;
    private int mediaType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
