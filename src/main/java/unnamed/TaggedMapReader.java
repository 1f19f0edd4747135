package unnamed;

/** Collects alternating tag and value elements into a map, keyed by the tag. */
public final class TaggedMapReader extends TreeValueWriter {

  // Used to check whether a value corresponds to a tag or element
  public boolean expectingTag = true;

  // Stores the current tag
  public String tagName;

  public TaggedMapReader(mi2 json, kotlin.jvm.functions.Function1 node) {
    super(json, node);
  }

  @Override
  public JsonElement2 createContainer() {
    return new ObjectElement(getMap());
  }

  @Override
  public void putValue(String key, JsonElement2 element) {

    // Elements alternate: a text element becomes the pending tag, and the next element is stored
    // under it. An object or array in tag position throws an invalid-key error.
    if (expectingTag) {
      if (element instanceof TextValue) {
        tagName = ((TextValue) element).getContent();
        expectingTag = false;
      } else {
        if (element instanceof ObjectElement) {
          throw SerializationErrors.invalidKeyKind(ObjectElementSerializer.INSTANCE.getDescriptor());
        } else if (element instanceof ArrayElement) {
          throw SerializationErrors.invalidKeyKind(ArrayElementSerializer.INSTANCE.getDescriptor());
        } else {
          ThrowHelper.noMatchingBranch();
        }
      }
    } else {
      getMap().put(tagName, element);
      // Resets so the element after a stored value is read as a tag again.
      expectingTag = true;
    }
  }
}
