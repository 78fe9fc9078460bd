package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/** The click listener of the *_ViewBinding classes: ButterKnife's debouncing listener (doClick). */
public abstract class ClickListener extends DebouncingOnClickListener {
}
