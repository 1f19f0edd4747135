package unnamed;

public final class DefaultSession extends BaseBuilder implements Sessionable {
    public DefaultSession(SessionConfig sessionConfig) {
        super(SessionFactory.create());
    }

}
