/*
 * Holds three strings with plain getters and setters and no checks, so each is null until set and
 * any value is accepted.
 */
package cn.valvotix.educationapp.entity;

/**
 * A recommended app: its name, icon and Android download link.
 */
public class AppInfoEntity {
    private String name;
    /**
     * Holds text rather than a Drawable.
     */
    private String image;
    private String androidLink;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }
}
