// Stand-in for the casting SDK's CastService (a casting receiver is a device, not rebuilt here): a
// service that takes media of type I and reports of type O.
package service;

public interface CastService<I, O> {
}
