/*
 * Immutable holder of one StateHolder reference, set once at construction.
 */
package app.state;

public final class StateHolderRef<T> {

    public final StateHolder holder;

    public StateHolderRef(StateHolder holder) {
        this.holder = holder;
    }
}
