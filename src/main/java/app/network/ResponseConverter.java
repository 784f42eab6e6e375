/*
 * Declares a single-method contract that turns an OkHttp Response into a T.
 */
package app.network;

import okhttp3.Response;

public interface ResponseConverter<T> {

    T convert(Response r);
}
