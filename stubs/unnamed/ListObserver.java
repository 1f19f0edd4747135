// Stand-in for the observer type ObservableList accepts (obfuscated SDK type, not served). No member of
// it is called.
package unnamed;

public interface ListObserver {
}
