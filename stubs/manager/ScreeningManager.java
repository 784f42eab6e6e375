// Stand-in for the casting SDK's screening manager and its receiver (a casting receiver is a device,
// not rebuilt here): it keeps the media it is given, its play, pause and mute state and its position,
// answers through the callbacks at once, and refuses media that has no URL and every other call while
// nothing is cast.
package manager;

import android.os.SystemClock;
import android.text.TextUtils;

import action.CastAction;
import bean.StreamBean;
import callback.CastCallback;
import model.PositionInfo;
import service.CastService;

public class ScreeningManager implements CastService<StreamBean, PositionInfo> {

    public static final int ERROR_NO_MEDIA = 1;
    public static final int ERROR_NOT_CASTING = 2;

    private StreamBean mediaInfo;
    private boolean casting;
    private boolean playing;
    private boolean mute;
    private long playedBefore;
    private long playingSince;

    public void setMediaInfo(StreamBean mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public StreamBean getMediaInfo() {
        return mediaInfo;
    }

    public boolean isCasting() {
        return casting;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isMute() {
        return mute;
    }

    public void startCast(CastCallback callback) {
        CastAction<ScreeningManager> action = new CastAction<>();
        if (mediaInfo == null || TextUtils.isEmpty(mediaInfo.getUrl())) {
            callback.onFailure(action, ERROR_NO_MEDIA, "no media to cast");
            return;
        }
        casting = true;
        playedBefore = 0;
        setPlaying(true);
        callback.onSuccess(action);
    }

    public void play(CastCallback callback) {
        answer(callback, true);
    }

    public void pause(CastCallback callback) {
        answer(callback, false);
    }

    public void setMute(boolean mute, CastCallback callback) {
        CastAction<ScreeningManager> action = new CastAction<>();
        if (!casting) {
            callback.onFailure(action, ERROR_NOT_CASTING, "not casting");
            return;
        }
        this.mute = mute;
        callback.onSuccess(action);
    }

    public void getPositionInfo(CastCallback callback) {
        CastAction<ScreeningManager> action = new CastAction<>();
        if (!casting) {
            callback.onFailure(action, ERROR_NOT_CASTING, "not casting");
            return;
        }
        callback.onReceived(action, new PositionInfo(position()));
        callback.onSuccess(action);
    }

    public void stopCast(CastCallback callback) {
        if (!casting) {
            callback.onFailure(new CastAction<>(), ERROR_NOT_CASTING, "not casting");
            return;
        }
        setPlaying(false);
        casting = false;
        mediaInfo = null;
        callback.onSuccess(new CastAction<>());
    }

    private void answer(CastCallback callback, boolean play) {
        CastAction<ScreeningManager> action = new CastAction<>();
        if (!casting) {
            callback.onFailure(action, ERROR_NOT_CASTING, "not casting");
            return;
        }
        setPlaying(play);
        callback.onSuccess(action);
    }

    private void setPlaying(boolean play) {
        if (playing && !play) {
            playedBefore += SystemClock.uptimeMillis() - playingSince;
        } else if (!playing && play) {
            playingSince = SystemClock.uptimeMillis();
        }
        playing = play;
    }

    private long position() {
        return playedBefore + (playing ? SystemClock.uptimeMillis() - playingSince : 0);
    }
}
