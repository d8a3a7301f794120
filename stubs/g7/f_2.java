// Stand-in for Play Billing's shaded ImmutableList (not rebuilt), under the obfuscated name g7.f_2.
package g7;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class f_2<E> extends AbstractList<E> {
    private final List<E> items;

    private f_2(List<E> items) {
        this.items = items;
    }

    /** copyOf(Collection) */
    public static <E> f_2<E> q(Collection<? extends E> items) {
        return new f_2<>(Collections.unmodifiableList(new ArrayList<E>(items)));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public d_2<E> iterator() {
        return new d_2<>(items.iterator());
    }
}
