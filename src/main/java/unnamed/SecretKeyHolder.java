/*
 * Wraps raw key bytes. generate fills a new key with len random bytes, while building from a byte
 * array or exporting to one requires a non-null SecretKeyAccess.
 */
package unnamed;

public final class SecretKeyHolder {

    public final RawKeyBytes handle;

    public SecretKeyHolder(RawKeyBytes handle) {
        this.handle = handle;
    }

    public static SecretKeyHolder generate(int len) {
        return new SecretKeyHolder(RawKeyBytes.of(RandomBytes.random(len)));
    }

    public int getSize() {
        return handle.size();
    }

    public static SecretKeyHolder fromBytes(byte[] bytes, SecretKeyAccess keyAccess) {
        if (keyAccess != null) return new SecretKeyHolder(RawKeyBytes.of(bytes));
        // Without access, fail is called, and null is returned only if fail returns normally.
        CastErrorHelper.fail("SecretKeyAccess required");
        return null;
    }

    public byte[] toBytes(SecretKeyAccess keyAccess) {
        if (keyAccess != null) return handle.toByteArray();
        CastErrorHelper.fail("SecretKeyAccess required");
        return null;
    }
}
