/*
 * Binding for the dialog_setting layout that holds a setting view model and its dialog fragment
 * for the layout's expressions. The public fields are read by the getters and written by the
 * abstract setters of a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_setting. The overloads without a
 * component pass DataBindingUtil's default one, which is null here.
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
import com.welsalia.incense.module.main.setting.SettingDialogFragment;
import com.welsalia.incense.module.main.setting.SettingViewModel;

/**
 * Binding for the dialog_setting layout. It carries the setting view model and the dialog fragment
 * as bindable variables and exposes no view fields.
 */
public abstract class DialogSettingBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  public SettingViewModel mViewModel;

  @Bindable
  public SettingDialogFragment mPage;

  /**
   * localFieldCount sizes the base class's array of observed fields, one slot for each LiveData or
   * Observable the layout watches.
   */
  public DialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable SettingDialogFragment page);

  @Nullable
  public SettingDialogFragment getPage() {
    return mPage;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the returned binding's root is the last child
    // added to root, not root itself.
    return ViewDataBinding.<DialogSettingBinding>inflateInternal(inflater, R.layout.dialog_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view comes back detached, for the caller to add.
    return ViewDataBinding.<DialogSettingBinding>inflateInternal(inflater, R.layout.dialog_setting, null, false, component);
  }

  public static DialogSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_setting layout, because the result is cast to
   * this type.
   */
  @Deprecated
  public static DialogSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSettingBinding)bind(component, view, R.layout.dialog_setting);
  }
}
