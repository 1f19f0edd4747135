/*
 * Abstract base for lists of primitive floats with random access; it passes false to BaseList and
 * leaves storage, indexing and removal to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FloatList extends BaseList implements ProtoInternals.ProtoList, RandomAccess {
    protected FloatList() {
        super(false);
    }

    public abstract void addFloat(float element);

    public abstract float getFloat(int index);

    public abstract void removeAt(int index);

    @Override
    public abstract int size();

}
