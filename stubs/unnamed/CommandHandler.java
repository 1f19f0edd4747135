// Stand-in for a handler of commands of the embedded JavaScript runtime (obfuscated Play services type,
// not served): the commands it registers, and their evaluation.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CommandHandler {
    public final List<Command> commands = new ArrayList<>();

    protected CommandHandler(Command... commands) {
        this.commands.addAll(Arrays.asList(commands));
    }

    public abstract JsValue evaluate(String name, EvaluationContext context, List arguments);
}
