package unnamed;

/** Another name of {@link SimpleTextWatcher}. */
public abstract class TextChangeListener extends SimpleTextWatcher {
}
