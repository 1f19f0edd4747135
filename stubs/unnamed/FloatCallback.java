// Stand-in for the Open Measurement SDK's volume callback (obfuscated, not served).
package unnamed;

public interface FloatCallback {
    void onValue(float value);
}
