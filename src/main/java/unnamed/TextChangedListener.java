package unnamed;

/** Another name of {@link SimpleTextWatcher}. */
public abstract class TextChangedListener extends SimpleTextWatcher {
}
