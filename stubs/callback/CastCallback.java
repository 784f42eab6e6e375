// Stand-in for the casting SDK's CastCallback (a casting receiver is a device, not rebuilt here).
package callback;

import action.CastAction;
import service.CastService;

public interface CastCallback {

    void onFailure(CastAction<? extends CastService<?, ?>> streamInfo, int errorCode, String errorMessage);

    void onReceived(CastAction<? extends CastService<?, ?>> streamInfo, Object... extra);

    void onSuccess(CastAction<? extends CastService<?, ?>> streamInfo);
}
