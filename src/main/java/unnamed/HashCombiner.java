package unnamed;

public abstract class HashCombiner {

    /**
     * Returns (hash of the first value + the second value) multiplied by the scaling constant.
     */
    public static int combineHash(int hashCode1, int hashCode2, int scalingConstant) {
        // Integer.hashCode returns its argument, so this equals (hashCode1 + hashCode2) *
        // scalingConstant. Overflow wraps silently.
        return (Integer.hashCode(hashCode1) + hashCode2) * scalingConstant;
    }
}
