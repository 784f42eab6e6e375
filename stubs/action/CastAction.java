// Stand-in for the casting SDK's CastAction (a casting receiver is a device, not rebuilt here): one
// action asked of a cast service, handed back through the callbacks.
package action;

import service.CastService;

public class CastAction<S extends CastService<?, ?>> {
}
