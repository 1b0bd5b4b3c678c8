/*
 * Connects CountryDetailActivity's fields and click handlers to views in its layout, and later
 * disconnects them. The constructor finds each required view by id in the source hierarchy, casts
 * it to the field's type and assigns it, including a video player, a Banner and a
 * PagingRecyclerView. Four views also get debouncing click listeners, which call shouqi,
 * imFenxiang, close and baokuanAdd on the activity. These four views are kept in fields so that
 * unbind can remove their listeners; unbind may run only once and clears every bound field.
 */
package com.hl.ddandroid.ue.ui.country;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

public class CountryDetailActivity_ViewBinding implements Unbinder {
  private CountryDetailActivity target;

  /**
   * The four view fields below hold the clickable views; unbind needs them to remove the
   * listeners.
   */
  private View view7f0902a3;

  private View view7f09031d;

  private View view7f0904f7;

  private View view7f0900b0;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must be inflated
   * first.
   */
  public CountryDetailActivity_ViewBinding(CountryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if its id is missing from the source hierarchy, so a layout
   * without any of these ids fails here, at bind time.
   */
  public CountryDetailActivity_ViewBinding(final CountryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.shareLl = Utils.findRequiredViewAsType(source, R.id.shareLl, "field 'shareLl'", LinearLayout.class);
    target.shareLl2 = Utils.findRequiredViewAsType(source, R.id.shareLl2, "field 'shareLl2'", LinearLayout.class);
    target.shareLl3 = Utils.findRequiredViewAsType(source, R.id.shareLl3, "field 'shareLl3'", LinearLayout.class);
    target.tv_factory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tv_factory'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_detail1 = Utils.findRequiredViewAsType(source, R.id.tv_detail1, "field 'tv_detail1'", TextView.class);
    // The shouqi_tv view is both a field and a click target, so it is looked up once and then cast
    // to TextView. The same view object is stored and gets the listener.
    view = Utils.findRequiredView(source, R.id.shouqi_tv, "field 'shouqi_tv' and method 'shouqi'");
    target.shouqi_tv = Utils.castView(view, R.id.shouqi_tv, "field 'shouqi_tv'", TextView.class);
    view7f0904f7 = view;
    // The debouncing listener drops clicks that come too close together, so quick repeated taps do
    // not call shouqi twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shouqi();
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.img_mysale1 = Utils.findRequiredViewAsType(source, R.id.img_mysale1, "field 'img_mysale1'", ImageView.class);
    target.img_mysale2 = Utils.findRequiredViewAsType(source, R.id.img_mysale2, "field 'img_mysale2'", ImageView.class);
    target.img_mysale3 = Utils.findRequiredViewAsType(source, R.id.img_mysale3, "field 'img_mysale3'", ImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.acty_ll = Utils.findRequiredViewAsType(source, R.id.acty_ll, "field 'acty_ll'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.bannerLl1 = Utils.findRequiredViewAsType(source, R.id.banner_sel1, "field 'bannerLl1'", LinearLayout.class);
    target.bannerTv1 = Utils.findRequiredViewAsType(source, R.id.banner_tv1, "field 'bannerTv1'", TextView.class);
    target.bannerLl2 = Utils.findRequiredViewAsType(source, R.id.banner_sel2, "field 'bannerLl2'", LinearLayout.class);
    target.bannerTv2 = Utils.findRequiredViewAsType(source, R.id.banner_tv2, "field 'bannerTv2'", TextView.class);
    target.bannerLl3 = Utils.findRequiredViewAsType(source, R.id.banner_sel3, "field 'bannerLl3'", LinearLayout.class);
    target.bannerTv3 = Utils.findRequiredViewAsType(source, R.id.banner_tv3, "field 'bannerTv3'", TextView.class);
    target.bannerLl4 = Utils.findRequiredViewAsType(source, R.id.banner_sel4, "field 'bannerLl4'", LinearLayout.class);
    target.bannerTv4 = Utils.findRequiredViewAsType(source, R.id.banner_tv4, "field 'bannerTv4'", TextView.class);
    target.tv_map = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tv_map'", TextView.class);
    target.start_loc = Utils.findRequiredViewAsType(source, R.id.start_loc, "field 'start_loc'", ImageView.class);
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.img_shoucang, "field 'mFavorite'", ImageView.class);
    target.bk_rv = Utils.findRequiredViewAsType(source, R.id.bk_rv, "field 'bk_rv'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pagingLeft, "field 'mRecyclerView'", PagingRecyclerView.class);
    // As with shouqi_tv, one lookup serves both the im_fenxiang field and its imFenxiang click
    // handler.
    view = Utils.findRequiredView(source, R.id.im_fenxiang, "field 'im_fenxiang' and method 'imFenxiang'");
    target.im_fenxiang = Utils.castView(view, R.id.im_fenxiang, "field 'im_fenxiang'", ImageView.class);
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imFenxiang();
      }
    });
    // iv_back has no field on the activity; it is kept here only so that its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'close'");
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // baokuan_add is likewise bound only for its click handler, baokuanAdd.
    view = Utils.findRequiredView(source, R.id.baokuan_add, "method 'baokuanAdd'");
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baokuanAdd();
      }
    });
  }

  @Override
  public void unbind() {
    CountryDetailActivity target = this.target;
    // Clearing target below makes any repeated unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareLl = null;
    target.shareLl2 = null;
    target.shareLl3 = null;
    target.tv_factory = null;
    target.tv_detail = null;
    target.tv_detail1 = null;
    target.shouqi_tv = null;
    target.tv_address = null;
    target.tv_distance = null;
    target.img_mysale1 = null;
    target.img_mysale2 = null;
    target.img_mysale3 = null;
    target.videoPlayer = null;
    target.acty_ll = null;
    target.mBanner = null;
    target.bannerLl1 = null;
    target.bannerTv1 = null;
    target.bannerLl2 = null;
    target.bannerTv2 = null;
    target.bannerLl3 = null;
    target.bannerTv3 = null;
    target.bannerLl4 = null;
    target.bannerTv4 = null;
    target.tv_map = null;
    target.start_loc = null;
    target.mFavorite = null;
    target.bk_rv = null;
    target.mRecyclerView = null;
    target.im_fenxiang = null;

    // Every listener attached in the constructor is removed here, one for each of the four stored
    // views. A new clickable view needs both a stored field and a matching pair of lines here.
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
  }
}
