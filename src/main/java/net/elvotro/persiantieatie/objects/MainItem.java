package net.elvotro.persiantieatie.objects;

/**
 * One entry of the home list: title, description and a drawable id.
 */
public class MainItem {
    private String title;
    private String description;
    private int image;

    public MainItem(String title, String description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
