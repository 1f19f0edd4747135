/*
 * Builds a RequestMessage starting from its default instance. Each setter calls copyOnWrite before
 * writing through RequestMessage's static setter and returns this, so calls can be chained.
 */
package unnamed;

/** {@link RequestMessage} 的构建器. */
public final class RequestBuilder extends BaseBuilder implements MessageAccessor {
  /** 构造一个新的RequestBuilder. */
  public RequestBuilder(BuilderToken ignored) {
    // The token argument is unused; every builder starts from RequestMessage.defaultInstance().
    super(RequestMessage.defaultInstance());
  }

  public final RequestBuilder setEntry(RequestEntry entry) {
    this.copyOnWrite();
    RequestMessage.setEntry((RequestMessage) this.instance, entry);
    return this;
  }

  public final RequestBuilder setCount(int value) {
    this.copyOnWrite();
    RequestMessage.setCount((RequestMessage) this.instance, value);
    return this;
  }

  public final RequestBuilder setLimit(int value) {
    this.copyOnWrite();
    RequestMessage.setLimit((RequestMessage) this.instance, value);
    return this;
  }
}
