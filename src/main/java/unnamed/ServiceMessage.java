/*
 * The constructor ignores its marker and passes ServicePayload's default instance to BaseBuilder.
 */
package unnamed;

public final class ServiceMessage extends BaseBuilder
        implements Sessionable {
    public ServiceMessage(BuilderMarker marker) {
        super(ServicePayload.getDefaultInstance());
    }
}
