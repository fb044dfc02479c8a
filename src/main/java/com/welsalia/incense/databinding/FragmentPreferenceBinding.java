/*
 * Abstract binding type for the fragment_preference layout; it holds a PreferenceViewModel in
 * mViewModel, which subclasses assign through setViewModel. Every inflate overload ends in
 * inflateInternal with that layout id, and the overloads without a component argument supply
 * DataBindingUtil's default component. The bind overloads attach to a view that already exists in
 * the same way.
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
import com.welsalia.incense.module.main.setting.preference.PreferenceViewModel;

public abstract class FragmentPreferenceBinding extends ViewDataBinding {
  @Bindable
  public PreferenceViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it as the number of
   * observable fields this binding tracks.
   */
  public FragmentPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PreferenceViewModel viewModel);

  @Nullable
  public PreferenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent, which supplies layout params; attachToRoot decides whether
    // the root view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferenceBinding>inflateInternal(inflater, R.layout.fragment_preference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<FragmentPreferenceBinding>inflateInternal(inflater, R.layout.fragment_preference, null, false, component);
  }

  public static FragmentPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind with this layout id looks up or creates the binding for the given view, and the result
    // is cast to this type.
    return (FragmentPreferenceBinding)bind(component, view, R.layout.fragment_preference);
  }
}
