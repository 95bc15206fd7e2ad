/*
 * Builds, when constructed, a fixed list of twenty-five Category objects, each filled with Item
 * entries, and lets callers read that list whole or filtered by cat id. The constructor is the
 * only code here that writes to it. For each category it creates fresh Item objects and appends
 * them to the category's items. It then sets the group id, title, image and cat id, and appends
 * the category to ties. getTies hands back that list as is, while getTiesByCategory walks it once
 * per call and copies matching references into a new list. Nothing is sorted, so the order of the
 * ties.add calls is the order both methods return.
 */
package net.elvotro.persiantieatie.objects;

import java.util.ArrayList;

import net.elvotro.persiantieatie.R;

/**
 * A fixed, in-memory catalog of categories. Each category holds an ordered list of Item entries.
 * In the shown data, position 3 entries carry a label and position 1 entries carry a drawable
 * resource id passed to setCount. Categories are grouped by the value given to setCatId, which
 * getTiesByCategory filters on.
 */
public class TieCatalog {

    /**
     * Holds the categories in the order the constructor appends them. In the shown data, index i
     * holds the category whose group id is i, from 0 to 24. The field is package-private, so code
     * in the same package can reach it directly as well as through getTies.
     */
    ArrayList<Category> ties;

    /**
     * Runs one recipe per category: create Items and append them to items, call the four category
     * setters, then call ties.add. A category only becomes visible to getTies and
     * getTiesByCategory at its ties.add call. A category that is built but never added is missing
     * from both.
     */
    public TieCatalog(){
        ties=new ArrayList<Category>();
        // One variable is reused for every entry, but it gets a new Item before each add.
        // ArrayList.add stores the reference, so calling setters again on an already-added Item
        // would change that earlier entry instead of creating a new one.
        Item item;

        Category fourInHand=new Category();
            // Four in Hand has seven entries. Index 0 is the label and indexes 1 to 3 are
            // fourinhand1 to fourinhand3. Index 4 is the position-0 entry, and indexes 5 and 6 are
            // fourinhand4 and fourinhand5.
            item=new Item();
            // Position 3 marks a label entry, which gets setLabel and no setCount. Image entries
            // get setCount and no setLabel, here and in every other category.
            item.setPosition(3);
            item.setLabel("آموزش گام به گام گره Four in Hand");
            fourInHand.items.add(item);
            item=new Item();
            item.setPosition(1);
            // The value passed to setCount is a generated R.drawable resource id; each image entry
            // holds exactly one such id.
            item.setCount(R.drawable.fourinhand1);
            fourInHand.items.add(item);
            item=new Item();
            item.setPosition(1);
            item.setCount(R.drawable.fourinhand2);
            fourInHand.items.add(item);
            item=new Item();
            item.setPosition(1);
            item.setCount(R.drawable.fourinhand3);
            fourInHand.items.add(item);
            item=new Item();
            // This is the only position-0 entry in the whole catalog. It sits between the third
            // and fourth step images, so in this one category the step images are not contiguous
            // within items.
            item.setPosition(0);
            item.setLabel("");
            fourInHand.items.add(item);
            item=new Item();
            item.setPosition(1);
            item.setCount(R.drawable.fourinhand4);
            fourInHand.items.add(item);
            item=new Item();
            item.setPosition(1);
            item.setCount(R.drawable.fourinhand5);
            fourInHand.items.add(item);
            // Group id 0 matches this category's index in ties. Each following category takes the
            // next group id, up to 24, so with the shown data a group id can index getTies()
            // directly.
            fourInHand.setGroupId(0);
            // For every cat-id-0 and cat-id-1 category, the label string ends with the title
            // string and adds words in front of it. For cat ids 2 and 3, the title and label are
            // the same text.
            fourInHand.setTitle("گره Four in Hand");
            // The knot categories use a drawable without a step number here, for example
            // fourinhand rather than fourinhand1. This makes the category image a different
            // resource from each of its step images.
            fourInHand.setImage(R.drawable.fourinhand);
            // Cat id 1 puts this category in the getTiesByCategory(1) results alongside the other
            // knots.
            fourInHand.setCatId(1);
        // Appended first, so this category is at index 0 both of ties and of getTiesByCategory(1).
        ties.add(fourInHand);

        // Pratt has the plain knot shape with no position-0 entry. The label is at index 0 and
        // pratt1 to pratt6 are at indexes 1 to 6, seven entries in all.
        Category pratt=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("آموزش گام به گام گره Pratt");
        pratt.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pratt1);
        pratt.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pratt2);
        pratt.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pratt3);
        pratt.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pratt4);
        pratt.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pratt5);
        pratt.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pratt6);
        pratt.items.add(item);
        // Group id 1, matching its place as the second element of ties.
        pratt.setGroupId(1);
        pratt.setTitle("گره Pratt");
        pratt.setImage(R.drawable.prattknot);
        pratt.setCatId(1);
        ties.add(pratt);

        // Half Windsor has nine entries: the label, then halfwindsor1 to halfwindsor8, with step n
        // at index n.
        Category halfWindsor=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("آموزش گام به گام گره Half Windsor");
        halfWindsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.halfwindsor1);
        halfWindsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.halfwindsor2);
        halfWindsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.halfwindsor3);
        halfWindsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.halfwindsor4);
        halfWindsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.halfwindsor5);
        halfWindsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.halfwindsor6);
        halfWindsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.halfwindsor7);
        halfWindsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.halfwindsor8);
        halfWindsor.items.add(item);
        halfWindsor.setGroupId(2);
        halfWindsor.setTitle("گره Half Windsor");
        halfWindsor.setImage(R.drawable.halfwindsorknot);
        halfWindsor.setCatId(1);
        ties.add(halfWindsor);

        // Windsor has ten entries: the label, then windsor1 to windsor9 at indexes 1 to 9.
        Category windsor=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("آموزش گام به گام گره Windsor");
        windsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.windsor1);
        windsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.windsor2);
        windsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.windsor3);
        windsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.windsor4);
        windsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.windsor5);
        windsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.windsor6);
        windsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.windsor7);
        windsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.windsor8);
        windsor.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.windsor9);
        windsor.items.add(item);
        windsor.setGroupId(3);
        windsor.setTitle("گره Windsor");
        windsor.setImage(R.drawable.windsorknot);
        windsor.setCatId(1);
        ties.add(windsor);

        // Bow has ten entries: the label, then bow1 to bow9. This is the same shape as the knots
        // even though its cat id differs.
        Category bow=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("آموزش گام به گام بستن پاپیون");
        bow.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.bow1);
        bow.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.bow2);
        bow.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.bow3);
        bow.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.bow4);
        bow.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.bow5);
        bow.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.bow6);
        bow.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.bow7);
        bow.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.bow8);
        bow.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.bow9);
        bow.items.add(item);
        // Group id 4 puts it at index 4 of getTies(), between Windsor and Kelvin. In
        // getTiesByCategory(0) it is at index 0, because no other category shares its cat id.
        bow.setGroupId(4);
        bow.setTitle("بستن پاپیون");
        bow.setImage(R.drawable.tieabowtie);
        // Bow is the only category with cat id 0, so getTiesByCategory(0) returns a list holding
        // just this one.
        bow.setCatId(0);
        ties.add(bow);

        // Kelvin has seven entries: the label, then kelvin1 to kelvin6.
        Category kelvin=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("آموزش گام به گام گره Kelvin");
        kelvin.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.kelvin1);
        kelvin.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.kelvin2);
        kelvin.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.kelvin3);
        kelvin.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.kelvin4);
        kelvin.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.kelvin5);
        kelvin.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.kelvin6);
        kelvin.items.add(item);
        kelvin.setGroupId(5);
        kelvin.setTitle("گره Kelvin");
        kelvin.setImage(R.drawable.kelvin);
        kelvin.setCatId(1);
        ties.add(kelvin);

        // Prince Albert has nine entries: the label, then pa1 to pa8.
        Category princeAlbert=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("آموزش گام به گام گره Prince Albert");
        princeAlbert.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pa1);
        princeAlbert.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pa2);
        princeAlbert.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pa3);
        princeAlbert.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pa4);
        princeAlbert.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pa5);
        princeAlbert.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pa6);
        princeAlbert.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pa7);
        princeAlbert.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.pa8);
        princeAlbert.items.add(item);
        princeAlbert.setGroupId(6);
        princeAlbert.setTitle("گره Prince Albert");
        princeAlbert.setImage(R.drawable.princealbert);
        princeAlbert.setCatId(1);
        ties.add(princeAlbert);

        // Balthus has eleven entries: the label, then balthus1 to balthus10. The two-digit step
        // names change only the resource names, not the layout.
        Category balthus=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("آموزش گام به گام گره Balthus");
        balthus.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.balthus1);
        balthus.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.balthus2);
        balthus.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.balthus3);
        balthus.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.balthus4);
        balthus.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.balthus5);
        balthus.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.balthus6);
        balthus.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.balthus7);
        balthus.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.balthus8);
        balthus.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.balthus9);
        balthus.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.balthus10);
        balthus.items.add(item);
        balthus.setGroupId(7);
        balthus.setTitle("گره Balthus");
        balthus.setImage(R.drawable.balthus);
        balthus.setCatId(1);
        ties.add(balthus);

        // Christensen has eleven entries: the label, then c1 to c10.
        Category christensen=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("آموزش گام به گام گره The Christensen");
        christensen.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.c1);
        christensen.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.c2);
        christensen.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.c3);
        christensen.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.c4);
        christensen.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.c5);
        christensen.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.c6);
        christensen.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.c7);
        christensen.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.c8);
        christensen.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.c9);
        christensen.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.c10);
        christensen.items.add(item);
        christensen.setGroupId(8);
        christensen.setTitle("گره The Christensen");
        christensen.setImage(R.drawable.christensen);
        christensen.setCatId(1);
        ties.add(christensen);

        // Manhattan has ten entries: the label, then m1 to m9.
        Category manhattan=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("آموزش گام به گام گره Manhattan");
        manhattan.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.m1);
        manhattan.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.m2);
        manhattan.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.m3);
        manhattan.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.m4);
        manhattan.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.m5);
        manhattan.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.m6);
        manhattan.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.m7);
        manhattan.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.m8);
        manhattan.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.m9);
        manhattan.items.add(item);
        manhattan.setGroupId(9);
        manhattan.setTitle("گره Manhattan");
        manhattan.setImage(R.drawable.manhattan);
        manhattan.setCatId(1);
        ties.add(manhattan);

        // Trinity has thirteen entries: the label, then trinity1 to trinity12.
        Category trinity=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("آموزش گام به گام گره Trinity");
        trinity.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.trinity1);
        trinity.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.trinity2);
        trinity.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.trinity3);
        trinity.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.trinity4);
        trinity.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.trinity5);
        trinity.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.trinity6);
        trinity.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.trinity7);
        trinity.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.trinity8);
        trinity.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.trinity9);
        trinity.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.trinity10);
        trinity.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.trinity11);
        trinity.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.trinity12);
        trinity.items.add(item);
        trinity.setGroupId(10);
        trinity.setTitle("گره Trinity");
        trinity.setImage(R.drawable.trinity);
        trinity.setCatId(1);
        ties.add(trinity);

        // Eldredge has the longest items list in the catalog: the label, then eld1 to eld16,
        // seventeen entries in all. Code that walks a category's items sees at most this many.
        Category eldredge=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("آموزش گام به گام گره Eldredge");
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld1);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld2);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld3);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld4);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld5);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld6);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld7);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld8);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld9);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld10);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld11);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld12);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld13);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld14);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld15);
        eldredge.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.eld16);
        eldredge.items.add(item);
        eldredge.setGroupId(11);
        eldredge.setTitle("گره Eldredge");
        eldredge.setImage(R.drawable.eldredge);
        eldredge.setCatId(1);
        ties.add(eldredge);

        // Murrell has eleven entries: the label, then murrell1 to murrell10.
        Category murrell=new Category();
        item=new Item();
        item=new Item();
        item.setPosition(3);
        item.setLabel("آموزش گام به گام گره Murrell");
        murrell.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.murrell1);
        murrell.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.murrell2);
        murrell.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.murrell3);
        murrell.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.murrell4);
        murrell.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.murrell5);
        murrell.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.murrell6);
        murrell.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.murrell7);
        murrell.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.murrell8);
        murrell.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.murrell9);
        murrell.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.murrell10);
        murrell.items.add(item);
        // Group id 12 is the last cat-id-1 category, so it closes the twelve-entry list that
        // getTiesByCategory(1) returns.
        murrell.setGroupId(12);
        murrell.setTitle("گره Murrell");
        murrell.setImage(R.drawable.murrel);
        murrell.setCatId(1);
        ties.add(murrell);

        // Categories with cat id 2 follow the knot layout, with the label first and then the
        // images. Their image drawable is a separate resource from any of their step images.
        Category drapeVideo=new Category();
        // Drape has four entries: the label, then drape1 to drape3. Along with Once Around, this
        // is the shortest cat-id-2 list.
        item=new Item();
        item.setPosition(3);
        item.setLabel("مدل Drape");
        drapeVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.drape1);
        drapeVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.drape2);
        drapeVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.drape3);
        drapeVideo.items.add(item);
        // Group id 13 starts the run of cat-id-2 entries that continues without gaps up to 18.
        drapeVideo.setGroupId(13);
        drapeVideo.setTitle("مدل Drape");
        drapeVideo.setImage(R.drawable.maindrape3);
        drapeVideo.setCatId(2);
        ties.add(drapeVideo);

        // Once Around has four entries: the label, then once1 to once3. Its category image is
        // mainonce3.
        Category onceAroundVideo=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("مدل Once Around");
        onceAroundVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.once1);
        onceAroundVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.once2);
        onceAroundVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.once3);
        onceAroundVideo.items.add(item);
        onceAroundVideo.setGroupId(14);
        onceAroundVideo.setTitle("مدل Once Around");
        onceAroundVideo.setImage(R.drawable.mainonce3);
        onceAroundVideo.setCatId(2);
        ties.add(onceAroundVideo);

        // Twice Around has five entries: the label, then twice1 to twice4.
        Category twiceAroundVideo=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("مدل Twice Around");
        twiceAroundVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.twice1);
        twiceAroundVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.twice2);
        twiceAroundVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.twice3);
        twiceAroundVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.twice4);
        twiceAroundVideo.items.add(item);
        twiceAroundVideo.setGroupId(15);
        twiceAroundVideo.setTitle("مدل Twice Around");
        twiceAroundVideo.setImage(R.drawable.maintwice4);
        twiceAroundVideo.setCatId(2);
        ties.add(twiceAroundVideo);

        // Reverse Drape has five entries: the label, then reverse1 to reverse4.
        Category reverseDrapeVideo=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("مدل Reverse Drape");
        reverseDrapeVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.reverse1);
        reverseDrapeVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.reverse2);
        reverseDrapeVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.reverse3);
        reverseDrapeVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.reverse4);
        reverseDrapeVideo.items.add(item);
        reverseDrapeVideo.setGroupId(16);
        reverseDrapeVideo.setTitle("مدل Reverse Drape");
        reverseDrapeVideo.setImage(R.drawable.mainreverse4);
        reverseDrapeVideo.setCatId(2);
        ties.add(reverseDrapeVideo);

        // Parisan Knot has five entries: the label, then parisan1 to parisan4.
        Category parisanVideo=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("مدل Parisan Knot");
        parisanVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.parisan1);
        parisanVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.parisan2);
        parisanVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.parisan3);
        parisanVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.parisan4);
        parisanVideo.items.add(item);
        parisanVideo.setGroupId(17);
        parisanVideo.setTitle("مدل Parisan Knot");
        parisanVideo.setImage(R.drawable.mainparisan4);
        parisanVideo.setCatId(2);
        ties.add(parisanVideo);

        // Reverse Drape Tuck has seven entries: the label, then tuck1 to tuck6. This is the
        // longest cat-id-2 list.
        Category tuckVideo=new Category();
        item=new Item();
        item.setPosition(3);
        item.setLabel("مدل Reverse Drape Tuck");
        tuckVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.tuck1);
        tuckVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.tuck2);
        tuckVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.tuck3);
        tuckVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.tuck4);
        tuckVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.tuck5);
        tuckVideo.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.tuck6);
        tuckVideo.items.add(item);
        // Group id 18 ends the contiguous cat-id-2 run. The next cat-id-2 category has group id
        // 24, with the five cat-id-3 categories in between.
        tuckVideo.setGroupId(18);
        tuckVideo.setTitle("مدل Reverse Drape Tuck");
        tuckVideo.setImage(R.drawable.maintuck6);
        tuckVideo.setCatId(2);
        ties.add(tuckVideo);

        // The cat-id-3 categories put an image before the label and another after it, so the label
        // sits at index 1 of items, not index 0. Their image reuses the drawable of that first
        // image.
        Category classic=new Category();
        // Classic has three entries, in this order: classicsleekelegant1, the label, then
        // classicsleekelegant.
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.classicsleekelegant1);
        classic.items.add(item);
        item=new Item();
        item.setPosition(3);
        item.setLabel("مدل کلاسیک؛ شیک و زیبا");
        classic.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.classicsleekelegant);
        classic.items.add(item);
        // Group id 19 begins the cat-id-3 run, which covers 19 to 23 with no gaps.
        classic.setGroupId(19);
        classic.setTitle("مدل کلاسیک؛ شیک و زیبا");
        classic.setImage(R.drawable.classicsleekelegant1);
        // Only this category and the next four share cat id 3.
        classic.setCatId(3);
        ties.add(classic);

        // Pocket has three entries: onetipup2, the label, then onetipup. onetipup2 is also the
        // category image set below.
        Category pocket=new Category();
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.onetipup2);
        pocket.items.add(item);
        item=new Item();
        item.setPosition(3);
        item.setLabel("مدل تک پَر");
        pocket.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.onetipup);
        pocket.items.add(item);
        pocket.setGroupId(20);
        pocket.setTitle("مدل تک پَر");
        pocket.setImage(R.drawable.onetipup2);
        pocket.setCatId(3);
        ties.add(pocket);

        // Unique has three entries: uniquesophisticated3, the label, then uniquesophisticated.
        Category unique=new Category();
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.uniquesophisticated3);
        unique.items.add(item);
        item=new Item();
        item.setPosition(3);
        item.setLabel("مدل دو پَر؛ منحصربفرد و پیشرفته");
        unique.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.uniquesophisticated);
        unique.items.add(item);
        unique.setGroupId(21);
        unique.setTitle("مدل دو پَر؛ منحصربفرد و پیشرفته");
        unique.setImage(R.drawable.uniquesophisticated3);
        unique.setCatId(3);
        ties.add(unique);

        // Triplet has three entries: thepocketsquareaficionado4, the label, then
        // thepocketsquareaficionado.
        Category triplet=new Category();
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.thepocketsquareaficionado4);
        triplet.items.add(item);
        item=new Item();
        item.setPosition(3);
        item.setLabel("مدل سه پَر؛ پرطرفدار");
        triplet.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.thepocketsquareaficionado);
        triplet.items.add(item);
        triplet.setGroupId(22);
        triplet.setTitle("مدل سه پَر؛ پرطرفدار");
        triplet.setImage(R.drawable.thepocketsquareaficionado4);
        triplet.setCatId(3);
        ties.add(triplet);

        // Fold has three entries: thecasualfold5, the label, then thecasualfold. Its group id of
        // 23 makes it the last cat-id-3 category.
        Category fold=new Category();
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.thecasualfold5);
        fold.items.add(item);
        item=new Item();
        item.setPosition(3);
        item.setLabel("مدل پف دار");
        fold.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.thecasualfold);
        fold.items.add(item);
        fold.setGroupId(23);
        fold.setTitle("مدل پف دار");
        fold.setImage(R.drawable.thecasualfold5);
        fold.setCatId(3);
        ties.add(fold);

        // Declared after the cat-id-3 categories yet given cat id 2, so in getTiesByCategory(2) it
        // follows the entry with group id 18.
        Category overHand=new Category();
        // Over Hand returns to the cat-id-2 shape: the label first, then over1 to over4, five
        // entries in all.
        item=new Item();
        item.setPosition(3);
        item.setLabel("مدل Over Hand");
        overHand.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.over1);
        overHand.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.over2);
        overHand.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.over3);
        overHand.items.add(item);
        item=new Item();
        item.setPosition(1);
        item.setCount(R.drawable.over4);
        overHand.items.add(item);
        // Group id 24 is the highest and matches this category's index as the last element of
        // ties, which leaves ties with 25 entries.
        overHand.setGroupId(24);
        overHand.setTitle("مدل Over Hand");
        overHand.setImage(R.drawable.mainover4);
        overHand.setCatId(2);
        // Adding this category last gives getTiesByCategory(2) its seventh match and leaves
        // getTiesByCategory(3) unchanged at five.
        ties.add(overHand);
    }

    /**
     * Returns the field itself, not a copy, so any add, remove or reorder a caller makes on the
     * result changes what later getTiesByCategory calls scan. The result is never null, because
     * the constructor assigns ties before doing anything else.
     */
    public ArrayList<Category> getTies() {
        return ties;
    }

    /**
     * Returns the categories whose getCatId() equals cat, in the order they were added to ties.
     * With the values set in the constructor, 0 matches only the bow entry. 1 matches twelve knots
     * (group ids 0 to 3 and 5 to 12). 2 matches seven entries (group ids 13 to 18, then 24). 3
     * matches five entries (group ids 19 to 23). Any other value gives an empty list, never null.
     */
    public ArrayList<Category> getTiesByCategory(int cat){
        // A new list is built on every call, so callers may change the returned list without
        // affecting ties. The Category objects inside are still the same ones ties holds.
        ArrayList<Category> categories=new ArrayList<>();
        // Logs the total size of ties, which is 25 after construction, not the number of matches
        // found.
        Logger.log("posts.size is :"+ties.size());
        // Linear scan over every category. With 25 entries, a call makes 25 comparisons whichever
        // value is asked for, including values that match nothing.
        for(int i=0;i<ties.size();i++){
            // Index-based get on an ArrayList takes constant time, so the loop stays linear in the
            // size of ties.
            Category t=ties.get(i);
            // This compares against catId, not groupId, so many categories share one filter value.
            // The order of ties.add calls, not the group id, sets the result order. For example,
            // overHand comes out last among the value-2 results because it is added last.
            if(t.getCatId()==cat){
                // Appends the same Category reference, so a change made to a returned category is
                // also seen through getTies.
                categories.add(t);
            }
        }
        // For example, cat 3 yields five categories with group ids 19, 20, 21, 22 and 23 in that
        // order, and cat 5 yields an empty list.
        return categories;
    }
}
