// Stand-in for the chat module's conversation screen (the JMessage chat service and its module
// can't be had here): it shows the conversation title and the chat account it was opened for.
package jiguang.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("conv_title");
        setTitle(title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        TextView targetView = new TextView(this);
        targetView.setText(getIntent().getStringExtra("targetId"));
        root.addView(titleView);
        root.addView(targetView);
        setContentView(root);
    }
}
