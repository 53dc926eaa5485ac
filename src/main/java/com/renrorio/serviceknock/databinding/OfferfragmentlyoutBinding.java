/*
 * Gives typed access to the offers screen: the auto-scrolling banner pager, the row of dots beside
 * it, and the offer list. A concrete subclass passes in each view after mapping the layout. The
 * app bar include is kept as a child binding tied to this one, so its updates run through this
 * binding.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

/**
 * Typed view holder for R.layout.offerfragmentlyout: an appbar include, the banner pager with its
 * dot row, and the offer list.
 */
public abstract class OfferfragmentlyoutBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding included;

  @NonNull
  public final RecyclerView offerRecycle;

  @NonNull
  public final AutoScrollViewPager viewPager;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  /**
   * Registering the include as contained makes its rebind requests go through this binding; the
   * remaining fields are plain references.
   */
  protected OfferfragmentlyoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding included, RecyclerView offerRecycle, AutoScrollViewPager viewPager,
      LinearLayout viewPagerCountDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    setContainedBinding(this.included);
    this.offerRecycle = offerRecycle;
    this.viewPager = viewPager;
    this.viewPagerCountDots = viewPagerCountDots;
  }
}
