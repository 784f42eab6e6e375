// Stand-in for the casting SDK's CastAction (a casting receiver is a device, not rebuilt here): one
// action asked of a cast service, named, handed back through the callbacks.
package action;

import service.CastService;

public class CastAction<S extends CastService<?, ?>> {

    private final S service;
    private final String name;

    public CastAction(S service, String name) {
        this.service = service;
        this.name = name;
    }

    public S getService() {
        return service;
    }

    public String getName() {
        return name;
    }
}
