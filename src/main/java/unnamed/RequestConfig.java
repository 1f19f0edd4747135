/*
 * A request configuration built through its nested Builder: the builder collects a source, policy,
 * tag and interceptors, and build() places them in public final fields. toBytes hands the whole
 * object to ConfigEncoder to produce its byte form, and DEFAULT is a shared instance built from
 * the builder's defaults alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestConfig {

  /**
   * See {@link Builder#setTag(String)}.
   */
  public final String tag;

  /**
   * See {@link Builder#setPolicy(RequestPolicy)}.
   */
  public final RequestPolicy policy;

  /**
   * See {@link Builder#addInterceptor(RequestInterceptor)}.
   */
  public final List<RequestInterceptor> interceptors;

  /**
   * See {@link Builder#setSource(RequestSource)}.
   */
  public final RequestSource source;

  /**
   * Stores the interceptor list reference as passed; build() supplies an unmodifiable view, while
   * direct callers keep whatever mutability their own list has.
   */
  public RequestConfig(RequestSource source, List<RequestInterceptor> interceptors,
      RequestPolicy policy, String tag) {
    this.source = source;
    this.interceptors = interceptors;
    this.policy = policy;
    this.tag = tag;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getTag() {
    return tag;
  }

  public RequestPolicy getPolicy() {
    return policy;
  }

  public List<RequestInterceptor> getInterceptors() {
    return interceptors;
  }

  public RequestSource getSource() {
    return source;
  }

  public byte[] toBytes() {
    return ConfigEncoder.encode(this);
  }

  public static final class Builder {

    /**
     * See {@link Builder#setSource(RequestSource)}.
     */
    public RequestSource source;

    /**
     * See {@link Builder#addInterceptor(RequestInterceptor)}.
     */
    public List<RequestInterceptor> interceptors;

    /**
     * See {@link Builder#setPolicy(RequestPolicy)}.
     */
    public RequestPolicy policy;

    /**
     * See {@link Builder#setTag(String)}.
     */
    public String tag;

    /**
     * Defaults are a null source and policy, an empty interceptor list and an empty tag, so
     * build() on a fresh builder yields the same values DEFAULT holds.
     */
    public Builder() {
      super();
      this.source = null;
      this.interceptors = new ArrayList<>();
      this.policy = null;
      this.tag = "";
    }

    /**
     * Adds a {@link RequestInterceptor} to the configuration.
     */
    public Builder addInterceptor(RequestInterceptor interceptor) {
      interceptors.add(interceptor);
      return this;
    }

    public RequestConfig build() {
      // Wraps the builder's own list instead of copying it, so interceptors added to this builder
      // after build() also appear in that config.
      return new RequestConfig(source, Collections.unmodifiableList(interceptors), policy, tag);
    }

    public Builder setTag(String tag) {
      this.tag = tag;
      return this;
    }

    public Builder setPolicy(RequestPolicy policy) {
      this.policy = policy;
      return this;
    }

    public Builder setSource(RequestSource source) {
      this.source = source;
      return this;
    }
  }


  public static final RequestConfig DEFAULT = RequestConfig.builder().build();
}
