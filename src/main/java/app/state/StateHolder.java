/*
 * One static long shared across the process; it is zero until assigned.
 */
package app.state;

public final class StateHolder {
    public static long timestamp;
}
