package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class responsible for dispatching messages to the correct handlers based on the message name.
 */
public final class RequestDispatcher {

    /** A map of namespaces with a handler that can process messages in that namespace. */
    public final Map<String, CommandHandler> handlers;

    /**
     * This is the fallback handler which is invoked when no handlers were
     * registered or matched the namespace of the message.
     */
    public final FallbackCommandHandler fallbackHandler;

    public RequestDispatcher() {
        this.handlers = new HashMap<>();
        this.fallbackHandler = new FallbackCommandHandler();

        // Order matters: on a duplicate command id, the later registration replaces the earlier
        // one.
        register(new LogicCommandHandler());
        register(new ControlCommandHandler());
        register(new ComparisonCommandHandler());
        register(new MathCommandHandler());
        register(new ObjectCommandHandler());
        register(new StringCommandHandler());
        register(new VariableCommandHandler());
    }

    public final JsValue dispatch(EvaluationContext ctx, JsValue value) {
        // The context must be non-null even when the value is returned unchanged.
        ArgumentChecker.checkNotNull(ctx);
        // Only call expressions are dispatched; every other value passes through as is.
        if (!(value instanceof CallExpression)) {
            return value;
        }

        CallExpression call = (CallExpression) value;
        ArrayList arguments = call.getArguments();
        String name = call.getName();

        // The handler is found by exact match of the call name. Unknown names go to the fallback
        // handler, which also receives the name.
        CommandHandler handler = handlers.containsKey(name) ? handlers.get(name) : fallbackHandler;
        return handler.evaluate(name, ctx, arguments);
    }

    /**
     * A method that handlers can invoke to register the functions they can execute with this
     * {@link RequestDispatcher}.
     */
    public final void register(CommandHandler handler) {
        // Go through all the commands of the handler and map each one to it.
        for (Command command : (List<Command>) handler.commands) {
            // The key is the id's string form, so it must equal the name a call reports.
            String namespace = command.getId().toString();

            handlers.put(namespace, handler);
        }
    }
}
