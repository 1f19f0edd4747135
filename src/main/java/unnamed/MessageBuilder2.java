/*
 * Builder whose base is seeded with a new message from MessageFactory.create().
 */
package unnamed;

public final class MessageBuilder2 extends BaseBuilder implements Sessionable {
    public MessageBuilder2(MessageOptions options) {
        super(MessageFactory.create());
    }
}
