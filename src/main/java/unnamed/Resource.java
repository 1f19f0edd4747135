package unnamed;

/** A value being loaded, with its state: loading, loaded, failed (with a message) or empty. */
public final class Resource<T> {
    public final ResourceStatus status;
    public final T data;
    public final String message;

    public Resource(ResourceStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(ResourceStatus.ERROR, data, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(ResourceStatus.LOADING, data, null);
    }

    /** Loaded, with nothing to show. */
    public static <T> Resource<T> empty(T data) {
        return new Resource<>(ResourceStatus.NOINTENT, data, null);
    }
}
