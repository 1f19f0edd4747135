/*
 * Implemented by objects that can hand out their Session.
 */
package unnamed;

public interface Sessionable {
    Session getSession();
}
