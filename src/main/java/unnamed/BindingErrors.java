package unnamed;

/** The data-binding mapper's outlined throw: a layout's root view whose tag is not the one the layout was built with. */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static void invalidTag(String message, Object tag) {
        throw new IllegalArgumentException(message + tag);
    }
}
