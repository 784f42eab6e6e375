package v8;

/**
 * The type of a result handed to {@code app.callback.ResultCallback}.
 */
public interface ResultType {
}
