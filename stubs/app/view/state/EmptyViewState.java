// Stand-in for the saved-state library's empty marker state (compile-only: ViewSavedState's EMPTY_STATE).
package app.view.state;

public final class EmptyViewState extends ViewSavedState {
}
