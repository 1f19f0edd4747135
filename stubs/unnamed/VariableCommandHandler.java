// Stand-in for the embedded JavaScript runtime's variable command handler (obfuscated Play services type, not
// served). Its command table is not known from the copies, so it registers no command and RequestDispatcher
// sends every name to its fallback.
package unnamed;

import java.util.List;

public class VariableCommandHandler extends CommandHandler {
    @Override
    public JsValue evaluate(String name, EvaluationContext context, List arguments) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
