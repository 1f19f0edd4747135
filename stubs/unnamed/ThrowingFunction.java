// Stand-in for a part of Guava that the copies in unnamed use under other names (Guava is not served):
// Function.
package unnamed;

public interface ThrowingFunction {
    Object apply(Object input);
}
