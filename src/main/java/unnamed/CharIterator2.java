/*
 * Iterates over the positions of a JsString, not its characters; a string of length 2 yields
 * JsString "0" and then "1".
 */
package unnamed;

import java.util.Iterator;

public final class CharIterator2 implements Iterator {
    public final JsString source;
    public int index;

    public CharIterator2(JsString str) {
        this.source = str;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return index < JsString.value(source).length();
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i < JsString.value(source).length()) {
            this.index = i + 1;
            String temp = String.valueOf(i);
            return new JsString(temp);
        }
        // Past the end it calls NoSuchElementThrower, and returns null only if that call returns.
        NoSuchElementThrower.throwNoSuchElement();
        return null;
    }

}
