/*
 * Empty service interface; ApiServiceProvider checks it and has Retrofit create its proxy.
 */
package app.data.remote;

public interface ApiService {
}
