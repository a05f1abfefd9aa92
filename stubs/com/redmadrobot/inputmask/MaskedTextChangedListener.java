// Stand-in for the input-mask library: MaskedTextChangedListener, which formats an EditText by a mask
// and reports whether the mask is filled. Mask syntax, as the app's phone masks use it: a '0' in
// square brackets is a digit to enter, every other character is fixed ("+380 [00] [000]-[00]-[00]").
// Typed fixed characters are taken as they are, missing ones are inserted, other characters are dropped.
// With autocomplete the fixed characters that follow the input are added while typing (not while
// deleting), and on focus an empty field gets the fixed start of the mask.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private static final char DIGIT = '0';

    /** The mask: for each position, the fixed character, or 0 where a digit is entered. */
    private final List<Character> mask = new ArrayList<>();
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;

    private boolean formatting;
    private Result pending;
    private int pendingCaret;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        boolean inBrackets = false;
        for (char c : format.toCharArray()) {
            if (c == '[' && !inBrackets) {
                inBrackets = true;
            } else if (c == ']' && inBrackets) {
                inBrackets = false;
            } else {
                mask.add(inBrackets && c == DIGIT ? (char) 0 : c);
            }
        }
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!formatting) {
            boolean deleting = before > 0 && count == 0;
            String text = s.toString();
            int caret = Math.min(start + count, text.length());
            pending = apply(text, autocomplete && !deleting);
            pendingCaret = caret == text.length()
                    ? pending.formatted.length()
                    : Math.min(apply(text.substring(0, caret), false).formatted.length(), pending.formatted.length());
        }
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!formatting && pending != null) {
            Result result = pending;
            pending = null;
            if (!result.formatted.equals(s.toString())) {
                formatting = true;
                s.replace(0, s.length(), result.formatted);
                formatting = false;
            }
            field.setSelection(Math.min(pendingCaret, field.getText().length()));
            if (valueListener != null) {
                valueListener.onTextChanged(result.filled, result.extracted, result.formatted);
            }
        }
        if (listener != null) {
            listener.afterTextChanged(s);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && autocomplete && field.getText().length() == 0) {
            field.setText(apply("", true).formatted);
            field.setSelection(field.getText().length());
        }
    }

    private Result apply(String input, boolean complete) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int next = 0;
        int position = 0;
        for (; position < mask.size(); position++) {
            char slot = mask.get(position);
            if (slot != 0) {
                if (next < input.length()) {
                    if (input.charAt(next) == slot) {
                        next++;
                    }
                } else if (!complete) {
                    break;
                }
                formatted.append(slot);
            } else {
                while (next < input.length() && !Character.isDigit(input.charAt(next))) {
                    next++;
                }
                if (next == input.length()) {
                    break;
                }
                formatted.append(input.charAt(next));
                extracted.append(input.charAt(next));
                next++;
            }
        }
        boolean filled = true;
        for (int i = position; i < mask.size(); i++) {
            filled &= mask.get(i) != 0;
        }
        return new Result(formatted.toString(), extracted.toString(), filled);
    }

    private static final class Result {
        final String formatted;
        final String extracted;
        final boolean filled;

        Result(String formatted, String extracted, boolean filled) {
            this.formatted = formatted;
            this.extracted = extracted;
            this.filled = filled;
        }
    }
}
