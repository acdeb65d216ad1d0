// Stand-in for QMUI's bottom sheet (1.x API, not served): a dialog with a title and a list of
// items; a tap reports the item's position and tag.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows items as plain text rows; the builder ignores needRightMark, which in QMUI marks the
 * checked item.
 */
public class QMUIBottomSheet extends Dialog {

    public QMUIBottomSheet(Context context) {
        super(context);
    }

    public static class BottomListSheetBuilder {
        private final Context context;
        private String title;
        private final List<String[]> items = new ArrayList<>();
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context, boolean needRightMark) {
            this.context = context;
        }

        public BottomListSheetBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BottomListSheetBuilder addItem(String text, String tag) {
            items.add(new String[]{text, tag});
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            QMUIBottomSheet sheet = new QMUIBottomSheet(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                list.addView(titleView);
            }
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                TextView itemView = new TextView(context);
                itemView.setText(items.get(i)[0]);
                itemView.setPadding(32, 32, 32, 32);
                itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(sheet, v, position, items.get(position)[1]);
                    }
                });
                list.addView(itemView);
            }
            sheet.setContentView(list);
            return sheet;
        }

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, android.view.View itemView, int position, String tag);
        }
    }
}
