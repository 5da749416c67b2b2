/*
 * Wraps the custom_spinner_dropdown_item layout, whose single root view is a CheckedTextView
 * exposed both as the root and as text1. The inflate overloads create the view and delegate to
 * bind, which casts the root instead of finding a child.
 */
package mms5.onepagebook.com.onlyonesms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mms5.onepagebook.com.onlyonesms.R;

public final class CustomSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private CustomSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the view is added
    // exactly once, by addView below; a null parent with attachToParent true cannot be added.
    View root = inflater.inflate(R.layout.custom_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to search, so text1 is the root itself; a root of any other type
    // fails this cast.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new CustomSpinnerDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
