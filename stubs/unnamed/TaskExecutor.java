// Stand-in for the Play services measurement worker executor type (obfuscated, not served). No member of
// it is called.
package unnamed;

public interface TaskExecutor {
}
