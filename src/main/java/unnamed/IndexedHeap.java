/*
 * Binary min-heap of HeapNode elements ordered by their Comparable implementation, in which each
 * node records its heap and its array slot. swap updates both slots on every exchange, which keeps
 * each node's index in step with its position. remove and poll lock on the heap, while add, peek
 * and removeAt take no lock. size goes through the atomic updater.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Efficient heap with O(lg N) remove from the middle when the index of the removed
 * element is known
 */
public class IndexedHeap {
	public static final AtomicIntegerFieldUpdater sizeUpdater;

	static {
		sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap.class, "_size$volatile");
	}

	// Read and written only through sizeUpdater, which finds it by name
	private volatile int _size$volatile;
	public HeapNode[] items;

	public static final AtomicIntegerFieldUpdater getSizeUpdater() {
		return sizeUpdater;
	}

	public final void add(HeapNode node) {
		node.setHeap(this);
		// Grows the array before the size is bumped, so ensureCapacity still sees the old count.
		HeapNode[] ensureCapacity = ensureCapacity();
		int size2 = size();
		setSize(size2 + 1);
		ensureCapacity[size2] = node;
		node.setIndex(size2);
		siftUp(size2);
	}

	public final HeapNode peek() {
		HeapNode[] nodes = this.items;
		if (nodes != null) {
			// Slot 0 holds the minimum; it is null when the array exists but the heap is empty.
			return nodes[0];
		}
		return null;
	}

	public final int size() {
		return getSizeUpdater().get(this);
	}

	public final boolean isEmpty() {
		return size() == 0;
	}

	public final HeapNode peekSynchronized() {
		HeapNode peek;
		synchronized (this) {
			peek = peek();
		}
		return peek;
	}

	public final HeapNode[] ensureCapacity() {
		HeapNode[] nodes = this.items;
		if (nodes == null) {
			HeapNode[] created = new HeapNode[4];
			this.items = created;
			return created;
		} else if (size() < nodes.length) {
			return nodes;
		} else {
			HeapNode[] copyOf = Arrays.copyOf(nodes, size() * 2);
			this.items = copyOf;
			return copyOf;
		}
	}

	public final boolean remove(HeapNode node) {
		synchronized (this) {
			// A null heap marks a node that removeAt already detached, so removing it twice
			// returns false.
			if (node.getHeap() == null) {
				return false;
			}
			removeAt(node.getIndex());
			return true;
		}
	}

	public final HeapNode removeAt(int i) {
		HeapNode[] nodes = this.items;
		nodes.getClass();
		// Shrinks first so that size() is the last slot, whose element fills slot i and is then
		// sifted; when i is the last slot, no swap happens. With 5 items, removeAt(1) moves slot 4
		// into slot 1, and nodes[4] then holds the removed node.
		setSize(size() - 1);
		if (i < size()) {
			swap(i, size());
			int parentIndex = (i - 1) / 2;
			// A moved node smaller than its parent goes up, otherwise down; at the root it can
			// only go down.
			if (i > 0) {
				HeapNode node = nodes[i];
				node.getClass();
				HeapNode parent = nodes[parentIndex];
				parent.getClass();
				if (((Comparable) node).compareTo(parent) < 0) {
					swap(i, parentIndex);
					siftUp(parentIndex);
				} else {
					siftDown(i);
				}
			} else {
				siftDown(i);
			}
		}
		HeapNode last = nodes[size()];
		last.getClass();
		last.setHeap(null);
		last.setIndex(-1);
		nodes[size()] = null;
		return last;
	}

	public final HeapNode poll() {
		synchronized (this) {
			if (size() <= 0) {
				return null;
			}
			HeapNode node = removeAt(0);
			return node;
		}
	}

	public final void setSize(int i) {
		getSizeUpdater().set(this, i);
	}

	public final void siftDown(int i) {
		while (true) {
			int left = (i * 2) + 1;
			if (left < size()) {
				HeapNode[] nodes = this.items;
				nodes.getClass();
				int right = left + 1;
				// Picks the smaller child, taking the right one only if it exists and compares
				// lower.
				int smaller = (right < size() && ((Comparable) nodes[right]).compareTo(nodes[left]) < 0) ? right : left;
				HeapNode node = nodes[i];
				node.getClass();
				if (((Comparable) node).compareTo(nodes[smaller]) > 0) {
					swap(i, smaller);
					i = smaller;
				} else {
					return;
				}
			} else {
				return;
			}
		}
	}

	public final void siftUp(int i) {
		while (i > 0) {
			HeapNode[] nodes = this.items;
			nodes.getClass();
			int parentIndex = (i - 1) / 2;
			HeapNode parent = nodes[parentIndex];
			parent.getClass();
			HeapNode child = nodes[i];
			child.getClass();
			if (((Comparable) parent).compareTo(child) > 0) {
				swap(i, parentIndex);
				i = parentIndex;
			} else {
				return;
			}
		}
	}

	public final void swap(int i, int j) {
		HeapNode[] nodes = this.items;
		nodes.getClass();
		HeapNode first = nodes[j];
		first.getClass();
		HeapNode second = nodes[i];
		second.getClass();
		nodes[i] = first;
		nodes[j] = second;
		first.setIndex(i);
		second.setIndex(j);
	}
}
