package unnamed;

/** A mutable int shared by the lambdas that capture it. */
public final class IntHolder {
    public int value;
}
