/*
 * Turns AppBarLayout's offset callbacks, which come pixel by pixel, into state changes, and calls
 * the abstract overload only when the state differs from the last one reported.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Reports when an AppBarLayout becomes fully expanded, fully collapsed or in between. */
public abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {EXPANDED, COLLAPSED, IDLE}

    /**
     * Starts at IDLE, so the first EXPANDED or COLLAPSED is reported, but an initial IDLE is not.
     */
    private State current = State.IDLE;

    public abstract void onOffsetChanged(AppBarLayout appBarLayout, State state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means fully expanded; an offset whose size is at least the total scroll
        // range, such as -300 with a range of 300, means collapsed; anything in between is IDLE.
        State state = verticalOffset == 0 ? State.EXPANDED
                : Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (state != current) {
            current = state;
            onOffsetChanged(appBarLayout, state);
        }
    }
}
