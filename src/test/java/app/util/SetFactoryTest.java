/*
 * Checks the size cut-off in SetFactory.create: up to 256 it gives an ArraySet and above that a
 * HashSet, and with the flag true the limit halves to 128.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import androidx.collection.ArraySet;

import java.util.HashSet;

import org.junit.Test;

public class SetFactoryTest {
    @Test
    public void smallSetUpToLimitThenHashSet() {
        assertEquals(ArraySet.class, SetFactory.create(256, false).getClass());
        assertEquals(HashSet.class, SetFactory.create(257, false).getClass());
        assertEquals(ArraySet.class, SetFactory.create(128, true).getClass());
        assertEquals(HashSet.class, SetFactory.create(129, true).getClass());
    }
}
