// Stand-in for a Play services measurement component that holds a flag target (obfuscated, not served).
package unnamed;

public class FlagHolder {
    /** What receives the flag. */
    public interface Target {
        void setFlag(boolean flag);
    }

    private final Target target;

    public FlagHolder(Target target) {
        this.target = target;
    }

    public static Target getTarget(FlagHolder holder) {
        return holder.target;
    }
}
