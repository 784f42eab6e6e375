// Stand-in for the casting SDK's PositionInfo (a casting receiver is a device, not rebuilt here): how
// far the receiver has played the media, in milliseconds.
package model;

public class PositionInfo {

    private final long position;

    public PositionInfo(long position) {
        this.position = position;
    }

    public long getPosition() {
        return position;
    }
}
