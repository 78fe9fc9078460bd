package unnamed;

/** Another name of {@link SimpleTextWatcher}. */
public abstract class TextWatcherAdapter extends SimpleTextWatcher {
}
