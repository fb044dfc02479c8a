package com.welsalia.incense.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.incense.R;

/**
 * Binding for R.layout.layout_tab_item. It holds a tab icon drawable and a click listener, both
 * plain variables that are not observed. A change reaches the views only through the setters.
 */
public abstract class LayoutTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIcon;

  @Bindable
  public Drawable mDrawable;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * tabIcon is the ImageView taken from the inflated layout and is fixed for the life of the
   * binding.
   */
  public LayoutTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
  }

  /**
   * The concrete subclass decides how the drawable reaches the views.
   */
  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  /**
   * The concrete subclass decides which view receives the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates layout_tab_item with the default binding component. When attachToRoot is true,
   * LayoutInflater adds the view to root straight away.
   */
  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it will have collision with other inflate methods when view model is passed into it.
   */
  @Deprecated
  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabItemBinding>inflateInternal(inflater, R.layout.layout_tab_item, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root element of
   * layout_tab_item.
   */
  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it will have collision with other inflate methods when view model is passed into it.
   */
  @Deprecated
  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabItemBinding>inflateInternal(inflater, R.layout.layout_tab_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_tab_item, because the lookup is keyed by that
   * layout id.
   */
  public static LayoutTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it will have collision with other bind methods when view model is passed into it.
   */
  @Deprecated
  public static LayoutTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTabItemBinding)bind(component, view, R.layout.layout_tab_item);
  }
}
