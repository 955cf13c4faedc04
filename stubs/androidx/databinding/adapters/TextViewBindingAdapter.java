// Stand-in for the data binding adapters' TextView adapter: sets android:text.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        String newText = text == null ? "" : text.toString();
        String oldText = current == null ? "" : current.toString();
        if (!newText.equals(oldText)) {
            view.setText(text);
        }
    }
}
