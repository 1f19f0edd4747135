/*
 * Abstract tree node contract: subclasses supply child iteration, size, depth, root and leaf
 * tests, adding and clearing children, and their own equality and hashing.
 */
package unnamed;

import java.util.Iterator;

abstract public class TreeNode {
    abstract public Iterator childIterator();

    abstract public int size();

    abstract public int depth();

    abstract public boolean isRoot();

    abstract public boolean isLeaf();

    @Override
    abstract public boolean equals(Object other);

    abstract public Iterator iterator();

    abstract public void clearChildren();

    abstract public void addChild(TreeNode child);

    @Override
    abstract public int hashCode();
}
