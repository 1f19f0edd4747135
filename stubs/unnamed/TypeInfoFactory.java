// Stand-in for protobuf-lite's MessageInfoFactory (protobuf is not served): whether a message class is
// supported, and its schema info.
package unnamed;

public interface TypeInfoFactory {
    boolean supports(Class cls);

    TypeInfo create(Class cls);
}
