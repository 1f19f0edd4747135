/*
 * Joins the action-listener and data-listener contracts into one interface, adding no methods.
 */
package unnamed;

public interface ComboListener extends ComboActionListener, ComboDataListener {
}
