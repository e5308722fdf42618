/*
 * Declares one method, getTimestamp, which returns a timestamp as a long.
 */
package app.id;

public interface IdSource {
    long getTimestamp();
}
