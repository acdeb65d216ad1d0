package cn.valvotix.educationapp.entity;

import android.graphics.drawable.Drawable;
import java.io.Serializable;

/**
 * A notice category row; the icon stays on this side of serialization, since the entity travels in an Intent.
 */
public class AnnounceEntity implements Serializable {
    private String title;
    /**
     * Drawable is not Serializable, so this field is skipped when the entity is written. After
     * reading it back, icon is null until set again.
     */
    private transient Drawable icon;
    private String type;
    /**
     * This is a boxed Integer, so it may be null. Unboxing it to int then throws.
     */
    private Integer number;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
