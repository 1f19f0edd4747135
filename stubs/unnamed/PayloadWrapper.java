// Stand-in for the Play services wrapper of a payload (obfuscated, not served).
package unnamed;

public class PayloadWrapper {
    public final PayloadData payload;

    public PayloadWrapper(PayloadData payload) {
        this.payload = payload;
    }
}
