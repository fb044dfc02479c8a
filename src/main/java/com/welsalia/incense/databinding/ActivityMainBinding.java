/*
 * Declares the abstract binding for the activity_main layout. It exposes each view of that layout
 * as a public final field, including four nested tab-item bindings. It also holds three bindable
 * variables: a view model, the owning activity, and a click listener. The static inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with R.layout.activity_main, so
 * every instance comes from that one layout. The variable setters are abstract, so a concrete
 * subclass must store each value and schedule the rebind.
 */
package com.welsalia.incense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.incense.R;
import com.welsalia.incense.module.main.MainActivity;
import com.welsalia.incense.module.main.MainViewModel;
import com.welsalia.incense.widget.IncenseView;
import com.welsalia.incense.widget.RippleView;
import com.welsalia.incense.widget.frameanim.FrameSurfaceViewContainer;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout finishBottomLayout;

  @NonNull
  public final IncenseView incenseView;

  @NonNull
  public final IncenseView leftIncenseView;

  @NonNull
  public final FrameSurfaceViewContainer leftSmoke;

  /**
   * music, pray, setting and skin are nested LayoutTabItemBinding objects, so the views inside
   * each tab item are reached through that binding rather than through fields on this class.
   */
  @NonNull
  public final LayoutTabItemBinding music;

  @NonNull
  public final LayoutTabItemBinding pray;

  @NonNull
  public final TextView prayText;

  @NonNull
  public final IncenseView rightIncenseView;

  @NonNull
  public final FrameSurfaceViewContainer rightSmoke;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final LayoutTabItemBinding setting;

  @NonNull
  public final LayoutTabItemBinding skin;

  @NonNull
  public final FrameSurfaceViewContainer smoke;

  @NonNull
  public final LinearLayout tab;

  /**
   * tabHotArea is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tabHotArea;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timesLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final FrameLayout topShadowLayout;

  @Bindable
  public MainViewModel mViewModel;

  @Bindable
  public MainActivity mPage;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Every view argument is stored unchanged; the constructor does not check whether the arguments
   * are null. The third argument passes through to the base class as the count of observable
   * fields the binding tracks.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout finishBottomLayout, IncenseView incenseView, IncenseView leftIncenseView,
      FrameSurfaceViewContainer leftSmoke, LayoutTabItemBinding music, LayoutTabItemBinding pray,
      TextView prayText, IncenseView rightIncenseView, FrameSurfaceViewContainer rightSmoke,
      RippleView rippleView, LayoutTabItemBinding setting, LayoutTabItemBinding skin,
      FrameSurfaceViewContainer smoke, LinearLayout tab, View tabHotArea, TextView time,
      LinearLayout timesLayout, FrameLayout topLayout, FrameLayout topShadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishBottomLayout = finishBottomLayout;
    this.incenseView = incenseView;
    this.leftIncenseView = leftIncenseView;
    this.leftSmoke = leftSmoke;
    this.music = music;
    this.pray = pray;
    this.prayText = prayText;
    this.rightIncenseView = rightIncenseView;
    this.rightSmoke = rightSmoke;
    this.rippleView = rippleView;
    this.setting = setting;
    this.skin = skin;
    this.smoke = smoke;
    this.tab = tab;
    this.tabHotArea = tabHotArea;
    this.time = time;
    this.timesLayout = timesLayout;
    this.topLayout = topLayout;
    this.topShadowLayout = topShadowLayout;
  }

  /**
   * The getter below returns only what the implementing setter stored in mViewModel, and null
   * until it is first called.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so any binding adapters come from the
    // globally configured component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main under root and casts the result; when
    // attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and no attachment, so the top view gets no layout parameters from
    // a parent and the caller must attach it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists; the cast assumes the view was inflated from
    // activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
