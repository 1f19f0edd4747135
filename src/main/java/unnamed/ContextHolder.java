/*
 * A builder that starts from the default ContextMessage instance.
 */
package unnamed;

public final class ContextHolder extends BaseBuilder implements up8 {

  public ContextHolder(BuilderTag eventListener) {
    super(ContextMessage.defaultInstance());
  }

}
