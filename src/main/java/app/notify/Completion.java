/*
 * Callback with no arguments or result; implementers run their work in execute.
 */
package app.notify;

public interface Completion {
    void execute();
}
