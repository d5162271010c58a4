// Stand-in for androidx.collection ArraySet's iterator (compile-only): walks a collection.
package collection;

import java.util.Iterator;

/**
 * remove() throws UnsupportedOperationException here, unlike ArraySet's iterator, which removes.
 */
public final class WeakListIterator implements Iterator<Object> {
    public final Iterator<?> source;

    public WeakListIterator(Iterable<?> items) {
        this.source = items.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
