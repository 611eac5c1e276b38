/*
 * Wraps one ApiService in a public final field set once at construction.
 */
package app.data.remote;

public final class RemoteDataSource {
    public final ApiService service;

    public RemoteDataSource(ApiService service) {
        this.service = service;
    }
}
