// Stand-in for the embedded JavaScript runtime's handler of unknown commands (obfuscated, not served).
package unnamed;

import java.util.List;

public class FallbackCommandHandler extends CommandHandler {
    @Override
    public JsValue evaluate(String name, EvaluationContext context, List arguments) {
        throw new IllegalArgumentException("Command not supported");
    }
}
