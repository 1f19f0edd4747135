// Stand-in for protobuf-lite's IntList: a list that is read-only until copied (ObjectProtoList's rules).
package unnamed;

public class IntegerProtoList extends ObjectProtoList {
    public IntegerProtoList(boolean modifiable) {
        super(modifiable);
    }
}
