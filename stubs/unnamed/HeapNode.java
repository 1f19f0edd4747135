// Stand-in for kotlinx.coroutines' ThreadSafeHeapNode as the copy IndexedHeap uses it (the served one
// names the served heap): its heap and its index in it.
package unnamed;

public interface HeapNode {
    IndexedHeap getHeap();

    void setHeap(IndexedHeap heap);

    int getIndex();

    void setIndex(int index);
}
