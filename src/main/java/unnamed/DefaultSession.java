/*
 * Passes a session from SessionFactory.create to the BaseBuilder constructor.
 */
package unnamed;

public final class DefaultSession extends BaseBuilder implements up8 {
    public DefaultSession(SessionConfig sessionConfig) {
        super(SessionFactory.create());
    }

}
