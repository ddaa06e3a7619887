/*
 * typeText clears the view and posts typeNext. Each run rebuilds the goal string, shows one more
 * character of it and reposts itself every CHAR_DELAY milliseconds. Because the goal is rebuilt on
 * every step, a full text set mid-typing is picked up without a restart. Every listener call
 * checks for null.
 */
package com.ralviria.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Types its text one character at a time. typeText starts typing a text; a full text set with
 * setFullText is typed after it on a new line, and typingEnd fires once everything is shown.
 */
public class TypeWriterTextView extends TextView {
    private static final long CHAR_DELAY = 80L;

    private String text = "";
    private String fullText;
    private TypingListener typingListener;

    private final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            String goal = fullText == null ? text : text + "\n" + fullText;
            // Progress is read back from the displayed text, so any other setText call changes
            // where typing continues. With goal "abc" and "ab" shown, the next step shows "abc"
            // and the step after that ends.
            int shown = getText().length();
            if (shown < goal.length()) {
                setText(goal.substring(0, shown + 1));
                if (typingListener != null)
                    typingListener.typingIng(TypeWriterTextView.this, goal);
                postDelayed(this, CHAR_DELAY);
            } else if (typingListener != null) {
                typingListener.typingEnd(TypeWriterTextView.this, goal);
            }
        }
    };

    public TypeWriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void typeText(String text) {
        this.text = text;
        removeCallbacks(typeNext);
        // Clearing the view is what resets progress, since typeNext counts the characters already
        // shown.
        setText("");
        if (typingListener != null)
            typingListener.typingStart(this, text);
        postDelayed(typeNext, CHAR_DELAY);
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    /** Stops typing; no listener call follows. */
    public void release() {
        removeCallbacks(typeNext);
        typingListener = null;
    }

    public interface TypingListener {
        void typingStart(TypeWriterTextView tv, String text);

        void typingEnd(TypeWriterTextView tv, String text);

        void typingIng(TypeWriterTextView tv, String text);
    }
}
