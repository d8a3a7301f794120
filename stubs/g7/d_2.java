// Stand-in for Play Billing's shaded UnmodifiableIterator (not rebuilt), under the obfuscated name g7.d_2.
package g7;

import java.util.Iterator;

public final class d_2<E> implements Iterator<E> {
    private final Iterator<E> delegate;

    d_2(Iterator<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public E next() {
        return delegate.next();
    }
}
