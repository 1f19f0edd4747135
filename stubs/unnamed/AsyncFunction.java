// Stand-in for a part of Guava that the copies in unnamed use under other names (Guava is not served):
// AsyncFunction.
package unnamed;

public interface AsyncFunction {
    ListenableSource apply(Object input) throws Exception;
}
