/*
 * Shows one finished trip from the extras sent by the trip list: cost, bike number and ridden
 * minutes as text, plus map markers for where the bike was taken and where it was returned. The
 * MapView must receive the activity's lifecycle calls, so onCreate is forwarded in initView before
 * the map is used, and resume, pause and destroy are forwarded below. Any value that fails to
 * parse is logged or skipped, which leaves that part blank while the rest still shows.
 */
package com.weltatia.hbike.android.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.TripDetailContract;
import com.weltatia.hbike.android.presenter.TripDetailPresenter;
import com.meldaza.webapi.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TripDetailActivity extends BaseMvpActivity<TripDetailContract.IPresenter>
    implements TripDetailContract.IView {
    private static final Logger mLogger = LoggerFactory.getLogger(TripDetailActivity.class);

  @BindView(R.id.map_view)
  MapView mMapView;

  @BindView(R.id.text_title)
  TextView mTextViewTitle;
  @BindView(R.id.text_money)
  TextView mTextViewMoney;
  @BindView(R.id.text_bike)
  TextView mTextViewBike;
  @BindView(R.id.text_minute)
  TextView mTextViewMinute;

  private AMap aMap;

  @Override
  protected TripDetailContract.IPresenter createPresenter() {
    return new TripDetailPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_trip_detail;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setStatusBarColor(getResources().getColor(R.color.white));
    mTextViewTitle.setText(R.string.title_trip_detail);

    // The MapView needs onCreate with the saved state before getMap returns a usable map.
    mMapView.onCreate(savedInstanceState);
    aMap = mMapView.getMap();

    UiSettings mUiSettings = aMap.getUiSettings();
    mUiSettings.setLogoBottomMargin(-50);
    mUiSettings.setZoomControlsEnabled(false);
    // This is the default zoom; a camera centred on the pickup point replaces it below when those
    // coordinates parse.
    aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));// 设置默认缩放级别  

    String money = getIntent().getStringExtra("money");
    String bikeId = getIntent().getStringExtra("bikeId");
    String hireCoord = getIntent().getStringExtra("hireCoord");
    String restoreCoord = getIntent().getStringExtra("restoreCoord");
    String hireTime = getIntent().getStringExtra("hireTime");
    String restoreTime = getIntent().getStringExtra("restoreTime");

    mTextViewBike.setText(String.format(getString(R.string.bike_no) + "：%s", bikeId));

    // Money and minutes share one try block, so a bad money value also skips the minute
    // calculation: a null or non-numeric money leaves both texts unset.
    try {
          double dMoney = Double.parseDouble(money);
          if(dMoney > 0.0){
              // Money is in hundredths, so "1250" gives 12.5 through the bike_cost format; zero or
              // a negative amount shows the free text.
              mTextViewMoney.setText(String.format(getString(R.string.bike_cost), dMoney/100.0));
          }else{
              mTextViewMoney.setText(getString(R.string.bike_cost_free));
          }

          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          Date hireDate = simpleDateFormat.parse(hireTime);
          Date restoreDate = simpleDateFormat.parse(restoreTime);
          // Whole minutes come from integer division, so hire 10:00:00 and restore 10:14:59 give
          // 14. Both times must match yyyy-MM-dd HH:mm:ss or parse throws.
          long diff = (restoreDate.getTime() - hireDate.getTime()) / (1000 * 60);
          mTextViewMinute.setText(String.format("%d", (int)diff));
      } catch (Exception e) {
          mLogger.warn("Could not show trip money or riding minutes", e);
      }

      //画取车点
    if (!StringUtils.isEmpty(hireCoord)) {
        // Coordinates arrive as "longitude,latitude", so element 0 is the longitude and LatLng
        // receives them in the reverse order. Any count other than two values is ignored.
        String[] arrCoord = hireCoord.split(",");
        if (arrCoord.length == 2) {
            try {
                double hireLongitude = Double.parseDouble(arrCoord[0]);
                double hireLatitude = Double.parseDouble(arrCoord[1]);

                // The camera moves to the pickup point at zoom 17 with no tilt or bearing.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(hireLatitude,
                        hireLongitude), 17, 0, 0)));

                drawMarker(new LatLng(hireLatitude, hireLongitude), R.mipmap.ic_point_hire);
            } catch (Exception e) {
            }
        }
    }

    //画还车点
    if (!StringUtils.isEmpty(restoreCoord)) {
        String[] arrCoord = restoreCoord.split(",");
        if (arrCoord.length == 2) {
            try {
                // These variables hold the return point's coordinates; a parse failure here skips
                // only this marker.
                double hireLongitude = Double.parseDouble(arrCoord[0]);
                double hireLatitude = Double.parseDouble(arrCoord[1]);

                drawMarker(new LatLng(hireLatitude, hireLongitude), R.mipmap.ic_point_restore);
            } catch (Exception e) {
            }
        }
    }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarding destroy lets the map release its resources along with the activity.
        mMapView.onDestroy();
    }

    @OnClick({R.id.image_back, R.id.text_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_back:
            case R.id.image_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * The resource must be a BitmapDrawable, or the cast throws. The icon is scaled to 150 by 150
     * pixels without filtering, whatever its source size or the screen density.
     */
    private void drawMarker(LatLng latLng, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 150, 150, false); 
        MarkerOptions options = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(small))
                .position(latLng)
                .draggable(false)
                .visible(true)
                .alpha(1.0f);
        aMap.addMarker(options);
    }
}
