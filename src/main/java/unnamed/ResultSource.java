/*
 * Abstract holder of a boxed Integer code and a Payload, both supplied by subclasses.
 */
package unnamed;

public abstract class ResultSource {
    public abstract Integer getCode();

    public abstract Payload getPayload();
}
