// Stand-in for a JMessage chat message (chat service that can't be had here).
package cn.jpush.im.android.api.model;

public class Message {
    private final String text;

    public Message(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
