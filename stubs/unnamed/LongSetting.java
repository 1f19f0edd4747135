// Stand-in for a Google Analytics SDK setting holding a long (obfuscated, not served).
package unnamed;

public class LongSetting {
    private long value;

    public void set(long value) {
        this.value = value;
    }

    public long get() {
        return value;
    }
}
