package com.talmelor.base.core.binding;

import android.databinding.Observable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputLayout;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talmelor.base.R;
import com.talmelor.base.core.viewmodel.SentImageAttachment;
import com.talmelor.base.view.helper.ViewDimensionChangeHelper;

import unnamed.BindableBooleanCheckListener;

/**
 * Binding adapters and conversions that the generated binding classes call. The two-way adapters
 * keep their listener in the view's R.id.binded tag, so binding the same value again adds no
 * second listener, and binding another value (or null) removes the old one.
 */
public class Converters {

    /**
     * Two-way binding of an edit text to a BindableString: typing sets the string, and a changed
     * string replaces the text. A null string only detaches the previous one.
     */
    public static void bindEditText(EditText view, final BindableString bindableString) {
        Pair<BindableString, TextWatcherAdapter> pair = (Pair<BindableString, TextWatcherAdapter>) view.getTag(R.id.binded);
        if (pair == null || pair.first != bindableString) {
            if (pair != null) {
                view.removeTextChangedListener(pair.second);
            }
            if (bindableString == null) {
                view.setTag(R.id.binded, null);
                return;
            }
            TextWatcherAdapter watcher = new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    bindableString.set(s.toString());
                }
            };
            view.setTag(R.id.binded, new Pair<>(bindableString, watcher));
            view.addTextChangedListener(watcher);
        }
        String newValue = bindableString.get();
        if (!view.getText().toString().equals(newValue)) {
            view.setText(newValue);
        }
    }

    /**
     * The text side of a validated input; its error shows through bindErrorField on the layout.
     */
    public static void bindError(EditText view, BindableStringWithError bindableString) {
        bindEditText(view, bindableString);
    }

    /**
     * Shows the field's error on the layout now and on every later change of the field.
     */
    public static void bindErrorField(final TextInputLayout view, final BindableErrorField errorField) {
        Pair<BindableErrorField, Observable.OnPropertyChangedCallback> pair =
                (Pair<BindableErrorField, Observable.OnPropertyChangedCallback>) view.getTag(R.id.binded);
        if (pair == null || pair.first != errorField) {
            if (pair != null) {
                pair.first.removeOnPropertyChangedCallback(pair.second);
            }
            if (errorField == null) {
                view.setTag(R.id.binded, null);
                view.setError(null);
                return;
            }
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    view.setError(errorField.getError());
                }
            };
            view.setTag(R.id.binded, new Pair<>(errorField, callback));
            errorField.addOnPropertyChangedCallback(callback);
        }
        view.setError(errorField.getError());
    }

    /**
     * Two-way binding of a radio group to a BindableString. Each radio button stands for the
     * value in its tag, or for its text in upper case when it has no tag, so a "Male" button
     * stands for "MALE". The button whose value matches the string, ignoring case, is checked.
     */
    public static void bindRadioGroup(RadioGroup view, final BindableString bindableString) {
        if (view.getTag(R.id.binded) != bindableString) {
            view.setTag(R.id.binded, bindableString);
            if (bindableString == null) {
                view.setOnCheckedChangeListener(null);
            } else {
                view.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        View button = group.findViewById(checkedId);
                        if (button instanceof RadioButton) {
                            bindableString.set(radioValue((RadioButton) button));
                        }
                    }
                });
            }
        }
        if (bindableString == null) {
            return;
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof RadioButton && radioValue((RadioButton) child).equalsIgnoreCase(bindableString.get())) {
                if (view.getCheckedRadioButtonId() != child.getId()) {
                    view.check(child.getId());
                }
                return;
            }
        }
    }

    private static String radioValue(RadioButton button) {
        if (button.getTag() instanceof String) {
            return (String) button.getTag();
        }
        return button.getText().toString().toUpperCase();
    }

    /**
     * Two-way binding of a checkable view to a BindableBoolean. A null flag removes the listener.
     */
    public static void bindData(CompoundButton view, BindableBoolean bindableBoolean) {
        if (bindableBoolean == null) {
            view.setOnCheckedChangeListener(null);
            return;
        }
        view.setOnCheckedChangeListener(BindableBooleanCheckListener.create(bindableBoolean));
        if (view.isChecked() != bindableBoolean.get()) {
            view.setChecked(bindableBoolean.get());
        }
    }

    public static void setBindableBoolean(BindableBoolean bindableBoolean, boolean checked) {
        bindableBoolean.set(checked);
    }

    /**
     * A null BindableDrawable clears the image.
     */
    public static void bindDrawable(ImageView view, BindableDrawable bindableDrawable) {
        view.setImageDrawable(bindableDrawable != null ? bindableDrawable.get() : null);
    }

    /**
     * A null BindableString gives null.
     */
    public static String convertBindableToString(BindableString bindableString) {
        return bindableString != null ? bindableString.get() : null;
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    /**
     * Puts the drawable at the start of the text, at its own size; null removes it.
     */
    public static void setDrawableLeft(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Attaches the view to the helper, so the view model can resize it.
     */
    public static void changeViewDimensions(View view, ViewDimensionChangeHelper helper) {
        if (helper != null) {
            helper.setView(view);
        }
    }

    /**
     * Once the image view is laid out, hands its size in pixels to the attachment, which scales
     * its preview to it.
     */
    public static void getViewDimensions(final ImageView view, final SentImageAttachment attachment) {
        if (attachment == null) {
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                attachment.setPreviewDimensions(view.getWidth(), view.getHeight());
            }
        });
    }
}
