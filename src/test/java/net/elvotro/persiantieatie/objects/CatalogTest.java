/*
 * Tests that TieCatalog filters its entries by category in catalog order, and that PatternCatalog
 * lists one six-pair entry per group and falls back to its first entry when a lookup misses.
 */
package net.elvotro.persiantieatie.objects;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    @Test
    public void tiesAreFilteredByCatIdInCatalogOrder() {
        TieCatalog catalog = new TieCatalog();
        // Category 0 holds a single entry, group 4.
        assertEquals(4, catalog.getTiesByCategory(0).get(0).getGroupId());
        assertEquals(1, catalog.getTiesByCategory(0).size());
        assertEquals(12, catalog.getTiesByCategory(1).size());
        ArrayList<Category> scarves = catalog.getTiesByCategory(2);
        assertEquals(7, scarves.size());
        // The last of the seven scarves is group 24, which confirms catalog order is kept.
        assertEquals(24, scarves.get(6).getGroupId());
        assertEquals(5, catalog.getTiesByCategory(3).size());
        // An unknown category yields an empty list rather than an exception.
        assertEquals(0, catalog.getTiesByCategory(-1).size());
    }

    @Test
    public void patternsListOneSixPairEntryPerGroupAndFindFallsBackToTheFirst() {
        PatternCatalog catalog = new PatternCatalog();
        ArrayList<Category> groups = catalog.getSixHighPatterns(6);
        assertEquals(6, groups.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(25 + i, groups.get(i).getGroupId());
            assertEquals(6, groups.get(i).getPairCount());
        }

        // Group 27 with 4 pairs exists and holds 5 items.
        Category hit = catalog.findPattern(27, 4);
        assertEquals(27, hit.getGroupId());
        assertEquals(4, hit.getPairCount());
        assertEquals(5, hit.getItems().size());

        // Group 30 with 3 pairs is absent, so the result is the first entry: group 25 with 6
        // pairs.
        Category miss = catalog.findPattern(30, 3);
        assertEquals(25, miss.getGroupId());
        assertEquals(6, miss.getPairCount());
    }
}
