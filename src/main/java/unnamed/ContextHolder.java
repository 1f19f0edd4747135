package unnamed;

public final class ContextHolder extends BaseBuilder implements Sessionable {

  public ContextHolder(BuilderTag eventListener) {
    super(ContextMessage.defaultInstance());
  }

}
