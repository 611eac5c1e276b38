/*
 * Keeps no state: the RemoteDataSource passed to its constructor is not stored.
 */
package app.data.remote;

public final class DataRepository {
    public DataRepository(RemoteDataSource remoteDataSource) {
    }
}
