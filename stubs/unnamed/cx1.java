// Stand-in for ZXing's GenericGF (obfuscated cx1, not served): arithmetic in GF(size) for Reed-Solomon,
// with the members GenericGFPoly calls.
package unnamed;

public final class cx1 {
    public static final cx1 QR_CODE_FIELD_256 = new cx1(0x011D, 256, 0);

    private final int[] expTable;
    private final int[] logTable;
    private final GenericGFPoly zero;
    private final GenericGFPoly one;
    private final int size;
    private final int generatorBase;

    public cx1(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GenericGFPoly(this, new int[]{0});
        one = new GenericGFPoly(this, new int[]{1});
    }

    /** Addition and subtraction are both XOR. */
    public static int a(int a, int b) {
        return a ^ b;
    }

    /** The monomial coefficient * x^degree. */
    public GenericGFPoly b(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericGFPoly(this, coefficients);
    }

    /** The zero polynomial. */
    public GenericGFPoly e() {
        return zero;
    }

    /** The multiplicative inverse. */
    public int f(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }

    /** The base-2 logarithm. */
    public int g(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    /** The product. */
    public int h(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        // Prints the size in hex and then the generator base, unlike ZXing's GenericGF, whose
        // toString prints the primitive in hex and then the size.
        return "GF(0x" + Integer.toHexString(size) + ',' + generatorBase + ')';
    }
}
