package com.welsalia.incense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.incense.R;
import com.welsalia.incense.data.bean.Incense;

/**
 * Binding for R.layout.item_incense. It exposes an Incense bean and a shared VIP flag. The
 * concrete subclass does the view updates.
 */
public abstract class ItemIncenseBinding extends ViewDataBinding {
  @Bindable
  public Incense mViewModel;

  @Bindable
  public MutableLiveData<Boolean> mIsVip;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. It must cover
   * every slot id it later passes to a registration call.
   */
  public ItemIncenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Incense viewModel);

  @Nullable
  public Incense getViewModel() {
    return mViewModel;
  }

  public abstract void setIsVip(@Nullable MutableLiveData<Boolean> isVip);

  @Nullable
  public MutableLiveData<Boolean> getIsVip() {
    return mIsVip;
  }

  /**
   * Inflates item_incense with the default binding component. When attachToRoot is true,
   * LayoutInflater adds the row to root straight away.
   */
  @NonNull
  public static ItemIncenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it will have collision with other inflate methods when view model is passed into it.
   */
  @Deprecated
  @NonNull
  public static ItemIncenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncenseBinding>inflateInternal(inflater, R.layout.item_incense, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root element of
   * item_incense.
   */
  @NonNull
  public static ItemIncenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it will have collision with other inflate methods when view model is passed into it.
   */
  @Deprecated
  @NonNull
  public static ItemIncenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIncenseBinding>inflateInternal(inflater, R.layout.item_incense, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_incense, because the lookup is keyed by that
   * layout id.
   */
  public static ItemIncenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it will have collision with other bind methods when view model is passed into it.
   */
  @Deprecated
  public static ItemIncenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIncenseBinding)bind(component, view, R.layout.item_incense);
  }
}
