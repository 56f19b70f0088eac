/*
 * Binds MainActivity's thirteen view fields by id and later clears them. The constructor looks up
 * each required view under the given root and casts it to the field's type. unbind nulls every
 * field and drops the activity reference. It may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.belvitia.shopping.customer.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvitia.shopping.customer.only.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.idTabHomeImg = Utils.findRequiredViewAsType(source, R.id.id_tab_home_img, "field 'idTabHomeImg'", ImageButton.class);
    target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    target.idTabHome = Utils.findRequiredViewAsType(source, R.id.id_tab_home, "field 'idTabHome'", LinearLayout.class);
    target.idTabCategoryImg = Utils.findRequiredViewAsType(source, R.id.id_tab_category_img, "field 'idTabCategoryImg'", ImageButton.class);
    target.tvTabCategory = Utils.findRequiredViewAsType(source, R.id.tv_tab_category, "field 'tvTabCategory'", TextView.class);
    target.idTabCategory = Utils.findRequiredViewAsType(source, R.id.id_tab_category, "field 'idTabCategory'", LinearLayout.class);
    target.idTabShopcartImg = Utils.findRequiredViewAsType(source, R.id.id_tab_shopcart_img, "field 'idTabShopcartImg'", ImageButton.class);
    target.tvTabShopcart = Utils.findRequiredViewAsType(source, R.id.tv_tab_shopcart, "field 'tvTabShopcart'", TextView.class);
    target.idTabShopcart = Utils.findRequiredViewAsType(source, R.id.id_tab_shopcart, "field 'idTabShopcart'", LinearLayout.class);
    target.idTabPersonImg = Utils.findRequiredViewAsType(source, R.id.id_tab_person_img, "field 'idTabPersonImg'", ImageButton.class);
    target.tvTabPerson = Utils.findRequiredViewAsType(source, R.id.tv_tab_person, "field 'tvTabPerson'", TextView.class);
    target.idTabPerson = Utils.findRequiredViewAsType(source, R.id.id_tab_person, "field 'idTabPerson'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call fails at the check above
    // instead of touching the activity again.
    this.target = null;

    target.viewPager = null;
    target.idTabHomeImg = null;
    target.tvTabHome = null;
    target.idTabHome = null;
    target.idTabCategoryImg = null;
    target.tvTabCategory = null;
    target.idTabCategory = null;
    target.idTabShopcartImg = null;
    target.tvTabShopcart = null;
    target.idTabShopcart = null;
    target.idTabPersonImg = null;
    target.tvTabPerson = null;
    target.idTabPerson = null;
  }
}
