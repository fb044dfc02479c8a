/*
 * Declares the abstract binding for the dialog_edit_pray layout, holding two bindable variables: a
 * PrayViewModel and the PrayDialogFragment that owns the dialog. The getters return the stored
 * fields, and the abstract setters leave storing the value and scheduling the rebind to an
 * implementing class. The static inflate and bind overloads pass R.layout.dialog_edit_pray and
 * either the default or a given component to ViewDataBinding.
 */
package com.welsalia.incense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.incense.R;
import com.welsalia.incense.module.main.pray.PrayDialogFragment;
import com.welsalia.incense.module.main.pray.PrayViewModel;

public abstract class DialogEditPrayBinding extends ViewDataBinding {
  @Bindable
  public PrayViewModel mViewModel;

  @Bindable
  public PrayDialogFragment mPage;

  public DialogEditPrayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The two variables are set independently, so a binding may briefly hold a view model without a
   * page, or a page without a view model.
   */
  public abstract void setViewModel(@Nullable PrayViewModel viewModel);

  @Nullable
  public PrayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable PrayDialogFragment page);

  @Nullable
  public PrayDialogFragment getPage() {
    return mPage;
  }

  @NonNull
  public static DialogEditPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<DialogEditPrayBinding>inflateInternal(inflater, R.layout.dialog_edit_pray, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditPrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller attaches it and supplies layout
    // parameters.
    return ViewDataBinding.<DialogEditPrayBinding>inflateInternal(inflater, R.layout.dialog_edit_pray, null, false, component);
  }

  public static DialogEditPrayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditPrayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from dialog_edit_pray.
    return (DialogEditPrayBinding)bind(component, view, R.layout.dialog_edit_pray);
  }
}
