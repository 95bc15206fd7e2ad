/*
 * Builds a fixed catalog of lacing-pattern Category objects and answers two lookups over it. Each
 * Category holds an ordered list of Item objects that carry Android drawable resource ids. Data
 * moves one way: R.drawable ids go into Items, Items go into a Category's items list, and each
 * Category goes into the shared patterns list. Both query methods read patterns as the constructor
 * left it. Callers receive the stored Category objects, so a change made through a returned
 * Category shows up in later lookups.
 */
package net.elvotro.persiantieatie.objects;

import java.util.ArrayList;

import net.elvotro.persiantieatie.R;

/**
 * Fixed in-memory table of lacing patterns built once in the constructor and never loaded from
 * storage. Entries are grouped by groupId 25 to 30, and each group holds one Category per value of
 * pairCount. Both lookup methods below scan the list linearly, which is fine at this size of
 * 23 entries.
 */
public class PatternCatalog {
    /**
     * Initialised at its declaration, so the list exists before the constructor body starts adding
     * to it. It has no access modifier, so other classes in this package can read or change it
     * directly. Removing or reordering entries that way would change which Category findPattern
     * falls back to, and the order getSixHighPatterns returns.
     */
    ArrayList<Category> patterns = new ArrayList<Category>();

    /**
     * Adds 23 categories. Groups 25, 26, 27, 28 and 29 each get pairCount 6, 5, 4 and 3 in
     * that order, and group 30 gets only 6, 5 and 4. Because the list is never empty afterwards,
     * the patterns.get(0) fallback in findPattern cannot throw.
     */
    public PatternCatalog(){
        // Every Category here follows the same shape. Title and image are shared by all entries of
        // a group, catId is always 6, and items starts with the same drawable as image, followed by
        // the step drawables whose name carries the pairCount digit, such as 6h here.
        Category one = new Category();
        // findPattern compares this groupId field directly, so the value set here is the first
        // half of the lookup key. Groups 25 to 29 each carry four entries under their value.
        one.setGroupId(25);
        // pairCount is the second half of the lookup key and the only field getSixHighPatterns
        // tests. Setting 6 here puts this entry first in that method's result.
        one.setPairCount(6);
        // The title is passed as a literal rather than through R. Every later group 25 entry
        // repeats the identical literal, so changing the wording means editing all four.
        one.setTitle("بند کفش مدل ضربدری");
        // The same drawable id is passed again as the first Item's count below. Renaming this
        // drawable means changing both places in each of the four group 25 entries.
        one.setImage(R.drawable.criss_cross);
        // The value 6 is set on every entry, including the 5, 4 and 3 variants, so catId does not
        // tell which variant an entry is. Only pairCount does.
        one.setCatId(6);
                // Every step gets its own new Item, and no Item instance is shared between steps
                // or categories. Changing one Item's fields therefore affects only this one page
                // of this one entry.
                Item oneOne = new Item();
                // Every Item in the catalog receives position 1, so position does not tell steps
                // apart. The order of the items.add calls is what decides which page comes first.
                oneOne.setPosition(1);
                // The first item repeats the image drawable, so a viewer that pages through items
                // shows the finished pattern before step s1.
                oneOne.setCount(R.drawable.criss_cross);
                // This becomes index 0 of one.items, and the adds that follow fill indexes 1 to 7
                // in the order written.
                one.items.add(oneOne);
                Item oneTwo = new Item();
                oneTwo.setPosition(1);
                // From here on, index k holds step sk: in this entry index 1 is s1 and index 7 is
                // s7. Swapping two add blocks would swap the pages shown.
                oneTwo.setCount(R.drawable.criss_cross_6h_s1);
                one.items.add(oneTwo);
                Item oneThree = new Item();
                oneThree.setPosition(1);
                oneThree.setCount(R.drawable.criss_cross_6h_s2);
                one.items.add(oneThree);
                Item oneFour = new Item();
                oneFour.setPosition(1);
                oneFour.setCount(R.drawable.criss_cross_6h_s3);
                one.items.add(oneFour);
                Item oneFive = new Item();
                oneFive.setPosition(1);
                oneFive.setCount(R.drawable.criss_cross_6h_s4);
                one.items.add(oneFive);
                Item oneSix = new Item();
                oneSix.setPosition(1);
                oneSix.setCount(R.drawable.criss_cross_6h_s5);
                one.items.add(oneSix);
                Item oneSeven = new Item();
                oneSeven.setPosition(1);
                oneSeven.setCount(R.drawable.criss_cross_6h_s6);
                // The s6 page sits at index 6. The pairCount 6 entries of groups 27 and 29 stop at
                // s6, while this one continues to s7.
                one.items.add(oneSeven);
                Item oneEight = new Item();
                oneEight.setPosition(1);
                oneEight.setCount(R.drawable.criss_cross_6h_s7);
                // s7 lands at index 7, the last page, giving this entry an items.size() of 8.
                one.items.add(oneEight);
                // This is index 0 of patterns: group 25 with pairCount 6. findPattern returns
                // this entry whenever no pair matches, so moving another add above it changes that
                // fallback.
                patterns.add(one);

        // The steps run s1 to s6 here, compared with s1 to s7 for the 6 variant. The number of
        // items is not equal to pairCount. For example, this entry has 7 items for
        // pairCount 5, so code should use items.size() for paging.
        Category onerev = new Category();
        // This second entry also carries groupId 25, so groupId alone never identifies one
        // Category. findPattern needs pairCount as well to choose between the four group 25
        // entries.
        onerev.setGroupId(25);
        // With pairCount 5, getSixHighPatterns skips this entry. It is reached only through
        // findPattern(25, 5) or through patterns directly.
        onerev.setPairCount(5);
        onerev.setTitle("بند کفش مدل ضربدری");
        onerev.setImage(R.drawable.criss_cross);
        onerev.setCatId(6);
                Item onerevOne = new Item();
                onerevOne.setPosition(1);
                onerevOne.setCount(R.drawable.criss_cross);
                onerev.items.add(onerevOne);
                Item onerevTwo = new Item();
                onerevTwo.setPosition(1);
                // The 5h drawables start here, at index 1, where the pairCount 6 entry used the 6h
                // ones.
                onerevTwo.setCount(R.drawable.criss_cross_5h_s1);
                onerev.items.add(onerevTwo);
                Item onerevThree = new Item();
                onerevThree.setPosition(1);
                onerevThree.setCount(R.drawable.criss_cross_5h_s2);
                onerev.items.add(onerevThree);
                Item onerevFour = new Item();
                onerevFour.setPosition(1);
                onerevFour.setCount(R.drawable.criss_cross_5h_s3);
                onerev.items.add(onerevFour);
                Item onerevFive = new Item();
                onerevFive.setPosition(1);
                onerevFive.setCount(R.drawable.criss_cross_5h_s4);
                onerev.items.add(onerevFive);
                Item onerevSix = new Item();
                onerevSix.setPosition(1);
                onerevSix.setCount(R.drawable.criss_cross_5h_s5);
                onerev.items.add(onerevSix);
                Item onerevSeven = new Item();
                onerevSeven.setPosition(1);
                onerevSeven.setCount(R.drawable.criss_cross_5h_s6);
                onerev.items.add(onerevSeven);
                // Added second, so this entry sits at index 1 of patterns.
                patterns.add(onerev);

        // This entry has 6 items for pairCount 4: the overview plus steps s1 to s5.
        Category oner = new Category();
        oner.setGroupId(25);
        // findPattern(25, 4) checks indexes 0 and 1, fails the pairCount test on both, and returns
        // this entry at index 2.
        oner.setPairCount(4);
        oner.setTitle("بند کفش مدل ضربدری");
        oner.setImage(R.drawable.criss_cross);
        oner.setCatId(6);
                Item onerOne = new Item();
                onerOne.setPosition(1);
                onerOne.setCount(R.drawable.criss_cross);
                oner.items.add(onerOne);
                Item onerTwo = new Item();
                onerTwo.setPosition(1);
                onerTwo.setCount(R.drawable.criss_cross_4h_s1);
                oner.items.add(onerTwo);
                Item onerThree = new Item();
                onerThree.setPosition(1);
                onerThree.setCount(R.drawable.criss_cross_4h_s2);
                oner.items.add(onerThree);
                Item onerFour = new Item();
                onerFour.setPosition(1);
                onerFour.setCount(R.drawable.criss_cross_4h_s3);
                oner.items.add(onerFour);
                Item onerFive = new Item();
                onerFive.setPosition(1);
                onerFive.setCount(R.drawable.criss_cross_4h_s4);
                oner.items.add(onerFive);
                Item onerSix = new Item();
                onerSix.setPosition(1);
                // s5 at index 5 is the last page, so paging code that stops at items.size() - 1
                // ends here.
                onerSix.setCount(R.drawable.criss_cross_4h_s5);
                oner.items.add(onerSix);
                // Added third, at index 2 of patterns.
                patterns.add(oner);

        // The pairCount 3 entry has the shortest list in group 25. Its 4 items are the overview
        // plus s1 to s3, so the overview adds one page beyond the steps.
        Category onLine = new Category();
        onLine.setGroupId(25);
        onLine.setPairCount(3);
        onLine.setTitle("بند کفش مدل ضربدری");
        onLine.setImage(R.drawable.criss_cross);
        onLine.setCatId(6);
                Item onLineOne = new Item();
                onLineOne.setPosition(1);
                onLineOne.setCount(R.drawable.criss_cross);
                onLine.items.add(onLineOne);
                Item onLineTwo = new Item();
                onLineTwo.setPosition(1);
                onLineTwo.setCount(R.drawable.criss_cross_3h_s1);
                onLine.items.add(onLineTwo);
                Item onLineThree = new Item();
                onLineThree.setPosition(1);
                onLineThree.setCount(R.drawable.criss_cross_3h_s2);
                onLine.items.add(onLineThree);
                Item onLineFour = new Item();
                onLineFour.setPosition(1);
                onLineFour.setCount(R.drawable.criss_cross_3h_s3);
                onLine.items.add(onLineFour);
                // Added fourth, at index 3, which ends group 25. The next add starts group 26 at
                // index 4.
                patterns.add(onLine);

        // Groups 25 to 29 each add four entries in pairCount order 6, 5, 4, 3, so the entry for
        // group g and pairCount p sits at index 4 * (g - 25) + (6 - p). For group 26 with
        // pairCount 6 that gives 4 * 1 + 0 = 4.
        Category two = new Category();
        // From here on, findPattern calls with groupId 26 fail the first four entries on groupId
        // and can match only from index 4 onward.
        two.setGroupId(26);
        two.setPairCount(6);
        // A new title literal marks the change of group, and all four group 26 entries repeat this
        // one.
        two.setTitle("بند کفش مدل مورب");
        // The image switches to the diagonal drawable, which also becomes the first Item of each
        // group 26 entry.
        two.setImage(R.drawable.diagonal);
        two.setCatId(6);
                Item twoOne = new Item();
                twoOne.setPosition(1);
                twoOne.setCount(R.drawable.diagonal);
                two.items.add(twoOne);
                Item twoTwo = new Item();
                twoTwo.setPosition(1);
                twoTwo.setCount(R.drawable.diagonal_6h_s1);
                two.items.add(twoTwo);
                Item twoThree = new Item();
                twoThree.setPosition(1);
                twoThree.setCount(R.drawable.diagonal_6h_s2);
                two.items.add(twoThree);
                Item twoFour = new Item();
                twoFour.setPosition(1);
                twoFour.setCount(R.drawable.diagonal_6h_s3);
                two.items.add(twoFour);
                Item twoFive = new Item();
                twoFive.setPosition(1);
                twoFive.setCount(R.drawable.diagonal_6h_s4);
                two.items.add(twoFive);
                Item twoSix = new Item();
                twoSix.setPosition(1);
                twoSix.setCount(R.drawable.diagonal_6h_s5);
                two.items.add(twoSix);
                Item twoSeven = new Item();
                twoSeven.setPosition(1);
                twoSeven.setCount(R.drawable.diagonal_6h_s6);
                two.items.add(twoSeven);
                Item twoEight = new Item();
                twoEight.setPosition(1);
                // Like group 25, the group 26 pairCount 6 entry runs to s7, so it has 8 items.
                twoEight.setCount(R.drawable.diagonal_6h_s7);
                two.items.add(twoEight);
                // Stored at index 4, this is the second Category in the getSixHighPatterns result.
                patterns.add(two);

        // The formula gives index 4 * 1 + (6 - 5) = 5.
        Category twoRev = new Category();
        twoRev.setGroupId(26);
        twoRev.setPairCount(5);
        twoRev.setTitle("بند کفش مدل مورب");
        twoRev.setImage(R.drawable.diagonal);
        twoRev.setCatId(6);
                Item twoRevOne = new Item();
                twoRevOne.setPosition(1);
                twoRevOne.setCount(R.drawable.diagonal);
                twoRev.items.add(twoRevOne);
                Item twoRevTwo = new Item();
                twoRevTwo.setPosition(1);
                twoRevTwo.setCount(R.drawable.diagonal_5h_s1);
                twoRev.items.add(twoRevTwo);
                Item twoRevThree = new Item();
                twoRevThree.setPosition(1);
                twoRevThree.setCount(R.drawable.diagonal_5h_s2);
                twoRev.items.add(twoRevThree);
                Item twoRevFour = new Item();
                twoRevFour.setPosition(1);
                twoRevFour.setCount(R.drawable.diagonal_5h_s3);
                twoRev.items.add(twoRevFour);
                Item twoRevFive = new Item();
                twoRevFive.setPosition(1);
                twoRevFive.setCount(R.drawable.diagonal_5h_s4);
                twoRev.items.add(twoRevFive);
                Item twoRevSix = new Item();
                twoRevSix.setPosition(1);
                twoRevSix.setCount(R.drawable.diagonal_5h_s5);
                twoRev.items.add(twoRevSix);
                Item twoRevSeven = new Item();
                twoRevSeven.setPosition(1);
                twoRevSeven.setCount(R.drawable.diagonal_5h_s6);
                twoRev.items.add(twoRevSeven);
                // Stored at index 5 with 7 items, the overview plus s1 to s6.
                patterns.add(twoRev);

        // The formula gives index 4 * 1 + (6 - 4) = 6.
        Category twor = new Category();
        twor.setGroupId(26);
        twor.setPairCount(4);
        twor.setTitle("بند کفش مدل مورب");
        twor.setImage(R.drawable.diagonal);
        twor.setCatId(6);
                Item twoOneTwo = new Item();
                twoOneTwo.setPosition(1);
                twoOneTwo.setCount(R.drawable.diagonal);
                twor.items.add(twoOneTwo);
                Item twoTwoTwo = new Item();
                twoTwoTwo.setPosition(1);
                twoTwoTwo.setCount(R.drawable.diagonal_4h_s1);
                twor.items.add(twoTwoTwo);
                Item twoThreeTwo = new Item();
                twoThreeTwo.setPosition(1);
                twoThreeTwo.setCount(R.drawable.diagonal_4h_s2);
                twor.items.add(twoThreeTwo);
                Item twoFourTwo = new Item();
                twoFourTwo.setPosition(1);
                twoFourTwo.setCount(R.drawable.diagonal_4h_s3);
                twor.items.add(twoFourTwo);
                Item twoFiveTwo = new Item();
                twoFiveTwo.setPosition(1);
                twoFiveTwo.setCount(R.drawable.diagonal_4h_s4);
                twor.items.add(twoFiveTwo);
                Item twoSixTwo = new Item();
                twoSixTwo.setPosition(1);
                twoSixTwo.setCount(R.drawable.diagonal_4h_s5);
                // s5 at index 5 is the last page, so this entry has 6 items.
                twor.items.add(twoSixTwo);
                // Stored at index 6 of patterns.
                patterns.add(twor);

        // This is the pairCount 3 entry for group 26, with 5 items running from s1 to s4.
        Category onedashtwo = new Category();
        onedashtwo.setGroupId(26);
        onedashtwo.setPairCount(3);
        onedashtwo.setTitle("بند کفش مدل مورب");
        onedashtwo.setImage(R.drawable.diagonal);
        onedashtwo.setCatId(6);
                Item twoOneThree = new Item();
                twoOneThree.setPosition(1);
                twoOneThree.setCount(R.drawable.diagonal);
                onedashtwo.items.add(twoOneThree);
                Item twoTwoThree = new Item();
                twoTwoThree.setPosition(1);
                twoTwoThree.setCount(R.drawable.diagonal_3h_s1);
                onedashtwo.items.add(twoTwoThree);
                Item twoThreeThree= new Item();
                twoThreeThree.setPosition(1);
                twoThreeThree.setCount(R.drawable.diagonal_3h_s2);
                onedashtwo.items.add(twoThreeThree);
                Item twoFourThree = new Item();
                twoFourThree.setPosition(1);
                twoFourThree.setCount(R.drawable.diagonal_3h_s3);
                onedashtwo.items.add(twoFourThree);
                Item twoFiveThree= new Item();
                twoFiveThree.setPosition(1);
                // s4 at index 4 is the last page. The group 25 pairCount 3 entry at index 3 ended
                // at s3, so an equal pairCount does not mean an equal length across groups.
                twoFiveThree.setCount(R.drawable.diagonal_3h_s4);
                onedashtwo.items.add(twoFiveThree);
                // Stored at index 7, the last group 26 entry.
                patterns.add(onedashtwo);

        // Group 27 has shorter lists than groups 25 and 26. For pairCount 6, 5, 4 and 3 it
        // holds 7, 6, 5 and 4 items.
        Category three = new Category();
        // Group 27 starts at index 4 * 2 + 0 = 8.
        three.setGroupId(27);
        three.setPairCount(6);
        three.setTitle("بند کفش مدل زیر و رو");
        three.setImage(R.drawable.over_under);
        three.setCatId(6);
                Item threeOne = new Item();
                threeOne.setPosition(1);
                threeOne.setCount(R.drawable.over_under);
                three.items.add(threeOne);
                Item threeTwo = new Item();
                threeTwo.setPosition(1);
                threeTwo.setCount(R.drawable.over_under_6h_s1);
                three.items.add(threeTwo);
                Item threeThree = new Item();
                threeThree.setPosition(1);
                threeThree.setCount(R.drawable.over_under_6h_s2);
                three.items.add(threeThree);
                Item threeFour = new Item();
                threeFour.setPosition(1);
                threeFour.setCount(R.drawable.over_under_6h_s3);
                three.items.add(threeFour);
                Item threeFive = new Item();
                threeFive.setPosition(1);
                threeFive.setCount(R.drawable.over_under_6h_s4);
                three.items.add(threeFive);
                Item threeSix = new Item();
                threeSix.setPosition(1);
                threeSix.setCount(R.drawable.over_under_6h_s5);
                three.items.add(threeSix);
                Item threeSeven = new Item();
                threeSeven.setPosition(1);
                // s6 at index 6 is the last page. pairCount 6 gives 7 items here, one fewer than
                // groups 25 and 26 have for the same pairCount.
                threeSeven.setCount(R.drawable.over_under_6h_s6);
                three.items.add(threeSeven);
                // Stored at index 8, third in the getSixHighPatterns result.
                patterns.add(three);

        // The formula gives index 4 * 2 + 1 = 9.
        Category threeRev = new Category();
        threeRev.setGroupId(27);
        threeRev.setPairCount(5);
        threeRev.setTitle("بند کفش مدل زیر و رو");
        threeRev.setImage(R.drawable.over_under);
        threeRev.setCatId(6);
                Item threeRevOne = new Item();
                threeRevOne.setPosition(1);
                threeRevOne.setCount(R.drawable.over_under);
                threeRev.items.add(threeRevOne);
                Item threeRevTwo = new Item();
                threeRevTwo.setPosition(1);
                threeRevTwo.setCount(R.drawable.over_under_5h_s1);
                threeRev.items.add(threeRevTwo);
                Item threeRevThree = new Item();
                threeRevThree.setPosition(1);
                threeRevThree.setCount(R.drawable.over_under_5h_s2);
                threeRev.items.add(threeRevThree);
                Item threeRevFour = new Item();
                threeRevFour.setPosition(1);
                threeRevFour.setCount(R.drawable.over_under_5h_s3);
                threeRev.items.add(threeRevFour);
                Item threeRevFive = new Item();
                threeRevFive.setPosition(1);
                threeRevFive.setCount(R.drawable.over_under_5h_s4);
                threeRev.items.add(threeRevFive);
                Item threeRevSix = new Item();
                threeRevSix.setPosition(1);
                // s5 at index 5 is the last page, so this entry has 6 items.
                threeRevSix.setCount(R.drawable.over_under_5h_s5);
                threeRev.items.add(threeRevSix);
                // Stored at index 9 of patterns.
                patterns.add(threeRev);

        // findPattern(27, 4) reaches this entry at index 4 * 2 + 2 = 10, after failing the test on
        // indexes 0 to 9.
        Category threer = new Category();
        threer.setGroupId(27);
        threer.setPairCount(4);
        threer.setTitle("بند کفش مدل زیر و رو");
        threer.setImage(R.drawable.over_under);
        threer.setCatId(6);
                Item threerOne = new Item();
                threerOne.setPosition(1);
                threerOne.setCount(R.drawable.over_under);
                threer.items.add(threerOne);
                Item threerTwo = new Item();
                threerTwo.setPosition(1);
                threerTwo.setCount(R.drawable.over_under_4h_s1);
                threer.items.add(threerTwo);
                Item threerThree = new Item();
                threerThree.setPosition(1);
                threerThree.setCount(R.drawable.over_under_4h_s2);
                threer.items.add(threerThree);
                Item threerFour = new Item();
                threerFour.setPosition(1);
                threerFour.setCount(R.drawable.over_under_4h_s3);
                threer.items.add(threerFour);
                Item threerFive = new Item();
                threerFive.setPosition(1);
                threerFive.setCount(R.drawable.over_under_4h_s4);
                threer.items.add(threerFive);
                // Stored at index 10 with 5 items, s4 being the last page.
                patterns.add(threer);

        // The formula gives index 4 * 2 + 3 = 11.
        Category threeDash = new Category();
        threeDash.setGroupId(27);
        threeDash.setPairCount(3);
        threeDash.setTitle("بند کفش مدل زیر و رو");
        threeDash.setImage(R.drawable.over_under);
        threeDash.setCatId(6);
                Item threeDashOne = new Item();
                threeDashOne.setPosition(1);
                threeDashOne.setCount(R.drawable.over_under);
                threeDash.items.add(threeDashOne);
                Item threeDashTwo = new Item();
                threeDashTwo.setPosition(1);
                threeDashTwo.setCount(R.drawable.over_under_3h_s1);
                threeDash.items.add(threeDashTwo);
                Item threeDashThree = new Item();
                threeDashThree.setPosition(1);
                threeDashThree.setCount(R.drawable.over_under_3h_s2);
                threeDash.items.add(threeDashThree);
                Item threeDashFour = new Item();
                threeDashFour.setPosition(1);
                // s3 at index 3 is the last page. That matches the length of the group 25
                // pairCount 3 entry, not the 5 items of group 26.
                threeDashFour.setCount(R.drawable.over_under_3h_s3);
                threeDash.items.add(threeDashFour);
                // Stored at index 11, which ends group 27.
                patterns.add(threeDash);

        // Group 28 holds 8, 7, 6 and 5 items for pairCount 6, 5, 4 and 3.
        Category four = new Category();
        // Group 28 starts at index 4 * 3 + 0 = 12.
        four.setGroupId(28);
        four.setPairCount(6);
        four.setTitle("بند کفش مدل خط راست");
        four.setImage(R.drawable.straight_bar);
        four.setCatId(6);
                Item fourOne = new Item();
                fourOne.setPosition(1);
                fourOne.setCount(R.drawable.straight_bar);
                four.items.add(fourOne);
                Item fourTwo = new Item();
                fourTwo.setPosition(1);
                fourTwo.setCount(R.drawable.straight_bar_6h_s1);
                four.items.add(fourTwo);
                Item fourThree = new Item();
                fourThree.setPosition(1);
                fourThree.setCount(R.drawable.straight_bar_6h_s2);
                four.items.add(fourThree);
                Item fourFour = new Item();
                fourFour.setPosition(1);
                fourFour.setCount(R.drawable.straight_bar_6h_s3);
                four.items.add(fourFour);
                Item fourFive = new Item();
                fourFive.setPosition(1);
                fourFive.setCount(R.drawable.straight_bar_6h_s4);
                four.items.add(fourFive);
                Item fourSix = new Item();
                fourSix.setPosition(1);
                fourSix.setCount(R.drawable.straight_bar_6h_s5);
                four.items.add(fourSix);
                Item fourSeven = new Item();
                fourSeven.setPosition(1);
                fourSeven.setCount(R.drawable.straight_bar_6h_s6);
                four.items.add(fourSeven);
                Item fourEight = new Item();
                fourEight.setPosition(1);
                // s7 at index 7 is the last page, giving 8 items, the same as groups 25 and 26 for
                // pairCount 6.
                fourEight.setCount(R.drawable.straight_bar_6h_s7);
                four.items.add(fourEight);
                // Stored at index 12, fourth in the getSixHighPatterns result.
                patterns.add(four);

        // The formula gives index 4 * 3 + 1 = 13.
        Category fourRev = new Category();
        fourRev.setGroupId(28);
        fourRev.setPairCount(5);
        fourRev.setTitle("بند کفش مدل خط راست");
        fourRev.setImage(R.drawable.straight_bar);
        fourRev.setCatId(6);
                Item fourRevOne = new Item();
                fourRevOne.setPosition(1);
                fourRevOne.setCount(R.drawable.straight_bar);
                fourRev.items.add(fourRevOne);
                Item fourRevTwo = new Item();
                fourRevTwo.setPosition(1);
                fourRevTwo.setCount(R.drawable.straight_bar_5h_s1);
                fourRev.items.add(fourRevTwo);
                Item fourRevThree = new Item();
                fourRevThree.setPosition(1);
                fourRevThree.setCount(R.drawable.straight_bar_5h_s2);
                fourRev.items.add(fourRevThree);
                Item fourRevFour = new Item();
                fourRevFour.setPosition(1);
                fourRevFour.setCount(R.drawable.straight_bar_5h_s3);
                fourRev.items.add(fourRevFour);
                Item fourRevFive = new Item();
                fourRevFive.setPosition(1);
                fourRevFive.setCount(R.drawable.straight_bar_5h_s4);
                fourRev.items.add(fourRevFive);
                Item fourRevSix = new Item();
                fourRevSix.setPosition(1);
                fourRevSix.setCount(R.drawable.straight_bar_5h_s5);
                fourRev.items.add(fourRevSix);
                Item fourRevSeven = new Item();
                fourRevSeven.setPosition(1);
                fourRevSeven.setCount(R.drawable.straight_bar_5h_s6);
                fourRev.items.add(fourRevSeven);
                // Stored at index 13 with 7 items, the last being s6 at index 6.
                patterns.add(fourRev);

        // The formula gives index 4 * 3 + 2 = 14.
        Category fourR = new Category();
        fourR.setGroupId(28);
        fourR.setPairCount(4);
        fourR.setTitle("بند کفش مدل خط راست");
        fourR.setImage(R.drawable.straight_bar);
        fourR.setCatId(6);
                Item fourROne = new Item();
                fourROne.setPosition(1);
                fourROne.setCount(R.drawable.straight_bar);
                fourR.items.add(fourROne);
                Item fourRTwo = new Item();
                fourRTwo.setPosition(1);
                fourRTwo.setCount(R.drawable.straight_bar_4h_s1);
                fourR.items.add(fourRTwo);
                Item fourRThree = new Item();
                fourRThree.setPosition(1);
                fourRThree.setCount(R.drawable.straight_bar_4h_s2);
                fourR.items.add(fourRThree);
                Item fourRFour = new Item();
                fourRFour.setPosition(1);
                fourRFour.setCount(R.drawable.straight_bar_4h_s3);
                fourR.items.add(fourRFour);
                Item fourRFive = new Item();
                fourRFive.setPosition(1);
                fourRFive.setCount(R.drawable.straight_bar_4h_s4);
                fourR.items.add(fourRFive);
                Item fourRSix = new Item();
                fourRSix.setPosition(1);
                fourRSix.setCount(R.drawable.straight_bar_4h_s5);
                fourR.items.add(fourRSix);
                // Stored at index 14 with 6 items, the last being s5.
                patterns.add(fourR);

        // The formula gives index 4 * 3 + 3 = 15.
        Category fourD = new Category();
        fourD.setGroupId(28);
        fourD.setPairCount(3);
        fourD.setTitle("بند کفش مدل خط راست");
        fourD.setImage(R.drawable.straight_bar);
        fourD.setCatId(6);
                Item fourDOne = new Item();
                fourDOne.setPosition(1);
                fourDOne.setCount(R.drawable.straight_bar);
                fourD.items.add(fourDOne);
                Item fourDTwo = new Item();
                fourDTwo.setPosition(1);
                fourDTwo.setCount(R.drawable.straight_bar_3h_s1);
                fourD.items.add(fourDTwo);
                Item fourDThree = new Item();
                fourDThree.setPosition(1);
                fourDThree.setCount(R.drawable.straight_bar_3h_s2);
                fourD.items.add(fourDThree);
                Item fourDFour = new Item();
                fourDFour.setPosition(1);
                fourDFour.setCount(R.drawable.straight_bar_3h_s3);
                fourD.items.add(fourDFour);
                Item fourDFive = new Item();
                fourDFive.setPosition(1);
                // s4 at index 4 is the last page, so this entry has 5 items.
                fourDFive.setCount(R.drawable.straight_bar_3h_s4);
                fourD.items.add(fourDFive);
                // Stored at index 15, which ends group 28.
                patterns.add(fourD);

        // Group 29 holds 7, 6, 5 and 4 items for pairCount 6, 5, 4 and 3.
        Category five = new Category();
        // Group 29 starts at index 4 * 4 + 0 = 16.
        five.setGroupId(29);
        five.setPairCount(6);
        five.setTitle("بند کفش مدل ورسا");
        five.setImage(R.drawable.vice_versa);
        five.setCatId(6);
                Item fiveOne = new Item();
                fiveOne.setPosition(1);
                fiveOne.setCount(R.drawable.vice_versa);
                five.items.add(fiveOne);
                Item fiveTwo = new Item();
                fiveTwo.setPosition(1);
                fiveTwo.setCount(R.drawable.vice_versa_6h_s1);
                five.items.add(fiveTwo);
                Item fiveThree = new Item();
                fiveThree.setPosition(1);
                fiveThree.setCount(R.drawable.vice_versa_6h_s2);
                five.items.add(fiveThree);
                Item fiveFour = new Item();
                fiveFour.setPosition(1);
                fiveFour.setCount(R.drawable.vice_versa_6h_s3);
                five.items.add(fiveFour);
                Item fiveFive = new Item();
                fiveFive.setPosition(1);
                fiveFive.setCount(R.drawable.vice_versa_6h_s4);
                five.items.add(fiveFive);
                Item fiveSix = new Item();
                fiveSix.setPosition(1);
                fiveSix.setCount(R.drawable.vice_versa_6h_s5);
                five.items.add(fiveSix);
                Item fiveSeven = new Item();
                fiveSeven.setPosition(1);
                // s6 at index 6 is the last page, so this entry has 7 items.
                fiveSeven.setCount(R.drawable.vice_versa_6h_s6);
                five.items.add(fiveSeven);
                // Stored at index 16, fifth in the getSixHighPatterns result.
                patterns.add(five);

        // The formula gives index 4 * 4 + 1 = 17.
        Category fiveRev = new Category();
        fiveRev.setGroupId(29);
        fiveRev.setPairCount(5);
        fiveRev.setTitle("بند کفش مدل ورسا");
        fiveRev.setImage(R.drawable.vice_versa);
        fiveRev.setCatId(6);
                Item fiveRevOne = new Item();
                fiveRevOne.setPosition(1);
                fiveRevOne.setCount(R.drawable.vice_versa);
                fiveRev.items.add(fiveRevOne);
                Item fiveRevTwo = new Item();
                fiveRevTwo.setPosition(1);
                fiveRevTwo.setCount(R.drawable.vice_versa_5h_s1);
                fiveRev.items.add(fiveRevTwo);
                Item fiveRevThree = new Item();
                fiveRevThree.setPosition(1);
                fiveRevThree.setCount(R.drawable.vice_versa_5h_s2);
                fiveRev.items.add(fiveRevThree);
                Item fiveRevFour = new Item();
                fiveRevFour.setPosition(1);
                fiveRevFour.setCount(R.drawable.vice_versa_5h_s3);
                fiveRev.items.add(fiveRevFour);
                Item fiveRevFive = new Item();
                fiveRevFive.setPosition(1);
                fiveRevFive.setCount(R.drawable.vice_versa_5h_s4);
                fiveRev.items.add(fiveRevFive);
                Item fiveRevSix = new Item();
                fiveRevSix.setPosition(1);
                fiveRevSix.setCount(R.drawable.vice_versa_5h_s5);
                fiveRev.items.add(fiveRevSix);
                // Stored at index 17 with 6 items, the last being s5.
                patterns.add(fiveRev);

        // The formula gives index 4 * 4 + 2 = 18.
        Category fiver = new Category();
        fiver.setGroupId(29);
        fiver.setPairCount(4);
        fiver.setTitle("بند کفش مدل ورسا");
        fiver.setImage(R.drawable.vice_versa);
        fiver.setCatId(6);
                Item fiverOne = new Item();
                fiverOne.setPosition(1);
                fiverOne.setCount(R.drawable.vice_versa);
                fiver.items.add(fiverOne);
                Item fiverTwo = new Item();
                fiverTwo.setPosition(1);
                fiverTwo.setCount(R.drawable.vice_versa_4h_s1);
                fiver.items.add(fiverTwo);
                Item fiverThree = new Item();
                fiverThree.setPosition(1);
                fiverThree.setCount(R.drawable.vice_versa_4h_s2);
                fiver.items.add(fiverThree);
                Item fiverFour = new Item();
                fiverFour.setPosition(1);
                fiverFour.setCount(R.drawable.vice_versa_4h_s3);
                fiver.items.add(fiverFour);
                Item fiverFive = new Item();
                fiverFive.setPosition(1);
                fiverFive.setCount(R.drawable.vice_versa_4h_s4);
                fiver.items.add(fiverFive);
                // Stored at index 18 with 5 items, the last being s4.
                patterns.add(fiver);

        // The formula gives index 4 * 4 + 3 = 19.
        Category fiveD = new Category();
        fiveD.setGroupId(29);
        fiveD.setPairCount(3);
        fiveD.setTitle("بند کفش مدل ورسا");
        fiveD.setImage(R.drawable.vice_versa);
        fiveD.setCatId(6);
                Item fiveDOne = new Item();
                fiveDOne.setPosition(1);
                fiveDOne.setCount(R.drawable.vice_versa);
                fiveD.items.add(fiveDOne);
                Item fiveDTwo = new Item();
                fiveDTwo.setPosition(1);
                fiveDTwo.setCount(R.drawable.vice_versa_3h_s1);
                fiveD.items.add(fiveDTwo);
                Item fiveDThree = new Item();
                fiveDThree.setPosition(1);
                fiveDThree.setCount(R.drawable.vice_versa_3h_s2);
                fiveD.items.add(fiveDThree);
                Item fiveDFour = new Item();
                fiveDFour.setPosition(1);
                fiveDFour.setCount(R.drawable.vice_versa_3h_s3);
                fiveD.items.add(fiveDFour);
                // Stored at index 19. This ends group 29 and is the last pairCount 3 entry in the
                // catalog.
                patterns.add(fiveD);

        // Group 30 is the last group and holds only pairCount 6, 5 and 4, with 8, 7 and 6
        // items. A lookup of group 30 with pairCount 3 has no entry, so it takes the
        // findPattern fallback.
        Category six = new Category();
        // The formula 4 * (g - 25) + (6 - p) still holds for group 30's three entries, giving 20,
        // 21 and 22. It has no target only for pairCount 3, which group 30 lacks.
        six.setGroupId(30);
        six.setPairCount(6);
        six.setTitle("بند کفش مدل لاتیس");
        six.setImage(R.drawable.lattice);
        six.setCatId(6);
                Item sixOne = new Item();
                sixOne.setPosition(1);
                sixOne.setCount(R.drawable.lattice);
                six.items.add(sixOne);
                Item sixTwo = new Item();
                sixTwo.setPosition(1);
                sixTwo.setCount(R.drawable.lattice_6h_s1);
                six.items.add(sixTwo);
                Item sixThree = new Item();
                sixThree.setPosition(1);
                sixThree.setCount(R.drawable.lattice_6h_s2);
                six.items.add(sixThree);
                Item sixFour = new Item();
                sixFour.setPosition(1);
                sixFour.setCount(R.drawable.lattice_6h_s3);
                six.items.add(sixFour);
                Item sixFive = new Item();
                sixFive.setPosition(1);
                sixFive.setCount(R.drawable.lattice_6h_s4);
                six.items.add(sixFive);
                Item sixSix = new Item();
                sixSix.setPosition(1);
                sixSix.setCount(R.drawable.lattice_6h_s5);
                six.items.add(sixSix);
                Item sixSeven = new Item();
                sixSeven.setPosition(1);
                sixSeven.setCount(R.drawable.lattice_6h_s6);
                six.items.add(sixSeven);
                Item sixEight = new Item();
                sixEight.setPosition(1);
                sixEight.setCount(R.drawable.lattice_6h_s7);
                six.items.add(sixEight);
                // Stored at index 20, this is the last Category in the getSixHighPatterns result.
                patterns.add(six);

        // The formula gives index 4 * 5 + 1 = 21.
        Category sixRev = new Category();
        sixRev.setGroupId(30);
        sixRev.setPairCount(5);
        sixRev.setTitle("بند کفش مدل لاتیس");
        sixRev.setImage(R.drawable.lattice);
        sixRev.setCatId(6);
                Item sixRevOne = new Item();
                sixRevOne.setPosition(1);
                sixRevOne.setCount(R.drawable.lattice);
                sixRev.items.add(sixRevOne);
                Item sixRevTwo = new Item();
                sixRevTwo.setPosition(1);
                sixRevTwo.setCount(R.drawable.lattice_5h_s1);
                sixRev.items.add(sixRevTwo);
                Item sixRevThree = new Item();
                sixRevThree.setPosition(1);
                sixRevThree.setCount(R.drawable.lattice_5h_s2);
                sixRev.items.add(sixRevThree);
                Item sixRevFour = new Item();
                sixRevFour.setPosition(1);
                sixRevFour.setCount(R.drawable.lattice_5h_s3);
                sixRev.items.add(sixRevFour);
                Item sixRevFive = new Item();
                sixRevFive.setPosition(1);
                sixRevFive.setCount(R.drawable.lattice_5h_s4);
                sixRev.items.add(sixRevFive);
                Item sixRevSix = new Item();
                sixRevSix.setPosition(1);
                sixRevSix.setCount(R.drawable.lattice_5h_s5);
                sixRev.items.add(sixRevSix);
                Item sixRevSeven = new Item();
                sixRevSeven.setPosition(1);
                sixRevSeven.setCount(R.drawable.lattice_5h_s6);
                sixRev.items.add(sixRevSeven);
                // Stored at index 21 with 7 items, the last being s6.
                patterns.add(sixRev);

        // This is the final add, so group 30 with pairCount 4 is the last element of patterns.
        Category sixR = new Category();
        sixR.setGroupId(30);
        sixR.setPairCount(4);
        sixR.setTitle("بند کفش مدل لاتیس");
        sixR.setImage(R.drawable.lattice);
        sixR.setCatId(6);
                Item sixROne = new Item();
                sixROne.setPosition(1);
                sixROne.setCount(R.drawable.lattice);
                sixR.items.add(sixROne);
                Item sixRTwo = new Item();
                sixRTwo.setPosition(1);
                sixRTwo.setCount(R.drawable.lattice_4h_s1);
                sixR.items.add(sixRTwo);
                Item sixRThree = new Item();
                sixRThree.setPosition(1);
                sixRThree.setCount(R.drawable.lattice_4h_s2);
                sixR.items.add(sixRThree);
                Item sixRFour = new Item();
                sixRFour.setPosition(1);
                sixRFour.setCount(R.drawable.lattice_4h_s3);
                sixR.items.add(sixRFour);
                Item sixRFive = new Item();
                sixRFive.setPosition(1);
                sixRFive.setCount(R.drawable.lattice_4h_s4);
                sixR.items.add(sixRFive);
                Item sixRSix = new Item();
                sixRSix.setPosition(1);
                // s5 at index 5 is the last page, so this entry has 6 items.
                sixRSix.setCount(R.drawable.lattice_4h_s5);
                sixR.items.add(sixRSix);
                // After this add, patterns.size() is 23, so the loops in both methods run up to 23
                // iterations.
                patterns.add(sixR);

    }
    /**
     * Returns every category whose pairCount is 6, one per group, in catalog order. With the
     * table above that is 6 entries, for groups 25, 26, 27, 28, 29 and 30. The list is new on each
     * call, but it holds the same Category instances as the catalog, so changing one also changes
     * later findPattern results.
     */
    public ArrayList<Category> getSixHighPatterns(int catId){
        // Matches are collected into a separate list, so adding to or removing from the returned
        // list leaves patterns unchanged. Only the Category objects inside are shared.
        ArrayList<Category> categories = new ArrayList<Category>();
        // The scan runs in insertion order, so the results come from indexes 0, 4, 8, 12, 16 and
        // 20, in group order 25 to 30.
        for (int i = 0; i < patterns.size(); i++) {
            // This is an exact match on 6. Categories with pairCount 5, 4 or 3 are never
            // included.
            if(patterns.get(i).getPairCount() == 6){
                // Adds the stored reference itself, not a copy of the Category.
                categories.add(patterns.get(i));
            }

        }
        // The list is never null. It would be empty only if no entry had pairCount 6, and the
        // constructor always adds six such entries.
        return  categories;
    }

    /**
     * Looks up a category by group and pair count. Example: findPattern(27, 4) returns the group 27
     * entry with 5 items.
     */
    public Category findPattern(int groupId, int pairCount){
        // The scan stops at the first hit, so a lookup takes the target's index plus one
        // iterations. findPattern(30, 4) checks all 23 entries, and a miss also checks all 23
        // before falling back.
        for (int i = 0; i < patterns.size(); i++) {
            // groupId is read as a field here, while pairCount goes through its getter. Both
            // must match for an entry to be returned.
            if(patterns.get(i).getPairCount() == pairCount && patterns.get(i).groupId == groupId){
                // Returns the first match in insertion order, and the stored instance itself
                // rather than a copy. Each pair of group and pairCount appears at most once in
                // the table, so there is never a second match to choose from.
                return patterns.get(i);
            }
        }
        // When nothing matches, the result is the first catalog entry, group 25 with pairCount
        // 6, and never null. For example, findPattern(30, 3) or a groupId outside 25 to 30 returns
        // that entry, so callers cannot tell a miss from a real hit on group 25 with pairCount
        // 6 without checking groupId and pairCount on the result.
        return patterns.get(0);
    }
}
