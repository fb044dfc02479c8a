/*
 * Declares the skin screen's binding, which has two public RecyclerView fields, a bindable
 * SkinViewModel and static factories for R.layout.fragment_skin. A subclass fills the RecyclerView
 * fields through the constructor and implements setViewModel. The factories route through
 * ViewDataBinding.inflateInternal or bind with that layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.incense.R;
import com.welsalia.incense.module.skin.SkinViewModel;

public abstract class FragmentSkinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bgRecyclerView;

  @NonNull
  public final RecyclerView incenseRecyclerView;

  @Bindable
  public SkinViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the two lists arrive
   * already located in the inflated layout.
   */
  public FragmentSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bgRecyclerView, RecyclerView incenseRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRecyclerView = bgRecyclerView;
    this.incenseRecyclerView = incenseRecyclerView;
  }

  public abstract void setViewModel(@Nullable SkinViewModel viewModel);

  @Nullable
  public SkinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(). With attachToParent
   * false, the new view is not added to parent.
   */
  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSkinBinding>inflateInternal(inflater, R.layout.fragment_skin, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached to any view group.
   */
  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSkinBinding>inflateInternal(inflater, R.layout.fragment_skin, null, false, component);
  }

  /**
   * Binds an already inflated fragment_skin view rather than creating a new one.
   */
  public static FragmentSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSkinBinding)bind(component, view, R.layout.fragment_skin);
  }
}
