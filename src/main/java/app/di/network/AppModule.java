/*
 * Stateless module object; each provider only null-checks it before building.
 */
package app.di.network;

public final class AppModule {
}
