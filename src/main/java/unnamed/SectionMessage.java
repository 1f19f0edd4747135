package unnamed;

import java.util.List;

public final class SectionMessage
    extends MessageBase implements Sessionable {
  private static final SectionMessage DEFAULT_INSTANCE;
  private MessageList badges_;
  private int bitField0_;
  private String caption_ = "";
  private SectionCover cover_;
  private MessageList entries_;
  private boolean flagged_;
  private SectionFooter footer_;
  private SectionHeader header_;
  private MessageList items_;
  private String label_ = "";
  private SectionLayout layout_;
  private MessageList links_;
  private SectionStyle style_;
  private String subtitle_ = "";
  private MessageList tags_;
  private long timestamp_;
  private String title_ = "";
  private int version_;

  static {
    SectionMessage sectionMessage = new SectionMessage();
    DEFAULT_INSTANCE = sectionMessage;
    MessageBase.registerDefaultInstance(SectionMessage.class, sectionMessage);
  }

  public SectionMessage() {
    entries_ = MessageBase.emptyList();
    items_ = MessageBase.emptyList();
    tags_ = MessageBase.emptyList();
    badges_ = MessageBase.emptyList();
    links_ = MessageBase.emptyList();
  }

  /** @return the builder object */
  public static ItemListBuilder newBuilder() {
    return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /** @return the default instance of SectionMessage */
  public static SectionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** @return the number of badges of this SectionMessage */
  public final int getBadgesCount() {
    return badges_.size();
  }

  /** @return the number of entries of this SectionMessage */
  public final int getEntriesCount() {
    return entries_.size();
  }

  /** @return the timestamp of this SectionMessage */
  public final long getTimestamp() {
    return timestamp_;
  }

  /** @return the header property of this SectionMessage */
  public final SectionHeader getHeader() {
    return header_ != null ? header_ : SectionHeader.getDefaultInstance();
  }

  /** @return the entry object of the specified index of this SectionMessage */
  public final SectionEntry getEntry(int id) {
    return (SectionEntry) entries_.get(id);
  }

  /** @return the footer property of this SectionMessage */
  public final SectionFooter getFooter() {
    return footer_ != null ? footer_ : SectionFooter.getDefaultInstance();
  }

  /** @return the title of this SectionMessage */
  public final String getTitle() {
    return title_;
  }

  /** @return the defaultInstance of this SectionMessage */
  public static SectionMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** @return the subtitle of this SectionMessage */
  public final String getSubtitle() {
    return subtitle_;
  }

  /** @return the tags list of this SectionMessage */
  public final List<SectionTag> getTagsList() {
    return tags_;
  }

  /** @return the links list of this SectionMessage */
  public final List<SectionLink> getLinksList() {
    return links_;
  }

  /** @return the badges list of this SectionMessage */
  public final List<SectionBadge> getBadgesList() {
    return badges_;
  }

  /** @return the items list of this SectionMessage */
  public final List<SectionItem> getItemsList() {
    return items_;
  }

  /** @return true if this SectionMessage has the attribute footer otherwise false */
  public final boolean hasFooter() {
    return (bitField0_ & 0x80) != 0;
  }

  /** @return true if this SectionMessage has the attribute timestamp otherwise false */
  public final boolean hasTimestamp() {
    return (bitField0_ & 0x2) != 0;
  }

  /** @return true if this SectionMessage has the attribute layout otherwise false */
  public final boolean hasLayout() {
    return (bitField0_ & 0x200) != 0;
  }

  /** @return true if this SectionMessage has the attribute header otherwise false */
  public final boolean hasHeader() {
    return (bitField0_ & 0x1) != 0;
  }

  /** Replaces the tags list of the given SectionMessage with an empty one */
  public static void clearTags(SectionMessage message) {
    message.tags_ = MessageBase.emptyList();
  }

  /** Replaces the badges list of the given SectionMessage with an empty one */
  public static void clearBadges(SectionMessage message) {
    message.badges_ = MessageBase.emptyList();
  }

  /** Sets the entry at the given index of the given SectionMessage, copying the list first if it is not modifiable */
  public static void setEntry(SectionMessage message, int id, SectionEntry value) {
    value.getClass();
    MessageList array = message.entries_;
    if (!array.isModifiable()) {
      message.entries_ = MessageBase.mutableCopy(array);
    }
    message.entries_.set(id, value);
  }

  @Override
  public final Object dynamicMethod(
      int operationType,
      Object value,
      Object value2) {
    switch (operationType - 1) {
      case 0 ->
        {
          return (byte) 1;
        }

      case 2 ->
        {
          return MessageBase.newMessageInfo(
              DEFAULT_INSTANCE,
              "",
              new Object[] {
                "",
                "",
                "",
                "",
                "",
                SectionTag.class,
                "",
                SectionEntry.class,
                "",
                SectionItem.class,
                "",
                "",
                "",
                SectionLink.class,
                "",
                SectionBadge.class,
                "",
                "",
                "",
                "",
                "",
                "",
                ""
              });
        }

      case 3 ->
        {
          return new SectionMessage();
        }

      case 4 ->
        {
          return new ItemListBuilder(null);
        }

      case 5 ->
        {
          return DEFAULT_INSTANCE;
        }

      default -> throw null;
    }
  }
}
