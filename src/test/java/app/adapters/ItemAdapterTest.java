/*
 * Checks that the row adapter passes the click callback the item bound at the tapped position. It
 * uses a Robolectric RecyclerView and a list that mixes strings with an integer.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {
    @After
    public void stopKoin() {
        globalcontext.KoinGlobalContext.stop();
    }

    @Test
    public void rowClickPassesItsItem() {
        // Clicked items are recorded in order, so the final assert checks both which items arrived
        // and in what sequence.
        List<Object> clicked = new ArrayList<>();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(new ItemAdapter(Arrays.asList("a", 2, "c"), item -> {
            clicked.add(item);
            return Unit.INSTANCE;
        }));
        // Only positions 1 and 2 are tapped, so the expected [2, "c"] shows each row hands over
        // its own item and untapped row 0 adds nothing.
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2, "c"), clicked);
    }
}
