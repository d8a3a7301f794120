/*
 * Fully justifies a TextView's text by turning each inner space of every line except the last into
 * a transparent ImageSpan whose width shares out the line's spare width. It reads line breaks from
 * the view's Layout, so it needs a laid-out view, e.g. by being posted after layout. The rebuilt
 * text goes into the caller's builder and is set back on the view.
 */
package app.ghost;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

public class JustifyTextRunnable implements Runnable {
    public final AtomicBoolean done;
    public final TextView textView;
    public final String text;
    public final TextPaint paint;
    public final SpannableStringBuilder output;

    public JustifyTextRunnable(AtomicBoolean done, TextView textView, String text, SpannableStringBuilder output, TextPaint paint) {
        this.done = done;
        this.textView = textView;
        this.text = text;
        this.output = output;
        this.paint = paint;
    }

    @Override
    public void run() {
        // The shared flag makes the work happen once, so running again never appends the text to
        // output twice.
        if (!done.get()) {
            int count = textView.getLineCount();
            // Width left for text once compound padding on both sides is taken off.
            int textViewWidth = textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();

            for (int i = 0; i < count; i++) {
                int lineStart = textView.getLayout().getLineStart(i);
                int lineEnd = textView.getLayout().getLineEnd(i);
                // Layout offsets index into this field, so it must be the exact string the view
                // shows.
                String line = text.substring(lineStart, lineEnd);

                // The last line is appended unchanged so it keeps its natural left alignment.
                if (i == count - 1) {
                    output.append(new SpannableString(line));
                    break;
                }

                String trim = line.trim();
                // Leading spaces (an indented line) keep their own width ahead of the trimmed text.
                int lead = line.indexOf(trim);
                // Trim dropped outer spaces, so the length difference is the count of inner spaces
                // only.
                String removeSpace = trim.replaceAll(" ", "");

                // Width per space, e.g. content width 300, letters measuring 240 and 3 inner spaces
                // give 20 px each.
                float gaps = (textViewWidth - paint.measureText(line.substring(0, lead) + removeSpace)) / (trim.length() - removeSpace.length());
                SpannableString spannableString = new SpannableString(line);

                for (int j = 0; j < trim.length(); j++) {
                    char c = trim.charAt(j);
                    if (c == ' ') {
                        // A zero-height transparent drawable adds only horizontal space; the int
                        // cast drops fractions, so 20.7 px becomes 20.
                        Drawable drawable = new ColorDrawable(0x00ffffff);
                        drawable.setBounds(0, 0, (int) gaps, 0);
                        ImageSpan span = new ImageSpan(drawable);
                        // j indexes the trimmed string; adding lead maps it back to the position
                        // in line.
                        spannableString.setSpan(span, lead + j, lead + j + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                output.append(spannableString);
            }
            textView.setText(output);
            done.set(true);
        }
    }
}
