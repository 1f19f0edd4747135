/*
 * Lite protobuf-style message holding two int lists and two object lists, each starting as an
 * empty list. The static add-all helpers swap a list for a mutable copy before appending, and the
 * clear helpers reset it to an empty list. dispatch answers numbered requests for initialization
 * state, message info, new instances, builders and the default instance, which the static block
 * registers at class load.
 */
package unnamed;

import java.util.List;

public final class ProtoListContainer extends LiteMessage implements Sessionable {
    /**
     * Initialized before the static block runs, so registerDefault receives a constructed
     * instance.
     */
    private static final ProtoListContainer defaultInstance = new ProtoListContainer();

    private IntegerProtoList primaryInts = LiteMessage.emptyIntList();
    private IntegerProtoList secondaryInts = LiteMessage.emptyIntList();
    private ObjectProtoList primaryObjects = LiteMessage.emptyObjectList();
    private ObjectProtoList secondaryObjects = LiteMessage.emptyObjectList();

    public ProtoListContainer() {
    }

    public static void clearPrimaryObjects(ProtoListContainer container) {
        container.primaryObjects = LiteMessage.emptyObjectList();
    }

    public static void addAllPrimaryObjects(ProtoListContainer container, Iterable values) {
        ObjectProtoList objectProtoList = container.primaryObjects;
        // An unmodifiable list is replaced by a mutable copy before the append, so the original
        // list object is never changed.
        if (!objectProtoList.isModifiable()) {
            container.primaryObjects = LiteMessage.mutableObjectListCopy(objectProtoList);
        }
        ListSupport.addAll(values, container.primaryObjects);
    }

    public static void clearSecondaryInts(ProtoListContainer container) {
        // Clearing installs a new empty list rather than emptying the old one, so a list returned
        // earlier keeps its contents.
        container.secondaryInts = LiteMessage.emptyIntList();
    }

    public static void addAllSecondaryInts(ProtoListContainer container, Iterable values) {
        IntegerProtoList intProtoList = container.secondaryInts;
        if (!intProtoList.isModifiable()) {
            container.secondaryInts = LiteMessage.mutableIntListCopy(intProtoList);
        }
        ListSupport.addAll(values, container.secondaryInts);
    }

    public static void clearSecondaryObjects(ProtoListContainer container) {
        container.secondaryObjects = LiteMessage.emptyObjectList();
    }

    public static void addAllSecondaryObjects(ProtoListContainer container, Iterable values) {
        ObjectProtoList objectProtoList = container.secondaryObjects;
        if (!objectProtoList.isModifiable()) {
            container.secondaryObjects = LiteMessage.mutableObjectListCopy(objectProtoList);
        }
        ListSupport.addAll(values, container.secondaryObjects);
    }

    public static void clearPrimaryInts(ProtoListContainer container) {
        container.primaryInts = LiteMessage.emptyIntList();
    }

    public static void addAllPrimaryInts(ProtoListContainer container, Iterable values) {
        IntegerProtoList intProtoList = container.primaryInts;
        if (!intProtoList.isModifiable()) {
            container.primaryInts = LiteMessage.mutableIntListCopy(intProtoList);
        }
        ListSupport.addAll(values, container.primaryInts);
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        // Shifts the code down by one: method 1 gives the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default instance, while any other code, including 2,
        // throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info array lists PrimaryEntry and SecondaryEntry among its entries.
                return LiteMessage.buildMessageInfo(defaultInstance, "", new Object[]{"", "", "", PrimaryEntry.class, "", SecondaryEntry.class});
            case 3:
                return new ProtoListContainer();
            case 4:
                return new ProtoListContainerBuilder(null);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    public static ProtoListContainerBuilder newBuilder() {
        return (ProtoListContainerBuilder) defaultInstance.createBuilder();
    }

    public final int getPrimaryObjectsCount() {
        return this.primaryObjects.size();
    }

    public final int getSecondaryIntsCount() {
        return this.secondaryInts.size();
    }

    public final int getSecondaryObjectsCount() {
        return this.secondaryObjects.size();
    }

    public final int getPrimaryIntsCount() {
        return this.primaryInts.size();
    }

    public final List getPrimaryObjectsList() {
        // Returns the stored list itself, so a reference taken earlier stops following the
        // container once a copy-on-write or a clear replaces the field.
        return this.primaryObjects;
    }

    public final List getSecondaryIntsList() {
        return this.secondaryInts;
    }

    public final List getSecondaryObjectsList() {
        return this.secondaryObjects;
    }

    public final List getPrimaryIntsList() {
        return this.primaryInts;
    }

    /**
     * Same instance as getDefaultInstance.
     */
    public static ProtoListContainer getDefault() {
        return defaultInstance;
    }

    public static ProtoListContainer getDefaultInstance() {
        return defaultInstance;
    }

    static {
        LiteMessage.registerDefault(ProtoListContainer.class, defaultInstance);
    }
}
