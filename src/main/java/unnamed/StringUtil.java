package unnamed;

/** Another name of {@link StringUtils} for its emptiness test. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNotEmpty(String s) {
        return StringUtils.isNotEmpty(s);
    }
}
