package unnamed;

/**
 * Factory for ads_mobile_sdk.au wrappers.
 */
public abstract class SdkWrapperFactory {

    /**
     * Constructs a wrapper around the given handle.
     * @param handle handle to wrap
     * @return new wrapper
     */
    public static ads_mobile_sdk.au create(ServiceHandle handle) {
        // Returns a new wrapper on every call; nothing is cached.
        return new ads_mobile_sdk.au(handle);
    }
}
