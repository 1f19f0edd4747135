/*
 * Applying a response returns a new child of the stored evaluation context with the response put
 * under the owner key. The stored context itself receives no put.
 */
package unnamed;

public final class RequestWithParam implements ContextUpdater {
    public final EvaluationContext message;
    public final String owner;

    public RequestWithParam(EvaluationContext message, String owner) {
        this.message = message;
        this.owner = owner;
    }

    @Override
    public final EvaluationContext apply(JsValue response) {
        EvaluationContext message = this.message.createChild();
        message.put(this.owner, response);

        return message;
    }
}
