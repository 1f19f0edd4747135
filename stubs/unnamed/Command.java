// Stand-in for a command of the embedded JavaScript runtime (obfuscated Play services type, not served):
// known by its id.
package unnamed;

public final class Command {
    private final Object id;

    public Command(Object id) {
        this.id = id;
    }

    public Object getId() {
        return id;
    }
}
