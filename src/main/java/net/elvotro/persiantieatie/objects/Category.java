package net.elvotro.persiantieatie.objects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One post: its title, its list image, the category id that TieCatalog filters on, and for
 * shoelace patterns its group and pair count. Passed between screens as "post".
 */
public class Category implements Serializable {
    ArrayList<Item> items = new ArrayList<Item>();
    int groupId;
    private String title;
    private int image;
    private int catId;
    private int pairCount;

    public ArrayList<Item> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getPairCount() {
        return pairCount;
    }

    public void setPairCount(int pairCount) {
        this.pairCount = pairCount;
    }
}
