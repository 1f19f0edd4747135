/*
 * Contract for storing long values under string keys, with clearing, flushing and byte access.
 */
package unnamed;

public interface Storage {

    void put(long value, String key);

    void clear();

    String getKey();

    byte[] getData();

    void flush();
}
